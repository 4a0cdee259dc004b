// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * Tells which extension declares an addin.
 */
public class AddinManager {
  private static final AddinManager INSTANCE = new AddinManager();

  public static AddinManager getAddinManager() { return INSTANCE; }

  public String getExtensionIDForAddin(Class<?> addinClass) {
    return ExtensionRegistry.getExtensionRegistry().getExtensionIDForAddin(addinClass);
  }
}
