package oracle.jdeveloper.vcs.vop;

import java.util.Collection;
import java.util.Map;

/**
 * Extends the VersionOperationModel interface, adding methods to add, update,
 * replace, and remove elements from the model.
 *
 * @see VersionOperationModel
 */
public interface MutableVersionOperationModel extends VersionOperationModel
{ 
  /**
   * Adds the array of displayables to the model, setting the property values of
   * each item in the array
   *
   * @param items the array of versionoperationmodelitems to add to the model
   */
  public void add(Collection items);

  /**
   * Removes the array of displayables from the model
   *
   * @param items the array of versionoperationmodelitems to remove to the model
   */
  public void remove(Collection items);
  
  /**
   * Replaces the current items with the new items. the internal data should
   * be overwritten, although not reallocated if possible.
   */
  public void replace(Collection items);

  /**
   * Updates the given items to reflect the new list of items passed in
   *
   * @param items the list of comparable items which will be used to update the
   *              elements currently in the store.
   */
  public void update(Collection items);

  /**
   * Sets the complete-ness status of this model
   *
   * @param isComplete true if the model is complete
   */
  public void setComplete(boolean isComplete);
  
  /**
   * Sets all the properties of the given item to the new values
   *
   * @param item the versionoperationmodelitem of the item
   * @param items the list of properties to update
   */
  public void setProperties(int item, Map items);

  /**
   * Sets the properties of the given item to the new values
   */
  public void setProperty(int item, DisplayProperty prop, Object value);
  
  /**
   * Sets all the properties of the given item to the new values
   *
   * @param  item  the versionoperationmodelitem of the item
   * @param  items the list of Property objects to update
   */
  public void setProperties(int item, Collection items);
}
