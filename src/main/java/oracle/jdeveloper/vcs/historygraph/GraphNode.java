package oracle.jdeveloper.vcs.historygraph;

import java.util.Collection;
import java.util.HashSet;

/**
 * Used to store information about a particular revision.
 */
public class GraphNode
{
    /** The revision id stored in SCM. */
    private String _revId;

    /** The author of this revision. */
    private String _author;

    /** The description associated with this revision. */
    private String _description;

    /** The parent revisions to this revision (child's traversing up the tree). */
    private Collection<GraphNode> _parents;

    /** Is this revision one of the heads of the tree. This is different from
     * leaf node as one ids may have multiple branches leaving from it.
     */
    private boolean _head;
    /** The time this commit was made (i.e. we can show when this happened. */
    private Long _commitTime;

    /**
     * Create a revision with the given id.
     * @param revId the revision of the revision being stored.
     */
    public GraphNode(final String revId, final Long commitTime)
    {
        // A set, so adding the same parent twice, or another node with the same revision id, keeps
        // a single entry.
        _parents= new HashSet<GraphNode>();
        _revId= revId;
        // May be null; the hover then leaves out the commit time line.
        _commitTime= commitTime;
        _head= false;
    }
    
    /** 
     * Return the SCM identifier for this node.
     * @return the revision id.
     */
    public String getRevId()
    {
        return _revId;
    }

    /** 
     * Add a parent to this node.
     * @param node a parent of this revision. There may be multiple parents of
     * any given node.
     */
    public void addParent(final GraphNode node)
    {
        _parents.add(node);
    }

    /** 
     * Return the parents of this node.
     * @return the parents of this node. Multiple parents constitutes a branch.
     */
    public Collection<GraphNode> getParents()
    {
        // Returns the node's own set, so changes made through it change this node's parents.
        return _parents;
    }

    /** 
     * Return the commit time for this node (i.e. this is commit on the SCM repository).
     * @return a number representing the commit time.
     */
    public Long getCommitTime()
    {
        return _commitTime;
    }

    /** 
     * Return the hash code of this node.
     * @return the hash code.
     */
    @Override
    public int hashCode()
    {
        // Hash and equality use only the revision id, ignoring author, description, head flag and
        // parents; the id must be non-null.
        return getRevId().hashCode();
    }

    /** 
     * Return if some object is equal to this GraphNode.
     * @param o the other object.
     * @return true if revisions belong to the same graph node.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof GraphNode)
        {
            return getRevId().equals(((GraphNode)o).getRevId());
        }

        return false;
    }

    /** 
     * Set the author of this revision.
     * @param author the author of the revision.
     */
    public void setAuthor(final String author)
    {
        _author= author;
    }

    /** 
     * Return the author of this revision.
     * @return the author of this revision.
     */
    public String getAuthor()
    {
        return _author;
    }

    /** 
     * Set the description of this revision.
     * @param description the description associated with this revision.
     */
    public void setDescription(final String description)
    {
        _description= description;
    }

    /** 
     * Return the description of this revision.
     * @return the description of this revision.
     */
    public String getDescription()
    {
        return _description;
    }

    /** 
     * Set whether this revision is one of the head nodes of the tree.
     * @param head the flag to say whether this is a head revision or not.
     */
    public void setHead(final boolean head)
    {
        _head= head;
    }

    /** 
     * Return whether this revision is a head node of a tree.
     * @return true if this node is a head node.
     */
    public boolean isHead()
    {
        return _head;
    }
}
