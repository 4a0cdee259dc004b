package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Observable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oracle.ide.config.Preferences;
import oracle.ide.explorer.IconOverlay;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;

/**
 * Provides VCS status icon overlays.
 * <p> 
 * VCSOverlayItemProducer provides an access point for the VCS framework to query 
 * for custom VCS status icon overlays that are localized to a version controlled file.
 */
public class VCSOverlayItemProducer 
{
	private final String _extensionId;
	
	private final StatusCacheBridge<VCSStatus> _statusCache;

	private final Lock _prefsLock;

	private VCSPreferences _prefs;
	
	/**
	 * Constructor
	 * @param extensionId the extension id associated with this VCSOverlayItemProducer
	 * @param statusCache  the status cache used to get the status for items 
	 */
	public VCSOverlayItemProducer(final String extensionId,
	                              final StatusCacheBridge<VCSStatus> statusCache)
	{
		super();
		
		_prefsLock = new ReentrantLock();
		
		_extensionId = extensionId;
		// Keeps a local cache made from the given bridge, not the bridge itself. A null bridge
		// throws NullPointerException here.
		_statusCache = statusCache.newLocalCache();
	}	
	
	/**	 
   * Returns the status cache associated with the VCSOverlayItemProducer.
	 * <p>
	 * By default, clients must use the {@link #getPolicyStatusCache()} method. This method is
	 * intended to facilitate compatibility with legacy clients.
   * 
   * @return the status cache 
   */
	@Deprecated
	public VCSStatusCache getStatusCache() 
	{
	  // Returns null when the local cache is not a VCSStatusCache, so callers must check the
	  // result.
	  return _statusCache instanceof VCSStatusCache ? (VCSStatusCache)_statusCache : null;
	}
	
	/**
	 * Returns the VCSStatusCache for the <code>policy</code> kind associated with
	 * the VCSOverlayItemProducer.
	 * 
	 * @return the status cache
	 */
  public StatusCache<VCSStatus> getPolicyStatusCache()
  {
    // Unchecked cast whose type argument is not verified at runtime. Returns null when the local
    // cache is not a StatusCache.
    return _statusCache instanceof StatusCache
      ? (StatusCache<VCSStatus>)_statusCache
      : null;
  }
  
  /**
   * Returns the VCSStatusCache
   * 
   * @return the status cache
   */
  public StatusCacheBridge<VCSStatus> getStatusCacheBridge() 
  {
    return _statusCache;
  }
	

	
	/**
   * Returns the observable associated with the status cache.
   * 
   * @return the status cache observable
   */
  public Observable getObservable()
  {
    // Throws ClassCastException if the local cache is not an Observable.
    return (Observable)_statusCache;
  }
  
	  /**
   * Returns the overlay items for the given URLs.
   * @throws Exception when an error occurs
   */
  public VCSOverlayItem[] getOverlayItems(URL[] urls) throws Exception
  {
    // The cache must return one status per URL, in the same order. A shorter array fails at the
    // loop below.
    final VCSStatus[] statuses = _statusCache.get(urls);
    final IconOverlay[] iconOverlays = produceOverlays(urls, statuses);
    
    final VCSOverlayItem[] overlayItems = new VCSOverlayItem[urls.length];
    
    for (int i = 0; i < urls.length; i++)
    {
      overlayItems[i] = new VCSOverlayItem(statuses[i], iconOverlays[i]);
    }
    
    return overlayItems;
  }

  /**
   * @param urls
   * @param statuses
   * @return 
   * @throws Exception if an error occurs
   */
  protected IconOverlay[] produceOverlays(URL[] urls, VCSStatus[] statuses) throws Exception
	{
    // Preferences are resolved when this is called. They are null when the producer has no
    // extension id.
    return produceOverlays(urls, statuses, getPreferences());
	}
  
  /**
   * @param urls
   * @param statuses
   * @param prefs
   * @return 
   * @throws Exception if an error occurs
   */
  protected IconOverlay[] produceOverlays(URL[] urls, VCSStatus[] statuses, VCSPreferences prefs) throws Exception
  {
    final IconOverlay[] iconOverlays = new IconOverlay[urls.length];
    
    for (int i = 0; i < urls.length; i++)
    {
      iconOverlays[i] = produceOverlay(urls[i], statuses[i], prefs);
    }
    
    return iconOverlays;
  }
  
  /**
   * @param url
   * @param status
   * @return 
   * @throws Exception if an error occurs
   */
  protected IconOverlay produceOverlay(URL url, VCSStatus status) throws Exception
	{
    return produceOverlay(url, status, getPreferences());
	}
  
  /**
   * @param url
   * @param status
   * @param prefs
   * @return 
   * @throws Exception if an error occurs
   */
  @SuppressWarnings("unused")
  protected IconOverlay produceOverlay(URL url, VCSStatus status, VCSPreferences prefs) throws Exception
	{
	  // The default ignores url and prefs, and requires a non-null status.
	  return status.getOverlay();
	}
	
	/**
	 * Notifies the VCSOverlayItemProducer that preferences have changed.
	 */
	public void preferencesChanged() 
	{
     // Cleared under the same lock as the lazy load, so the next getPreferences call reloads them.
     // A caller that already holds the old instance keeps using it.
     _prefsLock.lock();
     
     try {
        _prefs = null;
     } 
     finally {
       _prefsLock.unlock();
     }
	}
  
  /**
   * Loads the preferences lazily under the lock, so concurrent callers share one instance and a
   * clear cannot interleave with a load. Without an extension id nothing is loaded.
   */
  private final VCSPreferences getPreferences()
  {
    if (_extensionId == null)
    {
      return null;
    }

    _prefsLock.lock();
    
    try
    {
      if (_prefs == null)
      {
        _prefs = getPreferences(Preferences.getPreferences());
      }
      
      return _prefs;
    }
    finally
    {
      _prefsLock.unlock();
    }
  }
  
  /**
   * @param prefs
   * @return 
   */
  protected VCSPreferences getPreferences(PropertyStorage prefs) 
  {
    // Override point for the preferences lookup. It is called only while the lock is held and only
    // when no instance is cached.
    return VCSPreferences.getInstance(prefs, _extensionId); 
  }
}
