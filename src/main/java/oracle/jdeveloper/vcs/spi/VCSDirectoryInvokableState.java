package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSProcessUtils;

/**
 * Directory command state.
 * This class maintains the list of URLs to process for a directory
 * invokable command. The URLs are maintained in a list of arrays
 * where each array is guaranteed to contain URLs from the same directory.
 * 
 */
public final class VCSDirectoryInvokableState extends VCSInvokableState
{
  /**
   * Create a new command state.
   * @param urls The list of URLs to process.
   */
  public VCSDirectoryInvokableState(final URL[] urls)
  {
    // Arrays.asList keeps the caller's array as backing store, so the list has a fixed size and
    // later writes to the array show through.
    super(Arrays.asList(urls));
  }

  /**
   * Reset the command state to its initial values.
   */
  public void reset()
  {
    // Grouping by parent keeps each batch inside one directory, then each group is split so no
    // batch exceeds _maxBatchArguments.
    final Map<VCSHashURL, Collection<URL>> m = 
       VCSFileSystemUtils.mapURLsByParent(_urls.toArray(new URL[0]));

    // get the total number of files for progress reporting
    _n = _urls.size();
    _batches = new ArrayList<URL[]>();
    
    // split command line arguments up further if the number of
    // files is greater than the maximum allowed
    for (Iterator<Map.Entry<VCSHashURL, Collection<URL>>> itr = m.entrySet().iterator();
         itr.hasNext(); )
    {
      final URL[] urls = itr.next().getValue().toArray(new URL[0]);
      final URL[][] urlArgs = VCSProcessUtils.splitCommandArgumentURLs(
        urls, _maxBatchArguments, false);
      
      _batches.addAll(Arrays.asList(urlArgs));
    }
    
    _batchCount = _batches.size();
  }

  protected String getProgressNote(final URL parent)
  {
    // A single batch gets a note without a counter.
    if (getBatchCount() <= 1)
    {
      return VCSArb.format("DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", 
        URLFileSystem.getFileName(parent));
    }

    // Example: 5 batches with 5 remaining gives "1" of "5".
    final Object[] params = 
      {
        URLFileSystem.getFileName(parent),
        String.valueOf(getBatchCount() - (getBatchesRemainingCount() - 1)),
        String.valueOf(getBatchCount())
      };
    return VCSArb.format("DIRECTORY_PROGRESS_NOTE", params);
  }
}
