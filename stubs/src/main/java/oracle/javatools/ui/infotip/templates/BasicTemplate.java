// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip.templates;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class BasicTemplate implements Template {
  public BasicTemplate(JComponent a0) { }
  public BasicTemplate(JPanel a0) { }
  public BasicTemplate() { }
}
