/*
 * Turns a bit-flag option word into a list mode and a depth, then passes them, along with the
 * directory wrapped in a one-element array and the admin file name, to the default
 * FileSystemLister.
 */
package oracle.jdevimpl.vcs.util;

import java.net.URL;
import java.util.List;

import oracle.jdeveloper.vcs.cache.Depth;

/**
 * Superseded by FileSystemLister, to which it delegates.
 */
@Deprecated
public class ListFilesUtil
{

  // Do not allow instantiations
  private ListFilesUtil()
  {
  }

  public static final List<URL> listFiles(URL dir,
                                          int  options,
                                          String adminFileName)
  {
    return FileSystemLister.getDefaultLister().listFiles(new URL[] { dir } , 
                                                         getMode(options), 
                                                         getDepth(options), 
                                                         adminFileName);
  }

  
  /**
   * For example, options 3 gives files and directories, 1 gives files only and 2 gives directories
   * only; options 0 or 4 set neither list flag and throw IllegalArgumentException.
   */
  private static final FileSystemLister.ListMode getMode(int options)
  {
      // Both files and directories
      if ((options & OPTION_LIST_FILES) > 0 &&
          (options & OPTION_LIST_DIRECTORIES) > 0)
          return FileSystemLister.ListMode.FILES_AND_DIRECTORIES;
      
      // Only files (skip directories)
      if ((options & OPTION_LIST_FILES) > 0)
          return FileSystemLister.ListMode.FILES_ONLY;

      // Only directories (skip files)
      if ((options & OPTION_LIST_DIRECTORIES) > 0)
          return FileSystemLister.ListMode.DIRECTORIES_ONLY;
      
      // Neither files nor directories requested
      throw new IllegalArgumentException();
  }
  
  private static final Depth getDepth(int options)
  {
      // With the recursive flag every level is listed, otherwise only immediate children, so
      // options 5 means files at every depth.
      if ((options & OPTION_RECURSIVE) > 0)
          return Depth.INFINITY;

      return Depth.IMMEDIATES;
  }

  /**
   * Powers of two, so they combine with bitwise or.
   */
  public static final int OPTION_LIST_FILES = 1;
  public static final int OPTION_LIST_DIRECTORIES = 2;
  public static final int OPTION_RECURSIVE = 4;
}
