/*
 * Factory for IDE commands that close or remove nodes without prompts, or move a node to a new
 * URL. Each factory stores the context, and for a move the destination URL, on the command; doit
 * reads them back when the command runs. The close-and-remove command groups the selected nodes by
 * the folders that own them, closes and removes each group, and then evicts the nodes from the
 * node cache. The move command notifies every project that contains the node before and after its
 * URL changes.
 */
package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.cmd.RemoveFileCommand;
import oracle.ide.cmd.RenameMessage;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Log;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;

public final class VCSNodeCommands {
  private VCSNodeCommands() {
  }

  /**
   * With no argument the command both closes and removes; the two variants below set only one
   * flag.
   */
  public static final Command createQuietCloseNodeCommand(Context context) {
    Command command = new QuietCloseNodeCommand();
    command.setContext(context);
    return command;
  }

  public static final Command createCloseNodeOnlyCommand(Context context) {
    Command command = new QuietCloseNodeCommand(QuietCloseNodeCommand.FLAG_CLOSE);
    command.setContext(context);
    return command;
  }

  public static final Command createRemoveNodeOnlyCommand(Context context) {
    Command command = new QuietCloseNodeCommand(QuietCloseNodeCommand.FLAG_REMOVE);
    command.setContext(context);
    return command;
  }

  public static final Command createMoveNodeCommand(Context context, URL destinationUrl) {
    Command command = new MoveNodeCommand();
    command.setContext(context);
    command.setData(destinationUrl);

    return command;
  }

  // --------------------------- INNER CLASSES ---------------------------

  private static class QuietCloseNodeCommand extends RemoveFileCommand {
    /**
     * Bit flags that are tested with a bitwise AND, so FLAG_CLOSE | FLAG_REMOVE does both steps in
     * turn.
     */
    private static final int FLAG_CLOSE = 1;
    private static final int FLAG_REMOVE = 2;

    private final int _flags;

    private QuietCloseNodeCommand() {
      this(FLAG_CLOSE | FLAG_REMOVE);
    }

    private QuietCloseNodeCommand(int flags) {
      _flags = flags;
    }

    private static final Log LOG = new Log("vcs");

    @Override
    public int doit() {
      // Owners are collected in three passes: the IDE's workspace list, each open workspace, and
      // each project folder that owns a selected element. A selected element can land under
      // several owners. The LinkedHashMap keeps that order, so the later close and remove steps
      // visit owners in the same sequence.
      Locatable[] selection = VCSContextUtils.getContextLocatables(getContext());
      LinkedHashMap<Folder, List<Object>> nodeMap = new LinkedHashMap< Folder, List<Object> >();

      for (int i = 0; i < selection.length; i++) {
        if (selection[i] instanceof Element && Ide.getWorkspaces().containsChild((Element)selection[i])) {
          addRemovalToNodeMap(nodeMap, Ide.getWorkspaces(), selection[i]);
        }
      }

      Workspace[] workspaces = VCSModelUtils.findCachedWorkspaces();
      for (int j = 0; j < workspaces.length; j++) {
        for (int i = 0; i < selection.length; i++) {
          if (selection[i] instanceof Element && workspaces[j].containsChild((Element)selection[i])) {
            addRemovalToNodeMap(nodeMap, workspaces[j], selection[i]);
          }
        }
      }

      Project[] projects = VCSModelUtils.findCachedProjects();
      for (int j = 0; j < projects.length; j++) {
        for (int i = 0; i < selection.length; i++) {
          if (selection[i] instanceof Element) {
            Folder owner = projects[j].findOwner((Element)selection[i]);
            if (owner != null) {
              addRemovalToNodeMap(nodeMap, owner, selection[i]);
            }
          }
        }
      }

      LOG.trace("VCS: Dumping preparatory Node map prior to removals...");
      LOG.trace("" + nodeMap);

      for (Iterator<Map.Entry<Folder, List<Object>>> itr = nodeMap.entrySet().iterator(); itr.hasNext(); ) {
        Map.Entry<Folder, List<Object>> entry = itr.next();

        if ((_flags & FLAG_CLOSE) > 0) {
          // close directly, without prompting to save dirty nodes
          final CloseNodeCommand clsCmd = new CloseNodeCommand(createUpdateMessage()) {
            public int checkSave(List dirtyNodes, boolean canCancel) {
              return 0;
            }
          };

          clsCmd.setContext(getContext());
          // Confirmation comes from isNeedConfirmClose, which is false here, so closing proceeds
          // without asking unless a subclass overrides it.
          clsCmd.setNeedConfirm(isNeedConfirmClose());
          clsCmd.close(entry.getValue(), false, false);
        }

        if ((_flags & FLAG_REMOVE) > 0) {
          if (super.remove(entry.getValue(), entry.getKey(), false) != 0) {
            // removal failures are ignored
          }
        }
      }

      // Uncaching after removal stops NodeFactory from handing back the removed node objects. A
      // single structure-change event then covers all the selected URLs.
      if ((_flags & FLAG_REMOVE) > 0) {
        for (int i = 0; i < selection.length; i++) {
          if (selection[i].getURL() != null) {
            NodeFactory.uncache(selection[i].getURL());
          }
        }
        VCSFileEventSender.fireFileStructureChanged(VCSModelUtils.convertNodesToURLs(selection));
      }

      // Always reports success, even when a removal step failed.
      return 0;
    }

