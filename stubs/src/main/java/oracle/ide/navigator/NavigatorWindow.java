// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.navigator;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;

/**
 * A tree of files. Its selection (the nodes of the selected files) is the context of actions and of its
 * context menu (right click); a double click first asks the context menu's listeners for a default
 * action, then opens the file's default editor. Refresh (51), and a child added or removed or a
 * structure changed in the active project, read the folder again.
 */
public class NavigatorWindow extends DockableWindow {
  private final TreeExplorer _explorer = new TreeExplorer();
  private final ContextMenu _contextMenu = new ContextMenu();
  private final JScrollPane _scroll = new JScrollPane(_explorer.getTree());
  private final Observer _projectObserver = (observed, msg) -> {
    int id = msg.getMessageID();
    if (id == UpdateMessage.CHILD_ADDED || id == UpdateMessage.CHILD_REMOVED || id == UpdateMessage.STRUCTURE_CHANGED)
      javax.swing.SwingUtilities.invokeLater(_explorer::refresh);
  };

  public NavigatorWindow(String id) {
    super(id);
    final JTree tree = _explorer.getTree();
    tree.setRootVisible(true);
    tree.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) { popup(e); }

      @Override
      public void mouseReleased(MouseEvent e) { popup(e); }

      @Override
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && javax.swing.SwingUtilities.isLeftMouseButton(e)) {
          TreePath p = tree.getPathForLocation(e.getX(), e.getY());
          if (p == null || !(p.getLastPathComponent() instanceof TNode)) return;
          TNode n = (TNode) p.getLastPathComponent();
          if (n.getFile() == null || n.getFile().isDirectory()) return;
          Context ctx = getContext(e);
          if (_contextMenu.fireDefaultAction(ctx)) return;
          EditorManager.getEditorManager().openDefaultEditorInFrame(ctx);
        }
      }

      private void popup(MouseEvent e) {
        if (!e.isPopupTrigger()) return;
        TreePath p = tree.getPathForLocation(e.getX(), e.getY());
        if (p != null && !tree.isPathSelected(p)) tree.setSelectionPath(p);
        tree.requestFocusInWindow();
        _contextMenu.show(getContext(e));
      }
    });
  }

  /** Shows the files under {@code folder}, observing the active project. */
  public void setRoot(File folder) {
    _explorer.setRoot(folder);
    _explorer.getTree().expandRow(0);
    if (Ide.getActiveProject() != null) Ide.getActiveProject().attach(_projectObserver);
  }

  public TreeExplorer getTreeExplorer() { return _explorer; }

  @Override
  public ContextMenu getContextMenu() { return _contextMenu; }

  @Override
  public Component getGUI() { return _scroll; }

  @Override
  public String getTitleName() { return "Navigator"; }

  /** Refresh (51) reads the folder again; other actions are left to the other controllers. */
  @Override
  public Controller getController() {
    return new Controller() {
      @Override
      public boolean handleEvent(IdeAction action, Context context) {
        if (action.getCommandId() == 51) _explorer.refresh();
        return false;
      }
    };
  }

  /** The context of the selected files: their nodes, with the first as the context's node. */
  @Override
  public Context getContext(EventObject event) {
    Context c = super.getContext(event);
    List<Element> sel = new ArrayList<>();
    for (TNode n : _explorer.getSelectedTNodes()) {
      Element e = n.getElement();
      if (e != null) sel.add(e);
    }
    c.setSelection(sel.toArray(new Element[0]));
    if (!sel.isEmpty() && sel.get(0) instanceof Node) c.setNode((Node) sel.get(0));
    if (Ide.getActiveWorkspace() != null) c.setWorkspace(Ide.getActiveWorkspace());
    if (Ide.getActiveProject() != null) c.setProject(Ide.getActiveProject());
    return c;
  }
}
