// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.swing.JComponent;
import oracle.ide.Context;

/** Adds components to the main window's dynamic menu for the current context. */
public class DynamicMenuListener {
  public JComponent[] gatherDynamicActions(Context context) { return new JComponent[0]; }
}
