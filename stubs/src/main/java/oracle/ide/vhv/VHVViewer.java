// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.net.URLFileSystem;
import oracle.jdevimpl.resource.HistoryArb;

/** Shows the versions of a file as a tree: each version under the version it came from. */
public class VHVViewer extends Editor {
    private static final String QUERY = "VHVViewer.QUERY";
    private static final String CONTROL = "VHVViewer.CONTROL";
    private static final String PATH = "VHVViewer.PATH";

    private final JPanel _gui = new JPanel(new BorderLayout());
    private final JTree _tree = new JTree(new DefaultMutableTreeNode());

    static void setQuery(Context context, VHVQuery query, VHVControl control, String versionPath) {
        context.setProperty(QUERY, query);
        context.setProperty(CONTROL, control);
        context.setProperty(PATH, versionPath);
    }

    public VHVControl getControl() {
        Object control = getContext() != null ? getContext().getProperty(CONTROL) : null;
        return control instanceof VHVControl ? (VHVControl) control : new VHVControl(null);
    }

    public VHVInContextResource getSelectedResource() {
        Object selected = _tree.getLastSelectedPathComponent();
        Object resource = selected instanceof DefaultMutableTreeNode
            ? ((DefaultMutableTreeNode) selected).getUserObject() : null;
        return resource instanceof VHVInContextResource ? (VHVInContextResource) resource : null;
    }

    @Override
    public Component getGUI() {
        return _gui;
    }

    @Override
    public String getTabLabel() {
        return HistoryArb.format("VERSION_TREE_TITLE", URLFileSystem.getFileName(getURL()));
    }

    private URL getURL() {
        return getContext().getNode().getURL();
    }

    @Override
    public void open() {
        _gui.removeAll();
        _gui.add(new JScrollPane(_tree), BorderLayout.CENTER);
        final VHVQuery query = (VHVQuery) getContext().getProperty(QUERY);
        final String path = (String) getContext().getProperty(PATH);
        final URL url = getURL();
        new SwingWorker<List<VHVInContextResource>, Void>() {
            protected List<VHVInContextResource> doInBackground() throws Exception {
                return query.queryVersions(url, path);
            }

            protected void done() {
                try {
                    showVersions(URLFileSystem.getFileName(url), get());
                } catch (Exception e) {
                    getControl().getCustomizer().getExceptionHandler()
                        .handleException(e, SwingUtilities.getWindowAncestor(_gui));
                }
            }
        }.execute();
    }

    private void showVersions(String name, List<VHVInContextResource> versions) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(name);
        Map<String, DefaultMutableTreeNode> nodes = new HashMap<String, DefaultMutableTreeNode>();
        for (VHVInContextResource version : versions) {
            nodes.put(version.getVersion(), new DefaultMutableTreeNode(version));
        }
        for (VHVInContextResource version : versions) {
            DefaultMutableTreeNode parent = nodes.get(version.getParentVersion());
            (parent != null ? parent : root).add(nodes.get(version.getVersion()));
        }
        _tree.setModel(new DefaultTreeModel(root));
        for (int row = 0; row < _tree.getRowCount(); row++) {
            _tree.expandRow(row);
        }
    }
}
