/*
 * Mirrors the flat item list of a VersionOperationModel as a Swing tree, grouping each item under
 * a category node and then under a node for its parent directory. Model listener callbacks drive
 * the tree: insertions build nodes and place them in sorted order, while changes and removals find
 * nodes through an index cache that is rebuilt after each structural edit. Each edit fires the
 * matching tree events. Categories come from a cache map when one is set, otherwise from a
 * categorizer, and fireCategoriesChanged discards every node and rebuilds. Expansion requests for
 * built non-leaf nodes go out through an Observable.
 */
package oracle.jdeveloper.vcs.vop;

import java.awt.EventQueue;
import java.net.URL;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSModelUtils;

/**
 * Represents the model of a version operation tree
 */
class VersionOperationTreeModel extends DefaultTreeModel implements VersionOperationModelListener {

    /**
     * The flat model this tree mirrors; the constructor registers this object as its listener, so
     * inserts, changes and removals arrive through the callbacks below.
     */
    private final VersionOperationModel _baseModel;

    /**
     * Properties reported by the base model; they are only scanned once, in the constructor, to
     * find the status property.
     */
    private final DisplayProperty[] _properties;

    /**
     * First property whose type is a VCSStatus or VersionOperationStatus, or null when there is
     * none; item labels append its value for their row.
     */
    private DisplayProperty _statusProperty;

    // Map of VersionOperationTreeNodes keyed by their enclosing category and URL
    private Map<DirectoryKey, VersionOperationTreeNode> _nodesByDirectoryUrl = new HashMap<DirectoryKey, VersionOperationTreeNode>();

    // Map of VersionOperationTreeNodes keyed on version operation model indices
    private Map<Integer, Collection<VersionOperationTreeNode>> _nodesByModelIndex =
        new HashMap<Integer, Collection<VersionOperationTreeNode>>();

    // Map of VersionOperationTreeNodes keyed on their category
    private Map<String, VersionOperationTreeNode> _nodesByCategory = new HashMap<String, VersionOperationTreeNode>();

    /**
     * Consulted only when no category cache is set, and then asked once per insertion batch for
     * the categories of all the batch's URLs.
     */
    private VersionOperationCategorizer _categorizer;

    /**
     * When non-null it wins over the categorizer; a URL missing from it gets a null category and
     * lands in the default category node.
     */
    private Map<VCSHashURL, String> _categoryCache;

    /**
     * Optional sibling ordering; when null a new NodeSiblingComparator is used. It must agree with
     * the existing child order, because insertion positions come from a binary search.
     */
    private Comparator _siblingComparator;

    /**
     * Each notification argument is a TreePath that observers are asked to expand.
     */
    private final Observable _expansionObservable = new Observable() {
        // Observable only delivers after the protected setChanged, so this override marks it
        // changed on every call and every path reaches the observers.
        public void notifyObservers(final Object o) {
            setChanged();
            super.notifyObservers(o);
        }
    };
    
    /**
     * Used for category nodes created from now on; nodes built earlier keep the icon they were
     * given.
     */
    private Icon _categoryIcon = OracleIcons.getIcon("group.png");

    /**
     * The root is an empty VersionOperationTreeNode with no URL or label; no items are loaded
     * here, they only arrive through itemsInserted or fireCategoriesChanged.
     */
    VersionOperationTreeModel(final VersionOperationModel baseModel) {
        super(new VersionOperationTreeNode());
        _baseModel = baseModel;
        _baseModel.addVersionOperationModelListener(this);
        _properties = baseModel.getProperties();
        if (_properties != null) {
            for (final DisplayProperty property : _properties) {
                // The break keeps the first status-typed property when several match.
                if (VCSStatus.class.isAssignableFrom(property.getType()) ||
                    VersionOperationStatus.class.isAssignableFrom(property.getType())) {
                    _statusProperty = property;
                    break;
                }
            }
        }
    }

    final Observable getExpansionObservable() {
        return _expansionObservable;
    }

    void setSiblingComparator(Comparator comparator) {
        _siblingComparator = comparator;
    }

