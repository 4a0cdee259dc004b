// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.AbstractCompareContributor;

/** Bytes of a file or stream, compared as a whole. */
public class BinaryCompareContributor extends AbstractCompareContributor {
    private final URL _url;
    private InputStream _in;
    private byte[] _bytes;

    public BinaryCompareContributor(URL url) {
        _url = url;
        setShortLabel(URLFileSystem.getFileName(url));
        setLongLabel(URLFileSystem.getPlatformPathName(url));
    }

    public BinaryCompareContributor(InputStream in, String name, String shortLabel, String longLabel) {
        _url = null;
        _in = in;
        setShortLabel(shortLabel != null ? shortLabel : name);
        setLongLabel(longLabel);
    }

    public synchronized byte[] getBytes() throws IOException {
        if (_bytes == null) {
            try (InputStream in = _in != null ? _in : URLFileSystem.openInputStream(_url)) {
                _bytes = in.readAllBytes();
            }
        }
        return _bytes;
    }
}
