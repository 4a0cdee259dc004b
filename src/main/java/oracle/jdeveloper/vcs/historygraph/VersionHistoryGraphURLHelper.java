package oracle.jdeveloper.vcs.historygraph;

import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystemHelper;

/**
 * Allows for the retrieval of the real file URL hidden within the
 * URLs generated for the version history graph.
 */
public class VersionHistoryGraphURLHelper
    extends URLFileSystemHelper
{
    /** The URL protocol used for Version History Graphs. */
    public static final String PROTOCOL = "ide.scm.versionhistorygraph";

    /**
     * Generate a URL for the version history graph.
     * @param realUrl the file that we wish to generate the version history
     * graph URL for.
     * @return the URL which has the real URL embedded.
     */
    public static URL newHistoryURL(final URL realUrl)
    {
        return URLFactory.newIdeURL(PROTOCOL, realUrl);
    }

    /**
     * Generate the URL for the real file by removing the version history graph
     * information from the URL.
     * @param url the SCM URL that we are retrieving the file URL from.
     * @return the real file URL within the Version History Graph.
     */
    static final URL getFileURL(final URL url)
    {
        String protocol = url.getProtocol();
        // Expects PROTOCOL, one separator character, then the wrapped protocol; the separator is
        // skipped without being checked.
        if (!protocol.startsWith(PROTOCOL))
            return null;
        // Null when nothing follows the separator, as there is no wrapped protocol to restore.
        if (protocol.length() <= (PROTOCOL.length() + 1))
            return null;
        return URLFactory.replaceProtocolPart(url, 
            protocol.substring(PROTOCOL.length() + 1));
    }

    /**
     * Dummy private constructor to prevent instantiation of this 
     * class.
     */
    private VersionHistoryGraphURLHelper()
    {
    }
}
