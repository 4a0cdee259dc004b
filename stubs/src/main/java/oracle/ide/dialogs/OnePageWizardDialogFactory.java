// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.Component;
import oracle.bali.ewt.dialog.JEWTDialog;

/** Builds a modal dialog with OK and Cancel around one page. */
public class OnePageWizardDialogFactory {
  public static JEWTDialog createJEWTDialog(Component page, Object helpId, String title) {
    return createJEWTDialog(null, page, helpId, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
  }

  public static JEWTDialog createJEWTDialog(Component parent, Component page, Object helpId, String title, int buttons) {
    JEWTDialog d = JEWTDialog.createDialog(parent, title, buttons);
    d.setContent(page);
    return d;
  }
}
