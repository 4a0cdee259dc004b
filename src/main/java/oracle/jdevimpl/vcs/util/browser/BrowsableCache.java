/*
 * Static registry mapping each temporary file URL to the Browsable whose content was written
 * there. BrowsableViewer adds an entry after writing the file and removes it when the viewer
 * releases its delegate. find returns null for a URL that was never cached or was already removed.
 */
package oracle.jdevimpl.vcs.util.browser;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrowsableCache
{
    /**
     * Private constructor: the class only offers static methods.
     */
    private BrowsableCache ()
    {
    }

    /**
     * The synchronized wrapper serialises each individual put, remove and get, so these methods
     * can be called from any thread.
     */
    private static final Map _cache = Collections.synchronizedMap ((Map<?, ?>)new HashMap ());

    public static final void cache (URL tempUrl, Browsable browsable)
    {
        _cache.put (tempUrl, browsable);
    }

    public static final void uncache (URL tempUrl)
    {
        _cache.remove (tempUrl);
    }

    public static final Browsable find (URL tempUrl)
    {
        return (Browsable)_cache.get (tempUrl);
    }
}
