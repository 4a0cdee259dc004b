// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.Reader;
import java.nio.charset.Charset;

/** A decoded stream: its reader and the encoding used. */
public class Stream {
    private final Reader _reader;
    private final Charset _encoding;

    public Stream(Reader reader, Charset encoding) {
        _reader = reader;
        _encoding = encoding;
    }

    public Reader getReader() {
        return _reader;
    }

    public Charset getEncoding() {
        return _encoding;
    }
}
