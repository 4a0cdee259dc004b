package oracle.jdeveloper.vcs.vop;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.net.URLFileSystem;

/**
 * A DefaultMutableTreeNode subclass that backs the version operation tree.
 * Directory nodes carry a URL and are labelled with its platform path name.
 */
public class VersionOperationTreeNode extends DefaultMutableTreeNode {

    /**
     * Set only by the directory constructor; the other constructors here leave it null.
     */
    private final URL _url;
    private final String _label;
    private final Icon _icon;
    /**
     * Set by the tree model; null stands for the default category.
     */
    private String _category;
    
    protected VersionOperationTreeNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
        _url = null;
        _label = null;
        _icon = null;
    }
    
    /**
     * Used for the tree root: no URL, label or icon.
     */
    VersionOperationTreeNode() {
        _url = null;
        _label = null;
        _icon = null;
    }

   
    /**
     * Creates a directory version operation tree node for the URL (which represents a directory)
     */
    VersionOperationTreeNode(URL dirUrl) {
        // The null user object makes the index cache skip directory nodes.
        super(null, true);
        _url = dirUrl;
        _label = URLFileSystem.getPlatformPathName(dirUrl);
        _icon = null;
    }

    /**
     * Creates a category version operation tree node for the category with the
     * specified icon, label and node object
     */
    VersionOperationTreeNode(Category category, String label, Icon icon) {
        super(category, true);
        _url = null;
        _label = label;
        _icon = icon;
    }
    
    /**
     * Sets the category to which the backing URL belongs
     */
    final void setCategory(String category) {
        this._category = category;
    }
    
    /**
     * Returns the category to which the backing URL belongs
     */
    final String getCategory() {
        return this._category;
    }
    
    /**
     * Returns the URL represented by this node
     */
    public URL getURL() {
        return _url;
    }

    /**
     * Returns the label of the node
     */
    public String getLabel() {
        return _label;
    }

    /**
     * Returns the icon of the node
     */
    Icon getIcon() {
        return _icon;
    }

    /**
     * A read-only live view of the children, not a copy, so it reflects later insertions. It is an
     * empty list while no child has been added.
     */
    @SuppressWarnings("unchecked")
    final List getChildrenDirectly() {
        if (children == null) {
            return Collections.emptyList();
        } else {
            return Collections.unmodifiableList(children);
        }
    }
}
