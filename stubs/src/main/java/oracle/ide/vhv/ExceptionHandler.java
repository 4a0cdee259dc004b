// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.awt.Window;

public class ExceptionHandler {
  public void handleException(Exception a0, Window a1) { }
  public ExceptionHandler() { }
}
