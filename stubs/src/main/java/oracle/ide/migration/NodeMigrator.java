// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class NodeMigrator {
  public static Object getLookupKey(Node a0) { return null; }
  public MigrationInfo getMigrationInfo(Node a0) { return null; }
  public static NodeMigrator getNodeMigrator(Object a0) { return null; }
  public Migrate migrate(MigrationInfo a0) { return null; }
  public NodeMigrator() { }
}
