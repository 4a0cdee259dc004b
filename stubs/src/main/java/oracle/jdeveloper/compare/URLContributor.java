// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/** The text of a file, read when first needed. */
public class URLContributor extends TextCompareContributor implements IdeCompareContributor {
    private final URL _url;
    private Node _contextNode;

    public URLContributor(URL url) {
        _url = url;
        setShortLabel(URLFileSystem.getFileName(url));
        setLongLabel(URLFileSystem.getPlatformPathName(url));
        setType(typeOf(url));
    }

    public URL getURL() {
        return _url;
    }

    public void setContextNode(Node node) {
        _contextNode = node;
    }

    public Node getContextNode() {
        return _contextNode;
    }

    @Override
    protected Reader openReader() throws IOException {
        return StreamDecoder.getStream(URLFileSystem.getSuffix(_url), URLFileSystem.openInputStream(_url),
                                       StreamDecoder.getDefaultEncoding(_url)).getReader();
    }

    /** The suffix of a URL without its dot, or "". */
    static String typeOf(URL url) {
        String suffix = URLFileSystem.getSuffix(url);
        return suffix == null ? "" : suffix.startsWith(".") ? suffix.substring(1) : suffix;
    }
}
