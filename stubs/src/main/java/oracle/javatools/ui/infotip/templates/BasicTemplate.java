// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip.templates;

import javax.swing.JComponent;

/** An info tip showing one component. */
public class BasicTemplate implements Template {
  private final JComponent _component;

  public BasicTemplate(JComponent component) { _component = component; }

  public JComponent getComponent() { return _component; }
}
