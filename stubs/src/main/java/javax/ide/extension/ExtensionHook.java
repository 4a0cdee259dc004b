// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

public class ExtensionHook {
  public String getAttributeHelper(ElementStartContext a0, String a1, boolean a2, boolean a3) { return null; }
  public ExtensionHook() { }
}
