package oracle.jdeveloper.vcs.util;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.LabelUpdater;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controls.ToggleAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.model.Locatable;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.URLFileSystem;
import oracle.ide.replace.ReplaceMenuManager;
import oracle.ide.vcs.VCSManager;
import oracle.ideimpl.vcscore.VersioningCoreUtil;
import oracle.javatools.util.Log;
import oracle.jdeveloper.compare.CompareViewer;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSExtensionInformation;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdevimpl.vcs.VCSManagerImpl;

public class VCSMenuUtils
{
  @SuppressWarnings("deprecation")
  /**
   * @deprecated use {@link #getWindowTeamSubmenu() } and 
   * {@link #getViewTeamSubmenu() } instead. 
   */
  @Deprecated
  public static JMenu getMainVersioningMenu()
  {
    // An IllegalStateException is thrown rather than returning null, so callers can rely on
    // getting a menu back.
    JMenu MenuManagerVERSIONING_MENU = MenuManager.getJMenu("VERSIONING_MENU");

    if (MenuManagerVERSIONING_MENU == null)
    {
      throw new IllegalStateException("VCS extension trying to initialize "+"with no Versioning menu");
    }
    return MenuManagerVERSIONING_MENU;
  }
  
  public static JMenu getWindowTeamSubmenu()
  {    
    return VersioningCoreUtil.getWindowTeamSubmenu();
  }
      
  /**
   * Use getWindowTeamSubmenu()
   */
  @Deprecated
  public static JMenu getViewTeamSubmenu()
  {    
    return VersioningCoreUtil.getViewTeamSubmenu();
  }

  /**
   * Installs the version history menu item into the given menu.
   * 
   * @param hcMenu
   * @param cmdId
   */
  public static JMenuItem installVersionHistoryMenuItem(JMenu hcMenu, int cmdId)
  {
    // ensure visible at the bottom of the menu
    return addMenuItem(hcMenu, cmdId, 99.8f);

  }
  
  /**
   * Creates a submenu for installation in context menus in the
   * navigator or editor by VCS extensions.  The submenu is 
   * created using the gateway menubar.
   * The menu added to the navigator and editor context menus at
   * {@code MenuConstants.SECTION_ADDITIONAL_CTXT_MENU}.
   */
  public static JMenu createVersioningSubmenu()
  {
    float section = MenuConstants.SECTION_ADDITIONAL_CTXT_MENU;
    
    // A weight of 0.1 puts the submenu near the top of the additional context menu section.
    return Ide.getMenubar().createSubMenu(VCSArb.get("VERSIONING_SUBMENU"),
                                          VCSMenuConstants.CONTEXT_MENU_MNEMONIC, 0.1f, section);
  }
  
  /**
   * Creates the VCS root submenu that appears in the Version Control menu.
   * The submenu is created using the gateway menubar, given the icon of
   * the extension and registered under the extension's menu id.
   */
  public static JMenu installMainSystemMenu(String extensionID, VCSExtensionInformation information)
  {
    JMenu least;
    
    // The menu is registered under "VERSIONING_MENU." plus the extension id so that MenuManager
    // can look it up later by that key.
    String menuId = "VERSIONING_MENU." + extensionID;
        
    String sn = information.getShortLabel();
    // A weight and section of 0.0 place this submenu first among its siblings.
    least = Ide.getMenubar().createSubMenu(sn, null, 0.0f, 0.0f);
    least.setIcon(information.getIcon());
    
    MenuManager.putJMenu(menuId, least);
    
    return least;
  }

  /**
   * Used by Context Menu Listeners installed by VCS extensions to 
   * handle events on Navigator and Editor menus.
   * 
   * @param cml
   */
  public static void installContextMenuListener(ContextMenuListener cml)
  {
    // The application navigator may be absent, so it is checked, while the editor context menu is
    // used without a check. Uninstalling mirrors these same steps.
    if (NavigatorManager.getApplicationNavigatorManager() != null)
    {
      NavigatorManager.getApplicationNavigatorManager().addContextMenuListener(cml, null);
    }
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(cml,null);


    // This cast assumes the installed VCS manager is VCSManagerImpl. Any other implementation
    // makes it throw ClassCastException.
    VCSManagerImpl vMgr = (VCSManagerImpl) VCSManager.getVCSManager(); 
    vMgr.registerContextMenuListener(cml);
  }

