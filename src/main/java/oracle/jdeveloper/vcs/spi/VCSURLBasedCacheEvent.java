package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.EventObject;

/**
 * Tells listeners of a {@link VCSURLBasedCache} which values were cleared, or
 * which value moved to a new URL.
 */
public class VCSURLBasedCacheEvent extends EventObject
{
    private final transient URL[] _urls;
    private final transient URL _newUrl;
    private final transient boolean _invalidate;

    /**
     * An event for cleared values.
     *
     * @param urls the cleared URLs (never null, may be empty).
     * @param invalidate whether the whole cache was cleared.
     */
    public VCSURLBasedCacheEvent(VCSURLBasedCache cache, URL[] urls,
                                 boolean invalidate)
    {
        super(cache);
        _urls = urls;
        _newUrl = null;
        _invalidate = invalidate;
    }

    /**
     * An event for a value moved from <code>oldUrl</code> to
     * <code>newUrl</code>; {@link #getURLs()} holds the old URL.
     */
    public VCSURLBasedCacheEvent(VCSURLBasedCache cache, URL oldUrl, URL newUrl)
    {
        super(cache);
        _urls = new URL[] { oldUrl };
        _newUrl = newUrl;
        _invalidate = false;
    }

    public final URL[] getURLs()
    {
        return _urls;
    }

    /**
     * The URL a value moved to, or null for a clear.
     */
    public final URL getNewURL()
    {
        return _newUrl;
    }

    public final boolean isInvalidate()
    {
        return _invalidate;
    }
}
