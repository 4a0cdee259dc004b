// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.wizard;

import java.awt.Cursor;

public class WizardDialog {
  public void setCursor(Cursor a0) { }
  public void setVisible(boolean a0) { }
  public WizardDialog() { }
}