  public static void uninstallContextMenuListener(ContextMenuListener cml)
  {
    if (NavigatorManager.getApplicationNavigatorManager() != null)
    {
      NavigatorManager.getApplicationNavigatorManager().removeContextMenuListener(cml);
    }
    EditorManager.getEditorManager().getContextMenu().removeContextMenuListener(cml);
    
    VCSManagerImpl vMgr = (VCSManagerImpl) VCSManager.getVCSManager();
    vMgr.deregisterContextMenuListener(cml);
  }
  
  /**
    * Creates a keystroke context for the given actions and registers
    * it with the IDE's keystroke context registry.
    * 
    * @param commands the actions to include in the keystroke context
    * @param ctx the name of the keystroke context.
    * @return the registered keystroke context
    */
  public static KeyStrokeContext registerKeyStrokes(Collection<IdeAction> commands, String ctx)
  {
    // The array is sized to the collection, so toArray fills it in place in the collection's
    // iteration order.
    IdeAction[] cmds = new IdeAction[commands.size()];
    
    commands.toArray(cmds);
    
    KeyStrokeContext kpsc = VCSDefaultUtils.createKeyStrokeContext(cmds,ctx);
    
    Ide.getKeyStrokeContextRegistry().addContext(kpsc);
    
    return kpsc;
  }
  
  
  /**
   * Add a menu item to the provided menu with the given cmdID.
   * 
   * @param ccPath
   * @param cmdId
   * @param section
   * @see #addMenuItem(ContextMenu, int, float)
   */
  public static JMenuItem addMenuItem(JMenu ccPath, int cmdId, float section)
  {
    return addMenuItem(ccPath, IdeAction.find(cmdId), section);
  }

  /**
   * Add a menu item to the provided context menu with the given cmdID and section.  
   * Typically you may want to use a section greater than 100 to ensure
   * visible at the bottom of the menu.
   * 
   * @param cm
   * @param id
   * @param section
   * @see #addMenuItem(JMenu, int, float)
   */
  public static JMenuItem addMenuItem(ContextMenu cm, int id, float section)
  {
    return addMenuItem(cm, IdeAction.find(id), section);
  }

  /**
   * Add a menu item to the provided menu with the given action.
   * 
   * @param ccPath
   * @param action
   * @param section
   * @see #addMenuItem(ContextMenu, ToggleAction, float)
   */
  public static JMenuItem addMenuItem(JMenu ccPath, ToggleAction action, float section)
  {
    return (JMenuItem) addMenuItem(ccPath, Ide.getMenubar().createMenuItem(action),section);
  }

  /**
   * Add a menu item to the provided context menu with the given 
   * action and section.  Typically you may want to use a section 
   * greater than 100 to ensure visible at the bottom of the menu.
   * 
   * @param cm
   * @param action
   * @param section
   * @see #addMenuItem(JMenu, ToggleAction, float)
   */
  public static JMenuItem addMenuItem(ContextMenu cm, ToggleAction action, float section)
  {
    JMenuItem mi = Ide.getMenubar().createMenuItem(action);
    cm.add(mi, section);
    return mi;
  }

  /**
   * Add a menu item to the provided menu item and section.  
   * Typically you may want to use a section greater than 100 to 
   * ensure visible at the bottom of the menu.
   * 
   * @param ccPath
   * @param mi
   * @param section
   */
  public static Component addMenuItem(JMenu ccPath, Component mi, float section)
  {
    Ide.getMenubar().add(mi, ccPath, section);
    return mi;
  }

  /**
  * Adds dynamic menu actions to a JMenu component.  
  * The menu item is created and placed under the provided section. 
  * Because the menu item enabled status changes dynamically based on
  * the current selection, we add a standard MenuListener to the menu 
  * that adds the dynamic menu items to the selected JMenu.  At the
  * time of selection any menu items on the JMenu are removed and then only 
  * the enabled items are added.   
  * <p>
  * <i>usage.  For lazy dynamic menu population see {@link #addLazyDynamicMenuItem(JMenu, int, float, Context)}</i>
  * 
  * @param ccPath the JMenu to receive the submenu hooks
  * @param cmdId the command id to check
  * @param section the preferred section
  * @param ctx the context at time of menu building
  * @return the menu item registered for later dynamic population
  */
  @Deprecated
  public static JMenuItem addDynamicMenuItem(JMenu ccPath, int cmdId, float section, Context ctx)
  {
    // This is called before the placeholder is added, so the listener is attached and its context
    // set even if adding the item fails.
    DynamicMenuListener ml = getDynamicMenuListener(ccPath, ctx);
    
    // Add the action into this menu subtree
    addMenuItem(ccPath, cmdId, section);
    // Add the deferred population listener
    return ml.addDynamicAction(cmdId, section);    
  }
  
