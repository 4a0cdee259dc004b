// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.Reader;
import java.nio.charset.Charset;

public class Stream {
  public Charset getEncoding() { return null; }
  public Reader getReader() { return null; }
  public Stream() { }
}
