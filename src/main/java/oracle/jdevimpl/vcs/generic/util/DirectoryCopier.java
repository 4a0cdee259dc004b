/*
 * Copies the filtered contents of one existing directory into another, keeping paths relative to
 * the source. performCopy first walks the source tree through listFiles to collect matching URLs
 * in discovery order, then creates or copies each of them under the target. Cancellation is
 * checked while walking and before each copy. The constructor validates both directories, so a
 * copier can't be built for a missing, unreadable or unwritable location.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.spi.VCSCancelException;
import oracle.jdeveloper.vcs.spi.VCSCancellable;

public final class DirectoryCopier
{
  private final URL _sourceDirectory;
  private final URL _targetDirectory;
  private final URLFilter _filter;
  private final VCSCancellable _cancellable;
  /**
   * When true, a directory whose filtered listing is empty is recorded itself so that it is
   * recreated in the target; otherwise directories are only recursed into.
   */
  private boolean _copyEmptyDirecotries;

  public DirectoryCopier(URL sourceDirectory, URL targetDirectory,
                         URLFilter filter, VCSCancellable cancellable)
  {
    if (!existant(sourceDirectory) || !URLFileSystem.canRead(sourceDirectory)) {
      throw new IllegalArgumentException
        (URLFileSystem.getPlatformPathName(sourceDirectory));
    }
    if (!existant(targetDirectory) || !URLFileSystem.canWrite(targetDirectory)){
      throw new IllegalArgumentException
        (URLFileSystem.getPlatformPathName(targetDirectory));
    }
    _sourceDirectory = sourceDirectory;
    _targetDirectory = targetDirectory;
    // A null filter is replaced by one that accepts everything, so the list calls never see a null
    // filter.
    _filter = filter != null ? filter : new URLFilter() {
      public boolean accept(URL url) {
        return true;
      }
    };
    _cancellable = cancellable;
    _copyEmptyDirecotries = false;
  }

  public DirectoryCopier(URL sourceDirectory, URL targetDirectory,
                         URLFilter filter, VCSCancellable cancellable,
                         boolean copyEmptyDirecotries) {
    this(sourceDirectory,
         targetDirectory,
         filter,
         cancellable);
    _copyEmptyDirecotries = copyEmptyDirecotries;
  }
  
  public void performCopy()
    throws IOException, VCSCancelException
  {
    Collection detected = getCopyableURLs();
    Iterator it = detected.iterator();
    // used to compute paths relative to the source directory
    String srcDirPath = URLFileSystem.getPath(_sourceDirectory);
    while (it.hasNext()) {
      if (_cancellable.isCancelled()) {
        throw new VCSCancelException();
      }
      URL source = (URL)it.next();
      // copy as-is the relative source tree
      String relativePath = URLFileSystem.getPath(source).substring(srcDirPath.length());
      URL destination = URLFactory.newURL(_targetDirectory, relativePath);
      // Directories reach this list only when they were kept as empty, so they are recreated with
      // mkdirs rather than copied.
      if (URLFileSystem.isDirectoryPath(source)) {
        URLFileSystem.mkdirs(destination);
      } else {
        URLFileSystem.copy(source, destination);
      }
    }
  }
  
  private Collection getCopyableURLs() throws VCSCancelException {
    // A LinkedHashSet keeps traversal order and ignores any URL listed twice.
    Collection copyable = new LinkedHashSet(100);
    listFiles(_sourceDirectory, copyable);
    return copyable;
  }
  
  private void listFiles(final URL directory, final Collection listing) throws VCSCancelException {
    if (_cancellable.isCancelled()) {
      throw new VCSCancelException();
    }
    URL[] children = URLFileSystem.list(directory, _filter);
    for (int i = 0; i < children.length; i++) {
      // A non-empty directory is never added itself; only its descendants are collected, by
      // recursion.
      if (URLFileSystem.isDirectory(children[i])) {
        // optionally adding empty directories to the copying list
        if (_copyEmptyDirecotries &&
            URLFileSystem.list(children[i], _filter).length == 0) {
          listing.add(children[i]);
        } else { 
          listFiles(children[i], listing);
        }
      } else {
        if (_cancellable.isCancelled()) {
          throw new VCSCancelException();
        }
        listing.add(children[i]);
      }
    }
  }
  
  private boolean existant(URL dirUrl) {
    return URLFileSystem.exists(dirUrl) && URLFileSystem.isDirectory(dirUrl);
  }
}