    /**
     * Posts the work to the event thread, where nodes for the changed index range are found
     * through the index cache and one nodes-changed event is fired per parent.
     */
    public void itemsChanged(final VersionOperationModelEvent vome) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                final Collection<VersionOperationTreeNode> nodes = getNodesForIndices(vome.getStart(), vome.getEnd());
                // The whole event is dropped if any looked-up entry is null.
                if (nodes.contains(null)) {
                    return;
                }
                final Map<DefaultMutableTreeNode, List<VersionOperationTreeNode>> nodesByParent =
                    mapNodesByParent(nodes);
                for (final Map.Entry<DefaultMutableTreeNode, List<VersionOperationTreeNode>> entry : nodesByParent.entrySet()) {
                    fireTreeNodesChanged(entry.getKey(), entry.getKey().getPath(),
                                         getIndicesInParent(entry.getValue()), entry.getValue().toArray());
                }
            }
        });
    }
    
    /**
     * Unlike itemsChanged, the insertion is built at once on the calling thread.
     */
    public void itemsInserted(final VersionOperationModelEvent vome) {
        buildModel(vome.getStart(), vome.getEnd());
    }
    
    /**
     * Builds leaf nodes for items start..end, asks for their categories in one batch, and hangs
     * each leaf under a category node and a directory node, creating those as needed. It then
     * fires inserted events, rebuilds the index cache and requests expansion. An empty range, such
     * as 0..-1, builds nothing.
     */
    private final void buildModel(final int start, final int end) {
        final Collection<VersionOperationTreeNode> nodes = new ArrayList<VersionOperationTreeNode>();
        final DefaultMutableTreeNode root = (DefaultMutableTreeNode) getRoot();
        for (int i = start; i <= end; i++) {
            final Object item = _baseModel.getItem(i);
            final URL url = VCSModelUtils.getLocatableURL(item);
            // Directory items are skipped unless the base model allows directories.
            if (_baseModel.allowDirectories()  || !URLFileSystem.isDirectoryPath(url)) {
                VersionOperationTreeNode node = new VersionOperationTreeItemNode(item) {
                    // The label is recomputed on every call, so it follows the status of the row
                    // at the time it is asked for.
                    public String getLabel() {
                        if (_statusProperty == null) {
                            return super.getLabel();
                        } else {
                            // The row is found by a linear scan on each label request; -1 means
                            // the item has left the model and the plain label is used.
                            final int row = getIndexOfItem(getUserObject());
                            if (row < 0) {
                                return super.getLabel();
                            } else {
                                final Object status =
                                    _baseModel.getPropertyValue(_statusProperty, row);
                                String overlay = null;
                                // A change list label takes priority; the status's toString is
                                // only the fallback for VCSStatus values.
                                if (overlay == null && status instanceof VersionOperationStatus) {
                                    overlay = ((VersionOperationStatus)status).getChangeListLabel();
                                }
                                if (overlay == null && status instanceof VCSStatus) {
                                    overlay = status.toString();
                                }
                                if (overlay != null) {
                                    // For a base label of "Foo.java" and an overlay of "Modified",
                                    // this gives "Foo.java  (Modified)", with two spaces before
                                    // the parenthesis.
                                    return MessageFormat.format("{0}  ({1})", super.getLabel(), overlay);
                                } else {
                                    return super.getLabel();
                                }
                            }
                        }
                    }

                    private int getIndexOfItem(final Object o)
                    {
                        // Matches by identity (==), not equals, unlike updateIndexCache.
                        for (int i = 0; i < _baseModel.getCount(); ++i) {
                            if (_baseModel.getItem(i) == o) {
                                return i;
                            }
                        }
                        return -1;
                    }
                };
                nodes.add(node);
            }
        }
        
        // build a list of file URLs for a category lookup in one pass
        Collection<URL> urls = new ArrayList<URL>();
        // Nodes without a URL are left out of the category lookup.
        for (VersionOperationTreeNode node : nodes) {
            URL url = node.getURL();
            if (url != null) {
                urls.add(url);
            }
        }
        
        // first check if the cache holds the result
        Map<VCSHashURL, String> categoriesByUrl = null;
        // A set cache is used as-is and the categorizer is not asked at all.
        if (categoriesByUrl == null && _categoryCache != null) {
            categoriesByUrl = _categoryCache;
        }

        // next check if categorizer is available
        if (categoriesByUrl == null && _categorizer != null) {
            // lookup all files
            categoriesByUrl = _categorizer.mapURLsToCategory(urls);
        }
        
        // now process the list of version operation nodes
        for (VersionOperationTreeNode node : new ArrayList<VersionOperationTreeNode>(nodes)) {
            // first determine the category for the backing item
            URL url = node.getURL();
            // The loop walks a copy because new category and directory nodes are appended to
            // nodes, so they also get insertion events and expansion requests.
            if (url != null) {
                // match result with the version operation node
                String category = categoriesByUrl != null ? categoriesByUrl.get(new VCSHashURL(node.getURL())) : null;
                // see if the category node has already been created; if not, do it now
                VersionOperationTreeNode categoryNode = _nodesByCategory.get(category);
                // A null category is stored under the null key of the HashMap, so every
                // uncategorized item shares one default category node.
                if (categoryNode == null) {
                    // check if the category is set to be explicit
                    if (category != null) {
                        categoryNode = new VersionOperationTreeNode(new Category(category), category, _categoryIcon);
                    } else {
                        // The default category keeps a Category with a null name, which
                        // NodeSiblingComparator sorts after all named categories.
                        categoryNode = new VersionOperationTreeNode(new Category(null), VCSArb.get("CHANGE_SET_DEFAULT_CATEGORY"), _categoryIcon);
                    }
                    nodes.add(categoryNode);
                    // The node goes into the tree at once, so later nodes in the same batch
                    // binary-search against it.
                    insertNode(root, categoryNode);
                    _nodesByCategory.put(category, categoryNode);
                }

                // get the parent URL and create its node if needed
                URL parentUrl = URLFileSystem.getParent(url);
                // Directory nodes are keyed by category plus directory, so the same folder appears
                // once under each category that holds files from it.
                DirectoryKey directoryKey = new DirectoryKey(category, parentUrl.toExternalForm());
                VersionOperationTreeNode parentNode = _nodesByDirectoryUrl.get(directoryKey);
                if (parentNode == null) {
                    parentNode = new VersionOperationTreeNode(parentUrl);
                    nodes.add(parentNode);
                    if (categoryNode != null) {
                        insertNode(categoryNode, parentNode);
                    } else {
                        insertNode(root, parentNode);
                    }
                    // The category must be set before cacheNode, because cacheNode builds its key
                    // from it.
                    parentNode.setCategory(category);
                    cacheNode(parentNode);
                }
                
                // insert into parent directory node
                insertNode(parentNode, node);
                node.setCategory(category);
                cacheNode(node);
            } else {
                // no URL, insert under root
                insertNode(root, node);
                cacheNode(node);
            }
        }
                
        // fire model insertion events
        final Map<DefaultMutableTreeNode, List<VersionOperationTreeNode>> nodesByParent = mapNodesByParent(nodes);
        for (final Map.Entry<DefaultMutableTreeNode, List<VersionOperationTreeNode>> entry : nodesByParent.entrySet()) {
            fireTreeNodesInserted(entry.getKey(), entry.getKey().getPath(),
                                  getIndicesInParent(entry.getValue()), entry.getValue().toArray());
        }
        // The whole index cache is rebuilt from the tree, since insertions can shift model
        // indices.
        updateIndexCache();
        // The root is expanded first, then every non-leaf node built in this batch.
        _expansionObservable.notifyObservers(new TreePath(root.getPath()));
        for (VersionOperationTreeNode node : nodes) {
            if (!node.isLeaf()) {
                _expansionObservable.notifyObservers(new TreePath(node.getPath()));
            }
        }
    } 

    /**
     * The parent's children must already be in sorted order, or the binary search gives no
     * meaningful position.
     */
    private final void insertNode(DefaultMutableTreeNode parentNode, VersionOperationTreeNode node) {
        // insert at the sorted position among the siblings
        parentNode.insert(node, findInsertionIndex(parentNode, node));
    }
    
    /**
     * Collections.binarySearch returns -(insertion point) - 1 when no equal sibling exists, so -3
     * becomes position 2. When an equal sibling is found, the new node goes at its index, just
     * before it.
     */
    private final int findInsertionIndex(DefaultMutableTreeNode parentNode, VersionOperationTreeNode node) {
        List children = null;
        if (parentNode instanceof VersionOperationTreeNode) {
            // The root and the nodes built here are all VersionOperationTreeNodes, whose child
            // list is read without copying.
            children = ((VersionOperationTreeNode)parentNode).getChildrenDirectly();
        } else {
            children = new ArrayList();
            Enumeration e = parentNode.children();
            while (e.hasMoreElements()) {
                children.add(e.nextElement());
            }
        }
        int index = Collections.binarySearch(children, node, _siblingComparator == null ? new NodeSiblingComparator() : _siblingComparator);
        return  index < 0 ? Math.abs(index + 1) : index;
    }

    /**
     * Orders categories by name with the default category last; every other pair, including a
     * mixed pair, is ordered by label.
     */
    private class NodeSiblingComparator implements Comparator<VersionOperationTreeNode>
    {
        
        public final int compare(VersionOperationTreeNode o1,
                                 VersionOperationTreeNode o2) {
            // check if both nodes are categories; the default category sorts last
            if (o1.getUserObject() instanceof Category && o2.getUserObject() instanceof Category) {
                Category c1 = (Category)o1.getUserObject();
                Category c2 = (Category)o2.getUserObject();
                // A null name marks the default category.
                if (c1.getName() == null && c2.getName() == null) {
                    return 0;
                } else if (c1.getName() == null) {
                    return 1;
                } else if (c2.getName() == null) {
                    return -1;
                } else {
                    // Collator.getInstance uses the default locale, so the order follows locale
                    // rules rather than raw character codes.
                    return Collator.getInstance().compare(c1.getName(), c2.getName());
                }
            } else {
                // compare based on labelling
                return Collator.getInstance().compare(o1.getLabel(), o2.getLabel());
            }
        }
    }

    /**
     * Rebuilt from scratch by a preorder walk. Nodes with a null user object, such as the root and
     * directory nodes, are skipped. Nodes whose user object is not in the model, such as category
     * nodes, collect under key -1.
     */
    private final void updateIndexCache() {
        _nodesByModelIndex = new HashMap<Integer, Collection<VersionOperationTreeNode>>();
        // indexOf uses equals, so equal items map to the first matching index.
        final List items = Arrays.asList(_baseModel.getItems());
        final Enumeration e =
            ((DefaultMutableTreeNode)getRoot()).preorderEnumeration();
        while (e.hasMoreElements()) {
            final Object o = e.nextElement();
            if (o instanceof VersionOperationTreeNode) {
                final VersionOperationTreeNode node =
                    (VersionOperationTreeNode)o;
                if (node.getUserObject() == null) {
                    continue;
                }
                final int index = items.indexOf(node.getUserObject());
                Collection<VersionOperationTreeNode> nodes =
                    _nodesByModelIndex.get(index);
                if (nodes == null) {
                    nodes = new ArrayList<VersionOperationTreeNode>(1);
                    _nodesByModelIndex.put(index, nodes);
                }
                nodes.add(node);
            }
        }
    }

    /**
     * Rebuilt after removals so that directory nodes taken out of the tree no longer resolve.
     */
    private final void updateDirectoryCache() {
        _nodesByDirectoryUrl = new HashMap<DirectoryKey, VersionOperationTreeNode>();
        final Enumeration e =
            ((DefaultMutableTreeNode)getRoot()).preorderEnumeration();
        while (e.hasMoreElements()) {
            final Object o = e.nextElement();
            if (o instanceof VersionOperationTreeNode) {
                cacheNode((VersionOperationTreeNode) o);
            }
        }
    }

    /**
     * Only nodes whose URL is a directory path are keyed, under their category and external URL
     * form.
     */
    private final void cacheNode(final VersionOperationTreeNode node) {
        if (node.getURL() != null && URLFileSystem.isDirectoryPath(node.getURL())) {
            _nodesByDirectoryUrl.put(new DirectoryKey(node.getCategory(), node.getURL().toExternalForm()), node);
        }
    }
    
    /**
     * Runs on the calling thread. Nodes for the removed range are grouped by parent, and each
     * group is removed either alone or together with its emptied ancestors.
     */
    public void itemsRemoved(final VersionOperationModelEvent vome) {
        // map removed nodes by their parent
        final Collection<VersionOperationTreeNode> nodes = getNodesForIndices(vome.getStart(), vome.getEnd());
        Map<DefaultMutableTreeNode, List<VersionOperationTreeNode>> nodesByParent = mapNodesByParent(nodes);
        // remove nodes
        final Collection<DefaultMutableTreeNode> removed = new ArrayList<>();
        for (Map.Entry<DefaultMutableTreeNode, List<VersionOperationTreeNode>> entry : nodesByParent.entrySet()) {
            // This is the root or a parent that still has at least one other child after the
            // removal.
            DefaultMutableTreeNode parent = entry.getKey(); 
            // The parent is the root or keeps at least one other child, so only the listed nodes
            // go, in a single event.
            if (parent.isRoot() || parent.getChildCount() > entry.getValue().size()) {
                // remove the nodes
                int[] indices = getIndicesInParent(entry.getValue());
                // The indices are taken before any removal, because removing a child shifts the
                // indices of the later ones.
                for (VersionOperationTreeNode node : entry.getValue()) {
                    parent.remove(node);
                    removed.add(node);
                }
                fireTreeNodesRemoved(parent, parent.getPath(), indices, entry.getValue().toArray());
            } else {
                // all children have to be removed so go up the tree until the root or a parent with additional children is reached
                DefaultMutableTreeNode child;
                // Climbs while each ancestor would be left empty. For root > category C >
                // directory D > file F, where F and D are only children, the loop ends with child
                // C and parent root, so C is removed in one event.
                do {
                    child = parent;
                    parent = (DefaultMutableTreeNode)parent.getParent();
                } while (!parent.isRoot() && parent.getChildCount() <= 1);
                // remove the child directly under the parent
                int[] indices = getIndicesInParent(Collections.singleton(child));
                parent.remove(child);
                removed.add(child);
                fireTreeNodesRemoved(parent, parent.getPath(), indices, new Object[] {child});
            }
        }
        // Both caches are rebuilt because indices have shifted and whole subtrees may have gone.
        updateIndexCache();
        updateDirectoryCache();
        // clear out removed category nodes
        Iterator<Map.Entry<String, VersionOperationTreeNode>> itr = _nodesByCategory.entrySet().iterator();
        // Category nodes removed directly are forgotten, so a later insertion in that category
        // creates a fresh node.
        while (itr.hasNext()) {
            if (removed.contains(itr.next().getValue())) {
                itr.remove();
            }
        }
    }
    
    /**
     * Collects the node and then each ancestor up to the root, nearest first.
     */
    private final Iterator<DefaultMutableTreeNode> createParentIterator(DefaultMutableTreeNode node) {
        final Collection<DefaultMutableTreeNode> parents = new ArrayList<DefaultMutableTreeNode>();
        while (true) {
            parents.add(node);
            if (node == getRoot()) {
                break;
            }
            node = (DefaultMutableTreeNode)node.getParent();
        }
        return parents.iterator();
    }
    
    public void completenessChanged(final VersionOperationModelEvent vome) {
        // noop
    }
    
    /**
     * Returns an empty list for an empty range or a negative end; indices without nodes are
     * skipped.
     */
    private final Collection<VersionOperationTreeNode> getNodesForIndices(final int start,
                                                                    final int end) {
        final Collection<VersionOperationTreeNode> nodes = new ArrayList<VersionOperationTreeNode>();
        if (end < start || end < 0) {
            return nodes;
        }
        for (int i = start; i <= end; i++) {
            if (_nodesByModelIndex.containsKey(i)) {
                nodes.addAll(_nodesByModelIndex.get(i));
            }
        }
        return nodes;
    }

    /**
     * A LinkedHashMap keeps parents in the order they are first met. After the depth sort,
     * shallower parents come first and their events fire before those of their descendants.
     * Detached nodes are skipped.
     */
    private final Map<DefaultMutableTreeNode, List<VersionOperationTreeNode>> mapNodesByParent(final Collection<VersionOperationTreeNode> nodes) {
        final Map<DefaultMutableTreeNode, List<VersionOperationTreeNode>> nodesByParent =
            new LinkedHashMap<DefaultMutableTreeNode, List<VersionOperationTreeNode>>();
        // sort the nodes by path length so that shallower nodes are processed first
        final List<VersionOperationTreeNode> nodesList = new ArrayList<VersionOperationTreeNode>(nodes);
        Collections.sort(nodesList, new Comparator<VersionOperationTreeNode>() {
            public final int compare(VersionOperationTreeNode n1,
                               VersionOperationTreeNode n2) {
                // Depth is compared by path length, so the root, with a path count of 1, sorts
                // before everything.
                return new TreePath(n1.getPath()).getPathCount() - new TreePath(n2.getPath()).getPathCount();
            }
        });
        
        for (final VersionOperationTreeNode node : nodesList) {
            final DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
            if (parent == null) {
                continue;
            }
            List<VersionOperationTreeNode> childNodes = nodesByParent.get(parent);
            if (childNodes == null) {
                childNodes = new ArrayList<VersionOperationTreeNode>();
                nodesByParent.put(parent, childNodes);
            }
            childNodes.add(node);
        }
        for (final Map.Entry<DefaultMutableTreeNode, List<VersionOperationTreeNode>> entry : nodesByParent.entrySet()) {
            final DefaultMutableTreeNode parent = entry.getKey();
            // Each parent's list is put in ascending child-index order, matching the index arrays
            // built from it.
            Collections.sort(entry.getValue(), new Comparator<VersionOperationTreeNode>() {
                public int compare(VersionOperationTreeNode o1,
                                   VersionOperationTreeNode o2) {
                    return parent.getIndex(o1) - parent.getIndex(o2);
                }
            });
        }
        return nodesByParent;
    }

    /**
     * Each node must still be attached; the index is its position under its current parent.
     */
    private final int[] getIndicesInParent(final Collection<? extends DefaultMutableTreeNode> nodes) {
        final int[] indices = new int[nodes.size()];
        int i = 0;
        for (final DefaultMutableTreeNode node : nodes) {
            indices[i++] = node.getParent().getIndex(node);
        }
        return indices;
    }
    
    /**
     * Full regroup after a category change. The caches and the root's children are dropped, every
     * item is rebuilt, a structure change is signalled for the root, and expansion is requested
     * for every non-leaf node.
     */
    final void fireCategoriesChanged() {
        // reset the pointers to child nodes
         _nodesByDirectoryUrl.clear();
         _nodesByModelIndex.clear();
         _nodesByCategory.clear();
        // remove all children from the root and rebuild model
        ((DefaultMutableTreeNode)getRoot()).removeAllChildren();
        // With an empty base model the range is 0..-1 and nothing is built.
        buildModel(0, _baseModel.getCount() - 1);
        nodeStructureChanged((DefaultMutableTreeNode)getRoot());
        // expand all non-leaf nodes
        final Enumeration e = ((DefaultMutableTreeNode)getRoot()).preorderEnumeration();
        while (e.hasMoreElements()) {
            final DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (!node.isLeaf()) {
                _expansionObservable.notifyObservers(new TreePath(node.getPath()));
            }
        }
    }
    
    /**
     * Repaints only the category nodes, on the event thread, without changing the structure.
     */
    final void fireCategoryNodesChanged() {
        // repaint the nodes in the event thread
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                for (final DefaultMutableTreeNode node : _nodesByCategory.values()) {
                    nodeChanged(node);
                }
            }
        });
    }

    final void setCategorizer(VersionOperationCategorizer categorizer) {
        this._categorizer = categorizer;
    }

    /**
     * Takes effect on the next buildModel; items already in the tree keep their grouping until
     * fireCategoriesChanged rebuilds it.
     */
    final void setCategoryCache(Map<VCSHashURL, String> categoryCache)
    {
        _categoryCache = categoryCache;
    }
   
    /**
     * Returns the model node for the category.
     */
    final VersionOperationTreeNode getCategoryNode(String category) {
        // A null category returns the default category node, if one exists.
        return _nodesByCategory.get(category);
    }
    
    final void setCategoryIcon(Icon categoryIcon) {
        this._categoryIcon = categoryIcon;
    }

    /**
     * A null category becomes "", so the default category shares keys with a category named "".
     * The hash is the sum of the two string hashes.
     */
    private class DirectoryKey {
        private final String _category;
        private final String _urlExternal;
        
        DirectoryKey(final String category, final String urlExternal) {
            _category = category != null ? category : "";
            _urlExternal = urlExternal;
        }

        public final boolean equals(final Object o) {
            if (!(o instanceof DirectoryKey)) {
                return false;
            }
            final DirectoryKey otherKey = (DirectoryKey)o;
            return _category.equals(otherKey._category) && _urlExternal.equals(otherKey._urlExternal);
        }

        public final int hashCode() {
            return _category.hashCode() + _urlExternal.hashCode();
        }
    }
}
