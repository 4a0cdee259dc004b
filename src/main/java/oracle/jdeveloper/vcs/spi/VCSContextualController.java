package oracle.jdeveloper.vcs.spi;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/**
 * The contextual version of VCSController to be used in context menus.
 * 
 * It will be available to handle an action only when the corresponding VCS 
 * is active.
 * 
 */
public class VCSContextualController extends VCSController
{
  /**
   * Constructor.
   * 
   * @param cmdId ID of command to execute.
   * @param vcsId ID of VCS in which the command must be executed.
   */
  public VCSContextualController(int cmdId, String vcsId)
  {
      // no command package for this controller
      super(null);
      // The package is null, so the package-name check in VCSController must never run for this
      // controller. isHandledAction below replaces it.
      _cmdId = cmdId;
      _vcsId = vcsId;
  }
  
  /**
   * Is the action supported?
   * 
   * @param action Action to match against.
   * @return <code>true</code> if the command ID of the specified action
   *         equals the configured command ID; <code>false</code> otherwise.
   */
  @Override
  protected boolean isHandledAction(IdeAction action)
  {
      // Matches on the command id alone.
      return action.getCommandId() == _cmdId;
  }
  
  /**
   * Handles the specified action if it is supported by this controller.
   * 
   * @param action The action to handle.
   * @param context Action context.
   * 
   * @return <code>true</code> if the action is handled by this controller;
   *         <code>false</code> otherwise.
   */
  @Override
  public boolean handleEvent(IdeAction action, Context context)
  {
      // Does not check which VCS is active. The base class only queues the command on the event
      // queue and returns true.
      if(action.getCommandId() != _cmdId)
      {
          return false;
      }
      return super.handleEvent(action, context);
  }

  /**
   * Updates the specified action in the specified context.
   * 
   * @param action The action to update.
   * @param context Action context.
   * 
   * @return <code>true</code> if the action is updated by this controller;
   *         <code>false</code> otherwise.
   */
  @Override
  public boolean update(IdeAction action, Context context)
  {
      if(action.getCommandId() != _cmdId)
      {
          return false;
      }
      // Disabled first, so the action stays off when no VCS or a different one is active. A null
      // _vcsId never matches. It still returns true, so this controller claims the update even
      // when the action stays disabled.
      action.setEnabled(false);
      VCSExtension extension = VCSExtensionUtils.getActiveExtension(context);
      if(extension != null && extension.getId().equals(_vcsId))
      {
          // The base update may re-enable the action through the command's isAvailable().
          super.update(action, context);
      }
      return true;
  }
  
  /**
   * The ID of the command to execute.
   */
  private final int _cmdId;

  /**
   * The ID of the VCS in which the command will be executed.
   */
  private final String _vcsId;  
}
