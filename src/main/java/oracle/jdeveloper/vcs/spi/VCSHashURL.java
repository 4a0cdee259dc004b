package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

/**
 * VCSHashURL is a helper class for URLs. Usually it is actual in cases when this URLs
 * are the elements of a unique set. Because URL.equals method makes a time consuming call
 * of InetAddress.getByName, it could be a cause of a performance problem.
 * Other reason of using this class can be a URL that does not have a active protocol handler
 * registered for specified protocol, which causes the URL.equals method to throw an exception.<p>
 * Class instance is an immutable thread safe object.
 */
public final class VCSHashURL
{
    /**
     * Constructs an instance of the class with a specified URL
     * @param url URL that will stored in the object
     */
    public VCSHashURL(final URL url)
    {
         _url          = url;
         // The external form is computed once here; a null URL throws NullPointerException at this
         // point.
         _externalForm = url.toExternalForm();
    }

    /**
     * Returns URL that is stored in the object.
     * @return URL stored in the object
     */
    public final URL getURL()
    {
        return _url;
    }

    /**
     * Returns External representation of the stored URL
     * @return External representation of the stored URL
     */
    public final String getExternalForm()
    {
        return _externalForm;
    }

    @Override
    public final boolean equals(final Object object)
    {
        // Equality is a plain string comparison, so no host lookup or protocol handler is
        // involved, and URLs that differ only in host case count as different.
        return (object instanceof VCSHashURL) &&
               (_externalForm.equals(((VCSHashURL) object)._externalForm));
    }

    @Override
    public final int hashCode()
    {
        // Based on the same string as equals, which keeps the two consistent for hash-based
        // collections.
        return _externalForm.hashCode();
    }

    @Override
    public final String toString()
    {
        return _externalForm;
    }

    /**
     * Converting hash URLs to usual URLs
     * @param hash a collection of hashed URLs
     * @return Collection of URLs
     */
    public static final Collection<URL> convertToURLs(final Collection<VCSHashURL> hash)
    {
        // The result is a new list in the source's iteration order; duplicates are kept.
        final Collection<URL> urls = new ArrayList<URL>(hash.size());
        for (final VCSHashURL element : hash) urls.add(element.getURL());
        return urls;
    }

    /**
     * Converting usual URLs to hash URLs
     * @param urls a collection of URLs
     * @return Collection of hashed URLs
     */
    public static final Collection<VCSHashURL> convertFromURLs(final Collection<URL> urls)
    {
        final Collection<VCSHashURL> hash = new ArrayList<VCSHashURL>(urls.size());
        // Each URL is wrapped; a null element throws NullPointerException from the constructor.
        for (final URL url : urls) hash.add(new VCSHashURL(url));
        return hash;
    }

    private final URL    _url;
    private final String _externalForm;
}
