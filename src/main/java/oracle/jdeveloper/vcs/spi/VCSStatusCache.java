package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;

/**
 * A URL based cache of version statuses, filled by {@link #getImpl}.
 * <p>
 * New version systems should use a policy cache from
 * <code>oracle.jdeveloper.vcs.cache</code>; this cache serves those that
 * declare a status cache class.
 */
public abstract class VCSStatusCache
    extends VCSURLBasedCache
    implements StatusCacheBridge<VCSStatus>
{
    public VCSStatusCache()
    {
        super();
    }

    @Override
    protected final void getValuesImpl(URL[] urls, Object[] values)
        throws Exception
    {
        getImpl(urls, (VCSStatus[])values);
    }

    /**
     * A typed array, so the casts in getValuesImpl and get(URL[]) hold.
     */
    @Override
    protected final Object[] createValueArray(int length)
    {
        return new VCSStatus[length];
    }

    public VCSStatus get(URL url) throws Exception
    {
        return (VCSStatus)getValue(url);
    }

    public VCSStatus[] get(URL[] urls) throws Exception
    {
        return (VCSStatus[])getValues(urls);
    }

    public VCSStatus getEDT(URL url) throws Exception
    {
        return getEDT(new URL[] { url })[0];
    }

    /**
     * For the event thread: rather than wait while the cache is being
     * cleared, this computes the statuses without caching them.
     */
    public VCSStatus[] getEDT(URL[] urls) throws Exception
    {
        Object[] values = getValuesIfUnlocked(urls);
        return (VCSStatus[])(values != null ? values : getValuesImpl(urls));
    }

    public void invalidate()
    {
        clearValues();
    }

    public void clear()
    {
        clearValues();
    }

    public void clear(URL url)
    {
        clearValue(url);
    }

    public void clear(URL[] urls)
    {
        clearValues(urls);
    }

    /**
     * Clears the statuses of the cached URLs that the filter accepts.
     */
    public void clear(URLFilter filter)
    {
        clearValues(filter);
    }

    /**
     * Returns a local status cache in front of this one (see
     * {@link VCSURLBasedCache#newLocalCache()}).
     */
    @Override
    public VCSStatusCache newLocalCache()
    {
        if (isLocalCache())
            return this;
        final VCSStatusCache master = this;
        final VCSStatusCache local = new VCSStatusCache()
        {
            @Override
            protected void getImpl(URL[] urls, VCSStatus[] statuses) throws Exception
            {
                Object[] computed = master.getValuesImpl(urls);
                System.arraycopy(computed, 0, statuses, 0, statuses.length);
            }
        };
        local.attachMaster(this);
        return local;
    }

    /**
     * Fills in the status of each URL.
     *
     * @param statuses the array to fill, of the same length as
     *                 <code>urls</code>.
     */
    protected abstract void getImpl(URL[] urls, VCSStatus[] statuses)
        throws Exception;
}
