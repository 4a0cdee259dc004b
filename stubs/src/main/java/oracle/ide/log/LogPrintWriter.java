// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.log;

import java.io.PrintWriter;

public class LogPrintWriter extends PrintWriter {
  public LogPrintWriter(LogPage a0) { super(new java.io.StringWriter()); }
  public LogPrintWriter() { super(new java.io.StringWriter()); }
}
