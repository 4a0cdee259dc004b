package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Arrays;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCS;
import oracle.ide.vcs.VCSManager;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;

/** 
 * Plugin to implement a version control system in the IDE.
 */
abstract public class VCSExtension implements VCS, ShutdownHook
{
  /**
   * Created on first request by getExceptionHandler.
   */
  private VCSExceptionHandler _exceptionHandler;
  private String _id;

  protected VCSExtension(String id)
  {
    super();
    _id = id;
  }

  /**
   * Get the ID of the VCS instance.
   * This ID is returned by the {@link VCS#getId} method.
   * @return The ID of the VCS instance.
   */
  public final String getId()
  {
    return _id;
  }
  
  public abstract boolean isControlled(URL url);
  
  public int getControlPrecedence()
  {
    return 2;
  }
  
  /**
   * Get the status for the given URL.  This method is called
   * on the background thread.  The contents must delegate to 
   * either getPolicyStatusCache or getStatusCache.
   */
  public final VCSStatus[] getStatus(URL[] urls) throws Exception
  {
    // The bridge prefers the policy cache, then the deprecated cache.
    StatusCacheBridge<VCSStatus> statusCache = getStatusCacheBridge();
    if (statusCache != null)
    {
      return statusCache.get(urls);
    }
    else
    {
      // no status cache supplied
      VCSStatus[] statuses = new VCSStatus[urls.length];
      // With no cache, each URL gets STATUS_UNRECOGNIZED, and the result has the same length as
      // the input.
      Arrays.fill(statuses, VCSStatusConstants.STATUS_UNRECOGNIZED);
      return statuses;
    }
  }

  public VCSExceptionHandler getExceptionHandler()
  {
    if (_exceptionHandler == null)
    {
      _exceptionHandler = new VCSExceptionHandler();
    }
    return _exceptionHandler;
  }

  /**
   * Get the status cache used by the extension.
   * @deprecated Callers should call {@link #getStatusCacheBridge} to get a return type of generic
   *  StatusCacheBridge type.
   */
  @Deprecated
  public VCSStatusCache getStatusCache()
  {
    return null;
  }
  
  /**
   * Get the optional status cache associated with the extension.
   * If this method returns a non-null value, it will be called
   * before {@link VCSExtension#getStatus(java.net.URL[])}.  
   * @return The optional status cache, or null.
   */
  public StatusCache<VCSStatus> getPolicyStatusCache()
  {
    return null;
  }
  
  /**
   * Get the status cache to use for the extension.  This
   * method will dispatch to {@link #getPolicyStatusCache}
   * and then {@link #getStatusCache}.
   * @return The status cache to use for this extension.
   */
  public StatusCacheBridge<VCSStatus> getStatusCacheBridge()
  {
    // A non-null policy cache always wins; getStatusCache is called only otherwise.
    StatusCacheBridge<VCSStatus> cache = getPolicyStatusCache();
    if (cache != null)
    {
      return cache;
    }
    else
    {
      return getStatusCache();
    }
  }
    
  public URLFilter getURLFilter()
  {
    return null;
  }
  
  public VCSExtensionInformation getInformation()
  {
    // Uses the simple class name. Example: "x.y.SampleExtension" becomes "SampleExtension". A
    // class in the default package keeps its full name.
    String className = getClass().getName();
    int i = className.lastIndexOf('.');
    if (i >= 0 && i < (className.length() - 1))
    {
      className = className.substring(i + 1);
    }
    return new VCSExtensionInformation(className);
  }
  
  /**
   * Get an optional VCS history provider.
   * This method can be implemented so that the IDE can display version history
   * to the user.
   */
  public VCSHistoryProvider getHistoryProvider()
  {
    return null;
  }

  /**
   * Get an optional VCS graphical history provider.
   * This method can be implemented so that the IDE can display version history
   * to the user in graphical form.
   */
  public VCSHistoryGraphProvider getHistoryGraphProvider()
  {
    return null;
  }
  
  public boolean canCheckOut(URL url) throws Exception
  {
    // Only read-only files that the VCS manager reports as versioned can be checked out.
    return URLFileSystem.isReadOnly(url) && VCSManager.getVCSManager().isVersioned(url);
  }
  
