/*
 * Drives one change-list mode from a profile and its ChangeListInfo. The info decides the toolbar
 * contents, context menu sections, visible and conflict statuses, display properties, and whether
 * comments, change sets and code review appear. initializeChangeList builds the list's own local
 * status cache and overlay producer and marks the list initialized. stopImpl tears both down and
 * clears the mark, which the owning window checks so it does not repeat that setup. Extended
 * display properties are resolved through the profile's pending-changes adapter, and
 * comments-panel visibility is stored in the IDE's DT cache under a per-profile, per-list key.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Iterator;
import java.util.logging.Level;

import javax.swing.Icon;

import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.model.Locatable;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.generic.MultiChangeList;
import oracle.jdeveloper.vcs.generic.PendingChangesAdapter;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionsInfo;
import oracle.jdevimpl.vcs.generic.util.VCSGenericUtil;

/**
 * ChangeList that derives its table model from a VCSProfile and ChangeListInfo.
 */
public final class StatusBasedMultiChangeList extends MultiChangeList {
  /**
   * Fallback context read by getProfile and getInfo when the instance fields are null; whatever
   * values are set here at that first read are kept from then on.
   */
  public static VCSProfile sContextProfile = null;
  public static ChangeListInfo sContextInfo = null;
  
  // --  context  --
  private VCSProfile _profile;
  private ChangeListInfo _info;
  
  // --  local cache  --
  private StatusCacheBridge _localCache;
  
  // --  display properties  --
  // replacement display properties supplied by display property model
  private ExtendedDisplayProperty[] _properties;
  
  // --  context menu  --
  private ContextMenuListener _contextMenu;
  
  /**
   * Built lazily; see getOptionVisibilityCacheKey.
   */
  private String _optVisDTCacheKey;
  /**
   * Created on the first toolbar build and re-added on each rebuild, so the same button and its
   * state carry across rebuilds.
   */
  private oracle.ide.controls.ToggleToolButton _toggleToolButton;
  /**
   * Set at the end of initializeChangeList and cleared by stopImpl. The window reads it to skip its
   * own setup of this list.
   */
  private boolean _initialized;
  
  /**
   * The list and profile IDs come from the info and the profile. When the info includes the
   * comments UI, every optionsVisible change is written to this list's own DT cache key.
   */
  public StatusBasedMultiChangeList( VCSProfile profile, ChangeListInfo info ) {
    super( info.getID(), profile.getID() );
    _profile = profile;
    _info = info;
    if( _info.includeCommentsUI() ) {
      addPropertyChangeListener( "optionsVisible", new PropertyChangeListener() {
        public void propertyChange( PropertyChangeEvent pce ) {
          if( "optionsVisible".equals( pce.getPropertyName() ) ) {
            writeOptionVisibilityToDTCache( (Boolean)pce.getNewValue() );
          }
        }
      } );
    }
    setCodeReview( _info.includeCodeReview() );
  }
  
  /**
   * Returns null when the info excludes the change sets UI, which withholds the superclass
   * adapter.
   */
  protected ChangeSetAdapter getChangeSetAdapter() {
    return _info.includeChangeSetsUI() ? super.getChangeSetAdapter() : null;
  }
  
