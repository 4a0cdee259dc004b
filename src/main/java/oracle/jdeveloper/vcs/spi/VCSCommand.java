package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controls.WaitCursor;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.Log;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSCommandUtils;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSStatusFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * Base class for VCS menu commands. doit() maps what doitImpl() returns or throws onto OK, CANCEL
 * or ERROR. Availability is gated by the command style and type, then by the extension's URL
 * filter and status filter.
 */
public abstract class VCSCommand extends Command
{
    // Return value used by subclass implementations of doitImpl() to
    // indicate success.  This value is returned from VCSCommand.doit().
    public static final int OK = 0;

    // Return value used by subclass implementations of doitImpl() to
    // indicate that the command was cancelled.  This value is returned
    // from VCSCommand.doit().
    public static final int CANCEL = 1;

    // Return value used by subclass implementations of doitImpl() to
    // indicate an error.  This value is returned from VCSCommand.doit().
    public static final int ERROR = -1;

    // Special value used by subclass implementations of doit() to signal
    // that no additional action need (or, should) be taken.  doitImpl()
    // can return an arbitrary value.  This value must be intercepted by
    // the subclass implementation of doit(), it is never returned from
    // VCSCommand.doit().
    public static final int NOOP = 9;

    private VCSCommandStyle _commandStyle;
    private VCSCommandType _commandType;

    private VCSExceptionHandler _exceptionHandler;

    /**
     * Construct a VCSCommand object.
     */
    protected VCSCommand(int cmdId)
    {
        super(cmdId, NO_CHANGE);

        // Every command starts as NORMAL and BOTH, which makes isAvailableImpl() return true
        // without looking at the selection. Subclasses narrow this by calling the initialize
        // methods after super().
        initializeCommandStyle(VCSCommandStyle.NORMAL);
        initializeCommandType(VCSCommandType.BOTH);
    }

    /**
     * Construct a VCSCommand object.
     */
    protected VCSCommand(int cmdId, int type)
    {
        super(cmdId, type);

        initializeCommandStyle(VCSCommandStyle.NORMAL);
        initializeCommandType(VCSCommandType.BOTH);
    }

    /**
     * Construct a VCSCommand object.
     */
    protected VCSCommand(int cmdId, int type, String name)
    {
        super(cmdId, type, name);

        initializeCommandStyle(VCSCommandStyle.NORMAL);
        initializeCommandType(VCSCommandType.BOTH);
    }

    /**
     * Set the command style.
     * Subclass implementations must invoke this method in their constructor.
     */
    protected void initializeCommandStyle(VCSCommandStyle commandStyle)
    {
        _commandStyle = commandStyle;
    }

    /**
     * Set the command type.
     * Subclass implementations must invoke this method in their constructor.
     */
    protected void initializeCommandType(VCSCommandType commandType)
    {
        _commandType = commandType;
    }

    /**
     * Invoked by the CommandManager when the user selects the command's
     * associated menu item.  Invokes the command if the command is
     * invokable.
     */
    public int doit()
                throws Exception
    {
        int result;

        Context context = getContext();

        // The worker thread is used only when the context authorizes it and the command opts in
        // through isThreaded(). With no context, the command always runs on the calling thread.
        if (context != null
            && context.getBoolean("VCSController.THREAD_AUTHORIZED")
            && isThreaded())
        {
            // doitInBackground() returns OK as soon as the worker starts. In the threaded case the
            // result is not the command's real outcome.
            result = doitInBackground();
        }
        else
        {
            result = doitAndMapExceptions();
        }

        if (context != null)
        {
            // Written for every result, including CANCEL and ERROR, so the controller can read it
            // back. Nothing is recorded when there is no context.
            context.setInt("VCSController.COMMAND_RESULT", result);
        }

        return result;
    }

