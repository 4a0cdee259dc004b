// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.net.URL;
import oracle.ide.Context;

public class OpenCommand {
  public OpenCommand() { }
  public void openURL(URL a0) { }
  public void setContext(Context a0) { }
}
