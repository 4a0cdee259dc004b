// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

public class Extension {
  public String getID() { return null; }
  public Extension() { }
}
