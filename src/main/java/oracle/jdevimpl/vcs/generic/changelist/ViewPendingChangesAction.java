/*
 * Registers, for each profile, a menu action that opens that profile's pending-changes view. The
 * command ID is the profile ID joined with ACTION_ID, so each profile gets its own command. The
 * action's controller handles only that ID and creates a ViewPendingChangesAction bound to the
 * profile, whose doitImpl shows the dockable view.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdeveloper.vcs.spi.VCSController;
import oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdevimpl.vcs.generic.VCSProfileImpl;
import oracle.jdevimpl.vcs.generic.res.Resource;

public final class ViewPendingChangesAction extends ActionCommand {
  public static final String ACTION_ID = ".oracle.jdeveloper.vcs.action.VIEW_PENDING_CHANGES";
  
  public static IdeAction getAction( final VCSProfileImpl profile, String menuLabel ) {
    final int cmdId = getCommandId( profile );
    String displayName = menuLabel;
    // A null label falls back to the VIEW_PENDING_CHANGES_ACTION resource. The mnemonic marker is
    // stripped for the shown label, and its key code is used as the mnemonic.
    if( menuLabel == null ) displayName = Resource.get( "VIEW_PENDING_CHANGES_ACTION" );
    IdeAction action = IdeAction.findOrCreate( 
      cmdId, 
      null,
      StringUtils.stripMnemonic( displayName ), // label
      VCSMenuConstants.ACTION_CATEGORY_VERSIONING, // category
      Integer.valueOf( StringUtils.getMnemonicKeyCode( displayName ) ), // mnemonic 
      VCSIconArb.getIcon( "pendingchanges.png" ), // icon
      null,
      true
    );
    action.addController( new VCSController( null ) {
      protected boolean isHandledAction( oracle.ide.controller.IdeAction action ) {
        return action.getCommandId() == cmdId;
      }
      protected Command createCommand( oracle.ide.controller.IdeAction action, Context context ) {
        Command commandObj = new ViewPendingChangesAction( profile );
        commandObj.setContext( context );
        return commandObj;
      }
    } );
    return action;
  }
  
  public static int getCommandId( VCSProfile profile ) {
    // Both overloads build the same ID string, so getCommandId(profile) equals
    // getCommandId(profile.getID()).
    return Ide.findOrCreateCmdID( profile.getID() + ACTION_ID );
  }
  
  public static int getCommandId( String profileId ) {
    return Ide.findOrCreateCmdID( profileId + ACTION_ID );
  }
  
  public ViewPendingChangesAction( VCSProfile profile ) {
    super( profile.getID() + ACTION_ID );
    setProfile( profile );
  }
  
  /**
   * The action is available in every context.
   */
  protected boolean isAvailableImpl( VCSProfile profile ) {
    return true;
  }
  
  /**
   * Shows the dockable view registered under this profile's view ID and reports OK.
   */
  protected int doitImpl( VCSProfile profile ) {
    VCSDockableViewRegistry.showDockableView( ChangeListViewId.getViewId( profile ) );
    return OK;
  }
}
