/*
 * Controls a generic profile's actions by first offering each event and update to an optional
 * controller class named in the profile, then handling command 51 itself when a refresh action is
 * configured, and otherwise deferring to the VCSController base class. The delegate is created
 * lazily under the instance lock and cached. Before a command is updated or invoked, any
 * ActionCommand receives this profile, so commands act against it. History and pending-changes
 * commands are excluded from the handled set; other commands count as handled only when the
 * profile defines action info for their command name.
 */
package oracle.jdevimpl.vcs.generic;

import java.lang.reflect.InvocationTargetException;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.navigator.ProjectNavigatorWindow;
import oracle.javatools.util.Executors;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSActionInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSController;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;
import oracle.jdevimpl.vcs.generic.profile.RefreshActionInfo;

/**
 * Capable of delegating to a client specified std VCSController
 */
public class GenericController
    extends VCSController
{
    private final VCSProfile _profile;
    private final ProfileInfo _profileInfo;
    /**
     * Cached delegate; _noDelegate records that the profile names no controller class, so the
     * lookup is not repeated, while after a load failure neither is set and the next call retries.
     */
    private VCSController _delegateController;
    private boolean _noDelegate;

    public GenericController(final VCSProfile profile, final ProfileInfo profileInfo)
    {
        super(null);
        _profile = profile;
        _profileInfo = profileInfo;
    }

    @Override
    public boolean handleEvent(final IdeAction action, final Context context)
    {
        final Controller delegate = getDelegateController();
        // A delegate returning true claims the event; false lets this controller continue.
        if (delegate != null && delegate.handleEvent(action, context))
        {
            return true;
        }

        // refresh command
        if (action.getCommandId() == 51)
        {
            // Only applies when the profile declares a refresh action and the event comes from the
            // project navigator.
            final RefreshActionInfo ri = _profileInfo.getActions().getRefreshAction();
            if (ri != null && context.getView() instanceof ProjectNavigatorWindow)
            {
                // Clearing the status cache happens on a new single-thread executor so the event
                // thread is not blocked.
                if (ri.getRefreshStatuses())
                {
                    // perform the actual refresh in a background thread
                    final java.util.concurrent.ExecutorService executor =
                        java.util.concurrent.Executors.newSingleThreadExecutor(Executors.namedThreadFactory("GenericController"));
                    executor.execute(new Runnable()
                    {
                        @Override
                        public final void run()
                        {
                            _profile.getStatusCacheBridge().clear();
                        }
                    });
                    // shutdown lets the submitted task run and then ends the thread; returning
                    // false lets the platform carry out its own handling of the command.
                    executor.shutdown();
                }
                // let the platform continue his refresh
                return false;
            }
            else
            {
                // leave it to default implementation to update for other cases
                return false;
            }

        }
        else
        {
            // All other commands take the base class path, which uses isHandledAction and the pre
            // hooks below.
            return super.handleEvent(action, context);
        }
    }

    @Override
    public boolean update(final IdeAction action, final Context context)
    {
        final Controller delegate = getDelegateController();
        if (delegate != null && delegate.update(action, context))
        {
            return true;
        }

        // refresh command
        if (action.getCommandId() == 51)
        {
            final RefreshActionInfo ri = _profileInfo.getActions().getRefreshAction();
            if (ri != null && context.getView() instanceof ProjectNavigatorWindow)
            {
                // Enabled only in the project navigator when a refresh action is declared;
                // elsewhere false leaves the state to other controllers.
                action.setEnabled(true);
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return super.update(action, context);
        }
    }

    @Override
    protected boolean isHandledAction(final IdeAction action)
    {
        // The command name is used as the profile action id for the lookups below.
        final String actionId = Ide.findCmdName(action.getCommandId());

        // Names ending with the history suffix, i.e. profile id followed by ACTION_ID, are
        // excluded from this controller.
        if (actionId != null && actionId.endsWith(GenericHistoryAction.ACTION_ID))
        {
            return false;
        }
        else if (actionId != null && actionId.endsWith(".oracle.jdeveloper.vcs.action.VIEW_PENDING_CHANGES"))
        {
            return false;
        }
        else
        {
            // Any remaining command is handled only when the profile has action info for its name.
            VCSActionInfo actionInfo = _profile.getActionInfo(actionId);
            return actionInfo != null;
        }
    }

    @Override
    protected void preUpdate(final IdeAction action, final Command command)
    {
        // Both pre hooks bind the profile before update or invoke, so an ActionCommand never runs
        // without it.
        if (command instanceof ActionCommand)
        {
            ((ActionCommand)command).setProfile(_profile);
        }
    }

    @Override
    protected void preInvoke(final IdeAction action, final Command command)
    {
        if (command instanceof ActionCommand)
        {
            ((ActionCommand)command).setProfile(_profile);
        }
    }

    private synchronized VCSController getDelegateController()
    {
        if (_delegateController == null && !_noDelegate)
        {
            try
            {
                final Class<Controller> theClass = _profileInfo.getActions().getControllerClass();
                // get the extra vcs operations handler if there is one
                if (theClass != null)
                {
                    // A loaded class that is not a VCSController fails this cast; the
                    // ClassCastException is caught below and logged.
                    _delegateController = (VCSController)ClassUtil.newInstance(theClass);
                }
                else
                {
                    _noDelegate = true;
                }
            }
            catch (final ClassNotFoundException cnfe)
            {
                // Failures leave both fields unset, so each later call tries again and logs again.
                _profile.getLogger().severe("Unable to load operation controller class: " + cnfe.getMessage());
            }
            catch (final Exception e)
            {
                Throwable cause = e;
                if (e instanceof InvocationTargetException)
                {
                    // Unwraps reflection failures to log the constructor's own exception message.
                    cause = ((InvocationTargetException)e).getTargetException();
                }
                _profile.getLogger().severe("Error instantiating operation controller class: " +
                                            cause.getMessage());
            }
        }
        return _delegateController;
    }
}
