// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import javax.swing.Icon;

/** Gives strings and images by key. */
public interface Picker {
  String getString(String key);

  Icon getImage(String key);
}
