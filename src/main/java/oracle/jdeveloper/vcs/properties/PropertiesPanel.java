package oracle.jdeveloper.vcs.properties;

import java.awt.Component;

/**
 * The class encapsulates a panel of properties in the properties dialog.  The
 * component returned by the panel will be the entire panel drawn in the dialog.
 *
 * @see PropertiesPanelProvider
 */
public abstract class PropertiesPanel
{
  public
  PropertiesPanel()
  {
  }

  /**
   * Gets the component to draw in the properties dialog.
   * @return component for drawing in the properties dialog
   */
  public abstract Component
  getComponent();

  /**
   * Determines if the panel is editable - the dialog has an OK button and can
   * be committed if this method returns true.
   * @return true if the panel can be edited
   * @see #commitProperties
   */
  public boolean
  isEditable()
  {
    // With no override, this panel contributes no OK button.
    return false;
  }

  /**
   * Stops background worker threads.  Invoked after validation and before
   * the panel's properties are committed.
   * @see #commitProperties
   */
  public void
  stopWorkerThreads()
  {
  }

  /**
   * Validates the panel's property content.  If the content is invalid, a
   * {@link PropertiesVetoException} should be thrown.
   * @throws PropertiesVetoException if the properties are invalid
   * @see #commitProperties
   */
  public void
  validateProperties()
    throws PropertiesVetoException
  {
  }

  /**
   * Commits the changes made to the panel by updating the model - the panel is
   * considered 'applied'.  Before running, any background worker threads are
   * signalled to stop and the content is validated.
   * @see #stopWorkerThreads
   * @see #validateProperties
   */
  public void
  commitProperties()
  {
  }
}