  /**
   * This variation of {@link #addDynamicMenuItem(JMenu, int, float, Context)}
   * adds a raw menu item to a JMenu Component.  Raw items are always
   * added back to the menu when it is populated.
   * @param ccPath the JMenu to receive the submenu hooks
   * @param rawMenuItem the rawMenuItem
   * @param section the preferred section
   * @param ctx the context at time of menu building
   */
  public static void addRawMenuItemNoAction(JMenu ccPath, JMenuItem rawMenuItem, float section, Context ctx)
  {
    DynamicMenuListener ml = getDynamicMenuListener(ccPath, ctx);
    
    // Add the action into this menu subtree
    addMenuItem(ccPath, rawMenuItem, section);
    // Add the deferred population listener
    ml.addRawItem(rawMenuItem, section);
  }
  
  static private final class DynamicMenuListener implements MenuListener
  {
    /** The menu to manage */
    private final JMenu _menu;
    
    /** IdeAction based Menu Items shown in order */    
    private final Map<Integer,JMenuItem> _items = new LinkedHashMap<Integer,JMenuItem>();
    
    /** Menu Item section for IdeActions by command Id */    
    private final Map<Integer,Float> _sections = new HashMap<Integer,Float>();
    
    /** Non-IdeAction based items never indexed to commandIds */    
    private final Collection<JMenuItem> _rawItems = new ArrayList<JMenuItem>();
    
    /** Menu Item section for non-IdeAction items */    
    private final Map<JMenuItem,Float> _rawSections = new HashMap<JMenuItem,Float>();
    
    /** The current context at point of menu selection */
    private Context _ctx;
    
    /** The default command to be run if none of the dynamic items are active at the time of population */
    private Integer _defaultCmdId;
     
    /**
     * One listener is created per menu by getDynamicMenuListener. Items, sections and the default
     * command accumulate across registrations.
     */
    DynamicMenuListener(JMenu menu)
    {
      _menu = menu;
    }
    
    
    public final void menuCanceled(MenuEvent evt)
    {
      // Nothing
    }
    
    
    public final void menuDeselected(MenuEvent evt)
    {
      // Nothing
    }

    
    /**
     * Inactive menu items are not displayed
     * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
     */
    public final void menuSelected(MenuEvent evt)
    {
      // Clearing first drops the placeholder items added at registration time, along with anything
      // left from earlier population. Only enabled dynamic items and all raw items are put back.
      _menu.removeAll();
      for (Map.Entry<Integer, JMenuItem> entry : _items.entrySet())
      {
        // Each action is re-evaluated against the context stored by the most recent registration.
        // Unknown command ids count as disabled and are skipped.
        if(updateDynamicAction(entry.getKey() , _ctx))
        {        
           // The section is never null here, because addDynamicAction always stores the item and
           // its section together under the same command id.
           Ide.getMenubar().add(entry.getValue(),_menu,_sections.get(entry.getKey())); 
        }
      }
      
      // Raw items are re-added without any enabled check, so they always appear once the menu is
      // populated.
      for (Iterator<JMenuItem> itr = _rawItems.iterator(); itr.hasNext();)
      {
         JMenuItem mi = itr.next();
         Ide.getMenubar().add(mi,_menu,_rawSections.get(mi));
      }

      // Raw items count toward this total, so the default command or the placeholder is used only
      // when no dynamic item was enabled and no raw item was registered.
      if (_menu.getItemCount() == 0)
      {
        // protect for the option of a default item
        if (_defaultCmdId != null && updateDynamicAction(_defaultCmdId,_ctx))
        {
          _menu.add(Ide.getMenubar().createMenuItem(IdeAction.find(_defaultCmdId)));
        }
        else
        {
          // Just in case no items were enabled add note
          JMenuItem mi = new JMenuItem(VCSArb.get("NO_OPERATIONS_AVAILABLE"));
          // The placeholder is disabled so the menu is not empty but offers nothing to run.
          mi.setEnabled(false);
          _menu.add(mi);
        }
      }

      // Population runs only once per listener: after filling the menu the listener detaches
      // itself, so later selections show whatever this pass left in the menu.
      _menu.removeMenuListener(this);
    }

