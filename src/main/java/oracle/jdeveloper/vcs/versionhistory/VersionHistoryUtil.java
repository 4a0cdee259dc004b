/*
 * Opens the version history editor for a real URL, optionally preselecting left and right
 * revisions. The node comes from NodeFactory.findOrCreate, and the context carries it along with
 * any revision selectors set through HistoryContext. If the node was already open before the call,
 * the selection is also pushed straight into the viewer that comes back.
 */
package oracle.jdeveloper.vcs.versionhistory;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryEntrySelector;

public class VersionHistoryUtil {

  public static final void openHistoryViewer(URL url, String leftRevision, String rightRevision) throws IllegalAccessException, InstantiationException {
    URL									      versionHistoryUrl;
    Context						        detailedContext;
    HistoryEntrySelector      left              = null;
    HistoryEntrySelector      right             = null;

    versionHistoryUrl      = VersionHistoryURLHelper.newHistoryURL(url);
    Node versionHistoryNode = NodeFactory.findOrCreate(VersionHistoryNode.class, versionHistoryUrl);

    Boolean                   open;
    // Read before the editor opens, so it records whether the node was open before this call.
    open                = versionHistoryNode.isOpen();

    detailedContext = Context.newIdeContext();
    detailedContext.setNode(versionHistoryNode);
    detailedContext.setElement(versionHistoryNode);

    // Pass the requested revisions on to the viewer through the context
    if (leftRevision != null) {
      left            = new HistoryEntrySelector(leftRevision);
      HistoryContext.setHistoryEntrySelectorLHS(detailedContext, left);
    }
    if (rightRevision != null) {
      right           = new HistoryEntrySelector(rightRevision);
      HistoryContext.setHistoryEntrySelectorRHS(detailedContext, right);
    }

    Editor editor         = EditorManager.getEditorManager().openEditorInFrame(VersionHistoryViewer.class, detailedContext);
    // For a viewer that was already open, updateSelection applies the requested revisions; either
    // selector stays null when its revision was not given.
    if (open && (Object)editor instanceof VersionHistoryViewer) {
      ((VersionHistoryViewer)(Object)editor).updateSelection(left, right);
    }
  }

}
