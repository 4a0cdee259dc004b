// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import oracle.javatools.data.PropertyStorage;

public class Preferences {
  public static PropertyStorage getPreferences() { return null; }
  public Preferences() { }
}
