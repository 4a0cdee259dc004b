package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.Container;
import java.util.Collections;
import java.util.Map;

import javax.swing.Box;

/**
 * An adapter class for VCSOptionsCustomizer that implements all of the methods 
 * of the interface with blank method bodies and methods for returning a 
 * protected component member. <p>Use this adapter class in place of 
 * implementing VCSOptionsCustomizer.
 */
public class VCSOptionsCustomizerAdapter 
  implements VCSOptionsCustomizer
{
  protected Component _component;
  
  /**
   * Constructor
   */
  public VCSOptionsCustomizerAdapter()
  {
    super();
  }

  /** 
   * Called only once and after the constructor method is called. <p>The 
   * framework assumes that the returned component is not null.
   * @see VCSOptionsCustomizer#getComponent()
   */
  public Component getComponent()
  {
    // Created lazily so the framework's non-null requirement holds even if a subclass never sets
    // _component. The same instance is returned afterwards. A subclass can assign _component
    // before the first call.
    if (_component == null)
    {
      _component = Box.createGlue();
    }
      
    return _component;
  }

  /**
   * @see VCSOptionsCustomizer#setOptions(java.util.Map)
   */
  public void setOptions(Map<?, ?> options)
  {
  }

  /**
   * @see VCSOptionsCustomizer#getOptions()
   */
  public Map<?, ?> getOptions()
  {
    // A non-null but immutable empty map, so callers must not add to it.
    return Collections.emptyMap();
  }

  /**
   * @see VCSOptionsCustomizer#validateOptions()
   */
  public void validateOptions() throws VCSException
  {
  }
  
  /**
   * @see VCSOptionsCustomizer#getInitialFocusComponent()
   */
  public Component getInitialFocusComponent()
  {
    return getInitialFocusComponent(getComponent());
  }
  
  /**
   * Depth-first search. Returns c itself if it is focusable, otherwise the first focusable
   * descendant in child order, or null if none is found.
   */
  private Component getInitialFocusComponent(Component c)
  {
    if (c.isFocusable())
    {
      return c;
    }
    
    if (!(c instanceof Container))
    {
      return null;
    }
    
    final Component[]  components = ((Container) c).getComponents();
    
    for (int i = 0; i < components.length; i++)
    {
      c = getInitialFocusComponent(components[i]);
      
      if (c != null)
      {
        return c;
      }
    }
    
    return null;
  }
}