    /**
     * Registers a menu item for the provided command ID to be shown
     * in the menu at the given section when its action is enabled.
     * Returns the created JMenuItem for further management needs of
     * the action.
     * 
     * @param cmdId
     * @param section
     * @return the menu item created for this action
     */
    final JMenuItem addDynamicAction(int cmdId, float section)
    {
      // This creates a separate menu item from the placeholder the caller adds, and this returned
      // instance is the one shown after population.
      JMenuItem aMi = Ide.getMenubar().createMenuItem(IdeAction.find(cmdId));        
      // The LinkedHashMap keeps first-registration order. Registering the same command id again
      // replaces its item and section but keeps its original position.
      _items.put(cmdId, aMi);
      _sections.put(cmdId,section);
      return aMi;
    }
    
    /**
     * Registers the provided raw menu item to be shown in the menu
     * at the given section whenever the menu is populated.
     * 
     * @param rawItem the item with internal action
     * @param section
     */
    final void addRawItem(JMenuItem rawItem, float section)
    {
      // Raw items are kept in a list, so registering the same item twice adds it twice. The
      // section map keeps only the last section given.
      _rawItems.add(rawItem);  
      _rawSections.put(rawItem, section);
    }
    
    /**
     * Sets the context used when checking actions for validity.  This
     * method allows for context changes based on menu popup changes.
     * 
     * @param ctx
     */
    final void setContext(Context ctx)
    {
      _ctx = ctx;
    }
    
    /**
     * Sets the command to be shown if none of the dynamic items
     * are enabled when the menu is populated.
     * 
     * @param defaultCmdId
     */
    final void setDefaultCmdId(int defaultCmdId)
    {
      _defaultCmdId = defaultCmdId;
    }
    
  }

  
  /**
   * This variation of {@link #addDynamicMenuItem(JMenu, int, float, Context)}
   * populates the submenu choices when the menu is selected.
   * <p>
   * <i>usage.  Both methods add all of the valid menu items whereas
   * {@link #addDynamicMenuItem(ContextMenu, int, float)}
   * will only add the item if it is enabled at the time of popup.</i> 
   *
   * @param ccPath the JMenu to receive the submenu hooks
   * @param cmdId the command id to check
   * @param section the preferred section
   * @param ctx the context at time of menu building
   */
   public static final void addLazyDynamicMenuItem(JMenu ccPath, int cmdId, float section, Context ctx)
   {
     // This behaves exactly like addDynamicMenuItem, including registering and returning nothing
     // extra.
     addDynamicMenuItem(ccPath, cmdId, section, ctx);
   }

   
   /**
    * Set the command ID to run the default operation if no dynamic menu
    * entries are found.  This method allows the default operation to run
    * if the valid sub menu items are not found at popup time.  This is 
    * especially helpful if a default operations exists for all items, but 
    * the associated items return different dynamic menus
    * <p>
    * <i>usage.  For use with menu population see {@link #addLazyDynamicMenuItem(JMenu, int, float, Context)}</i>
    * 
    * @param ccPath the JMenu to receive the submenu hooks
    * @param cmdId the command id to run as last resort
    * @param ctx the context at time of menu building
    */
    public static final void setLazyDynamicMenuDefaultAction(JMenu ccPath, int cmdId, Context ctx)
    {
      // This also updates the listener's context, as every registration does.
      DynamicMenuListener ml = getDynamicMenuListener(ccPath,ctx);
      ml.setDefaultCmdId(cmdId);
    }
    

   // helper method to manage the listener in one location
   private static final DynamicMenuListener getDynamicMenuListener(JMenu ccPath, Context ctx)
   {
     // The listener is stored as a client property on the menu, so every registration for the same
     // menu shares one listener and one set of items.
     DynamicMenuListener ml = (DynamicMenuListener) ccPath.getClientProperty(PROPERTY_DYNAMIC_MENU_LISTENER);
     if (ml == null)
     {
       ml = new DynamicMenuListener(ccPath);
       ccPath.addMenuListener(ml); 
  
       ccPath.putClientProperty(PROPERTY_DYNAMIC_MENU_LISTENER, ml);
     }

     // Each call replaces the context, so the context from the last registration is the one used
     // for every item when the menu is selected.
     ml.setContext(ctx);
     return ml;    
   }

