// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

public class ExtensionMigrator {
  public String getExtensionID() { return null; }
  public ExtensionMigrator() { }
}
