/*
 * Finds the URLs that appear under one directory between a call to beginWatch and a later call to
 * endWatch. Each of these calls clears the file-system cache for the directory and takes a
 * snapshot listing. endWatch then removes the first listing from the second and sorts what remains
 * into .jws workspaces, .jpr projects and other URLs that pass the ignore filters. Calls must
 * alternate, beginning with beginWatch, and the sorted results stay readable until the next
 * beginWatch.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.VirtualFileSystemHelper;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.util.VCSIgnoreFilters;

public final class VCSDirectoryWatcher
{
  /**
   * The options are bits that combine with |; for example OPTION_CONSIDER_FILES | OPTION_RECURSIVE
   * is 5, which the one-argument constructor uses as its default.
   */
  public static final int OPTION_CONSIDER_FILES = 1;
  public static final int OPTION_CONSIDER_DIRECTORIES = 2;
  public static final int OPTION_RECURSIVE = 4;

  //
  // The basic workflow:
  //
  // - beginWatch() causes us to compute a snapshot.
  // - The client makes changes in that directory.
  // - endWatch() computes a second snapshot.
  // - We compare snapshot 1 and 2 in order to determine the differences.
  //

  private final Collection<Collection<VCSHashURL>> _listings = new ArrayList<Collection<VCSHashURL>>(5);

  /**
   * These hold the results of the most recent completed watch and are cleared only in beginWatch.
   */
  private final Collection<VCSHashURL> _newWorkspaces = new ArrayList<VCSHashURL>(10);
  private final Collection<VCSHashURL> _newProjects = new ArrayList<VCSHashURL>(10);
  private final Collection<VCSHashURL> _newRegulars = new ArrayList<VCSHashURL>(10);

  private final URL _watchedDirectory;

  /**
   * Built on first use in includeUrl and then kept, so the ignore filters are read only once for
   * the life of this watcher.
   */
  private PatternURLFilter _filter = null;
  private int _options;

  private boolean _watching;

  public VCSDirectoryWatcher(final URL directory)
  {
    _watchedDirectory = directory;
    _watching = false;
    _options = OPTION_CONSIDER_FILES | OPTION_RECURSIVE;
  }

  public VCSDirectoryWatcher(final URL directory, final int options)
  {
    _watchedDirectory = directory;
    _watching = false;
    _options = options;
  }

  public URL getWatchedDirectory()
  {
    return _watchedDirectory;
  }

  public synchronized void beginWatch()
  {
    // Calling beginWatch a second time without an endWatch between the calls throws, as does
    // calling endWatch without a preceding beginWatch.
    if (_watching)
    {
      throw new IllegalStateException();
    }

    _watching = true;

    // Reset the listings.
    _listings.clear();
    _newWorkspaces.clear();
    _newProjects.clear();
    _newRegulars.clear();

    // Create the first listing.
    _listings.add(createSnapshot());
  }

  public synchronized void endWatch()
  {
    if (!_watching)
    {
      throw new IllegalStateException();
    }

    // Create the second listing.
    _listings.add(createSnapshot());

    // Analyze the listings.
    Iterator it = _listings.iterator();
    // The list holds exactly two snapshots at this point, because beginWatch cleared it and added
    // one and endWatch added one; ArrayList iteration gives the earlier snapshot first.
    inspectListings((Collection) it.next(), (Collection) it.next());

    _watching = false;
  }

  public boolean hasNewWorkspaces()
  {
    return _newWorkspaces.size() > 0;
  }

  public Collection getNewWorkspaces()
  {
    // Converts the stored hash keys back to plain URLs and returns them as a read-only view.
    return Collections.unmodifiableCollection(VCSHashURL.convertToURLs(_newWorkspaces));
  }

  public boolean hasNewProjects()
  {
    return _newProjects.size() > 0;
  }

  public Collection getNewProjects()
  {
    return Collections.unmodifiableCollection(VCSHashURL.convertToURLs(_newProjects));
  }

  public boolean hasNewRegularURLs()
  {
    return _newRegulars.size() > 0;
  }

  public Collection<URL> getNewRegularURLs()
  {
    return Collections.unmodifiableCollection(VCSHashURL.convertToURLs(_newRegulars));
  }

  private void inspectListings(final Collection<VCSHashURL> listing, final Collection<VCSHashURL> laterListing)
  {
    // The difference is the set of new URLs.
    Collection<VCSHashURL> newUrls = laterListing;
    // This removes entries from the later snapshot itself, leaving only the URLs absent from the
    // first; for example, {a, b} followed by {a, b, c.jpr} leaves {c.jpr}.
    newUrls.removeAll(listing); // NOTE: We rely on VCSHashURL.equals() working as expected.

    // Sort the new URLs into workspaces, projects and regular URLs that pass the ignore filters.
    for (VCSHashURL newUrl : newUrls)
    {
      final String name = URLFileSystem.getPlatformPathName(newUrl.getURL());
      // Sorting is by the suffix of the platform path; workspace and project files are kept even
      // when the ignore filters would reject them.
      if (name.endsWith(".jws"))
      {
        _newWorkspaces.add(newUrl);
      }
      else if (name.endsWith(".jpr"))
      {
        _newProjects.add(newUrl);
      }
      else
      {
        if (includeUrl(newUrl.getURL()))
        {
          _newRegulars.add(newUrl);
        }
      }
    }
  }

  public String toString()
  {
    final StringBuilder buff = new StringBuilder(100);

    buff.append(super.toString()).append(": [base=");
    buff.append(URLFileSystem.getPlatformPathName(_watchedDirectory));
    buff.append("] ");

    if (_watching)
    {
      buff.append(" [watch in progress]");
    }
    else
    {
      // Only workspaces and projects are printed, so the "no new interesting urls" text appears
      // even when there are new regular URLs.
      if (hasNewWorkspaces())
      {
        buff.append(" [workspaces=");
        Iterator it = _newWorkspaces.iterator();
        while (it.hasNext())
        {
          buff.append(URLFileSystem.getPlatformPathName(((VCSHashURL) it.next()).getURL()));
          if (it.hasNext())
          {
            buff.append(',');
          }

        }
        buff.append(']');
      }

      if (hasNewProjects())
      {
        buff.append(" [projects=");
        Iterator it = _newProjects.iterator();
        while (it.hasNext())
        {
          buff.append(URLFileSystem.getPlatformPathName(((VCSHashURL) it.next()).getURL()));
          if (it.hasNext())
          {
            buff.append(',');
          }

        }
        buff.append(']');

      }

      if (!hasNewWorkspaces() && !hasNewProjects())
      {
        buff.append(" [no new interesting urls]");
      }
    }

    return buff.toString();
  }

  private Collection<VCSHashURL> createSnapshot()
  {
    // Since we use a cache, we have to make sure we flush our expectations in
    // hope that any external changes will be picked up in the next listing.
    if (isRecursive())
    {
      // The scope of the cache flush matches the depth of the listing, so a recursive watch
      // flushes the whole tree.
      VirtualFileSystemHelper.invalidateDirectoryTree(_watchedDirectory);
    }
    else
    {
      VirtualFileSystemHelper.invalidateDirectory(_watchedDirectory);
    }

    final Collection<VCSHashURL> urls = new ArrayList<VCSHashURL>(100);
    listFiles(_watchedDirectory, urls);
    return urls;
  }

  private void listFiles(final URL directory, final Collection<VCSHashURL> urls)
  {
    // Entries rejected by the global ignore list never enter a snapshot, and a null or empty
    // listing ends the recursion for this branch.
    final URL[] listing = URLFileSystem.list(directory, GlobalIgnoreList.getURLFilter());
    if (listing == null || listing.length == 0)
    {
      return; // nowt to do.
    }

    for (int i = 0; i < listing.length; i++)
    {
      boolean isDirectoryPath = URLFileSystem.isDirectoryPath(listing[i]);
      // A directory is recorded only under OPTION_CONSIDER_DIRECTORIES, but it is descended into
      // whenever OPTION_RECURSIVE is set; with the default options, files in subdirectories are
      // listed and the directories themselves are not.
      if (considerDirectories() && isDirectoryPath)
      {
        urls.add(new VCSHashURL(listing[i]));
      }
      if (considerFiles() && !isDirectoryPath)
      {
        urls.add(new VCSHashURL(listing[i]));
      }

      if (isRecursive() && isDirectoryPath)
      {
        listFiles(listing[i], urls);
      }
    }
  }

  private boolean isRecursive()
  {
    return (_options & OPTION_RECURSIVE) > 0;
  }

  private boolean considerFiles()
  {
    return (_options & OPTION_CONSIDER_FILES) > 0;
  }

  private boolean considerDirectories()
  {
    return (_options & OPTION_CONSIDER_DIRECTORIES) > 0;
  }

  private boolean includeUrl(final URL url)
  {
    if (_filter == null)
    {
      _filter = new PatternURLFilter(VCSIgnoreFilters.getAllIgnoreFilters());
    }

    return _filter.accept(url);
  }
}
