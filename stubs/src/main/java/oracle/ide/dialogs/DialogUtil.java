// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.net.URL;
import oracle.ide.net.URLChooser;

/** Creates the IDE's file choosers. */
public class DialogUtil {
  public static URLChooser newURLChooser() { return new URLChooser(); }

  public static URLChooser newURLChooser(URL start) {
    URLChooser c = new URLChooser();
    if (start != null) c.setSelectedURL(start);
    return c;
  }

  /** Prepares a chooser for use; nothing to do here. */
  public static void initURLChooser(URLChooser chooser, Object context) { }
}
