// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

public class TraversableContext {
  public Object getPropertyStorage() { return null; }
  public WizardCallbacks getWizardCallbacks() { return null; }
  public TraversableContext() { }
}
