package oracle.jdevimpl.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import oracle.ide.net.URLFileSystem;
import oracle.ide.net.VirtualFileSystemHelper;
import oracle.jdeveloper.vcs.cache.Depth;

/**
 * This class is designed to be used to create lists of
 * file system entries. These lists include both the normal file system entries
 * returned from <code>URLFileSystem.list()</code> and ancillary entries supplied
 * by subclasses through <code>listAncillary</code>.
 *
 */
public abstract class FileSystemLister {

    /**
     * Shared lister with no ancillary entries, so its listings hold exactly what
     * URLFileSystem.list returns.
     */
    private static final FileSystemLister _defaultLister =
        new FileSystemLister() {
            // we know there is no ancillary data to append
            protected final URL[] listAncillary(URL directoryUrl) {
                return null;
            }
        };
    public static final FileSystemLister getDefaultLister() {
        return _defaultLister;
    }

    public static enum ListMode {
        FILES_ONLY,
        DIRECTORIES_ONLY,
        FILES_AND_DIRECTORIES
    };

    /**
     * lists a delivered array of URLs, into a list of urls depending on the delivered URL type --
     * if URL is a directory then it will depend on the list type, and on the depth type.
     * @param urls              <code>URL[]</code> containing a selection of urls to filter and to depth list.
     * @param lt                <code>ListMode</code> the filter type required:
     *                          <br>
     *                          FILES_ONLY -- return only files and nothing else<br>
     *                          DIRECTORIES_ONLY -- return only folders and nothing else<br>
     *                          FILES_AND_DIRECTORIES -- return files and folders<br>
     * @param d                 <code>Depth</code> the required depth if any, required for a listing,
     *                          <br>
     *                          EMPTY -- just return the urls passed in, any directories tested should be filtered using the ListMode type.<br>
     *                          IMMEDIATES -- just list the child entries of the directories specified.<br>
     *                          INFINITY -- a depth full recursive list.
     * @param adminPath         <code>String</code> an admin directory suffix - any listed entries ending with it will not be included.
     * @return  <code>List<URL></code> a list containing the filtered list (by entity type) from the required depth.
     */
    public final List<URL> listFiles(final URL[] urls, final ListMode lt, final Depth d, final String adminPath) {
        // Each passed URL is added itself if it fits the mode, and adminPath is not applied to
        // these top-level URLs. Duplicates are kept.
        final List<URL> c = new ArrayList<URL>();
        for (URL u : urls) {
            final boolean isDirectoryPath = URLFileSystem.isDirectoryPath(u);
            addListedURL(u, lt, c, isDirectoryPath);
            if (isDirectoryPath) {
                if (d == Depth.IMMEDIATES) {
                    // Cached directory state is refreshed before listing so the result reflects
                    // the current disk: only this folder for IMMEDIATES, the whole tree for
                    // INFINITY. EMPTY neither refreshes nor lists.
                    VirtualFileSystemHelper.invalidateDirectory(u);
                }
                if (d == Depth.INFINITY) {
                    VirtualFileSystemHelper.invalidateDirectoryTree(u);
                }
                if (d != Depth.EMPTY) {
                    listDirectory(u,
                                  lt,
                                  d, c,
                                  adminPath);
                }
            }
        }
        return c;
    }

    /**
     * Appends to c in listing order. A null listing counts as empty, and ancillary entries follow
     * the normal ones.
     */
    private final void listDirectory(final URL directoryUrl, final ListMode lt, final Depth d, final List<URL> c, final String adminPath) {

        final Collection<URL> urls = new ArrayList<URL>();
        final URL[] listedUrls = URLFileSystem.list(directoryUrl);
        if(listedUrls != null)
            urls.addAll(Arrays.asList(listedUrls));

        // now add the ancillary entries
        final URL[] ancillaryUrls = listAncillary(directoryUrl);
        if(ancillaryUrls != null && ancillaryUrls.length > 0)
            urls.addAll(Arrays.asList(ancillaryUrls));



        for (URL u : urls) {

            final boolean isDirectoryPath = URLFileSystem.isDirectoryPath(u);
            // A match on the external-form suffix skips the entry and, for a directory, everything
            // below it.
            if(adminPath != null && u.toExternalForm().endsWith(adminPath)) {
                continue;
            }
            addListedURL(u, lt, c, isDirectoryPath);
            if (isDirectoryPath) {
                if (d == Depth.IMMEDIATES) {
                    // IMMEDIATES stops at one level. Every other depth recurses into each
                    // subdirectory.
                    continue;
                }
                if (d == Depth.INFINITY) {
                }
                listDirectory(u,
                              lt,
                              d, c,
                              adminPath);
            }
        }
    }

    /**
     * Directories are added for DIRECTORIES_ONLY or FILES_AND_DIRECTORIES, and files for
     * FILES_ONLY or FILES_AND_DIRECTORIES. A null mode adds nothing.
     */
    private final void addListedURL(URL url, ListMode lt, Collection<URL> c,
                                    boolean isDirectoryPath) {
        if (lt == ListMode.FILES_AND_DIRECTORIES ||
            lt == ListMode.DIRECTORIES_ONLY) {
            if (isDirectoryPath) {
                c.add(url);
            }
        }
        if (lt == ListMode.FILES_AND_DIRECTORIES ||
            lt == ListMode.FILES_ONLY) {
            if (!isDirectoryPath) {
                c.add(url);
            }
        }
    }

    /**
     * This returns any entities inside the passed directory that should be in any
     * file-system listing, but are not provided by <code>URLFileSystem.list()</code>
     * @param directoryUrl the directory being listed
     * @return the additional entries, or null if there are none
     */
    protected abstract URL[] listAncillary(URL directoryUrl);

}
