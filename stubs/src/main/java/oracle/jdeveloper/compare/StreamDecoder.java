// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Decodes file contents to text. A UTF-8 byte order mark wins over the given encoding. */
public class StreamDecoder {
    public static String getDefaultEncoding(URL url) {
        return StandardCharsets.UTF_8.name();
    }

    public static Stream getStream(String suffix, InputStream in, String encoding) throws IOException {
        Charset charset;
        try {
            charset = encoding != null ? Charset.forName(encoding) : StandardCharsets.UTF_8;
        } catch (IllegalArgumentException e) {
            charset = StandardCharsets.UTF_8;
        }
        BufferedInputStream bin = new BufferedInputStream(in);
        bin.mark(3);
        byte[] bom = new byte[3];
        int n = bin.readNBytes(bom, 0, 3);
        if (n == 3 && (bom[0] & 0xff) == 0xef && (bom[1] & 0xff) == 0xbb && (bom[2] & 0xff) == 0xbf) {
            charset = StandardCharsets.UTF_8;
        } else {
            bin.reset();
        }
        return new Stream(new InputStreamReader(bin, charset), charset);
    }
}
