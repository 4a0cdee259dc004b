package oracle.jdeveloper.vcs.spi;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelperDecorator;
import oracle.ide.net.URLFilter;

/**
 * A file system helper that knows about version control. A profile registers
 * one for a protocol and enables it; the versioning manager then hands it
 * recursive deletions, so that locally modified files can be kept. Version
 * systems override {@link #isModified(URL)}, and <code>delete(URL)</code> to
 * remove versioned files through the version system.
 * While disabled, modified files are not kept.
 */
public class VCSURLFileSystemHelper
    extends URLFileSystemHelperDecorator
{
    private volatile boolean _enabled;

    public VCSURLFileSystemHelper()
    {
    }

    public final void setEnabled(boolean enabled)
    {
        _enabled = enabled;
    }

    public final boolean isEnabled()
    {
        return _enabled;
    }

    /**
     * Deletes <code>url</code> and, for a directory, everything under it that
     * the filter accepts, children before their directory. A URL that is
     * rejected by the filter, kept because it is locally modified (only when
     * <code>retainModifiedFiles</code> and enabled), or could not be deleted
     * stays in place and is added to <code>nonDeletedUrls</code>, as is every
     * directory that still has content.
     *
     * @param filter accepts the URLs to delete; null deletes everything.
     * @param nonDeletedUrls receives the URLs left in place; may be null.
     * @throws InterruptedException if the thread is interrupted meanwhile.
     */
    public void deleteRecursively(URL url, URLFilter filter,
                                  boolean retainModifiedFiles,
                                  Collection<URL> nonDeletedUrls)
        throws IOException, InterruptedException
    {
        deleteTree(url, filter, retainModifiedFiles && _enabled, nonDeletedUrls);
    }

    /**
     * Returns true when the URL no longer exists, otherwise adds it to
     * <code>nonDeleted</code>.
     */
    private boolean deleteTree(URL url, URLFilter filter, boolean retainModified,
                               Collection<URL> nonDeleted)
        throws IOException, InterruptedException
    {
        if (Thread.interrupted())
            throw new InterruptedException();
        boolean deletable = (filter == null || filter.accept(url));
        if (deletable && URLFileSystem.isDirectory(url))
        {
            URL[] children = URLFileSystem.list(url);
            for (int i = 0; children != null && i < children.length; i++)
            {
                if (!deleteTree(children[i], filter, retainModified, nonDeleted))
                    deletable = false;
            }
        }
        else if (deletable && retainModified && isModified(url))
        {
            deletable = false;
        }
        if (deletable)
        {
            URLFileSystem.delete(url);
            deletable = !URLFileSystem.exists(url);
        }
        if (!deletable && nonDeleted != null)
            nonDeleted.add(url);
        return deletable;
    }

    /**
     * Returns whether the file has local changes that a deletion with
     * "retain modified files" must keep. Version systems override this; the
     * default is false.
     */
    protected boolean isModified(URL url) throws IOException
    {
        return false;
    }
}
