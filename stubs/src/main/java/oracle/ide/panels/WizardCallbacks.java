// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

public class WizardCallbacks {
  public void wizardEnableButtons(Boolean a0, Boolean a1, Boolean a2) { }
  public WizardCallbacks() { }
}
