// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public class WizardLauncher {
  public static boolean runDialog(JEWTDialog a0) { return false; }
  public WizardLauncher() { }
}
