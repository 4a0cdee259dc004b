// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class VersioningMenuBuilder {
  public VersioningMenuBuilder(JMenu a0, String a1) { }
  public void add(JComponent a0, float a1) { }
  public void add(JMenuItem a0, float a1) { }
  public void purge() { }
  public VersioningMenuBuilder() { }
}
