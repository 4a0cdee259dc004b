// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

public class ElementName {
  public ElementName(String a0, String a1) { }
  public Object getLocalName() { return null; }
  public ElementName() { }
}