  /**
  * Adds dynamic menu actions to a ContextMenu instance.  The menu, 
  * if displayed or the enabled action will be added to the provided 
  * context menu at the proved section. 
  * 
  * @param cm the target context menu
  * @param cmdId the command id to check
  * @param section the preferred section
  * @return a menu item, if enabled and placed or null if not enabled
  */
  public static JMenuItem addDynamicMenuItem(ContextMenu cm, int cmdId, float section)
  {
    // Returns null when the command id is unknown or its action is disabled for the menu's
    // context, so callers must handle a missing item.
    if (updateDynamicAction(cmdId, cm.getContext()))
    {
      return addMenuItem(cm, cmdId, section);
    }
    return null;
  }
  
  /**
   * Adds an action to the team submenu based on 
   * the provided IDE action
   * 
   * @param cmdId
   * @param displayLabel optional name to use when item is displayed
   * @param section
   */
  public static JMenuItem addMenuItemToTeamMenu(int cmdId, String displayLabel, float section)
  {
    IdeAction targetAction = IdeAction.find(cmdId);
    
    if (displayLabel != null)
    {
      // The label updater is attached to the shared action before the team menu is checked, so it
      // stays in place even when this method returns null.
      targetAction.setLabelUpdater(new TeamItemActionLabelUpdater(displayLabel));
    }
    
    JMenu teamMenu = getWindowTeamSubmenu();
    if (teamMenu == null)
    {
      return null;
    }
    
    JMenuItem menItm = addMenuItem(teamMenu, cmdId, section);
    
    if (displayLabel != null)
    {
      // The mnemonic is taken from the display label's own mnemonic marker, not from the action's
      // label.
      menItm.setMnemonic(StringUtils.getMnemonicKeyCode(displayLabel));
    }
    
    return menItm;
  }
  
  private static final boolean updateDynamicAction(int cmdId, Context ctx)
  {
    IdeAction action = IdeAction.find(cmdId);
    // An unknown command id is treated as disabled instead of raising an error.
    if(action==null)
      return false;
    
    // The enabled state is refreshed for this context before it is read.
    action.updateAction(ctx);
    if (!action.isEnabled())
    {
      return false; 
    }
    
    return true;  
  }
    
  public static JMenuItem createMenuItem(int cmdID)
  {
    return Ide.getMenubar().createMenuItem(IdeAction.find(cmdID));
  }
  
  public static JMenuItem createMenuItem(int cmdID, float section)
  {
    return Ide.getMenubar().createMenuItem(IdeAction.find(cmdID), section);
  }


  /**
   * Adds the menu item to the compare viewer menu (on the navigator popup
   * and editor popup menu) when the active VCS extension matches the
   * given id.
   * 
   * @param cmdId
   * @param vcsId
   */
  public static void installCompareMenuItem(final int cmdId, String vcsId)
  {
    // Every call registers a new menu item keyed to the given extension id. The shared listener is
    // created and attached only on the first call. Later calls only add to the map, and the log
    // message below keeps the command id from that first call.
    _compareMenuItems.put(createMenuItem(cmdId), vcsId);
    
    if (_compareContextMenuListener != null)
    {
      return;
    }
    
    _compareContextMenuListener = new ContextMenuListener()
    {
      @Override
      public void menuWillHide(ContextMenu contextMenu)
      {  
      }
      
      @Override
      public void menuWillShow(ContextMenu cm)
      {
        CompareViewer viewer = CompareViewer.get();
        if (viewer == null)
        {
          LOG.trace("Compare viewer is not available. Version control menu item "+"\""+IdeAction.find(cmdId).getValue("Name")+"\"" +" could not be installed.");
          return;
        }
        
        Set<Map.Entry<JMenuItem,String>> entrySet = _compareMenuItems.entrySet();
        Iterator<Map.Entry<JMenuItem,String>> it= entrySet.iterator();
        while (it.hasNext())
        {
          Map.Entry<JMenuItem,String> entry= it.next();
          // Every registered item is removed first, so an item added for one extension does not
          // remain when the popup shows for another. Only items whose extension id matches the
          // active extension are put back, at section 0.5.
          JMenu compareMenu = viewer.getContextCompareMenu();
          Ide.getMenubar().remove(entry.getKey(), compareMenu);
          VCSExtension activeExt = VCSExtensionUtils.getActiveExtension(cm.getContext());
          if (activeExt != null && activeExt.getId().equals(entry.getValue()))
          {
            Ide.getMenubar().add(entry.getKey(), 
                                 compareMenu, 
                                 0.5f);
          }
        }
      }
      
      @Override
      public boolean handleDefaultAction(Context cm)
      {
        return false;
      }
    };
        
    if (NavigatorManager.getApplicationNavigatorManager() != null)
    {
      NavigatorManager.getApplicationNavigatorManager().getContextMenu().addContextMenuListener(_compareContextMenuListener);
    }
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(_compareContextMenuListener);
  }

