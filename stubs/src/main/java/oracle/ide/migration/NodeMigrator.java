// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

import oracle.ide.model.Node;

/** Migrates old files. No kind of node needs it here, so no migrator is registered. */
public class NodeMigrator {
  public NodeMigrator() { }

  public static Object getLookupKey(Node node) { return node == null ? null : node.getClass(); }

  public static NodeMigrator getNodeMigrator(Object key) { return null; }

  public MigrationInfo getMigrationInfo(Node node) { return new MigrationInfo(); }

  public Migrate migrate(MigrationInfo info) { return new Migrate(); }
}