  /**
   * Builds the tool bar from the change list info.
   */
  public void addToolbarActions( oracle.jdeveloper.vcs.changelist.ChangeListWindow window, Toolbar toolbar ) {
    // The toolbar is emptied first so that repeated calls rebuild it rather than append to it. The
    // order is refresh, comments toggle, one separator-led group per info section, conflict
    // filter, change sets toggle, then code review.
    toolbar.removeAll();
    addRefreshToolbarAction( window, toolbar );
    if( getInfo().includeCommentsUI() ) {
      if( _toggleToolButton == null ) {
        _toggleToolButton = new ToggleToolButton( getLocalAction( window, ChangeListWindow.TOGGLE_COMMENTS_CMD_ID ) );
      }
      toolbar.addSeparator();
      toolbar.add( _toggleToolButton );
    }
    Iterator i = getInfo().getToolbar().getSections().iterator();
    while( i.hasNext() ) {
      toolbar.addSeparator();
      Iterator j = ((SectionInfo)i.next()).getActionRefs().iterator();
      while( j.hasNext() ) {
        // Each action ref is an action ID string, resolved to a command ID and wrapped as an
        // action local to the window.
        toolbar.add( getLocalAction( window, Ide.findCmdID( (String)j.next() ).intValue() ) );
      }
    }
    if( getInfo().includeConflictFilter() ) {
      toolbar.addSeparator();
      toolbar.addToggleButton( getToggleConflictFilterAction( window ) );
    }
    if( getInfo().includeChangeSetsUI() ) {
      toolbar.addSeparator();
      toolbar.addToggleButton( getToggleChangeSetsAction( window ) );
    }
    addCodeReviewToolbarAction( window, toolbar );
  }
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected Icon getModeIcon() {
    return null;
  }
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected String getModeLabel() {
    return getInfo().getDisplayName();
  }
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected String getBusyStatusMessage() {
    return getInfo().getBusyMessage();
  }
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected void initializeChangeList() {
    // set up local cache
    setStatusCacheBridge( getLocalCache() );
    // set up overlay item producer
    if( getOverlayItemProducer() == null ) {
      // An overlay producer that is already set is kept. Otherwise one is built on this list's
      // local cache, with a default producer used when the configured class can't be loaded.
      try {
        setOverlayItemProducer( VCSGenericUtil.newOverlayProducer( _profile, _info.getOverlayProducerClass(), getStatusCacheBridge() ) );
      } catch( ClassNotFoundException cnfe ) {
        _profile.getLogger().warning( "could not find overlay producer class. using a default instance" );
        setOverlayItemProducer( new VCSOverlayItemProducer( _profile.getId(), getStatusCacheBridge() ) );
      }
    }
    // apply visible statuses toggle
    setVisibleStatuses( CLUtil.toStatusArray( getProfile(), getInfo().getVisibleStatuses().getStatusRefs() ) );
    // Conflict statuses are read only when the info includes the conflict filter, while the
    // visible statuses above are read unconditionally.
    if( getInfo().includeConflictFilter() ) setConflictStatuses( CLUtil.toStatusArray( getProfile(), getInfo().getConflictStatuses().getStatusRefs() ) );
    // set up options panel
    PendingChangesAdapter adapter = _profile.getPendingChangesAdapter();
    if( getInfo().includeCommentsUI() ) {
      ChangeListCommentsCustomizer changeListCustomizer = new ChangeListCommentsCustomizer( _profile.getId() );
      if( adapter != null ) adapter.initializeCommentsCustomizer( changeListCustomizer, getInfo().getID() );
      setOptionsCustomizer( changeListCustomizer );
      // Restores this list's stored visibility; the panel stays hidden when nothing was stored.
      setOptionsVisible( readOptionVisibilityFromDTCache() );
    }
    // Marks setup as done, so the window's delayedInitialization leaves this list's overlay
    // producer, statuses and options panel alone.
    _initialized = true;
  }

  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected void stopImpl() {
    // Drops the local cache and overlay producer so the next initializeChangeList builds fresh
    // ones, and clears the mark so the window will configure this list again.
    super.stopImpl();
    // teardown local cache
    if( _localCache != null ) {
      _localCache = null;
    }
    // teardown overlay item producer
    if( getOverlayItemProducer() != null ) {
      setOverlayItemProducer( null );
    }
    _initialized = false;
  }
  
  final boolean isInitialized() {
    return _initialized;
  }
  
  // --  display properties & table model  --
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected DisplayProperty[] createDisplayProperties() {
    // Built once from the info's display property definitions and then cached. If the resolver
    // class can't be loaded, the error is logged and an empty array is returned without caching,
    // so the next call tries again.
    if( _properties == null ) {
      try {
        _properties = CLUtil.createDisplayProperties( getInfo().getDisplayProperties() );
      } catch( ClassNotFoundException cnfe ) {
        getProfile().getLogger().log( Level.SEVERE, "display property resolver class not found", cnfe );
        return new DisplayProperty[0];
      }
    }
    return _properties;
  }
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected ChangeListEventQueue createEventQueue() {
    // The event queue is built by CLUtil from this list, its profile and its info.
    return CLUtil.createEventQueue( getProfile(), this, getInfo() );
  }
  
  // --  context menu listener hooks  --
  
  protected void addContextMenuListeners( final ContextMenu menu ) {
    // A new handler is created for each menu and kept, so removeContextMenuListeners can detach
    // that same instance.
    _contextMenu = new ContextMenuHandler( this );
    menu.addContextMenuListener( _contextMenu );
  }
  
  protected void removeContextMenuListeners( ContextMenu menu ) {
    menu.removeContextMenuListener( _contextMenu );
    _contextMenu = null;
  }
  
  protected Object getModelValue( URL item, DisplayProperty property ) throws Exception {
    // An extended property gets its value from the adapter, keyed by this list's info ID, the
    // property ID and the item URL; other properties use the superclass model.
    if( property instanceof ExtendedDisplayProperty ) {
      ExtendedDisplayProperty prop = (ExtendedDisplayProperty)property;
      return _profile.getPendingChangesAdapter().resolvePropertyValue( _info.getID(), prop.getID(), item );
    }
    return super.getModelValue( item, property );
  }
  
