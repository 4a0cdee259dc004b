// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.Component;
import javax.swing.Box;
import oracle.bali.ewt.dialog.JEWTDialog;

public class OnePageWizardDialogFactory {
  public static JEWTDialog createJEWTDialog(Box a0, Object a1, String a2) { return null; }
  public static JEWTDialog createJEWTDialog(Component a0, Component a1, Object a2, String a3, int a4) { return null; }
  public static JEWTDialog createJEWTDialog(Component a0, Object a1, String a2) { return null; }
  public OnePageWizardDialogFactory() { }
}
