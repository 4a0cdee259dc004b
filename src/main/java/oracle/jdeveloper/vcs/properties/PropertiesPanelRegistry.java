package oracle.jdeveloper.vcs.properties;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Registry of properties tabs installed into the properties dialog.  New tabs
 * should register their providers here and they will be drawn in the
 * properties dialog if their handle methods return true.
 *
 * @see PropertiesPanel
 * @see PropertiesPanelProvider
 */
public class PropertiesPanelRegistry
{
  /**
   * Plain list: duplicates are kept, so registering a provider twice yields two tabs.
   */
  private static final Collection _providers = new ArrayList();


  private
  PropertiesPanelRegistry()
  {
  }

  /**
   * Registers a panel provider.
   */
  public final static void
  registerPanelProvider(
    PropertiesPanelProvider providerClass)
  {
    _providers.add(providerClass);
  }

  /**
   * De-registers a panel provider.
   */
  public final static void
  deregisterPanelProvider(
    PropertiesPanelProvider providerClass) {
    // Removes only the first equal entry if it was registered more than once.
    _providers.remove(providerClass);
  }

  /**
   * Returns all registered properties tab providers.
   * @return array of panel providers
   */
  public final static PropertiesPanelProvider[]
  getPanelProviders()
  {
    // Returns a new array, so callers cannot change the registry through it.
    return (PropertiesPanelProvider[])_providers.toArray(
      new PropertiesPanelProvider[0]);
  }

}
