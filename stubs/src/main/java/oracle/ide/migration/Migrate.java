// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

/** The result of a migration. */
public class Migrate {
  private final Object _status;

  public Migrate(Object status) { _status = status; }

  public Migrate() { this(MigrationInfo.MIGRATION_DONE); }

  public Object getMigrationStatus() { return _status; }
}
