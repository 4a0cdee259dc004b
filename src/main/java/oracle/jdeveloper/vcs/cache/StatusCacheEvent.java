/*
 * Describes what a StatusCache cleared: the URLs and depth for a targeted clear, or null URLs and
 * depth with invalidate true when the whole cache was emptied. The fields are transient, so
 * serialization does not keep them.
 */
package oracle.jdeveloper.vcs.cache;

import java.net.URL;
import java.util.EventObject;

/**
 <p>A status cache event.</p>
 */
public class StatusCacheEvent extends EventObject {
    private final transient URL[] _urls;
    private final transient Depth _depth;
    private final transient boolean _invalidate;

    public StatusCacheEvent(StatusCache cache, URL[] urls, Depth depth,
                            boolean invalidate) {
        super(cache);
        _urls = urls;
        _depth = depth;
        _invalidate = invalidate;
    }

    public final URL[] getURLs() {
        return _urls;
    }

    public final Depth getDepth() {
        return _depth;
    }

    public final boolean isInvalidate() {
        return _invalidate;
    }
}
