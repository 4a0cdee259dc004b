// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

/** Runs wizard and one-page dialogs. */
public class WizardLauncher {
  /** Shows the dialog modally; true when it was closed with OK. */
  public static boolean runDialog(JEWTDialog dialog) {
    try { return dialog.runDialog(); }
    finally { dialog.dispose(); }
  }
}
