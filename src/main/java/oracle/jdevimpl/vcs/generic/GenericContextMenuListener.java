/*
 * Builds the versioning entries of the right-click menu from a profile's menu definitions.
 * getContextMenuItems first adds top-level items from the main context menu, each force-updated
 * and kept only if enabled, then builds a versioning submenu from either the operations menu or
 * the versioning context menu, and appends history, version tree, properties and pending-changes
 * entries in later sections. addDynamicMenuItems shares a one-element float array with its caller
 * so section numbers keep counting across both. Action references that resolve to no command id
 * are logged and skipped.
 */
package oracle.jdevimpl.vcs.generic;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.properties.PropertiesCommand;
import oracle.jdeveloper.vcs.spi.VCSContextMenuListener;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdevimpl.vcs.generic.changelist.ViewPendingChangesAction;
import oracle.jdevimpl.vcs.generic.profile.MenusInfo;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionsInfo;

/**
 * The VCS Context menu creator and action filtering system on the right-click
 * popup in IDE Views. 
 */
public class GenericContextMenuListener 
  extends VCSContextMenuListener
{
  private final VCSProfile _client;
  private final ProfileInfo _profileInfo;
  private final Logger _logger;

  /**
   * Accepts the required data for this listener.
   */
  public GenericContextMenuListener(VCSProfile client, ProfileInfo profile, Logger logger)
  {
    super(client.getId());
    _client = client;
    _profileInfo = profile;
    _logger = logger;
  }
  

  /**
   * Builds the context menu items for the given context. The
   * VCSNavigatorWindow view is ignored.
   */
  @Override
  protected Component[] getContextMenuItems(Context context)
  {    
    // Returning null contributes no items at all for VCS navigator views.
    if (!handlesViewType(context))
    {
      return null;
    }
  
    // Holds both plain menu items and the submenu, converted to a Component array at the end.
    Collection menuItems = new ArrayList();

    // top level menu items
    MenusInfo menus = _profileInfo.getMenus();
    SectionsInfo menuInfo = menus.getMenu("oracle.jdeveloper.vcs.menus.MAIN_CONTEXT_MENU");
    if (menuInfo != null)
    {
      Iterator i = menuInfo.getSections().iterator();
      while (i.hasNext())
      {
        SectionInfo sectionInfo = (SectionInfo)i.next();
        Iterator j = sectionInfo.getActionRefs().iterator();
        while (j.hasNext())
        {
          String actionRef = (String)j.next();
          Integer cmdId = Ide.findCmdID(actionRef);
          if (cmdId == null)
          {
            _logger.warning("unsatisfied action reference: " + actionRef);
            continue;
          }
          IdeAction action = IdeAction.find(cmdId.intValue());
          // The forced update makes the enabled state reflect this context before deciding
          // visibility; disabled top-level actions are left out entirely, unlike submenu entries,
          // which are added lazily.
          action.updateAction(context); // forced update
          if (action.isEnabled())
          {
            menuItems.add(VCSMenuUtils.createMenuItem(cmdId.intValue(), 0.1f));
          }
        }
      }
    }   
    
    // main menu
    JMenu vMenu = null;
    // A one-element array lets addDynamicMenuItems advance the counter and the caller see the new
    // value; it starts at 1.0 and grows by one per section.
    float[] section = { 1.0f };
    menuInfo = menus.getMenu("oracle.jdeveloper.vcs.menus.OPERATIONS_MENU");
    if (menuInfo != null)
    {
      vMenu = VCSMenuUtils.createVersioningSubmenu();
      // Passing null for the reference set means duplicate references across sections are all
      // added.
      addDynamicMenuItems(menuInfo, vMenu, section, context, null);
    }
    else
    {
      // Without either versioning menu definition no submenu is created here.
      if (menus.getMenu("oracle.jdeveloper.vcs.menus.VERSIONING_MENU") != null ||
          menus.getMenu("oracle.jdeveloper.vcs.menus.VERSIONING_CONTEXT_MENU") != null)
      {
        vMenu = VCSMenuUtils.createVersioningSubmenu();
      }
      
      // conventional versioning menu, using action refs
      Collection<String> actionRefs = new HashSet<String>();
      // Only the context-menu definition supplies items; the plain versioning menu only decides
      // whether a submenu exists.
      menuInfo = menus.getMenu("oracle.jdeveloper.vcs.menus.VERSIONING_CONTEXT_MENU");
      addDynamicMenuItems(menuInfo, vMenu, section, context, actionRefs);
    }
    
    // Pending changes alone are enough to create the submenu.
    if (vMenu == null && _profileInfo.getPendingChanges() != null)
    {
      vMenu = VCSMenuUtils.createVersioningSubmenu(); 
    }
    if (vMenu != null)
    {
      if (_profileInfo.getHistoryProvider() != null)
      {
        // add history actions
        float historySection = section[0]++;
        IdeAction versionHistoryAction = GenericHistoryAction.getAction(_client);
        VCSMenuUtils.addLazyDynamicMenuItem(vMenu, versionHistoryAction.getCommandId(), 
                                            historySection, context);
        try
        {
          // Loading the version tree class can throw ClassNotFoundException; it is reported and
          // the history entry already added stays.
          if(_profileInfo.getHistoryProvider().getVersionTreeActionClass() != null)
          {
            // The version tree action is found by its class name used as a command name; if none
            // is registered the entry is skipped.
            IdeAction versionTreeAction = IdeAction.find(_profileInfo.getHistoryProvider().getVersionTreeActionClass().getName());
            if(versionTreeAction != null)
            {
               VCSMenuUtils.addLazyDynamicMenuItem(vMenu, versionTreeAction.getCommandId(), 
                                                   historySection, context);
            }
          }
        }catch(ClassNotFoundException cnfe)
        {
          FeedbackManager.reportException(cnfe);
        }
      }
      
      if(!_profileInfo.getPropertyProvider().isEmpty())
      {
        // Properties gets a section of its own and advances the counter.
        VCSMenuUtils.addLazyDynamicMenuItem(vMenu, PropertiesCommand.PROPERTIES_CMD_ID, 
                                            section[0]++,
                                            context);          
      }
   
      if(_profileInfo.getPendingChanges() != null)
      {
        // Pending changes is added last, using the current counter without advancing it.
        VCSMenuUtils.addLazyDynamicMenuItem(vMenu, ViewPendingChangesAction.getCommandId(_profileInfo.getID()),
                                            section[0],
                                            context);
      }      
    }
    if (vMenu != null)
    {
      menuItems.add(vMenu);
    }
    
    // An empty result becomes null rather than an empty array.
    return !menuItems.isEmpty() ? (Component[])menuItems.toArray(new Component[menuItems.size()]) : null;
  }


  /**
   * Adds each resolvable reference of every section to the submenu; each section consumes one
   * section number even if all its references are skipped, and a null menuInfo leaves the counter
   * untouched.
   */
  private void addDynamicMenuItems(SectionsInfo menuInfo, JMenu vMenu, float[] section, 
                                   Context context, Collection<String> actionRefs)
  {
    if (menuInfo != null)
    {
      Iterator i = menuInfo.getSections().iterator();
      while (i.hasNext())
      {
        SectionInfo sectionInfo = (SectionInfo)i.next();
        Iterator j = sectionInfo.getActionRefs().iterator();
        while (j.hasNext())
        {
          String actionRef = (String)j.next();
          if (actionRefs != null && actionRefs.contains(actionRef))
          {
            continue;
          }
          // The reference is recorded before it is resolved, so an unresolved duplicate is warned
          // about only once.
          if (actionRefs != null)
          {
            actionRefs.add(actionRef);
          }
          Integer cmdId = Ide.findCmdID(actionRef);
          if (cmdId == null)
          {
            _logger.warning("unsatisfied vcs action reference: " + actionRef);
            continue;
          }
          VCSMenuUtils.addLazyDynamicMenuItem(vMenu, cmdId, section[0], context);
        }
        section[0]++;
      }
    }    
  }


  /* 
   * Views of the VCS navigator window are not handled.
   */
  private boolean handlesViewType(Context context)
  {
    String viewType = VCSContextUtils.getContextViewType(context);
    if (viewType != null) 
    {
      // indexOf returns -1 when the substring is absent, so any view type containing
      // "VCSNavigatorWindow" is rejected; a null view type is handled.
      return viewType.indexOf("VCSNavigatorWindow") <= -1;
    } 
    else 
    {
      return true;
    }
  }
}
