package oracle.jdeveloper.vcs.vop;

import oracle.ide.model.Displayable;

/**
 * Provides an abstract model for using with VersionOperationPanels.
 * <p>This framework is intended to be minimal, requiring
 * little or no methods to access data. The model must be able
 * to return the number of items in the model, and the Displayable/
 * Locatable object for the given index, as well as the option panel
 * to display and the option panel's model. This implementation
 * does not specify whether or not the datastore is into whether the model
 * should include the file, or the property object associated with
 * that file, and any other optional pieces.</p>
 *
 * Notion of a VersionOperation file being complete: A version
 * operation does NOT have to be marked as complete for the VersionOperationPanel
 * implementation to be able to display the model's data while guaranteeing
 * model integrity. However if a model is to inform the VersionOperationPanel
 * other objects that it has completed fetching its model, then it should fire
 * off a VersionOperationModelEvent instance with the isComplete flag set to true.
 *
 * Model implementations should also try to retain Locatable/Displayable
 * instances if possible, as VersionOperationPanel implementations usually
 * maintain meaningful selections in the items they display.
 */
public interface VersionOperationModel
{
  /**
   * Returns the number of objects in the VersionOperationStore
   */
  public int getCount();
  /**
   * Returns true if the model is "complete" and no further versions will be added
   *
   * @return isComplete true if the model is complete
   */
  public boolean isComplete();
  /**
   * Returns the corresponding displayable instance located at the given position.
   */
  public Displayable getItem(int position);
  /**
   * Returns all items in the model.
   */
  public Displayable[] getItems();
  /**
   * Returns the category of the given displayable.
   *
   * @param displayable the item whose category is requested
   * @return the category, or null if the item could not be found
   */
  public Displayable getCategory(Displayable displayable);
  /**
   * Returns an array of DisplayProperty instances
   */
  public DisplayProperty[] getProperties();
  /**
   * Obtains the value for the given DisplayProperty.
   */
  public Object getPropertyValue(DisplayProperty property, int row);
  
  /**
   * Performs the actual setting of the PropertyValue for the given property.
   * The method should try to set the property value and do nothing if that
   * is not possible for the given property.
   */
  public void setProperty(int row, DisplayProperty property, Object o);
  
  /**
   * Adds the given listener to the list of listeners notified when
   * the contents of the model change
   *
   * @param listener the listener to begin receiving events from this model
   */
  public void addVersionOperationModelListener(VersionOperationModelListener listener);

  /**
   * Removes the given listener from the list of vcs operation listeners
   *
   * @param listener custom listener for user specified files
   */
  public void removeVersionOperationListener(VersionOperationModelListener listener);
  
  /**
   * Returns true if this model accepts directories as items; false by
   * default.
   */
  public default boolean allowDirectories()
  {
    // Models that hold directory items override this to return true.
    return false;
  }
}
