package oracle.jdeveloper.vcs.historygraph;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

/**
 * This controller listens for the refresh event.
 */
public class GraphController implements Controller
{
    /** 
     * Handle the refresh call.
     * @param action the action that has been generated.
     * @param context the context within which the action has been generated.
     * @return true if this event has been handled.
     */
    public boolean handleEvent(final IdeAction action, final Context context)
    {   
        // Only refresh issued from a VersionHistoryGraphEditor view is handled; anything else, or
        // a null context, returns false so another controller can take it.
        if (context != null)
        {
            final View view= context.getView();
            if (view instanceof VersionHistoryGraphEditor)
            {
                // 51 is the command id of the refresh action.
                if (action.getCommandId() == 51)
                {
                    ((VersionHistoryGraphEditor)view).refresh();
                    return true;
                }
            }
        }

        return false;
    }

    /** 
     * Update the status of the refresh command.
     * @param action the action to update.
     * @param context the context for which the action is being called.
     */
    public boolean update(final IdeAction action, final Context context)
    {   
        if (context != null)
        {
            final View view= context.getView();
            if (view instanceof VersionHistoryGraphEditor)
            {
                if (action.getCommandId() == 51)
                {
                    // Refresh is always enabled in the graph editor; returning true marks this
                    // update as handled.
                    action.setEnabled(true);
                    return true;
                }
            }
        }

        return false;
        
    }
}