  /**
   * Check out the elements given by the array of URLs.  This method
   * is called on the background thread.
   * @param urls The URLs to check out.
   * @return True if the files were successfully checked out.
   * @deprecated Use {@link #setReadWrite(URL[], VCSProgress)}.
   */
  @Deprecated
  public boolean setReadWrite(URL urls[]) throws Exception
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Called by the version control system to indicate to the extension that the
   * specified URLs are to be made writable by the extension.  The extension
   * should perform the necessary operations to ensure that these URLs are
   * writable upon completion of this method.  Upon successful completion, the
   * extension should return <code>true</code>.
   * 
   * There may be resources on the file system for which making writable is not 
   * applicable, but these resources for historical reasons are read-only. A good
   * example for this is a folder under version control, applications may choose
   * to make these read-only, even though IDE callers will not request that they
   * be made writable.  Applications should not flip the read-only flag for these
   * resources as a side effect of other operations, even as a courtesy to the 
   * user. 
   * 
   * This method is called on the background thread.
   * 
   * Progress should be reported to the passed-in {@link VCSProgress} instance.
   * Applications may check the return value from the {@link VCSProgress#isCancelled}
   * method periodically to determine if they should stop the current operation.
   * If the operation is stopped, the method should return <code>false</code>
   * 
   * @param urls The resources to be made writable.
   * @param progress An interface that can be used for progress reporting.
   * @return <code>true</code> if the operation was successful.  <code>false</code> 
   *         if the operation was cancelled, or failed in an orderly manner.
   * @throws java.lang.Exception In response to an un-orderly failure.
   */
  public boolean setReadWrite(
                     URL[] urls, 
                     VCSProgress progress) throws Exception
  {
    // Tries the array method, then the single-URL method, then the read-only check. A subclass
    // signals that it lacks a method by throwing UnsupportedOperationException.
    try
    {
      // This path reports no progress through the VCSProgress instance.
      return setReadWrite(urls);
    }
    catch (UnsupportedOperationException e)
    {}

    // try the single file calls in case the VCS does not support the
    // array version
    try
    {
      for (URL url : urls)
      {
        // On cancel, URLs already made writable stay writable.
        if (progress.isCancelled())
        {
          return false;
        }
        
        // The first failing URL stops the loop; later URLs are not tried.
        if (!setReadWrite(url))
        {
          return false;
        }
        
        progress.incrementProgress();
      }
      return true;
    }
    catch (UnsupportedOperationException e)
    {}
    
    // succeed only if no file is still read-only
    for (URL url : urls)
    {
      if (URLFileSystem.isReadOnly(url)) return false;
    }
    
    return true;
  }
  
  /**
   * Check out a single file.  This method is meant to support the previous API version
   * in {@link VCS}.  It is only called if the single-file method is called on the VCS.
   * @param url The URL to check out.
   * @return True if the file was successfully checked out.
   * @deprecated Use {@link #setReadWrite(URL[], VCSProgress)}.
   */
  @Deprecated
  public boolean setReadWrite(URL url) throws Exception
  {
    throw new UnsupportedOperationException();
  }
  
  public String getCheckOutCommand()
  {
    return null;
  }

  public String getVersionName(URL url)
  {
    return null;
  }
  
  /**
   * Get a value indicating if a status denotes a conflict state.
   * This method must be implemented to return true if the status
   * denotes a conflict.  This method can be used to implement
   * policies on conflicted files without having to write VCS-specific
   * code when you detect conflicts.
   * @param status The status to check for conflict.
   * @return True if the status denotes a conflict.
   */
  public boolean isConflictsStatus(VCSStatus status)
  {
    return false;
  }
  
  /**
   * Get a value indicating if the status of the given URL denotes a conflict.
   * Returns false if the status cannot be determined.
   */
  public boolean isConflictsStatus(URL url)
  {
    try
    { 
      // Any exception is printed and treated as no conflict.
      VCSStatus status = getStatus(new URL[] { url })[0];
      return status != null ? isConflictsStatus(status) : false;
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Registration is in finally, so the extension is registered even if initializeImpl throws; the
   * exception still propagates.
   */
  public final void initialize()
  {
    try
    {
      initializeEx();
    }
    finally
    {
      VCSRegistry.register(this);
    }
  }
  
  public final void initializeEx()
  {
    // The shutdown hook is added before initializeImpl, so it is in place even if initialization
    // fails.
    ExitCommand.addShutdownHook(this);
    initializeImpl();
  }

  abstract protected void initializeImpl();
  
  /**
   * Hook method called when IDE is about to close.
   */
  public boolean canShutdown()
  {
    // The default never blocks the IDE from closing.
    return true;
  }
  
  /**
   * Hook method called after IDE has been closed.
   */
  public void shutdown()
  {
  }
}
