// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.swing.JOptionPane;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;

/** Closes the selected nodes and their editors, asking first whether to save dirty ones. */
public class CloseNodeCommand extends Command {
  private boolean _needConfirm = true;

  public CloseNodeCommand() { super(5, NO_CHANGE); }

  public CloseNodeCommand(UpdateMessage message) { this(); }

  public void setNeedConfirm(boolean needConfirm) { _needConfirm = needConfirm; }

  public int doit() throws Exception {
    List<Object> nodes = new ArrayList<Object>();
    Element[] sel = context == null ? null : context.getSelection();
    if (sel != null) for (Element e : sel) if (e instanceof Node) nodes.add(e);
    if (nodes.isEmpty() && context != null && context.getNode() != null) nodes.add(context.getNode());
    if (saveChecker().checkSave(nodes.iterator(), true) != 0) return 1;
    close(nodes, false, false);
    return 0;
  }

  /**
   * The command installed on File &gt; Close checks the nodes before they close: an extension that
   * replaced it (keeping this command as its delegate) adds its own checks there.
   */
  private CloseNodeCommand saveChecker() {
    javax.ide.util.MetaClass installed = oracle.ide.controller.IdeActions.getFileCloseAction().getCommandMetaClass();
    try {
      Class<?> c = installed == null ? null : installed.toClass();
      if (c != null && c != getClass() && CloseNodeCommand.class.isAssignableFrom(c)) {
        CloseNodeCommand checker = (CloseNodeCommand) installed.newInstance();
        checker.setNeedConfirm(_needConfirm);
        return checker;
      }
    } catch (ReflectiveOperationException e) {
      // the installed command cannot be made: this one checks alone
    }
    return this;
  }

  /** Offers to save each dirty node; 1 if the user cancelled (only when {@code canCancel}). */
  public int checkSave(Iterator targets, boolean canCancel) {
    while (targets.hasNext()) {
      Object o = targets.next();
      if (!(o instanceof Node) || !((Node)o).isDirty() || !_needConfirm) continue;
      Node n = (Node)o;
      int r = JOptionPane.showConfirmDialog(Ide.getMainWindow(), "Save changes to " + n.getShortLabel() + "?",
                                            "Close", canCancel ? JOptionPane.YES_NO_CANCEL_OPTION : JOptionPane.YES_NO_OPTION);
      if (r == JOptionPane.CANCEL_OPTION || r == JOptionPane.CLOSED_OPTION && canCancel) return 1;
      if (r == JOptionPane.YES_OPTION) {
        try {
          n.save();
        } catch (IOException e) {
          JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), "Close", JOptionPane.ERROR_MESSAGE);
          return 1;
        }
      }
    }
    return 0;
  }

  /** Closes the nodes' editors, then the nodes. */
  public void close(List<Object> nodes, boolean closeProjects, boolean notify) {
    EditorManager em = EditorManager.getEditorManager();
    for (Object o : nodes) {
      if (!(o instanceof Node)) continue;
      if (em != null) {
        Collection<Object> editors = em.findEditors(Context.newIdeContext((Node)o));
        if (editors != null && !editors.isEmpty()) em.closeEditors(new ArrayList<Object>(editors));
      }
      try {
        ((Node)o).close();
      } catch (IOException e) {
        // nothing was written, so nothing is lost
      }
    }
  }
}
