/*
 * Supplies the property storage and change notification that a Swing Action needs, so annotation
 * actions only have to add behaviour. Values live in a map that starts with the constructor's name
 * under "Name", which is the key Swing uses for Action.NAME. Each change to a value or to the
 * enabled flag goes through one notifier that tells every registered listener. actionPerformed
 * does nothing here.
 */
package oracle.jdeveloper.vcs.annotations;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;

public abstract class AnnotationAction implements Action
{
  private Map<String, Object> _properties;
  private Set<PropertyChangeListener> _listeners;
  private boolean _enabled;
  
  public AnnotationAction(String name)
  {
    super();
    _properties = new HashMap<String, Object>();
    _listeners = new HashSet<PropertyChangeListener>();
    _enabled = true;
    _properties.put("Name", name);
  }

  public Object getValue(String key)
  {
    return _properties.get(key);
  }

  public void putValue(String key, Object value)
  {
    // Map.put returns the previous value, or null if the key was absent, so a first assignment
    // reports null as the old value.
    Object oldValue = _properties.put(key, value);
    firePropertyChange(key, oldValue, value);
  }

  public void setEnabled(boolean value)
  {
    boolean oldValue = _enabled;
    _enabled = value;
    firePropertyChange("enabled", Boolean.valueOf(oldValue), Boolean.valueOf(value));
  }

  private void firePropertyChange(String name, Object oldValue, Object newValue)
  {
    // Events are skipped only when a non-null old value equals the new one, so a change from null
    // always fires, even to null.
    if (oldValue != null && oldValue.equals(newValue))
    {
      return;
    }
    PropertyChangeEvent event = new PropertyChangeEvent(this, name, oldValue, newValue);
    // Dispatching over an array copy lets a listener add or remove listeners during the callback
    // without breaking the iteration over the HashSet.
    for (PropertyChangeListener listener : _listeners.toArray(new PropertyChangeListener[0]))
    {
      listener.propertyChange(event);
    }
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // The set ignores a listener that is already registered, so each listener gets one call per
    // event, in no fixed order.
    _listeners.add(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _listeners.remove(listener);
  }

  public void actionPerformed(ActionEvent e)
  {
  }  
}
