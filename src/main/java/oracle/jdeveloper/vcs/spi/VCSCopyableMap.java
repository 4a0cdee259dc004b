package oracle.jdeveloper.vcs.spi;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.config.ChangeEventSource;
import oracle.javatools.util.Copyable;

/**
 * A copyable preference object which stores its data in a Map.
 */
@Deprecated
public class VCSCopyableMap<K, V> extends ChangeEventSource implements Copyable
{
  public VCSCopyableMap()
  {
    _map = new HashMap<K, V>();
  }
  
  /**
   * Creates a new VCSCopayableMap to represent the specified Map.
   * 
   * @param map A Map representing the preference object being copied.
   */
  public VCSCopyableMap(Map<K, V> map)
  {
    // The given map is held as is and shared with the caller, so the caller's later changes show
    // here.
    _map = map;
  }
  
  /**
   * Copies data in this VCSCopyableMap to the specified target, returning
   * that target.  If null is specified, a new VCSCopyableMap object will
   * be created and returned.  Otherwise, the specified target must be a
   * VCSCopyableMap object.
   * 
   * @param target A Copyable object to which this VCSCopyableMap will be
   *               copied.
   * @return The target of the copy operation.
   */
  public Object copyTo(Object target)
  {
    // A null target gets a new instance from createInstance. A non-null target that is not a
    // VCSCopyableMap throws ClassCastException.
    VCSCopyableMap copy =
      target != null ? (VCSCopyableMap)target : createInstance();
    copy.setMap(_map);
    // Fired after the copy, so listeners see the new contents.
    copy.fireChangeEvent();
    return copy;
  }

  /**
   * Sets the map which represents the preferences in this object.
   * 
   * @param map The new map.
   */
  public void setMap(Map<K, V> map)
  {
    // Entries are copied into the map this object already holds, so getMap always returns the same
    // map instance, and the argument is not retained.
    _map.clear();
    _map.putAll(map);
  }
  
  /**
   * Retrieves the map which represents the preferences in this object.
   * 
   * @return The current map.
   */
  public Map<K, V> getMap()
  {
    return _map;
  }
  
  /**
   * Fires a change event and specifies the source.
   * 
   * @param source The source of the change.
   */
  public void fireChangeEventFromSource(Object source)
  {
    super.fireChangeEvent(source);
  }
  
  /**
   * Creates an instance of this class.  This is used by {@link #copyTo(Object)}
   * when null is passed as a target.  This makes it possible for subclasses
   * to use the copyTo() method without having to create any new instances.  If
   * a subclass does not override this method, the instance returned will be a
   * VCSCopyableMap instead of the appropriate subclass.
   * 
   * @return An object which is an instance of the proper subclass and can be
   *         used as a target of copyTo().
   */
  protected VCSCopyableMap<K, V>  createInstance()
  {
    return new VCSCopyableMap<K, V>();
  }
  
  /**
   * The map that stores the preference data.
   */
  private final Map<K, V> _map;
}