  /**
   * Adds the menu item to the replace menu (on the navigator popup
   * and editor popup menu) when the active VCS extension matches the
   * given id and the selection contains an existing file.
   * 
   * @param cmdId
   * @param vcsId
   */
  public static void installReplaceMenuItem(final int cmdId, String vcsId)
  {  
    // As with the compare items, the listener is shared by every registered item and created only
    // on the first call.
    _replaceMenuItems.put(createMenuItem(cmdId), vcsId);
    
    if (_replaceContextMenuListener == null)
    {
      _replaceContextMenuListener = new ContextMenuListener()
      {
        @Override
        public void menuWillHide(ContextMenu contextMenu)
        {  
        }
        
        @Override
        public void menuWillShow(ContextMenu cm)
        {
          JMenu menu = ReplaceMenuManager.getInstance().getContextReplaceMenu();
          addMenuItems(menu, cm.getContext());
        }
        
        @Override
        public boolean handleDefaultAction(Context cm)
        {
          return false;
        }
      };
    }
        
    if (NavigatorManager.getApplicationNavigatorManager() != null)
    {
      NavigatorManager.getApplicationNavigatorManager().getContextMenu().addContextMenuListener(_replaceContextMenuListener);
    }
    EditorManager.getEditorManager().getContextMenu().addContextMenuListener(_replaceContextMenuListener);
  }
  
  /**
   * Checks the context menu to see if the {@link CompareViewer} 
   * compare submenu contains any enabled item.  The actions of the
   * compare submenu are updated according to the current context.
   * It is important that this method be called from the 
   * {@link ContextMenuListener#menuWillShow(ContextMenu)} to ensure
   * that the menu reflects the selection at its update.
   * 
   * @param menus the list to contain an added JMenu if the compare menu has active items
   * @param ctx the context at time of menu building
   */
  @SuppressWarnings("deprecation")
  public static void addCompareSubmenu(Collection<? super JMenuItem> menus, Context ctx)
  {
    if (CompareViewer.get() != null)
    {      
      JMenu compareMenu = CompareViewer.get().getContextCompareMenu();
      
      // refresh the action states for the current context
      for(int i=0; i < compareMenu.getItemCount(); i++)
      {
        // JMenu.getItem returns null for components that are not menu items, such as separators,
        // which is why both checks guard against null.
        JMenuItem item = compareMenu.getItem(i);
        if(item!=null && item.getAction() instanceof IdeAction)
        {
          IdeAction action = (IdeAction) item.getAction();
          action.updateAction(ctx);
        }

        // all that matters is any item is active
        if(item!=null && item.isEnabled())
        {
          menus.add(compareMenu); 
          return;
        }
      }
    }
  }
  
  /**
   * Used to help VCS extensions install the common compare menu
   * provided in this utility into their context popup menus.
   * 
   * @param contextMenu
   */
  public static final void registerContextMenuForCompare(ContextMenu contextMenu)
  {
    // This does nothing until installCompareMenuItem has run at least once, because the listener
    // does not exist before that.
    if (_compareContextMenuListener != null)
    {
      contextMenu.addContextMenuListener(_compareContextMenuListener);
    }
  }
  
