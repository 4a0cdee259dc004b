package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.MenuConstants;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/**
 * A VCS-specific ContextMenuListener for adding extra items to the context
 * menu.
 */
public abstract class VCSContextMenuListener implements ContextMenuListener
{
  /**
   * Prevent this action from ever being treated as a default action on the
   * specified Context.
   * 
   * @param context The Context in which the default action applies.
   * @return Always returns <code>false</code>.
   */
  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
  
  /**
   * Do nothing since there is no special handling we need to do for menu
   * hides.
   * 
   * @param popup The ContextMenu that is about to be hidden.
   */
  public void menuWillHide(ContextMenu popup)
  {
  }
  
  /**
   * If the specified ContextMenu is the menu we should be handling, add any
   * extra items.  Otherwise this method does nothing.
   * 
   * @param popup The ContextMenu that is about to be shown.
   */
  public void menuWillShow(ContextMenu popup)
  {
      // Nothing is added when the menu has no context. When a VCS id was given, nothing is added
      // unless the active extension has that id. A null id skips that check.
      Context context = popup.getContext();
      
      if(context == null)
      {
          return;
      }
      
      if(_vcsId != null)
      {
          VCSExtension extension = VCSExtensionUtils.getActiveExtension(context);
          if(extension == null || ! extension.getId().equals(_vcsId))
          {
              return;
          }
      }
      
      // A null or empty result both mean no items are added.
      Component[] items = getContextMenuItems(context);
      if(items != null && items.length > 0)
      {
          for(int i = 0; i < items.length; i++)
          {
              // Every item goes into the section from getSection(). Subclasses override that
              // method to move their items elsewhere.
              popup.add(items[i], getSection(), false);
          }
      }
  }
  
  protected abstract Component[] getContextMenuItems(Context context);
  
  protected float getSection()
  {
      return MenuConstants.SECTION_ADDITIONAL_CTXT_MENU;
  }

  /**
   * Instances of this class can be constructed without specifying the VCS ID.
   * In that case it is up to the client to restrict the selections.
   */
  public VCSContextMenuListener(String vcsId)
  {
      _vcsId = vcsId;
  }
  
  private final String _vcsId;
}
