package oracle.jdeveloper.vcs.historygraph;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * Provides simplified access to VersionHistoryGraphEditor.
 */
public class VersionHistoryGraphUtil
{
    public static final String GRAPH_NODE= "version-history-graph-node";

    /**
     * Dummy private constructor to prevent instantiation of this 
     * class.
     */
    private VersionHistoryGraphUtil()
    {
    }

    /**
     * Open the version history graph editor for the given URL.
     * This involves creating the Node that is used to show the
     * history graph, then creating a context that points to that node
     * which is then passed to the editor.
     *
     * @param url The URL of the data element/node which shows the version
     * history.
     */
    public static final void openHistoryGraph(final URL url)
    {
        try
        {
            // Get back a node for the history graph.
            URL versionGraph = VersionHistoryGraphURLHelper.newHistoryURL(url);
            // The node is looked up by the graph URL, not the file URL, with
            // VersionHistoryGraphNode as its type.
            Node versionGraphNode = NodeFactory.findOrCreate(VersionHistoryGraphNode.class, versionGraph);
            Context detailedContext= Context.newIdeContext();

            // The graph node is both node and element of the context the editor is given.
            detailedContext.setNode(versionGraphNode);
            detailedContext.setElement(versionGraphNode);

            EditorManager.getEditorManager().openEditorInFrame(VersionHistoryGraphEditor.class, detailedContext);
        }
        catch (Exception ex)
        {
            // Any Exception, including from building the URL, is shown in a dialog instead of
            // reaching the caller; Errors are not caught.
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
        }
    }
}
