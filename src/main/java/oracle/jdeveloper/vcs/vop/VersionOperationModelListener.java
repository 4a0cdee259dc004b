package oracle.jdeveloper.vcs.vop;

import java.util.EventListener;

/**
 * Listens for changes to the list of items in the model.
 *
 */
public interface VersionOperationModelListener extends EventListener
{
  /**
   * Callback method for when the model changes. This
   * same listener is notified both when items in the
   * model are changed, as well as when the items
   * are outdated in other ways (such as the decorators
   * changing due to the model becoming complete)
   */
  public void itemsChanged(VersionOperationModelEvent vome);

  /**
   * Callback method for when items have been inserted
   * into the model.
   */
  public void itemsInserted(VersionOperationModelEvent vome);

  /**
   * Callback method for when items have been removed
   * from the model.
   */
  public void itemsRemoved(VersionOperationModelEvent vome);

  /**
   * Callback method for when the model becomes complete, no more items
   * will be added to the store, and all item data should be accessible at
   * the time of the callback
   */
  public void completenessChanged(VersionOperationModelEvent vome);
}
