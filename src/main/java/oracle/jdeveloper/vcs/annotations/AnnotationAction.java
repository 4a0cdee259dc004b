package oracle.jdeveloper.vcs.annotations;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;

/**
 * Minimal Action backed by a property map. The constructor stores the name under "Name", the value
 * of Action.NAME, so getValue(Action.NAME) returns it.
 */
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
    _properties.put(key, value);
  }

  public void setEnabled(boolean value)
  {
    _enabled = value;
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Listeners are held in a set, so adding the same listener twice registers it only once.
    _listeners.add(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _listeners.remove(listener);
  }

  /**
   * Does nothing by default; subclasses supply the behaviour.
   */
  public void actionPerformed(ActionEvent e)
  {
  }  
}
