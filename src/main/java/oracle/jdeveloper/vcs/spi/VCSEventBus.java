/*
 * A static registry of components that broadcasts each message to every registered component.
 * Adding or removing a component locks the list and drops a cached array snapshot. getComponents
 * rebuilds the snapshot lazily, and send iterates it, so changes made during delivery affect only
 * later broadcasts.
 */
package oracle.jdeveloper.vcs.spi;

import java.util.ArrayList;

import oracle.ide.util.Assert;

/**
 * Event bus for communicating between various VCS components.
 * 
 */
public class VCSEventBus
{
  private static ArrayList<VCSEBComponent> _components =
    new ArrayList<VCSEBComponent>();
  /**
   * Null means the snapshot is stale and must be rebuilt from _components.
   */
  private static VCSEBComponent[] _copyComponents;
  
  private VCSEventBus()
  {
    
  }
  
  public static void addToBus(final VCSEBComponent component)
  {
    synchronized (_components)
    {
      _components.add(component);
      _copyComponents = null;
    }
  }
  
  public static void removeFromBus(final VCSEBComponent component)
  {
    synchronized (_components)
    {
      _components.remove(component);
      _copyComponents = null;
    }
  }
  
  public static VCSEBComponent[] getComponents()
  {
    synchronized (_components)
    {
      if (_copyComponents == null)
      {
        _copyComponents =
          _components.toArray(new VCSEBComponent[_components.size()]);
      }
      // The same array goes to every caller until the next add or remove, so callers must not
      // modify it.
      return _copyComponents;
    }
  }
  
  public static void send(final VCSEBMessage message)
  {
    final VCSEBComponent[] components = getComponents();
    
    for (int i = 0; i < components.length; i++)
    {
      try
      {
        components[i].handleMessage(message);
      }
      catch (Throwable t)
      {
        // Catching Throwable keeps one failing handler from stopping delivery to the rest.
        Assert.printStackTrace(t);
      }
    }
  }
}
