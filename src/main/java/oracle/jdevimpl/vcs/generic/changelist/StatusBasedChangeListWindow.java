/*
 * Shows a profile's pending-changes window, whose modes are the profile's change lists, each
 * paired with the ChangeListInfo that describes it in the profile. The constructor builds that
 * pairing through getInfos, and later lookups read it: busy message, toolbar, ellipsis markers and
 * the incoming list. delayedInitialization gives each list an overlay producer, visible statuses
 * and a comments panel. It skips StatusBasedMultiChangeList instances that have already set
 * themselves up, and subscribes to the adapter's preference structure so that significant changes
 * rerun prefsChanged; postDeinitialization removes that subscription. Comments-panel visibility is
 * kept in the IDE's DT cache under a key built from the profile ID.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.Toolbar;
import oracle.ide.help.HelpInfo;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.jdeveloper.vcs.changelist.AsynchronousChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.generic.PendingChangesAdapter;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdevimpl.vcs.generic.VCSProfileImpl;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;
import oracle.jdevimpl.vcs.generic.profile.PendingChangesInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;
import oracle.jdevimpl.vcs.generic.res.Resource;
import oracle.jdevimpl.vcs.generic.util.VCSGenericUtil;

public final class StatusBasedChangeListWindow extends ChangeListWindow {
  /**
   * Suffix appended to the profile ID; this one key is shared by every list of the profile that
   * has the comments UI, so they all read and write the same visibility flag.
   */
  private static final String OPTIONS_VISIBLE_DT_PROP = ".changeListCommentsVisible";
  private final String _displayName;
  
  // --  profile  --
  private VCSProfileImpl _profile;
  
  // --  change lists  --
  // plain change list infos from pending changes
  private PendingChangesInfo _pendingChangesInfo;
  // initialized change lists
  private Map<ChangeListInfo,ChangeList> _infos = null;
  
  // --  pending changes prefs  --
  // listener for the entire prefs structure
  private StructureChangeListener _prefsListener;
  
  private HelpInfo _helpInfo;
  private HashStructureAdapter _prefs;

  /**
   * Casts the profile to VCSProfileImpl, so any other VCSProfile fails with ClassCastException.
   * The display name falls back to the PENDING_CHANGES_LABEL resource when the profile gives none.
   */
  public StatusBasedChangeListWindow( String windowId, VCSProfile profile ) {
    super( ((VCSProfileImpl)profile).getChangeLists(), windowId );
    _profile = (VCSProfileImpl)profile;
    _pendingChangesInfo = _profile.getProfileInfo().getPendingChanges();
    String displayName = _pendingChangesInfo.getDisplayName();
    if( displayName == null ) displayName = Resource.get( "PENDING_CHANGES_LABEL" );
    _displayName = displayName;
    for( Map.Entry<ChangeListInfo,ChangeList> entry : getInfos().entrySet() ) {
      if( entry.getKey().includeCommentsUI() ) {
        // Each change to optionsVisible is stored so that delayedInitialization can restore the
        // panel state on a later start.
        entry.getValue().addPropertyChangeListener( "optionsVisible", new PropertyChangeListener() {
          public void propertyChange( PropertyChangeEvent e ) {
            if( "optionsVisible".equals( e.getPropertyName() ) ) {
              Ide.getDTCache().putBoolean( _profile.getID() + OPTIONS_VISIBLE_DT_PROP, (Boolean)e.getNewValue() );
            }
          }
        } );
      }
    }
    // Runs prefsChanged again now that _profile is set; see the guard in prefsChanged.
    prefsChanged();
  }
  
  /**
   * Lazily pairs change lists and infos by array position: with lists [a, b] and infos [x, y], the
   * map holds x->a and y->b. The two arrays must be the same length or IllegalStateException is
   * thrown. The map stays cached until resetChangeListInfos clears it.
   */
  private Map<ChangeListInfo,ChangeList> getInfos() {
    if( _infos != null ) return _infos;
    _infos = new HashMap<ChangeListInfo,ChangeList>();
    ChangeList[] changeLists = _profile.getChangeLists();
    if( _profile != null ) {
      ChangeListInfo[] changeListInfos = _profile.getProfileInfo().getPendingChanges().getChangeLists().toArray( new ChangeListInfo[0] );
      if( changeLists.length != changeListInfos.length ) throw new IllegalStateException();
      for( int i=0; i<changeLists.length; i++ ) {
        _infos.put( changeListInfos[i], changeLists[i] );
      }
    }  
    return _infos;
  }

  /**
   * Drops the cached pairing so that the next getInfos call rebuilds it from the profile's current
   * lists and infos.
   */
  public void resetChangeListInfos() {
    _infos = null;
  }

  /**
   * Uses the profile's help ID when one is given, creating the HelpInfo once and reusing it;
   * otherwise defers to the superclass.
   */
  public HelpInfo getHelpInfo() {
    if( _pendingChangesInfo.getHelpId() == null ) return super.getHelpInfo();
    if( _helpInfo == null ) _helpInfo = new HelpInfo( _pendingChangesInfo.getHelpId() );
    return _helpInfo;
  }

  public String getTitleName() {
    return _displayName;
  }
  
  /**
   * Finds the info whose paired list is the same instance as the mode's list and returns its busy
   * message; with no match or a null message it falls back to the default.
   */
  protected String getBusyStatusMessage( Object modeId ) {
    ChangeList changeList = getChangeList( modeId );
    for( Map.Entry<ChangeListInfo,ChangeList> entry : getInfos().entrySet() ) {
      if( changeList == entry.getValue() && entry.getKey().getBusyMessage() != null ) {
        return entry.getKey().getBusyMessage();
      }
    }
    return super.getBusyStatusMessage();
  }
  
  protected void delayedInitialization() {
    for( Map.Entry<ChangeListInfo,ChangeList> entry : getInfos().entrySet() ) {
      ChangeList cl = entry.getValue();
      // A StatusBasedMultiChangeList gets the profile's status cache bridge if it has none. Once
      // it reports itself initialized, its own initializeChangeList setup is kept and the rest of
      // this loop body is skipped.
      if( cl instanceof StatusBasedMultiChangeList ) {
        if( cl.getStatusCacheBridge() == null ) cl.setStatusCacheBridge( _profile.getStatusCacheBridge() );
        if( ((StatusBasedMultiChangeList)cl).isInitialized() ) continue;
      }
      // set overlay producer
      try {
        // If the configured overlay producer class can't be loaded, a warning is logged and a
        // default producer on the profile's ID and status cache bridge is used instead.
        cl.setOverlayItemProducer( VCSGenericUtil.newOverlayProducer( _profile, entry.getKey().getOverlayProducerClass() ) );
      } catch( ClassNotFoundException cnfe ) {
        _profile.getLogger().warning( "could not find overlay producer class. using a default instance" );
        cl.setOverlayItemProducer( new VCSOverlayItemProducer( _profile.getId(), _profile.getStatusCacheBridge() ) );
      }
      // apply visible statuses toggle
      if( entry.getKey().getVisibleStatuses() != null ) {
        cl.setVisibleStatuses( CLUtil.toStatusArray( _profile, entry.getKey().getVisibleStatuses().getStatusRefs() ) );        
      }
      // set up options panel
      PendingChangesAdapter adapter = _profile.getPendingChangesAdapter();
      if( entry.getKey().includeCommentsUI() ) {
        ChangeListCommentsCustomizer changeListCustomizer = new ChangeListCommentsCustomizer( _profile.getId() );
        if( adapter != null ) adapter.initializeCommentsCustomizer( changeListCustomizer, entry.getKey().getID() );
        cl.setOptionsCustomizer( changeListCustomizer );
        // Restores the stored visibility; the panel stays hidden when nothing was ever stored.
        cl.setOptionsVisible( Ide.getDTCache().getBoolean( _profile.getID() + OPTIONS_VISIBLE_DT_PROP, false ) );
      }
    }
    // set up pending changes prefs
    PendingChangesAdapter adapter = _profile.getPendingChangesAdapter();
    // With no adapter, or no preferences from it, no listener is registered and prefs changes are
    // not tracked.
    _prefs = adapter != null ? adapter.getPreferences() : null;
    if( _prefs != null ) {
      _prefsListener = new StructureChangeListener() {
        public void structureValuesChanged( StructureChangeEvent e ) {
          // Changes that VCSConfigUtils judges insignificant are ignored, so the window refreshes
          // only for real preference edits.
          if( !VCSConfigUtils.isSignificantStructureChange( e ) ) return;
          prefsChanged();
        }
      };
      _prefs.addStructureChangeListener( _prefsListener );
    }
  }
  
  // this overrides ChangeListWindow.prefsChanged
  public void prefsChanged() {
    if( _profile != null ) {
      super.prefsChanged();
    }
  }
  
  /**
   * After the base handling, tells the incoming asynchronous list, if there is one, that its timer
   * interval may have changed.
   */
  protected void preferencesChanged() {
    super.preferencesChanged();
    AsynchronousChangeList icl = getIncomingChangeList();
    if( icl != null ) icl.timerIntervalChanged();
  }
  
  /**
   * Returns the first AsynchronousChangeList found while walking the map, or null when there is
   * none; if several exist, HashMap order decides which one is returned.
   */
  private AsynchronousChangeList getIncomingChangeList() {
    Iterator i = getInfos().keySet().iterator();
    while( i.hasNext() ) {
      ChangeListInfo cli = (ChangeListInfo)i.next();
      ChangeList cl = _infos.get( cli );
      if( cl == null ) continue;
      if( cl instanceof AsynchronousChangeList ) return ((AsynchronousChangeList)cl);
    }
    return null;
  }
  
  /**
   * Unregisters the prefs listener added in delayedInitialization; the _prefs reference itself is
   * kept.
   */
  protected void postDeinitialization() {
    super.postDeinitialization();
    // stop listening to prefs changes
    if( _prefs != null ) {
      _prefs.removeStructureChangeListener( _prefsListener );
      _prefsListener = null;
    }
  }
  
  /**
   * For each toolbar action of each info, shows the ellipsis marker unless the adapter reports the
   * action as silent for that list. With no pending-changes info or no adapter, every registered
   * action keeps its ellipsis. Action IDs with no command ID are skipped.
   */
  protected void updateEllipsisItems() {
    if( _profile == null ) return;
    Iterator i = getInfos().keySet().iterator();
    while( i.hasNext() ) {
      ChangeListInfo cli = (ChangeListInfo)i.next();
      if( cli.getToolbar() == null ) continue;
      Iterator j = cli.getToolbar().getSections().iterator();
      while( j.hasNext() ) {
        Iterator k = ((SectionInfo)j.next()).getActionRefs().iterator();
        while( k.hasNext() ) {
          String actionId = (String)k.next();
          Integer cmdId = Ide.findCmdID( actionId );
          if( cmdId == null ) continue; // skip actions without a registered command
          setEllipsisVisible( 
            getLocalAction( cmdId ),
            _pendingChangesInfo == null || _pendingChangesInfo.getAdapter() == null || !_pendingChangesInfo.getAdapter()
              .isActionSilent( getChangeList( cli.getID() ), actionId )
          );
        }
      }
    }
  }
  
  protected void addToolbarActions( Toolbar toolbar ) {
    updateVisibleToolbarActions( toolbar );
  }
  
  /**
   * Re-evaluates the ellipsis markers after the comments panel is toggled.
   */
  protected void setCommentsVisible( boolean visible ) {
    super.setCommentsVisible( visible );
    updateEllipsisItems();
  }
  
  /**
   * The window's mode ID is the change list ID string, which the profile resolves to the list.
   */
  private ChangeList getActiveChangeList() {      
      return _profile.getChangeList( (String)getModeId() );
  }
  
  /**
   * Reverse lookup by identity over the pairing; returns null when the list is not one of the
   * profile's.
   */
  private ChangeListInfo getChangeListInfo( ChangeList changeList ) {
    for( Map.Entry<ChangeListInfo,ChangeList> entry : getInfos().entrySet() ) {
      if( changeList == entry.getValue() ) return entry.getKey();
    }
    return null;
  }
  
  protected void updateVisibleToolbarActions( Toolbar toolbar ) {
    super.updateVisibleToolbarActions( toolbar );
  }
  
  /**
   * Adds the comments toggle only when the active list's info asks for the comments UI.
   */
  protected void addCommentsToolbarAction( Toolbar toolbar ) {
    ChangeList cl = getActiveChangeList();
    if( getChangeListInfo( cl ).includeCommentsUI() ) super.addCommentsToolbarAction( toolbar );
  }
  
  protected void addContextMenuListeners( ContextMenu menu ) {
    super.addContextMenuListeners( menu );
  }
  
  protected void removeContextMenuListeners( ContextMenu menu ) {
    super.removeContextMenuListeners( menu );
  }
  
  /**
   * Returns null when the profile has no pending-changes adapter.
   */
  protected String[] getPreferencesPath() {
    PendingChangesAdapter adapter = _profile.getPendingChangesAdapter();
    return adapter != null ? adapter.getPreferencesPath() : null;
  }
}
