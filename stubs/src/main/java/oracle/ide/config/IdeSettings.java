// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import oracle.ide.panels.Navigable;

/** Keeps the pages registered for the preferences dialog. */
public class IdeSettings {
  private static final List<Navigable> PAGES = new CopyOnWriteArrayList<Navigable>();

  public IdeSettings() { }

  public static void registerUI(Navigable page) { if (page != null) PAGES.add(page); }

  public static List<Navigable> getRegisteredUIs() { return new ArrayList<Navigable>(PAGES); }
}
