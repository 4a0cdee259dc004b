// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.cmd;

import java.net.URL;
import oracle.ide.Context;

public class NewProjectContext {
  public static void setProjectDirectory(Context a0, URL a1) { }
  public static void setProjectName(Context a0, String a1) { }
  public static void setResetURLCache(Context a0, boolean a1) { }
  public static void setSupportsAutoFill(Context a0, boolean a1) { }
  public NewProjectContext() { }
}
