// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.MainWindow;

public class WaitCursor {
  public WaitCursor(JEWTDialog a0) { }
  public WaitCursor(WizardDialog a0) { }
  public WaitCursor(Component a0) { }
  public WaitCursor(MainWindow a0) { }
  public void dispose() { }
  public void hide() { }
  public void show() { }
  public void show(int a0) { }
  public WaitCursor() { }
}
