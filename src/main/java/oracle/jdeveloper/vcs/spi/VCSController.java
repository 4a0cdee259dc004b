package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.vcs.VCSRegistry;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * A Controller that provides several facilities for ordering the update and
 * execution of Actions. 
 */
public class VCSController implements Controller
{
  /**
   * The name of the Context property that stores the active VCS extension
   * for which an operation has been invoked.
   */
  public static final String VCS = "VCSController.VCS";
  /**
   * The name of the Context property for a command result.
   */
  public static final String COMMAND_RESULT = "VCSController.COMMAND_RESULT";

  /**
   * If set in a Context, marks the current thread as authorized to perform
   * VCS operations.
   */
  static final String THREAD_AUTHORIZED = "VCSController.THREAD_AUTHORIZED";

  /**
   * Creates a new controller which only handles the actions whose commands
   * belong to the specified package.
   */
  public VCSController(final Package commandPackage)
  {
    // A null package is allowed only when isHandledAction is overridden, because the default check
    // reads the package name.
    m_commandPackage = commandPackage;
  }

  /**
   * Returns <code>true</code> when the specified <code>IdeAction</code>
   * is among the actions supported by this controller. Used by the
   * default implementation of {@link #handleEvent(IdeAction, Context)} and
   * {@link #update(IdeAction, Context)} to confirm that the action is among
   * the commands supported by this controller.
   * <p>
   * The default implementation supplied by <code>VCSController</code>
   * checks whether the command of the specified <code>action</code> starts
   * with the name of the <code>Package</code> specified at construction time.
   * <p>
   * A <code>Controller</code> may use this method to avoid unnecessary
   * processing of <code>IdeActions</code> that this controller is not
   * interested in.
   * 
   * @param action
   *          the <code>IdeAction</code> to test to determine whether it is one
   *          of the <code>IdeActions</code> that this controller supports.
   * @return <code>true</code> when the specified <code>IdeAction</code> is
   *         among the actions supported by this controller.
   */
  protected boolean isHandledAction(final IdeAction action)
  {
    // An action without a command is never handled. The match is a plain prefix test on the
    // package name, so subpackages match too.
    return action.getCommand() != null
        && action.getCommand().startsWith(m_commandPackage.getName());
  }

  /**
   * Creates the <code>Command</code> to fire for the specified
   * <code>IdeAction</code>. This method calls
   * {@link CommandProcessor#createCommandFromMeta} with
   * <code>IdeAction.getCommandMetaClass()</code> to determine which
   * <code>Command</code> to instantiate.
   * <p>
   * Subclasses may override this method to provide an alternative
   * <code>Command</code> instantiation mechanism.
   * 
   * @param action
   *          the <code>IdeAction</code> that requires a <code>Command</code>
   *          to fire.
   * @return an instance of the <code>Command</code> subclass that is bound
   *         to handle the specified <code>IdeAction</code> in the
   *         specified <code>Context</code>.
   * @see Command
   * @see Context
   * @see IdeAction
   */
  protected Command createCommand(final IdeAction action, final Context context)
  {
    return CommandProcessor.createCommandFromMeta(action.getCommandMetaClass(),
        context);
  }

  /**
   * Called to determine if this <code>Controller</code>
   * object knows how to handle the specified <code>IdeAction</code> in the
   * specified <code>Context</code>.
   * <p>
   * The default implementation of this method calls
   * {@link #isHandledAction(IdeAction)}; if it returns <code>true</code>,
   * {@link #handleEventImpl(IdeAction, Context)} is scheduled on the event
   * queue and <code>true</code> is returned. Otherwise the method returns
   * <code>false</code> immediately.
   * 
   * @param action
   *          the IdeAction to handle
   * @param context
   *          the IdeAction context
   * @return <code>true</code> if the action is handled by this controller,
   *         <code>false</code> if it is not.
   * @see #isHandledAction(IdeAction)
   * @see Controller#handleEvent(IdeAction, Context)
   */
  public boolean handleEvent(final IdeAction action, final Context context)
  {
    // Returns true before the command has run. The command runs later on the event dispatch
    // thread, so its failures never reach the caller.
    if (isHandledAction(action))
    {
      EventQueue.invokeLater(new Runnable() {
        public void run()
        {
          handleEventImpl(action, context);
        }
      });
      return true;
    }
    return false;
  }

  /**
   * Called to determine if this <code>Controller</code>
   * object knows how to update the specified <code>IdeAction</code> in the
   * specified <code>Context</code>. The default implementation of this
   * method calls {@link #isHandledAction(IdeAction)}, and when it returns
   * <code>true</code>, calls {@link #updateImpl(IdeAction, Context)} before
   * returning <code>true</code>.
   * 
   * @param action
   *          the IdeAction to update.
   * @param context
   *          the IdeAction context.
   * @see #isHandledAction(IdeAction)
   * @see Controller#update(IdeAction, Context)
   */
  public boolean update(final IdeAction action, final Context context)
  {
    if (isHandledAction(action))
    {
      updateImpl(action, context);
      return true;
    }
    return false;
  }

