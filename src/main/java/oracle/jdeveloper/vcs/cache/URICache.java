package oracle.jdeveloper.vcs.cache;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 <p>Converts URLs to URIs for use as cache keys. URIs compare by value, while
 URL.equals may resolve host names. Recent conversions are remembered.</p>
 */
public final class URICache {
    /**
     * How many recent conversions are remembered.
     */
    private static final int SIZE = 1000;

    private static final Map<String, URI> _cache =
        new LinkedHashMap<String, URI>(SIZE, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, URI> eldest) {
                return size() > SIZE;
            }
        };

    private URICache() {
    }

    /**
     * Never throws for a URL: characters a URI does not allow are quoted.
     * Returns null for a null URL.
     */
    public static URI get(URL url) {
        if (url == null)
            return null;
        final String spec = url.toExternalForm();
        synchronized (_cache) {
            URI uri = _cache.get(spec);
            if (uri == null) {
                uri = toURI(url);
                _cache.put(spec, uri);
            }
            return uri;
        }
    }

    private static URI toURI(URL url) {
        try {
            return url.toURI();
        } catch (URISyntaxException e) {
            try {
                // The multi-argument constructor quotes illegal characters.
                return new URI(url.getProtocol(), url.getUserInfo(),
                               url.getHost(), url.getPort(), url.getPath(),
                               url.getQuery(), url.getRef());
            } catch (URISyntaxException e2) {
                // Only a malformed authority gets here: keep the whole spec as an opaque,
                // quoted part, still one key per spec.
                try {
                    return new URI("urn", url.toExternalForm(), null);
                } catch (URISyntaxException e3) {
                    throw new IllegalStateException(e3);
                }
            }
        }
    }
}
