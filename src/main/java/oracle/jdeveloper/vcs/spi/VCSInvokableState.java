package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * State that tracks completed and processed URLs and batches for invocation.
 * 
 * A VCSInvokable VCS operation should make it's own subclass of this class and 
 * may need to override the following methods:
 * 
 * getProgressNote(URL)
 * <p>
 * reset()
 */
public abstract class VCSInvokableState
{
  protected final Collection<URL> _urls;
  protected Collection<URL[]> _batches;
  /**
   * There is no batch limit until initialize sets one.
   */
  protected int _maxBatchArguments = Integer.MAX_VALUE;
  protected int _n;
  protected final Collection<VCSHashURL> _completedUrls;
  protected final Collection<VCSHashURL> _processedUrls;
  protected int _batchCount;
  
  public VCSInvokableState(Collection<URL> urls)
  {
    _completedUrls = new LinkedHashSet<VCSHashURL>();
    _processedUrls = new LinkedHashSet<VCSHashURL>();
		
    _urls = urls;
  }
  
  /**
   * All of the URLS that were partitioned
   * 
   * @return
   */
  public URL[] getURLs()
  {
    return _urls.toArray(new URL[0]);
  }
  
  /**
   * The limit is stored before reset runs, so a subclass reset can use it when it builds _batches.
   * _batches stays null until reset assigns it.
   */
  void initialize(int maxBatchArguments)
  {
    _maxBatchArguments = maxBatchArguments;
    
    reset();
  }
  
  int getN() {
	  return _n;
  }
  
  protected int getBatchCount()
  {
    return _batchCount;
  }
  
  protected int getBatchesRemainingCount()
  {
    return _batches.size();
  }
  
  URL[] nextURLs()
  {
    if (!(_batches.isEmpty()))
    {
      // Returns the first batch without removing it. The same batch keeps coming back until
      // notifyCompleted removes it.
      return _batches.iterator().next();
    }
    
    return null;
  }
  
  void notifyProcessed(URL[] urls)
  {
    _processedUrls.addAll(VCSHashURL.convertFromURLs(Arrays.asList(urls)));
  }
  
  void notifyCompleted(URL[] urls)
  {
    _completedUrls.addAll(VCSHashURL.convertFromURLs(Arrays.asList(urls)));
    
    // Arrays match by identity, so the array returned by nextURLs must be passed back here for the
    // batch to be removed.
    _batches.remove(urls);
  }
  
  /**
   * Has this operation processed anything yet?
   * 
   * @return
   */
  public boolean hasProcessed()
  {
    return (_processedUrls.size() > 0);
  }
  
  /**
   * Has this operation completed processing?
   * 
   * @return
   */
  public boolean hasCompleted()
  {
    // Every partitioned URL must be completed for this to be true. An empty URL collection counts
    // as completed.
    return (_completedUrls.containsAll(VCSHashURL.convertFromURLs(_urls)));
  }
  
  /**
   * URLs completed so far, if the operation has started, may not be a complete list
   * if the operation has not completed.
   * 
   * @return
   */
  public Collection<URL> getCompletedURLs()
  {
    return (Collections.unmodifiableCollection(VCSHashURL.convertToURLs(_completedUrls)));
  }
  
  /**
   * URLs processed so far, if the operation has started, may not be a complete list
   * if the operation has not completed.
   * 
   * @return
   */
  public Collection<URL> getProcessedURLs()
  {
    return (Collections.unmodifiableCollection(VCSHashURL.convertToURLs(_processedUrls)));
  }
  
  /**
   * Reset the state of the operation
   */
  public abstract void reset();
  
  /**
   * Returns progress note
   * 
   * @param url the URL
   * @return 
   */
  protected abstract String getProgressNote(URL url);
}
