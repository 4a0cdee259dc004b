// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.log;

import java.io.PrintWriter;
import java.io.Writer;

/** Prints onto a log page. */
public class LogPrintWriter extends PrintWriter {
  public LogPrintWriter(final LogPage page) {
    super(new Writer() {
      public void write(char[] buf, int off, int len) { page.log(new String(buf, off, len)); }
      public void flush() { }
      public void close() { }
    }, true);
  }

  public LogPrintWriter() { this(LogManager.getLogManager().getMsgPage()); }
}
