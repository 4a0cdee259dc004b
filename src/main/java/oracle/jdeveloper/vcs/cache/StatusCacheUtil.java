package oracle.jdeveloper.vcs.cache;

import java.net.URL;

import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.util.VCSURLFilters;

/**
 <p>Helpers for status caches.</p>
 */
public final class StatusCacheUtil {
    private StatusCacheUtil() {
    }

    /**
     * Returns a filter that accepts the given URLs (EMPTY), also their direct
     * children (IMMEDIATES), or also all their descendants (INFINITY). A null
     * depth means EMPTY. Null URLs, as an invalidation event carries, make a
     * filter that accepts everything.
     */
    public static URLFilter createDepthFilter(URL[] urls, Depth depth) {
        if (urls == null)
            return VCSURLFilters.createNullFilter();
        final URLFilter specific = VCSURLFilters.createSpecificURLFilter(urls);
        if (depth == null || depth == Depth.EMPTY)
            return specific;
        final URLFilter contents = depth == Depth.IMMEDIATES ?
            VCSURLFilters.createDirectoryContentsFilter(urls) :
            VCSURLFilters.createBaseURLContentsFilter(urls);
        return VCSURLFilters.createChainedORFilter(new URLFilter[] { specific, contents });
    }
}
