package oracle.jdevimpl.vcs.vop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.model.Displayable;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationModelEvent;
import oracle.jdeveloper.vcs.vop.VersionOperationModelListener;

/**
 * Item list with optional per-item property maps and listener notification. When properties are
 * given, m_propertyValues holds one Map per item at the same index as m_items, and add, remove and
 * replace keep both lists in step.
 */
public class ClientVersionOperationModel implements MutableVersionOperationModel {
  /**
   * Constructs a {@code ClientVersionOperationModel}.
   */
  public ClientVersionOperationModel() {
    super();
    // Without properties no value maps are kept, and getPropertyValue returns null for every item.
    m_properties = null;
    m_propertyValues = null;
  }

  /**
   * @param properties
   */
  public ClientVersionOperationModel(DisplayProperty[] properties) {
    super();
    m_properties = properties;
    // Starts empty; add appends one empty map for each new item.
    m_propertyValues = new ArrayList();
  }

  /**
   * Add this collection of items to the underlying model. If the items are
   * already in the model, then they will not be inserted again. If we are
   * providing user properties, then this will set the user properties
   * corresponding to this set of items to empty {@code Map}s.
   * @param coll
   * @see #getProperties
   */
  public synchronized void add(Collection coll) {
    // Returning early avoids firing an insert event for nothing.
    if (coll.isEmpty()) {
      return;
    }

    // Items already present are skipped, so the fired range covers only new items. For example, 3
    // items plus 2 new ones gives start 3 and end 4. If every item was already present, end is
    // start - 1.
    int start = getCount();
    for (Iterator i = coll.iterator(); i.hasNext(); ) {
      Object item = i.next();
      // contains is a linear equals scan, so adding n items to m items costs about n*m
      // comparisons.
      if (!m_items.contains(item)) {
        m_items.add(item);
        if (m_properties != null) {
          m_propertyValues.add(new HashMap());
        }
      }
    }
    int end = getCount() - 1;
    fireItemsInserted(start, end);
  }

  /**
   * Remove this collection of items from the underlying model.
   * @param coll
   */
  public synchronized void remove(Collection coll) {
    if (coll.isEmpty()) {
      return;
    }

    for (Iterator i = coll.iterator(); i.hasNext(); ) {
      Object o = i.next();
      int idx;
      // The index is looked up per item because each removal shifts later items down. One removal
      // event fires per item, using its index at the moment it is removed.
      if ((idx = m_items.indexOf(o)) >= 0) {
        m_items.remove(idx);
        if (m_properties != null) {
          m_propertyValues.remove(idx);
        }
        fireItemsRemoved(idx, idx);
      }
    }
  }

  /**
   * Request to update the display of these items.
   * @param coll
   */
  public synchronized void update(Collection coll) {
    // An empty model has nothing to refresh. Items not in the model are ignored.
    if (m_items.isEmpty()) {
      return;
    }

    for (Iterator i = coll.iterator(); i.hasNext(); ) {
      int index = m_items.indexOf(i.next());
      if (index >= 0) {
        fireItemsChanged(index, index);
      }
    }
  }

  /**
   * Overwrite all of the existing items with this new collection. If the items
   * are already in the model, then they will not be inserted again. If we are
   * providing user properties, then calling this method will clear all existing
   * user properties and create new empty user properties {@code Map}s.
   * @param coll
   */
  public synchronized void replace(Collection coll) {
    // Replacement clears everything and then re-adds. The removal event passes changing=true so
    // listeners can tell it from a plain removal.
    boolean wasEmpty = m_items.isEmpty();
    if (!wasEmpty) {
      int last = getCount() - 1;
      m_items.clear();
      if (m_propertyValues != null) {
        m_propertyValues.clear();
      }
      fireItemsRemoved(0, last, true);
    }

    if (coll.isEmpty()) {
      if (!wasEmpty) {
        // When the new collection is empty, an empty insert range (0, -1) still follows a removal.
        fireItemsInserted(0, -1);
      }
    } else {
      // Here getCount() is 0, so add reports the inserted range starting at 0.
      add(coll);
    }
  }

  /**
   * Not synchronized, and requires the model to have been built with properties. itemIndex must
   * already exist.
   */
  public void setProperties(int itemIndex, Map properties) {
    m_propertyValues.set(itemIndex, properties);
    fireItemsChanged(itemIndex, itemIndex);
  }

  public void setProperty(int itemIndex, DisplayProperty property,
                          Object value) {
    ((Map)m_propertyValues.get(itemIndex)).put(property, value);
    fireItemsChanged(itemIndex, itemIndex);
  }

  /**
   * Maps overwrite entries in order from startIndex. Each index must already exist, because
   * List.set does not grow the list.
   */
  public void setProperties(int startIndex, Collection propertyCollection) {
    int start = startIndex;
    int end = startIndex;
    for (Iterator i = propertyCollection.iterator(); i.hasNext(); ) {
      m_propertyValues.set(end++, (Map)i.next());
    }

    if (end > start) {
      fireItemsChanged(start, end - 1);
    }
  }

