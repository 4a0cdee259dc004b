package oracle.jdevimpl.vcs.util;

import java.net.URL;
import java.util.Collection;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.FileOpenHistory;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorWindow;

/**
 * Static helpers for converting module names, finding the project and opening workspaces into the
 * navigator.
 */
public abstract class FileHandler
{
  /**
   * The default constructor
   */
  protected FileHandler()
  {
  }

  /**
   * Converts the module name to a file name.
   *
   * @param moduleName The module name to convert to a file name.
   *
   * @return The string representing the file name.
   */
  protected static final String convertToFileName(String moduleName)
  {
    // Both slash kinds become hyphens. For example a/b\c becomes a-b-c.
    return moduleName.replace('/', '-').replace('\\', '-');
  }

  /**
   * Determines the active <code>Project</code> from the given
   * <code>Context</code>.
   *
   * @param context The <code>Context</code> object used to help get the
   *                active <code>Project</code>.
   *
   * @return The active <code>Project</code>.
   */
  protected static final Project determineActiveProject(Context context)
  {
	    // The context's project wins, and the IDE's active project is the fallback.
	    return  (context.getProject() != null) ? context.getProject() : Ide.getActiveProject();
  }

  /**
   * Causes the given <code>Element</code> to be selected in the navigator.
   *
   * @param context A <code>Context</code> used to help obtain the navigator.
   * @param element The <code>Element</code> to select in the navigator.
   */
  protected static void selectNavigatorTNode(Context context, Element element)
  {
    Object view = context.getView();
    // Only a navigator view is handled. Any other view makes this a no-op.
    if (!(view instanceof NavigatorWindow))
    {
      return;
    }

    TreeExplorer navigatorTreeExplorer = ((NavigatorWindow) view).getTreeExplorer();
    if (navigatorTreeExplorer == null)
    {
      return;
    }

    // Searches breadth-first from the root. If the element is not in the tree, nothing is
    // selected.
    TNode elementTNode =
      (TNode) navigatorTreeExplorer.searchTNodeBreadthFirst(element,
                                                            (TNode) navigatorTreeExplorer.getRoot());
    if (elementTNode != null)
    {
      navigatorTreeExplorer.setSelected(elementTNode);
    }
  }

  /**
   * Migrate a node if necessary.
   *
   * <p>
   * Given a <code>Node</code> determine if it needs migration. If so then
   * perform that migration and return true if the migration succeeds.
   *
   * @param node The <code>Node</code> used to help determine the
   *             <code>NodeMigrator</code> to use.
   *
   * <p>
   * @return <code>true</code> if the migration succeeds or isn't done because it
   * isn't required.
   */
  protected static boolean migrateSystemFile(Node node)
  {
    NodeMigrator migrator =
      NodeMigrator.getNodeMigrator(NodeMigrator.getLookupKey(node));
    // Setting the system property ide.skipmigration to true skips all migration and reports
    // success.
    boolean skipMigration = Boolean.getBoolean("ide.skipmigration");

    if (!skipMigration && (migrator != null))
    {
      MigrationInfo migInfo = migrator.getMigrationInfo(node);
      // Only nodes whose version is not current are migrated. A node with no migrator counts as
      // success.
      if (migInfo.getVersionStatus() != MigrationInfo.VERSION_CURRENT)
      {
        // A failed migration uncaches the node, so the next lookup by URL does not reuse it.
        if (migrator.migrate(migInfo).getMigrationStatus() != MigrationInfo.MIGRATION_DONE)
        {
          // Need to uncache the file.
          NodeFactory.uncache(node.getURL());

          // Return that migration failed
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Opens the given collection of workspaces by URLs.
   *
   * @param context The <code>Context</code> object used to help open the given
   *                list of workspace URLs. The workspace is shown in the 
   *                navigator if a navigator container is contained in the 
   *                <code>context</code> object.
   *
   * @param workspaceUrls The <code>Collection</code> of workspace URLs to open.
   *
   * @exception java.lang.IllegalAccessException A problem occurred getting or
   * creating the workspaces singleton.
   * @exception java.lang.InstantiationException A problem occurred getting or
   * creating the workspaces singleton. 
   */
  protected final static void openWorkspaces(Context context, 
                                             Collection workspaceUrls)
      throws IllegalAccessException, InstantiationException
  {
    Workspaces workspaces = Ide.getWorkspaces();
    // With no workspaces container, nothing is opened.
    if(workspaces == null) {
        return;
    }

    Iterator itr = workspaceUrls.iterator();
    while (itr.hasNext())
    {
      // Each element must be a URL, or the cast throws.
      URL url = (URL)itr.next();
      Node node = NodeFactory.findOrCreate(url);

      // Non-workspace nodes and already-open workspaces are skipped. Migration runs only for the
      // rest, and a failed migration leaves the workspace unopened.
      if ((node instanceof Workspace) &&
          (!workspaces.containsChild(node)) &&
          (migrateSystemFile(node)))
      {
        workspaces.add(node);
        FileOpenHistory.getInstance().updateWorkspaceHistory(node.getURL());
        UpdateMessage.fireChildAdded(workspaces, node);
        // Selection runs last, after the workspace is added and listeners are told of the new
        // child.
        selectNavigatorTNode(context, node);
      }
    }
  }
  
}
