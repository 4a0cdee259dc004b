package oracle.jdeveloper.vcs.spi;

import java.util.Date;

/**
 * An instance of this class describes one revision of a file in a versioning
 * system.
 *
 * @see VCSFileContentProvider#getRevisions
 */
public class VCSRevision
{
    /**
     * Constructs a revision with no information set.
     */
    public VCSRevision()
    {
    }

    /**
     * Specifies the revision id, as the versioning system names it.
     */
    public void setRevision(final String revision)
    {
        _revision = revision;
    }

    public String getRevision()
    {
        return _revision;
    }

    /**
     * Specifies the path of the file in the versioning system at this revision
     * (only the path part if it is a URL).
     */
    public void setRemotePath(final String remotePath)
    {
        _remotePath = remotePath;
    }

    public String getRemotePath()
    {
        return _remotePath;
    }

    public void setAuthor(final String author)
    {
        _author = author;
    }

    public String getAuthor()
    {
        return _author;
    }

    public void setDate(final Date date)
    {
        _date = date;
    }

    public Date getDate()
    {
        return _date;
    }

    /**
     * Specifies the comment the revision was committed with.
     */
    public void setComment(final String comment)
    {
        _comment = comment;
    }

    public String getComment()
    {
        return _comment;
    }

    private String _revision;
    private String _remotePath;
    private String _author;
    private Date _date;
    private String _comment;
}