  public final synchronized void setComplete(boolean isComplete) {
    // The event fires only on a real change.
    if (m_isComplete != isComplete) {
      m_isComplete = isComplete;
      fireCompletenessChanged();
    }
  }

  public final synchronized boolean isComplete() {
    return m_isComplete;
  }

  public synchronized int getCount() {
    return m_items.size();
  }

  public synchronized Displayable getItem(int index) {
    return (Displayable)m_items.get(index);
  }

  public synchronized Displayable[] getItems() {
    return (Displayable[])m_items.toArray(new Displayable[0]);
  }

  public Displayable getCategory(Displayable item) {
    return null;
  }

  public DisplayProperty[] getProperties() {
    return m_properties;
  }

  public synchronized Object getPropertyValue(DisplayProperty property,
                                              int itemIndex) {
    if (m_propertyValues == null) {
      return null;
    }
    // A null entry is tolerated, since setProperties may store null.
    Map map = (Map)m_propertyValues.get(itemIndex);
    if (map == null) {
      return null;
    }
    return map.get(property);
  }

  public void addVersionOperationModelListener(VersionOperationModelListener l) {
    m_listeners.add(l);
  }

  public void removeVersionOperationListener(VersionOperationModelListener l) {
    m_listeners.remove(l);
  }

  /**
   * Fire the {@code VersionOperationModelEvent#COMPLETENESS_CHANGED}
   * event.
   */
  protected void fireCompletenessChanged() {
    if (!m_listeners.isEmpty()) {
      // The listeners are copied so a listener can add or remove listeners during dispatch without
      // a ConcurrentModificationException.
      ArrayList l = new ArrayList(m_listeners);
      VersionOperationModelEvent event =
        new VersionOperationModelEvent(this);
      for (Iterator i = l.iterator(); i.hasNext(); ) {
        ((VersionOperationModelListener)i.next()).completenessChanged(event);
      }
    }
  }

  /**
   * Fire the {@code VersionOperationModelEvent#ITEMS_INSERTED}
   * event.
   */
  protected void fireItemsInserted(int start, int end) {
    // Guards against re-entry: an insert, remove or change event raised from inside a listener
    // callback is dropped, not queued.
    if (m_firingEvents) {
      return;
    }

    m_firingEvents = true;
    try {
      if (!m_listeners.isEmpty()) {
        ArrayList l = new ArrayList(m_listeners);
        VersionOperationModelEvent event =
          new VersionOperationModelEvent(this, start, end);
        for (Iterator i = l.iterator(); i.hasNext(); ) {
          ((VersionOperationModelListener)i.next()).itemsInserted(event);
        }
      }
    } finally {
      // Reset in finally so a throwing listener does not block all later events.
      m_firingEvents = false;
    }
  }

  /**
   * Fire the {@code VersionOperationModelEvent#ITEMS_REMOVED}
   * event.
   */
  protected void fireItemsRemoved(int start, int end) {
    fireItemsRemoved(start, end, false);
  }

  /**
   * Fire the {@code VersionOperationModelEvent#ITEMS_REMOVED}
   * event.
   */
  protected void fireItemsRemoved(int start, int end, boolean changing) {
    if (m_firingEvents) {
      return;
    }

    m_firingEvents = true;
    try {
      if (!m_listeners.isEmpty()) {
        ArrayList l = new ArrayList(m_listeners);
        VersionOperationModelEvent event =
          new VersionOperationModelEvent(this, start, end, changing);
        for (Iterator i = l.iterator(); i.hasNext(); ) {
          ((VersionOperationModelListener)i.next()).itemsRemoved(event);
        }
      }
    } finally {
      m_firingEvents = false;
    }
  }

  /**
   * Fire the {@code VersionOperationModelEvent#ITEMS_CHANGED}
   * event.
   */
  protected void fireItemsChanged(int start, int end) {
    if (m_firingEvents) {
      return;
    }

    m_firingEvents = true;
    try {
      if (!m_listeners.isEmpty()) {
        ArrayList l = new ArrayList(m_listeners);
        VersionOperationModelEvent event =
          new VersionOperationModelEvent(this, start, end);
        for (Iterator i = l.iterator(); i.hasNext(); ) {
          ((VersionOperationModelListener)i.next()).itemsChanged(event);
        }
      }
    } finally {
      m_firingEvents = false;
    }
  }

  /**
   * A new model starts out complete.
   */
  private boolean m_isComplete = true;
  private final List m_items = new ArrayList();
  private final List m_propertyValues;
  private final DisplayProperty[] m_properties;
  private final List m_listeners = new ArrayList(1);
  /**
   * Shared by the insert, remove and change events. Completeness events do not check it.
   */
  private boolean m_firingEvents;
}
