// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

/** Whether a file is of the current version. */
public class MigrationInfo {
  public static final Object MIGRATION_DONE = "MIGRATION_DONE";
  public static final Object VERSION_CURRENT = "VERSION_CURRENT";

  public MigrationInfo() { }

  public Object getVersionStatus() { return VERSION_CURRENT; }
}