  /**
   * Used to help VCS extensions install the common replace menu
   * provided in this utility into their context popup menus.
   * 
   * @param contextMenu
   */
  public static final void registerContextMenuForReplace(ContextMenu contextMenu)
  {
    // This does nothing until installReplaceMenuItem has run at least once.
    if (_replaceContextMenuListener != null)
    {
      contextMenu.addContextMenuListener(_replaceContextMenuListener);
    }
  }

  private static void addMenuItems(JMenu parent, Context context)
  {
    Set<Map.Entry<JMenuItem,String>> entrySet = _replaceMenuItems.entrySet();
    Iterator<Map.Entry<JMenuItem,String>> it = entrySet.iterator();
    while (it.hasNext())
    {
      Map.Entry<JMenuItem,String> entry = it.next();
      // Each item is removed before the check, so it appears only when its extension is active and
      // the selection passes validateSelection. It is then placed at section 1.0.
      Ide.getMenubar().remove(entry.getKey(),parent);
      Boolean valid = null;
      VCSExtension activeExt = VCSExtensionUtils.getActiveExtension(context);
      if (activeExt != null && activeExt.getId().equals(entry.getValue()))
      {
        if(valid == null)
        {
          valid = validateSelection(context);
        }
        if(valid)
        {
          Ide.getMenubar().add(entry.getKey(), parent, 1.0f);
        }
      }
    }
  }

  /**
   * Returns true when at least one selected locatable has a URL that exists and is not a
   * directory. A null context, a null array or an empty array all give false.
   */
  private static boolean validateSelection(Context context)
  {
    Locatable[] s = (context != null)?VCSManager.getVCSManager().getContextLocatables(context):null;
    boolean validLocatables = false;
    if (context != null && s != null && s.length > 0)
    {
      for (int i = 0; i < s.length && !validLocatables; i++)
      {
        URL url  = s[i].getURL();
        if (url != null && ! URLFileSystem.isDirectoryPath(url) && URLFileSystem.exists(url))
        {
           validLocatables = true;
        }
      }
    }
    return validLocatables;
  }

  /**
   * This label updater swaps in the team label only when the triggering event comes from the team
   * submenu itself. Everywhere else the action keeps its original label.
   */
  private static class TeamItemActionLabelUpdater implements LabelUpdater
  {
    private String _teamMenuLabel;
    private int mnemonic;
    
  
    private TeamItemActionLabelUpdater(String teamSubLabel)
    {
      // The stored label has its mnemonic marker stripped. The mnemonic itself is set on the menu
      // item by addMenuItemToTeamMenu.
      _teamMenuLabel = StringUtils.stripMnemonic(teamSubLabel);
      mnemonic = StringUtils.getMnemonicKeyCode(teamSubLabel);
    }
 
    public String labelWhenEnabled(Context context, IdeAction action, String originalLabel)
    {
      // use the team label only when the action is shown from the team menu
      if (context.getEvent() != null)
      {
        Object source = context.getEvent().getSource();
        if(source instanceof JMenu)
        {
          JMenu vTeamMenu = getWindowTeamSubmenu();
          JMenu l = (JMenu) source;
          // This is an identity comparison, so only the exact menu instance returned by
          // getWindowTeamSubmenu matches.
          if(vTeamMenu == l)
          {
            return _teamMenuLabel;
          }
        }
      }
      return originalLabel;
    }
  
    public String labelWhenDisabled(Context context, IdeAction action, String originalLabel)
    {
      // Disabled items use the same label rules as enabled ones.
      return labelWhenEnabled(context, action, originalLabel);
    }
    
    public void setDisabledFormat(String str)
    {
      // Format not used
    }
  
    public void setEnabledFormat(String str)
    {
      // Format not used
    }
    
  }

  /**
   * LinkedHashMap keeps registration order, which decides the order of items re-added at the same
   * section.
   */
  private static Map<JMenuItem,String> _compareMenuItems = new LinkedHashMap<JMenuItem,String>();
  private static Map<JMenuItem,String> _replaceMenuItems = new LinkedHashMap<JMenuItem,String>();
  private static ContextMenuListener _compareContextMenuListener;
  private static ContextMenuListener _replaceContextMenuListener;
  
  // property key for dynamic menu listener
  private final static Object PROPERTY_DYNAMIC_MENU_LISTENER = "VCSMenuUtils.DynamicMenuListener";
  
  private static final Log LOG = new Log("vcs");
  
}