    /**
     * Creates the owner's list on first use, then appends; the same object can be added twice
     * under one owner.
     */
    private void addRemovalToNodeMap(Map<Folder, List<Object>> nodeMap, Folder owner, Object o) {
      List<Object> c = nodeMap.get(owner);
      if (c == null) {
        c = new ArrayList<Object>();
        nodeMap.put(owner, c);
      }
      c.add(o);
    }

    protected boolean isNeedConfirmClose() {
      return false;
    }
  }

  private static class MoveNodeCommand extends Command {
    /**
     * The command id is looked up from the name of an anonymous class nested here, which is unique
     * to this command.
     */
    private static final int MOVE_NODE_CMD_ID = Ide.findOrCreateCmdID(new Object(){}.getClass().getName());

    public MoveNodeCommand() {
      super(MOVE_NODE_CMD_ID);
    }

    @Override
    public int doit() throws Exception {
      // Only the first selected locatable is moved, and it must be a Node; an empty selection
      // returns -1 without doing anything.
      Locatable[] selection = VCSContextUtils.getContextLocatables(getContext());
      if (selection.length <= 0) {
        return -1;
      }

      move((Node)selection[0], (URL)getData());
      return 0;
    }

    /**
     * Contexts are built before the URL changes, because containsChild is checked against the node
     * as it is at that point. Every containing project receives a pre-rename message, then the URL
     * is set, and then each project gets renamed messages carrying the old URL and is marked
     * dirty.
     */
    public static final void move(final Node node, final URL destinationUrl) throws Exception {
      Collection<Context> contexts = createNodeContexts(node);

      for (Iterator<Context> itr = contexts.iterator(); itr.hasNext();) {
        Context context = itr.next();
        RenameMessage.firePreChildRenamed(context.getProject(), context);
      }

      URL source = node.getURL();
      node.setURL(destinationUrl);

      for (Iterator<Context> itr = contexts.iterator(); itr.hasNext();) {
        Context context = itr.next();
        RenameMessage.fireObjectRenamed(node, source, context);
        RenameMessage.fireChildRenamed(context.getProject(), source, node, context);
        context.getProject().markDirty(true);
      }
    }

    /**
     * Scans every cached node for projects that contain this node, and builds one IDE context per
     * project with that project set on it.
     */
    private static final Collection<Context> createNodeContexts(final Node node) {
      Collection<Context> contexts = new ArrayList<Context>();
      for (Iterator itr = NodeFactory.getCachedNodes(); itr.hasNext();) {
        Object o = itr.next();
        if (o instanceof Project == false) {
          continue;
        }

        Project project = (Project)o;
        if (!project.containsChild(node)) {
          continue;
        }

        Context context = Context.newIdeContext(node);
        context.setProject(project);
        contexts.add(context);
      }

      return contexts;
    }
  }
}
