// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.net.URL;
import oracle.ide.net.URLChooser;

public class DialogUtil {
  public static void initURLChooser(URLChooser a0, Object a1) { }
  public static URLChooser newURLChooser() { return null; }
  public static URLChooser newURLChooser(URL a0) { return null; }
  public DialogUtil() { }
}
