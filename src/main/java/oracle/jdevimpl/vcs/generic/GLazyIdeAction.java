/*
 * Builds or reuses the IdeAction for a generic profile command and attaches a property resolver
 * that maps standard Action keys to bundle keys derived from a resource prefix. Both public
 * getAction overloads funnel into one private method, which configures an action only the first
 * time its command id is seen; later calls return the existing action unchanged. The resolver
 * answers the small-icon property from either a directly supplied Icon or a named icon reference
 * looked up in a fixed table, and hands every other property to the bundle lookup in the
 * superclass.
 */
package oracle.jdevimpl.vcs.generic;

import java.util.HashMap;
import java.util.Map;

import javax.ide.util.MetaClass;
import javax.swing.Icon;

import oracle.ide.controller.IdeAction;
import oracle.ideri.util.BundlePropertyResolver;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;

/**
 * Resolves Action bundle property values for generic profile actions.
 */
final class GLazyIdeAction
  extends BundlePropertyResolver
{
  /**
   * The constructors set at most one of these two fields; the other is always null, so get picks
   * its icon source by whichever is non-null.
   */
  private final String _iconRef;
  private final Icon _icon;

  // known vcs icon references
  private static final Map<String, String> sIconReferences = new HashMap<String, String>(10);
  static 
  {
    sIconReferences.put("oracle.jdeveloper.vcs.icon.ADD", "add.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.ADD_ALL", "add.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.UNDO_CHECKOUT", "clear.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.COMPARE_PREVIOUS", "compare_previous.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.MERGE", "union.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.SYNCHRONIZE", "update.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.SYNCHRONIZE_ALL", "update.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.CHECK_IN", "commit2.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.CHECK_IN_ALL", "commit2.png");
    sIconReferences.put("oracle.jdeveloper.vcs.icon.PENDING_CHANGES", "pendingchanges.png");    
  }
  
  protected GLazyIdeAction(Icon icon, String resourceClass, ClassLoader resourceClassLoader, Map map)
  {
      super(resourceClass, resourceClassLoader, map);
      _iconRef = null;
      _icon = icon;
  }

  protected GLazyIdeAction(String iconRef, String resourceClass, ClassLoader resourceClassLoader, Map map) 
  {
    super(resourceClass, resourceClassLoader, map);
    _iconRef = iconRef;
    _icon = null;
  }  

  public static IdeAction getAction(int commandId, MetaClass commandClass, Class resourceClass,
                                    String resourcePrefix, Icon icon) 
  {
    return getAction(commandId, commandClass, resourceClass, resourcePrefix, null, icon);
  }

  public static IdeAction getAction(int commandId, MetaClass commandClass, Class resourceClass,
                                    String resourcePrefix, String iconReference) 
  {
    return getAction(commandId, commandClass, resourceClass, resourcePrefix, iconReference, null);
  }

  /**
   * When IdeAction.find already returns an action, nothing below runs, so a second call with a
   * different prefix, icon or command class leaves the first configuration in place.
   */
  private static final IdeAction getAction(int commandId, MetaClass commandClass, Class resourceClass,
                                           String resourcePrefix, String iconReference, Icon icon) 
  {
    IdeAction action = IdeAction.find(commandId);
    if (action == null) 
    {
      //if null, creates a new action with the given id
      action = IdeAction.get(commandId);
      
      // Keys are Action property names and values are bundle keys; e.g. prefix "COMMIT" yields
      // "COMMIT_NAME" for Name and "COMMIT_TOOLTIP" for ShortDescription.
      HashMap map = new HashMap();
      map.put("SmallIcon", resourcePrefix + "_ICON");
      map.put("Name", resourcePrefix + "_NAME");
      map.put("NoCtxName", resourcePrefix + "_INDEPENDENT_NAME");
      map.put("MnemonicKey", resourcePrefix + "_MNEMONIC");
      map.put("ShortDescription", resourcePrefix + "_TOOLTIP");
      
      // A supplied Icon wins over a reference; if both are null the reference path still runs, and
      // get then resolves SmallIcon through the "_ICON" bundle key.
      if (icon != null) 
      {
        action.addPropertyResolver(new GLazyIdeAction(icon, resourceClass.getName(),
                                                      resourceClass.getClassLoader(), map));
      } 
      else 
      {
        action.addPropertyResolver(new GLazyIdeAction(iconReference, resourceClass.getName(),
                                                      resourceClass.getClassLoader(), map));        
      }
      
      action.putValue("Category", VCSMenuConstants.ACTION_CATEGORY_VERSIONING);
      action.setCommand(commandClass);
      // New actions start disabled until some update enables them.
      action.setEnabled(false);
    }
    return action;
  }
  
  @Override
  public Object get(String property) 
  { 
    // The property is compared with ==, so only the same String instance as IdeAction.SMALL_ICON
    // takes these branches; an equal but distinct string goes to the superclass.
    if(property == IdeAction.SMALL_ICON && _icon != null)
    {
      return _icon;
    }
    else if(property == IdeAction.SMALL_ICON && _iconRef != null)
    {
      // An unknown reference returns null here rather than falling back to the "_ICON" bundle key.
      return resolveIconReference(_iconRef);
    }
    else
    {
      return super.get(property); 
    }
  }

  // resolve known vcs icon reference
  private Icon resolveIconReference(String iconRef)
  {
    String id = sIconReferences.get(iconRef);
    if(id != null)
    {
      return VCSIconArb.getIcon(id);
    }
    return null;
  }
}
