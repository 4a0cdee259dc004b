/*
 * Lookup and clearing operations of a value cache keyed by URL. In StatusCache, get blocks until
 * values are available, getEDT avoids waiting, and newLocalCache returns a per-client layer.
 */
package oracle.jdeveloper.vcs.cache;

import java.net.URL;

/**
 <p>Access to cached values by URL.</p>
 */
public interface StatusCacheBridge<V> {
    public V get(URL url) throws Exception;

    public V[] get(URL[] url) throws Exception;

    public V getEDT(URL urls) throws Exception;

    public V[] getEDT(URL[] urls) throws Exception;

    public void invalidate();

    public void clear();

    public void clear(URL urls);

    public void clear(URL[] urls);

    public StatusCacheBridge<V> newLocalCache();
}
