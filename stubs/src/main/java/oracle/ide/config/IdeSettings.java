// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import oracle.ide.panels.Navigable;

public class IdeSettings {
  public static void registerUI(Navigable a0) { }
  public IdeSettings() { }
}