    /**
     * Return true if this command should be available for execution.
     * This method is not intended to be overridden.  Instead override
     * isAvailableImpl() to provide your own logic for determining the
     * availability of the command.
     */
    public boolean isAvailable()
    {
        try
        {
            return isAvailableImpl();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Places the command into a safe no-op state.
     * This method is not intended to be overridden.  Instead override
     * noOpImpl() to provide your own logic for putting the command into
     * a safe no-op state.
     */
    public void noOp()
    {
        try
        {
            noOpImpl();
        }
        catch (VCSException ce)
        {
            getExceptionHandler().handleException(ce);
        }
    }

    /**
     * Return true if this command should be available for execution.
     * Subclass implementations should override this method and return
     * their own logic for determining if the command should be available.
     */
    protected boolean isAvailableImpl()
                throws Exception
    {
        // Only the NORMAL/BOTH pairing skips computing the context locatables. Any other style or
        // type resolves the selection on each availability check.
        if (_commandStyle == VCSCommandStyle.NORMAL
            && _commandType == VCSCommandType.BOTH)
        {
            return true;
        }
        else
        {
            return isAvailableImpl(getContextLocatables());
        }
    }

    /**
     * Return true if this command should be available for execution.
     * Subclass implementations should override this method and return
     * their own logic for determining if the command should be available.
     */
    protected boolean isAvailableImpl(final Locatable[] locatables)
                throws Exception
    {
        if (verifyStyle(locatables) && verifyType(locatables))
        {
            // At most the first three locatables are checked, and the command is available if any
            // one of them passes. With ten selected, only indices 0 to 2 are examined. An empty
            // array returns false.
            for (int i = 0; i < Math.min(locatables.length, 3); i++)
            {
                if (isAvailableImpl(locatables[i]))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return false;
        }
    }

    /**
     * Return true if this command should be available for execution.
     * Return true if the command should be available for the specified
     * locatable.  Subclass implementations should override
     * isAvailableImpl(URL) and return their own logic for determining if
     * the command should be available.  This allows additional filtering to
     * be introduced prior to VCS specific filtering.
     */
    protected boolean isAvailableImpl(final Locatable locatable)
                throws Exception
    {
        URL url = locatable.getURL();

        // A locatable with no URL, or one the extension's URL filter rejects, never enables the
        // command.
        if (url == null
            || (getURLFilter() != null && !getURLFilter().accept(url)))
        {
            return false;
        }
        else
        {
            return isAvailableImpl(url);
        }
    }

    /**
     * Return true if this command should be available for execution.
     * Subclass implementations should override this method and return
     * their own logic for determining if the command should be available.
     */
    protected boolean isAvailableImpl(final URL url)
                throws Exception
    {
        // With no cache, or with the default null status filter, every URL counts as available.
        if (getStatusCacheBridge() == null
                || getStatusFilter() == null)
        {
            return true;
        }
        else
        {
            return getStatusFilter().accept(getStatusCacheBridge().get(url));
        }
    }

    /**
     * NORMAL accepts any size. SINGLE needs exactly one. MULTI rejects only an empty array, so a
     * single locatable also passes.
     */
    private boolean verifyStyle(final Locatable[] locatables)
    {
        if (_commandStyle == VCSCommandStyle.NORMAL)
        {
            return true;
        }

        if (_commandStyle == VCSCommandStyle.MULTI)
        {
            if (locatables.length <= 0)
            {
                return false;
            }

            if (locatables.length > 1)
            {
                return true;
            }
        }

        if (_commandStyle == VCSCommandStyle.SINGLE)
        {
            if (locatables.length != 1)
            {
                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * FILE fails if any locatable is a directory path. FOLDER fails if any is a regular file, so
     * URLs that are neither pass FOLDER.
     */
    private boolean verifyType(final Locatable[] locatables)
    {
        if (_commandType == VCSCommandType.BOTH)
        {
            return true;
        }

        if (_commandType == VCSCommandType.FILE)
        {
            for (Locatable loc : locatables)
            {
                if (URLFileSystem.isDirectoryPath(loc.getURL()))
                {
                    return false;
                }
            }

            return true;
        }

        if (_commandType == VCSCommandType.FOLDER)
        {
            for (Locatable loc : locatables)
            {
                if (URLFileSystem.isRegularFile(loc.getURL()))
                {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * Puts the command into a safe no-op state.  The steps taken by this method
     * must be such that no unwanted actions can result from the invocation of
     * the doitImpl() method.  The most common implementation is to synchronize
     * against some state that is cleared or surrendered during doitImpl().
     * Subclass implementations should override this method and return
     * their own logic for placing the command into a safe no-op state.
     */
    protected void noOpImpl()
                 throws VCSException
    {
        // Default implementation does nothing.
    }

    /**
     * Real worker method for issuing the command, this is the method that
     * needs to do the real work for the command/action.  A very short
     * synchronized block to put the command in a safe no-op state may be
     * appropriate but other actions should be undertaken by the command
     * outside of this synchronized block.  The pattern should look
     * something like this:
     *
     * <pre>
     *     synchronized (...)
     *     {
     *         // Put the command in a safe NOOP state.  Don't allow
     *         // access to the state that's about to be put in the
     *         // no-op state
     *         ...
     *     }
     *
     *     // Do the real work
     *     ...
     *
     *     // Restore the command state
     *     synchronized (...)
     *     {
     *         // Restore the state that was put in a no-op state so
     *         // that this state can be used again
     *         ...
     *     }
     * </pre>
     */
    protected abstract int doitImpl()
                throws Exception;

    /**
     * Returns extension for this command.
     */
    protected VCSExtension getExtension()
    {
        Context context = getContext();

        // The context property takes precedence. The active extension is consulted only when the
        // property is absent, and a value that is not a VCSExtension yields null.
        Object vcs = context != null
            ? context.getProperty("VCSController.VCS")
            : null;

        // Fall back to the active extension when the context carries none.
        if (vcs == null)
        {
            LOG.trace("VCS: Warning... no VCS in context for command "
                    + this.getClass());
            vcs = context != null
                ? VCSExtensionUtils.getActiveExtension(context)
                : null;
        }

        return vcs instanceof VCSExtension
            ? (VCSExtension)vcs
            : null;
    }

    /**
     * Return exception handler for this extension.
     */
    protected VCSExceptionHandler getExceptionHandler()
    {
        // Created on first use and reused for the life of the command.
        if (_exceptionHandler == null)
        {
            _exceptionHandler = new VCSExceptionHandler();
        }
        return _exceptionHandler;
    }

    /**
     * Returns URL filter for this extension.
     */
    protected URLFilter getURLFilter()
    {
        VCSExtension extension = getExtension();
        return extension != null ? extension.getURLFilter() : null;
    }

    /**
     * Returns the status cache for this extension.
     * @deprecated
     */
    @Deprecated
    protected VCSStatusCache getStatusCache()
    {
        VCSExtension extension = getExtension();
        return extension != null ? extension.getStatusCache() : null;
    }

    /**
     * Returns the status cache for this extension.
     */
    protected StatusCache<VCSStatus> getPolicyStatusCache()
    {
        VCSExtension extension = getExtension();
        return extension != null ? extension.getPolicyStatusCache() : null;
    }

    /**
     * Returns the status cache for this extension.
     */
    protected StatusCacheBridge<VCSStatus> getStatusCacheBridge()
    {
        // Order of preference: the deprecated status cache, then the policy cache, then the
        // extension's own bridge. Each step resolves the extension again.
        StatusCacheBridge<VCSStatus> cache = getStatusCache();
        if (cache != null)
            return cache;
        cache = getPolicyStatusCache();
        if (cache != null)
            return cache;
        VCSExtension extension = getExtension();
        return extension != null ? extension.getStatusCacheBridge() : null;
    }

    /**
     * Returns the status filter.
     */
    protected VCSStatusFilter getStatusFilter()
    {
        // Null disables status filtering in isAvailableImpl(URL). It is also what
        // getFilteredSelection() receives.
        return null;
    }

    /**
     * Returns true if this command should be run on a separate thread.
     */
    protected boolean isThreaded()
    {
        // Defaults to false, so doit() runs doitImpl() on the calling thread.
        return false;
    }

    protected final Locatable[] getContextLocatables()
    {
        return VCSContextUtils.getContextLocatables(
            getContext(), getURLFilter());
    }

    /**
     * Returns a copy of the command context with its node set to the
     * first context locatable, if that is a node.
     */
    protected final Context buildContextForEditor()
    {
        // Built as a new Context from the command's context, so setting the node here leaves the
        // command's own context unchanged.
        Context context = new Context(getContext());

        Locatable[] locatables = getContextLocatables();

        // With an empty selection, or a first locatable that is not a Node, the node stays
        // whatever the copied context held.
        if ((locatables.length > 0)
            && (locatables[0] instanceof Node))
        {
            context.setNode((Node)locatables[0]);
        }

        return context;
    }

    /**
     * Forces re-evaluation of the read only states of the specified nodes.
     */
    protected final void updateReadOnlyStates(final Node[] nodes)
    {
        for (int i = 0; i < nodes.length; i++)
        {
            // The result is discarded. The call is made only so each node re-evaluates its
            // read-only state.
            nodes[i].isReadOnly();
        }
    }

    /**
     * Creates a status filter matching the specified statuses.
     */
    protected final VCSStatusFilter createStatusFilter(
                               final VCSStatus[] statuses)
    {
        return VCSStatusFilters.createStatusFilter(statuses);
    }

    /**
     * Fires a created event with URLs of those created files from
     * the specified array that exist.
     */
    protected final void fireSomeFilesCreated(final URL[] urls)
    {
        final Collection<URL> created = new ArrayList<URL>();

        for (int i = 0; i < urls.length; i++)
        {
            // Only URLs that exist now are reported as created. If none exist, no event is fired.
            if (URLFileSystem.exists(urls[i]))
            {
                created.add(urls[i]);
            }
        }

        if (!created.isEmpty())
        {
            VCSFileEventSender.fireFilesCreated(
                created.toArray(new URL[0]));
        }
    }

    /**
     * Fires a delete event with URLs of those deleted files from
     * the specified array that do not exist.
     */
    protected final void fireSomeFilesDeleted(final URL[] urls)
    {
        final Collection<URL> deleted = new ArrayList<URL>();

        for (int i = 0; i < urls.length; i++)
        {
            // Only URLs that no longer exist are reported as deleted. If all still exist, no event
            // is fired.
            if (!URLFileSystem.exists(urls[i]))
            {
                deleted.add(urls[i]);
            }
        }

        if (!deleted.isEmpty())
        {
            VCSFileEventSender.fireFilesDeleted(
                deleted.toArray(new URL[0]));
        }
    }
    
    /**
     * Fires a structure change event for these URLs.
     */
    protected final void fireFileStructureChanged(URL[] urls)
    {
        VCSFileEventSender.fireFileStructureChanged(urls);
    }
    
    /**
     * Stores a map of timestamp to filepath.  Loops thru all the files and
     * if there is a buffer open for that file, then we store in the map the
     * timestamp of the changedDate in the underlying node.
     */
    protected final Map storeTimestamps(final Collection files)
    {
        return VCSBufferUtils.storeTimestamps(files);
    }

    /**
     * For all the filepaths in the map, if there's a buffer for that filepath,
     * then if the buffer's timestamp is different that what is in the map,
     * then have that buffer reload itself.
     */
    protected final void reloadBuffers(final Map timestampMap)
    {
        VCSBufferUtils.reloadBuffers(timestampMap);
    }

    protected final Collection getFilteredSelection()
        throws Exception
    {
        return getFilteredSelection(getContextLocatables());
    }

    protected final Collection getFilteredSelection(final Locatable[] locatables)
        throws Exception
    {
        return VCSCommandUtils.getFilteredSelection(
            locatables, getStatusCacheBridge(), getStatusFilter());
    }

    protected URLFilter getLocatableURLFilter()
    {
        return getURLFilter();
    }

    private int doitInBackground()
    {
        // Shown on the calling thread and hidden in the worker's finally block, so it clears on
        // success, error or cancel.
        final WaitCursor wc = Ide.getWaitCursor();
        wc.show();

        final Thread worker =
            new Thread("VCSCommand")
            {
                public void run()
                {
                    try
                    {
                        // The CANCEL or ERROR result is dropped here. Only exceptions that
                        // doitAndMapExceptions() rethrows reach the dialog.
                        doitAndMapExceptions();
                    }
                    catch (Exception e)
                    {
                        ExceptionDialog.showExceptionDialog(
                            VCSWindowUtils.getCurrentWindow(), e,
                            VCSArb.get("ERROR_TITLE"),
                            e.getMessage(), null);
                    }
                    finally
                    {
                        wc.hide();
                    }
                }
            };
        worker.start();
        return OK;
    }

    private int doitAndMapExceptions()
                throws Exception
    {
        try
        {
            return doitImpl();
        }
        catch (Exception e)
        {
            // A ChangeVetoException counts as a cancel, not an error, and the exception handler
            // never sees it.
            if (e instanceof ChangeVetoException)
            {
                return CANCEL;
            }
            else if (e instanceof VCSException)
            {
                // A cancel is not reported through the handler. Other VCSExceptions are reported
                // and become ERROR.
                if (e instanceof VCSCancelException)
                {
                    return CANCEL;
                }
                else
                {
                    getExceptionHandler().handleException(e);
                    return ERROR;
                }
            }
            else
            {
                // Exceptions that are not VCS exceptions are rethrown unchanged. doit() passes
                // them to its caller, and doitInBackground() shows them in a dialog.
                throw e;
            }
        }
    }

    private static final Log LOG = new Log("vcs");
}
