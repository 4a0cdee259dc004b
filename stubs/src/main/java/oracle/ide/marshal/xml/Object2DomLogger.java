// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

public class Object2DomLogger {
  public Object2DomLogger() { }
}
