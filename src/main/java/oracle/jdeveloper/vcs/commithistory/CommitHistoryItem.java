/*
 * Pairs one row of column values for the commit history table with an arbitrary user object
 * carried alongside it.
 */
package oracle.jdeveloper.vcs.commithistory;

/**
 * Class to store data for Commit History UI.
 */
public class CommitHistoryItem
{
    private Object[] _data;
    private Object   _user;

    public CommitHistoryItem(Object[] data, Object userObject)
    {
        _data = data;
        _user = userObject;
    }

    public Object getItem(int no)
    {
        // A column past the end of the array yields null.
        if (no < _data.length)
        {
            return _data[no];
        }

        return null;
    }

    public Object getUserObject()
    {
        return _user;
    }
}
