// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

/** What the pages of a dialog share: the data they edit and the wizard's buttons. */
public class TraversableContext {
  private final PropertyStorage _storage;
  private WizardCallbacks _callbacks;

  public TraversableContext(PropertyStorage storage) { _storage = storage; }

  public TraversableContext() { this(null); }

  /** The data object the pages edit, e.g. the preferences. */
  public PropertyStorage getPropertyStorage() { return _storage; }

  public WizardCallbacks getWizardCallbacks() { return _callbacks; }
  public void setWizardCallbacks(WizardCallbacks callbacks) { _callbacks = callbacks; }
}