  // --  drop down option cache  --
  
  private boolean readOptionVisibilityFromDTCache() {
    return Ide.getDTCache().getBoolean( getOptionVisibilityCacheKey(), false );
  }

  private void writeOptionVisibilityToDTCache( boolean visible ) {
    Ide.getDTCache().putBoolean( getOptionVisibilityCacheKey(), visible );
  }
  
  /**
   * Built once; for profile ID p and info ID c the key is p.c.optionsVisible, so each list of a
   * profile keeps its own flag.
   */
  private String getOptionVisibilityCacheKey() {
    if( _optVisDTCacheKey == null ) {
      _optVisDTCacheKey = getProfile().getID() + "." + getInfo().getID() + ".optionsVisible";
    }
    return _optVisDTCacheKey;
  }

  

  /**
   * Finds the global action for the command and returns an action local to the view; an unknown
   * command ID throws IllegalArgumentException.
   */
  private IdeAction getLocalAction( View view, int cmdId ) {
    IdeAction action = IdeAction.find( cmdId );
    if( action != null ) return action.newLocalAction( view );
    throw new IllegalArgumentException( "Command with id " + cmdId + " not found" );
  }
  
  /**
   * Adopts sContextProfile when no profile was given, and throws IllegalStateException if that is
   * null too.
   */
  private VCSProfile getProfile() {
    if( _profile == null ) {
      if( sContextProfile == null ) throw new IllegalStateException();
      _profile = sContextProfile;
    }
    return _profile;
  }
  
  /**
   * Same fallback as getProfile, using sContextInfo.
   */
  private ChangeListInfo getInfo() {
    if( _info == null ) {
      if( sContextInfo == null ) throw new IllegalStateException();
      _info = sContextInfo;
    }
    return _info;
  }

  /**
   * Creates the list's local cache from the profile's bridge on first use; stopImpl clears it.
   */
  private StatusCacheBridge getLocalCache() {
    if( _localCache == null ) _localCache = getProfile().getStatusCacheBridge().newLocalCache();
    return _localCache;
  }
  
  /**
   * Determines the preferences path for the change list.
   * @return a String array.
   *  
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected String[] getPreferencesPath() {
    // Returns null when the profile has no pending-changes adapter, which also keeps the
    // preferences item out of the context menu.
    PendingChangesAdapter adapter = _profile.getPendingChangesAdapter();
    return adapter != null ? adapter.getPreferencesPath() : null;
  }
  
  // --  DefaultTab  --
  
  /**
   * @overrides oracle.jdeveloper.vcs.generic.MultiChangeList
   */
  protected String getTabToggleKey() {
    return _info.getTabToggleKey();
  }

  // --  context menu handler  --
  
  private final class ContextMenuHandler extends ChangeSetChangeList.ChangeSetContextMenuListener {
    private ContextMenuHandler( ChangeSetChangeList changeList ) {
      super( changeList );
    }
    
    protected void menuWillShowImpl( ContextMenu popup ) {
      // The preferences item is added first whenever a preferences path exists, even when nothing
      // is selected.
      if( StatusBasedMultiChangeList.this.getPreferencesPath() != null ) addMenuItemPreferences( popup );
      Locatable[] selection = getLocatableSelection( popup.getContext() );
      // Nothing more is added when the selection is missing or empty, or while focus is in the
      // options panel.
      if( selection == null || selection.length == 0 || getChangeList().isFocusInOptions() ) return;
      SectionsInfo sections = StatusBasedMultiChangeList.this.getInfo().getContextMenu();
      if( sections == null ) return;
      Iterator i = sections.getSections().iterator();
      while( i.hasNext() ) {
        SectionInfo sectionInfo = (SectionInfo)i.next();
        // Each section ID is mapped to a menu position, so the actions from one info section are
        // placed together at that position.
        float section = MenuSectionMapping.getSection( sectionInfo.getID() );
        Iterator j = sectionInfo.getActionRefs().iterator();
        while( j.hasNext() ) {
          popup.add( popup.createMenuItem( getLocalAction( popup, Ide.findCmdID( (String)j.next() ).intValue() ) ), section );
        }
      }
      // The compare item is added after the configured actions.
      addMenuItemCompare( popup );
    }
    
    /**
     * @overrides oracle.jdeveloper.vcs.changeset.ChangeSetChangeList.ChangeSetContextMenuListener
     */
    protected void addCategoryMenuItems( ContextMenu popup ) {
      // Category items appear only when the info includes the change sets UI.
      if( StatusBasedMultiChangeList.this.getInfo().includeChangeSetsUI() ) super.addCategoryMenuItems( popup );
    }
  }
}
