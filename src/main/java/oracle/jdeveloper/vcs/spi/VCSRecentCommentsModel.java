package oracle.jdeveloper.vcs.spi;

import java.util.LinkedList;
import java.util.Observable;

/**
 * The commit comments used most recently, newest first. A comment used again
 * moves to the front instead of appearing twice, and only the newest
 * comments up to the maximum are kept. Observers are notified after every
 * change.
 */
public class VCSRecentCommentsModel extends Observable
{
    /**
     * How many comments are kept unless the constructor says otherwise.
     */
    public static final int DEFAULT_MAXIMUM = 10;

    private final int _maximum;

    private final LinkedList<String> _comments = new LinkedList<String>();

    public VCSRecentCommentsModel()
    {
        this(DEFAULT_MAXIMUM);
    }

    /**
     * @param maximum the number of comments kept (at least one).
     */
    public VCSRecentCommentsModel(int maximum)
    {
        _maximum = Math.max(1, maximum);
    }

    /**
     * Puts the comment at the front of the list, removing an equal older entry
     * and the oldest entries beyond the maximum.
     */
    public void addComment(String comment)
    {
        if (comment == null)
        {
            return;
        }
        synchronized (_comments)
        {
            _comments.remove(comment);
            _comments.addFirst(comment);
            while (_comments.size() > _maximum)
            {
                _comments.removeLast();
            }
        }
        setChanged();
        notifyObservers();
    }

    /**
     * Returns a snapshot of the comments (Strings), newest first.
     */
    public Object[] toArray()
    {
        synchronized (_comments)
        {
            return _comments.toArray();
        }
    }
}
