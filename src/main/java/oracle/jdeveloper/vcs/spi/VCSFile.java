package oracle.jdeveloper.vcs.spi;

/**
 * An instance of this class represents a versioning system file
 */
public class VCSFile
{
    /**
     * Constructs an instance of the class with the specified path.
     * @param remotePath path to the file in the versioning system. If this is
     * a URL, it should include only the path part (between protocol and host name)
     * of the URL, i.e. it should not include the protocol name and/or host name
     * @see #setRemotePath(String remotePath)
     */
    public VCSFile(final String remotePath)
    {
        _remotePath = remotePath;
    }

    /**
     * Constructs an instance of the class with null path.
     * @see #setRemotePath(String remotePath)
     */
    public VCSFile()
    {
        // Leaves the remote path null until setRemotePath is called.
        this(null);
    }


    /**
     * Specifies revision of the file.
     * @param revision file revision
     * @see #getRevision()
     */
    public void setRevision(final String revision)
    {
        _revision = revision;
    }

    /**
     * Returns revision of the file.
     * @return file revision
     * @see #setRevision(String revision)
     */
    public String getRevision()
    {
        return _revision;
    }

    /**
     * Specifies the path to the file in the versioning system. If this is
     * a URL, it should include only the path part (between protocol and host name)
     * of the URL, i.e. it should not include the protocol name and/or host name
     * @param remotePath path to the file in a versioning system
     * @see #getRemotePath()
     */
    public void setRemotePath(final String remotePath)
    {
        _remotePath = remotePath;
    }

    /**
     * Returns the path to the file in the versioning system.
     * @return path to the file in the versioning system
     * @see #setRemotePath(String remotePath)
     */
    public String getRemotePath()
    {
        return _remotePath;
    }

    /**
     * Specifies versioning system content of this file
     * @param content content of the versioning system file
     * @see #getContent()
     */
    public void setContent(final byte[] content)
    {
        // Stores the caller's array reference without copying it, so later changes to that array
        // show through getContent.
        _content = content;
    }

    /**
     * Returns versioning system content of this file
     * @return content of the versioning system file
     * @see #setContent(byte [] content)
     */
    public byte[] getContent()
    {
        // Returns the stored array itself, so changes made to it alter this file's content; null
        // until setContent is called.
        return _content;
    }

    /**
     * Specifies differences between the versioning system content of
     * the file and its current content as a patch in unified diff format.
     * @param diff unified diff between the versioning system content of
     * the file and its current content
     * @see #getDiff()
     */
    public void setDiff(final byte[] diff)
    {
        // Keeps the caller's array reference, like setContent; nothing checks that the bytes
        // really form a unified diff.
        _diff = diff;
    }

    /**
     * Returns differences between the versioning system content of
     * the file and its current content.
     * @return unified diff between the versioning system content of the
     * file and its current content
     * @see #setDiff(byte [] diff)
     */
    public byte[] getDiff()
    {
        // Null until setDiff is called; the returned array is the stored one, not a copy.
        return _diff;
    }

    /**
     * Specifies if file is conceptually new, i.e. if previously there was no
     * file with such path and revision.
     * @param isNew <code>true</code> when the file is conceptually new,
     * <code>false</code> otherwise
     * @see #isNew()
     */
    public void setNew(final boolean isNew)
    {
        _new = isNew;
    }

    /**
     * Returns if file is conceptually new.
     * @return <code>true</code> when the file is conceptually new,
     * <code>false</code> otherwise
     * @see #setNew(boolean isNew)
     */
    public boolean isNew()
    {
        return _new;
    }

    /**
     * Specifies the flag that indicates if file is deleted in a versioning system.
     * Since some versioning systems might not support this kind of information,
     * the flag is false by default.
     * @param isDelete indicates if file is deleted in a versioning system
     */
    public void setDelete(final boolean isDelete) {
        _delete = isDelete;
    }

    /**
     * Returns the flag that indicates if file is deleted in a versioning system
     * @return true if file is deleted in a versioning system, false otherwise
     */
    public boolean isDelete() {
        return _delete;
    }


    /**
     * The setters accept any value, null included, and do not check the revision or path format.
     */
    private String  _revision;
    private String  _remotePath;
    private byte [] _content;
    private byte [] _diff;
    /**
     * Both flags start false, so a file counts as neither new nor deleted unless a setter says so.
     */
    private boolean _new = false;
    private boolean _delete = false;
}
