package oracle.jdeveloper.vcs.spi;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.vcscore.FileContentProvider;
import oracle.ideimpl.vcscore.FileContentProviderRegistry;

/**
 * This is a file content and history information provider for a single versioning system.
 * It will specifies how to get information about files and its contents from a
 * versioning system. The provider defines the way of accessing to the versioning
 * system itself.
 * <p>
 * The provider is usually registered in a versioning system setup. It will be
 * used when any extended functionality of the system is needed.
 */
public abstract class VCSFileContentProvider extends FileContentProvider
{
    /**
     * Get file revision from local path to the file.
     * @param fileURL a file URL
     * @return a file revision or <code>null</code>
     * @exception Exception if error while obtaining file revision id
     */
    public abstract String getRevision(URL fileURL)
        throws Exception;

    /**
     * Returns revision information for the file remote path in specified
     * maximum count.
     * @param properties additional request properties as a map of string keys
     * to string values
     * @param remotePath path to the file in the versioning system. If this is
     * an URL, it should include only the path part (between protocol and host name)
     * of the URL, i.e. it should not include the protocol name and/or host name
     * @param maxCount limit to the number of result records
     * @return revision information, may be limited by <code>maxCount</code> parameter
     * @exception Exception if error while obtaining file revisions
     */
    public abstract Collection<VCSRevision> getRevisions(Map<String, String> properties,
                                                      String remotePath, int maxCount)
        throws Exception;

    /**
     * Returns files this are in the versioning system and are related to the local
     * file with specified path and revision.
     * For every specified path it will return files that match the file with at least
     * one of revisions.
     * @param properties additional request properties as a map of string keys
     * to string values
     * @param remotePath path to the file in the versioning system. If this is
     * an URL, it should include only the path part (between protocol and host name)
     * of the URL, i.e. it should not include the protocol name and/or host name
     * @param revision a comma separated list of revision for this file
     * @return collection of files are related to the local file with specified path
     * and revision
     * @exception Exception if error while obtaining file revisions
     */
    public abstract Collection<VCSFile> getFiles(Map<String, String> properties,
                                              String remotePath, String revision)
        throws Exception;

    /**
     * Returns files from the versioning system those are in a modified state in terms of
     * a special versioning system feature, i.e. files that are locked for external editing.
     * @param nodeFilter an optional filter that indicates a set of files to look for
     * @param properties properties containing additional information for retrieving files
     * @return collection of modified versioning system files
     * @throws Exception if anything goes wrong
     */
    public abstract Collection<VCSModifiedFile> getModifiedFiles(Context nodeFilter, Map<String, String> properties)
        throws Exception;

    /**
     * Returns file content provider for a versioning system with specified identifier.
     * @param vcsID versioning system identifier
     * @return file content provider of the versioning system if the provider is
     * defined or <code>null</code>
     */
    public static final VCSFileContentProvider lookupProvider(String vcsID)
    {
        // The registry can hold FileContentProvider implementations that are not VCS providers;
        // those, like unknown IDs, give null.
        Object provider = FileContentProviderRegistry.getInstance().lookupProvider(vcsID);
        return (provider instanceof VCSFileContentProvider) ? (VCSFileContentProvider) provider : null;
    }

    /**
     * Read all the bytes. The input stream is closed afterwards.
     *
     * @param is input stream
     * @return all the bytes from the input stream
     * @exception IOException if I/O error occurs
     */
    public ByteArrayOutputStream getContent(final InputStream is)
        throws IOException
    {
        // The whole stream is collected in memory, so its size is limited only by the heap.
        BufferedInputStream reader = null;
        ByteArrayOutputStream into = new ByteArrayOutputStream();
        try
        {
            // Closing this wrapper in the finally block also closes the caller's stream, as the
            // method contract promises.
            reader = new BufferedInputStream(is);

            // Reads in 1024-byte chunks; read returns -1 only at end of stream, so a 2500-byte
            // stream takes three reads of 1024, 1024 and 452.
            final byte[] buf = new byte[1024];
            int r;

            while ((r = reader.read(buf)) > -1)
                into.write(buf, 0, r);
        }
        finally
        {
            // A failure while closing is swallowed so it cannot hide the data already read or an
            // exception thrown by read.
            if (reader != null)
                try { reader.close(); } catch (final IOException ioe) { }
            // Closing a ByteArrayOutputStream has no effect; the returned stream keeps its bytes
            // and can still be written to.
            into.close();
        }
        // An empty input stream gives an empty output stream, not null.
        return into;
    }
}
