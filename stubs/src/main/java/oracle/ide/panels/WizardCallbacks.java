// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

/** Lets a page enable the Back, Next and Finish buttons of its wizard; null leaves a button as it is. */
public interface WizardCallbacks {
  void wizardEnableButtons(Boolean back, Boolean next, Boolean finish);
}
