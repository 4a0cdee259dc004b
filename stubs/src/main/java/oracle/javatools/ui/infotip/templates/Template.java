// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip.templates;

import javax.swing.JComponent;

/** The content of an info tip. */
public interface Template {
  JComponent getComponent();
}
