// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

public class StreamDecoder {
  public static String getDefaultEncoding(URL a0) { return null; }
  public static Stream getStream(String a0, InputStream a1, String a2) { return null; }
  public static Stream getStream(String a0, ByteArrayInputStream a1, String a2) { return null; }
  public StreamDecoder() { }
}
