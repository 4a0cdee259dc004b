package oracle.jdeveloper.vcs.changelist;

import java.net.URL;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;

import oracle.jdeveloper.vcs.spi.VCSURLBasedCache;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheEvent;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheListener;

/**
 * <p>A local status cache acting as a proxy to a global status cache.</p>
 *
 * @deprecated Do <i>not</i> use in any way.
 */
@Deprecated
public class ChangeListLocalStatusCache
   extends VCSURLBasedCache
   implements Observer {

  /**
   * <p>A listener to the global status cache.</p>
   */
  private VCSURLBasedCacheListener _l =
    new VCSURLBasedCacheListener() {
      public void valuesCleared(final VCSURLBasedCacheEvent e) {
        // Any clearing in the global cache resets the same URLs here, so this proxy does not keep
        // serving values the global cache dropped.
        _update(e.getURLs());
      }
    };

  /**
   * <p>The global status cache.</p>
   */
  private VCSURLBasedCache _globalCache;

  /**
   * <p>Creates a new <code>ChangeListLocalStatusCache</code> acting as a local
   * proxy to the specified global status cache.</p>
   *
   * @param globalCache The global status cache.
   *
   * @see               #attachGlobalCache()
   * @see               #detachGlobalCache()
   * @see               #getGlobalCache()
   */
  public ChangeListLocalStatusCache(final VCSURLBasedCache globalCache) {
    super();
    _globalCache = globalCache;
  }

  /**
   * <p>Attaches to the global cache.</p>
   *
   * @see #detachGlobalCache()
   */
  void attachGlobalCache() {
    // Pair with detachGlobalCache; while attached, the global cache holds the listener and through
    // it this cache.
    _globalCache.addCacheListener(_l);
  }

  /**
   * <p>Detaches from the global cache.</p>
   *
   * @see #attachGlobalCache()
   */
  void detachGlobalCache() {
    _globalCache.removeCacheListener(_l);
  }

  /**
   * <p>Returns the global cache.</p>
   *
   * @return The global cache.
   *
   * @see #ChangeListLocalStatusCache(VCSURLBasedCache)
   */
  public VCSURLBasedCache getGlobalCache() {
    return _globalCache;
  }

  @Override
  protected void getValuesImpl(final URL[] urls, final Object[] values)
   throws Exception {
    // The global lookup and the copy run under the global cache's write lock, so its values cannot
    // change midway.
    _globalCache.<Object>callUnderWriteLock(new Callable<Object>() {
      public final Object call()
       throws Exception {
        Object[] globalCacheValues = _globalCache.getValuesImpl(urls);
        // Copies values.length entries, so the global result must hold at least one value per
        // requested URL, in the same order.
        System.arraycopy(globalCacheValues, 0, values, 0, values.length);
        return null;
      }
    });
  }

  public void update(final Observable o, final Object arg) {
    // arg must be a URL array; anything else fails the cast.
    _update((URL[])arg);
  }

  /**
   * <p>Resets and clears the values for the URLs in the specified URL
   * array.</p>
   *
   * @param urls The URL array (cannot be <code>null</code>).
   */
  private final void _update(final URL[] urls) {
    runUnderWriteLock(new Runnable() {
      public final void run() {
        for (int i = 0; i < urls.length; i++) {
          // Each value is first set to null and then cleared, all under this cache's write lock,
          // so readers never see a partial update.
          putValueInternal(urls[i], null);
        }
        clearValues(urls);
      }
    });
  }

}
