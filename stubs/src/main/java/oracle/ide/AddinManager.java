// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

public class AddinManager {
  public static AddinManager getAddinManager() { return null; }
  public String getExtensionIDForAddin(Class<?> a0) { return null; }
  public AddinManager() { }
}
