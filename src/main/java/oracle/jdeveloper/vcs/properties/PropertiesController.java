package oracle.jdeveloper.vcs.properties;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * Controller for the Version Properties dialog action.
 */
public class PropertiesController
  implements Controller
{
  public
  PropertiesController()
  {
  }

  /**
   * Implementation of Controller method; no events supported.
   */
  public boolean
  handleEvent(
    IdeAction action,
    Context context)
  {
    // Returns false for every action, so this controller consumes no events.
    return false;
  }

  /**
   * Updates the action's state.
   */
  public boolean
  update(
    IdeAction action,
    Context context)
  {
    int cmdid = action.getCommandId();
    // Claims only the properties command; returning false leaves other commands to other
    // controllers.
    if (cmdid == PropertiesCommand.PROPERTIES_CMD_ID)
    {
      action.setEnabled(PropertiesCommand.isEnabled(context));
      return true;
    }

    return false;
  }
}
