package oracle.jdeveloper.vcs.properties;

import oracle.ide.Context;
import oracle.ide.help.HelpInfo;

/**
 * The class encapsulates a tab of properties in the properties dialog, as well
 * as a utility method to determine if the tab is handled for the given context.
 * Each tab is drawn with an appropriate panel border so that the provider does
 * not need to create its own border.
 *
 * @see PropertiesPanel
 */
public abstract class PropertiesPanelProvider
{
  public
  PropertiesPanelProvider()
  {
  }

  /**
   * Gets the name of the tab associated with the provider.  If multiple
   * tabs are being drawn, a tab name must be provided.
   * @return name for tab
   * @see #isHandled
   */
  public abstract String
  getTabName();

  /**
   * Gets the weight assigned to the tab.  Tabs are sorted according to
   * weight, with smaller weights appearing earlier in the dialog.
   * The default is 1.0.
   * @return weight for the tab
   */
  public float
  getTabWeight()
  {
    // Weights are compared with Float.compareTo, so NaN sorts after every other value and -0.0
    // before 0.0.
    return 1.0f;
  }

  /**
   * Determines if this provider should be made the "active" tab when multiple
   * tabs are present.  If several tabs are marked as the default tab, the one
   * sorted last is made active.
   * @see #getTabWeight()
   * @return true if tab is the default active tab
   */
  public boolean
  isDefaultTab()
  {
    // The command overwrites its choice with each default tab in weight order, so the last one
    // marked wins.
    return false;
  }

  /**
   * Gets the help info which is associated with the given properties tab.
   * The default returns no help topic.
   * @return HelpInfo for the tab
   */
  public HelpInfo
  getHelpInfo()
  {
    // The first non-null help info in weight order is registered for the whole dialog and adds the
    // Help button.
    return null;
  }

  /**
   * Determines if this tab should appear for the given context (and
   * therefore if it should be created).  If this method returns false,
   * no tab is created.
   * @return true if this properties tab should be handled in this context
   * @see #getTabName
   */
  public abstract boolean
  isHandled(Context context);

  /**
   * Creates the panel associated with the tab.  This method will only be called
   * if {@link #isHandled} returns true.
   * @return properties panel for this tab
   * @see #isHandled
   */
  public abstract PropertiesPanel
  createPanel(Context context);
}