  /**
   * Updates the <code>IdeAction</code> represented by <code>action</code> in
   * the <code>Context</code> identified by <code>context</code>. Called by
   * {@link #update(IdeAction, Context)} when
   * {@link #isHandledAction(IdeAction)} returns true.
   * <p>
   * The default implementation performs the following steps:
   * <ol>
   * <li>If no VCS is registered, disable the action</li>
   * <li>Call {@link #createCommand(IdeAction, Context)} to obtain a freshly
   * instantiated command</li>
   * <li>Call {@link #preUpdate(IdeAction, Command)}</li>
   * <li>If the command is an instance of {@link VCSCommand}, check its
   * {@link VCSCommand#isAvailable()} answer and set the action enabled
   * accordingly</li>
   * </ol>
   * 
   * @param action
   *          the <code>IdeAction</code> to be updated
   * @param context
   *          the <code>Context</code> in which <code>action</code> is to be
   *          updated
   */
  protected void updateImpl(final IdeAction action, final Context context)
  {
    // With no VCS registered, the action is disabled without creating a command. Otherwise a new
    // command is created on every update.
    if (!isSystemActive())
    {
      action.setEnabled(false);
      return;
    }
    Command command = createCommand(action, context);
    // Marks the context as authorized and stores the active extension under VCS before preUpdate
    // and isAvailable, so the command can read both. The caller's context keeps these properties.
    prepareContext(context);
    preUpdate(action, command);
    VCSCommand clientCommand = (command instanceof VCSCommand) ? (VCSCommand) command
        : null;
    // A command that is not a VCSCommand leaves the action's enabled state unchanged.
    if (clientCommand != null)
    {
      action.setEnabled(clientCommand.isAvailable());
    }
  }

  /**
   * Provides an extension point for client-specific handling of the
   * <code>IdeAction</code> identified by <code>action</code> after
   * the <code>Context</code> has been prepared, but prior to the
   * <code>Command</code>'s updating of <code>action</code>. Note that
   * <code>command</code> is the result of a call to
   * {@link #createCommand(IdeAction, Context)}
   * <p>
   * The default implementation of this method does nothing.
   * 
   * @param action
   *          the <code>IdeAction</code> to be updated
   * @param command
   *          the <code>Command</code> created for <code>action</code>
   * @see #updateImpl(IdeAction, Context)
   */

  protected void preUpdate(final IdeAction action, final Command command)
  {
  }

  /**
   * Executes the command for the <code>IdeAction</code> represented by
   * <code>action</code> in the specified <code>context</code>.
   * <p>
   * The default implementation of this method (a) calls
   * {@link #createCommand(IdeAction, Context)} to generate a new
   * {@link Command} instance, then (b) invokes it through
   * {@link #invokeCommand(IdeAction, Command)}. Errors are shown in an
   * exception dialog.
   * 
   * @param action
   *          the <code>IdeAction</code> that fired the <code>Command</code>
   * @param context
   *          the context in which the <code>action</code> was fired
   * @see CommandProcessor
   */
  protected void handleEventImpl(final IdeAction action, final Context context)
  {
    Command command = createCommand(action, context);
    // Same context preparation as in updateImpl, and it happens before preInvoke.
    prepareContext(context);
    VCSCommand clientCommand = (command instanceof VCSCommand) ? (VCSCommand) command
        : null;
    preInvoke(action, command);
    String msg;
    // Only exceptions from invokeCommand and noOp are shown in the dialog. Exceptions from
    // createCommand, prepareContext or preInvoke escape the queued runnable.
    try
    {
      int result = invokeCommand(action, command);
      if (result == VCSCommand.NOOP && clientCommand != null)
        clientCommand.noOp();
    }
    catch (Exception ex)
    {
      msg = ex.getMessage();
      ExceptionDialog.showExceptionDialog(VCSWindowUtils.getCurrentWindow(), ex,
          VCSArb.get("ERROR_TITLE"), msg, null);
    }
  }

  /**
   * Provides an extension point for client-specific handling of the
   * <code>IdeAction</code> identified by <code>action</code> after the
   * <code>Context</code> has been prepared, but prior to the
   * <code>Command</code>'s executing. The
   * <code>Command</code> instance represented by <code>command</code> is the
   * same <code>Command</code> that will be actually executed.
   * <p>
   * The default implementation of this method does nothing.
   * 
   * @param action
   *          the <code>IdeAction</code> that fired the <code>Command</code>
   * @param command
   *          the <code>Command</code> to be invoked
   */

  protected void preInvoke(final IdeAction action, final Command command)
  {
  }

  /**
   * Is an extension installed? Returns true if at least one <tt>VCS</tt> is
   * registered.
   * <p>
   * This is called frequently from updateImpl.
   */
  protected boolean isSystemActive()
  {
    // Called on every update, so it should stay cheap.
    return !VCSRegistry.keySet().isEmpty();
  }

  /** Calls {@link CommandProcessor#invoke(Command)}. */
  protected int invokeCommand(final IdeAction action, final Command command)
      throws Exception
  {
    return CommandProcessor.getInstance().invoke(command);
  }

  private void prepareContext(final Context context)
  {
    context.setBoolean(THREAD_AUTHORIZED, true);
    context.setProperty(VCS, VCSExtensionUtils.getActiveExtension(context));
  }

  private final Package m_commandPackage;

}
