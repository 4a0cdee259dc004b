package oracle.jdeveloper.vcs.generic;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.IdeUtil;
import oracle.ide.view.View;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSDialogCommitter;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.util.VCSBufferUtils;
import oracle.jdeveloper.vcs.util.VCSCommandUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSDialogRunner;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * Basic implementation of a single-profile VCSCommand.
 * <p>
 * <tt>ActionCommand</tt>s are proxies for {@link VCSActionInfo} command objects, so these objects
 * will often need to be passed into methods. These classes also require access to any special
 * functionality provided by the current VCS profile, so this is another parameter that will often
 * need to be passed into methods.
 * 
 * @see VCSActionInfo
 */
public abstract class ActionCommand extends VCSCommand
{
  /** The profile used to invoke the command. */
  private VCSProfile _profile;
  
  /**
   * Construct an ActionCommand, passing in the appropriate command id.
   * 
   * @param cmdId The command id of the command.
   */
  protected ActionCommand(int cmdId)
  {
    super(cmdId);
  }
  
  /**
   * Constuct an ActionCommand with the given command id, setting the selection type(s) for
   * which this command will be enabled.
   * 
   * @param cmdId The command id of the command.
   * @param type The selection types that this command will be displayed on.
   */
  protected ActionCommand(int cmdId, int type)
  {
    super(cmdId, type);
  }
  
  /**
   * Constuct an ActionCommand with the given command id, indicating selection type(s) for which
   * this command will be enabled, and the name given to this command.
   * 
   * @param cmdId The command id of the command.
   * @param type The selection types that this command will be displayed on.
   * @param name The action name for this command.
   */
  protected ActionCommand(int cmdId, int type, String name)
  {
    super(cmdId, type, name);
  }
  
  /**
   * Constuct an ActionCommand with the command name given.
   * 
   * @param commandId The command name of the command.
   */
  protected ActionCommand(String commandId)
  {
    // The command name is resolved to its numeric id once, here; getActionId maps the id back to
    // the name.
    this(Ide.findCmdID(commandId).intValue());
  }
  
  /**
   * Constuct an ActionCommand with the command name given, and the selection type(s) for which
   * this command will be enabled.
   * 
   * @param commandId The command name of the command.
   * @param type The selection types that this command will be displayed on.
   */
  protected ActionCommand(String commandId, int type)
  {
    this(Ide.findCmdID(commandId).intValue(), type);
  }
  
  /**
   * Constuct an ActionCommand with the command name given, indicating selection type(s) for
   * which this command will be enabled, and the name given to this command.
   * 
   * @param commandId The command name of the command.
   * @param type The selection types that this command will be displayed on.
   * @param name The action name for this command.
   */
  protected ActionCommand(String commandId, int type, String name)
  {
    this(Ide.findCmdID(commandId).intValue(), type, name);
  }
  
  /**
   * Must be set before invocation or availability checks. getActionInfo and the cache and filter
   * getters dereference the profile without a null check.
   */
  public void setProfile(VCSProfile profile)
  {
    _profile = profile;
  }
  
  /**
   * Get the action id (i.e. the command name) of the current action.
   * 
   * @return The command name of the current action.
   */
  protected String getActionId()
  {
    return Ide.findCmdName(getId());
  }
  
  /**
   * Get the currrent VCS Profile associated with this command.
   * 
   * @return The VCS Profile associated with this command.
   */
  protected VCSProfile getProfile()
  {
    return _profile;
  }
  
  /**
   * Get the metadata for this command from the current profile.
   * 
   * @return The {@link VCSActionInfo} metadata for this command.
   */
  protected VCSActionInfo getActionInfo()
  {
    // Metadata is looked up by command name, so the name registered with the IDE must match the
    // profile's action entry.
    return getProfile().getActionInfo(getActionId());
  }
  
  @Deprecated
  @Override
  protected VCSStatusCache getStatusCache()
  {
    return getProfile().getStatusCache();
  }
  
  @Override
  protected StatusCacheBridge<VCSStatus> getStatusCacheBridge()
  {
    return getProfile().getStatusCacheBridge();
  }
  
  @Override
  protected StatusCache<VCSStatus> getPolicyStatusCache()
  {
    return getProfile().getPolicyStatusCache();
  }
  
  @Override
  protected URLFilter getURLFilter()
  {
    return getProfile().getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT");
  }
  
  @Override
  protected boolean isAvailableImpl() throws Exception
  {
    // Requirements are checked first; the selection checks run only if the requirements hold.
    return isAvailableImpl(getProfile());
  }
  
  protected boolean isAvailableImpl(VCSProfile profile) throws Exception
  {
    return requirementsSatisfied(profile) && locatablesValid(profile);
  }
  
  /**
   * Verify that the requirements declared for this action are met in the current context.
   * @param profile The current VCS profile.
   * @return true if all of the requirements are met.
   * @throws Exception If a problem occurs during requirement validation.
   */
  protected boolean requirementsSatisfied(VCSProfile profile) throws Exception
  {
    return getActionInfo().requirementsSatisfied(context);
  }
  
  /**
   * Verify that the locatables supplied by this context are supported for this command.
   * This includes checking the selection size against the command style, as well as verifying
   * that the selection type (e.g. files versus folders) is supported.
   * @param profile The current VCS profile.
   * @return true if all of the selection verification passes.
   */
  protected boolean locatablesValid(VCSProfile profile)
  {
    // A failing style or type check is reported and makes the command unavailable instead of
    // propagating.
    try
    {
      return verifyStyle(profile) && verifyType(profile);
    }
    catch (Exception e)
    {
      getExceptionHandler().handleException(e);
      return false;
    }
  }
  
  /**
   * Example: a style that is neither NORMAL nor MULTI accepts exactly one operand, so three
   * selected files disable it. MULTI accepts three, and every non-NORMAL style rejects an empty
   * selection.
   */
  private boolean verifyStyle(VCSProfile profile) throws Exception
  {
    VCSCommandStyle style = getActionInfo().getStyle();
    
    if (style == VCSCommandStyle.NORMAL)
    {
      // NORMAL commands accept any selection.
      return true;
    }
    
    Collection filtered = Arrays.asList(getOperands(profile));
    
    switch (filtered.size())
    {
      case 0:
        // The command is not applicable when nothing is selected.
        return false;
      case 1:
        // All the commands apply to a single element selection.
        return true;
      default:
        // Multiple elements are only accepted by MULTI commands.
        return (style == VCSCommandStyle.MULTI);
    }
  }
  
  /**
   * FILE rejects the selection if any operand is a directory; FOLDER rejects it if any operand is
   * a regular file. An empty selection passes, and any other type accepts everything.
   */
  private boolean verifyType(VCSProfile profile) throws Exception
  {
    VCSCommandType type = getActionInfo().getType();
    
    if (type == VCSCommandType.BOTH)
    {
      // Files and folders are both accepted.
      return true;
    }
    
    Collection<Locatable> filtered = Arrays.asList(getOperands(profile));
    
    if (type == VCSCommandType.FILE)
    {
      for (Locatable loc : filtered)
      {
        if (URLFileSystem.isDirectory(loc.getURL()))
          return false;
      }
      
      return true;
    }
    else if (type == VCSCommandType.FOLDER)
    {
      for (Locatable loc : filtered)
      {
        if (URLFileSystem.isRegularFile(loc.getURL()))
          return false;
      }
    }
    
    return true;
  }
  
  @Override
  protected int doitImpl() throws Exception
  {
    return doitImpl(getProfile());
  }
  
  /**
   * Save dirty nodes of the operands and then invoke the command via overridable methods.
   * @throws Exception If an unexpected error occurs invoking the command.
   */
  protected int doitImpl(VCSProfile profile) throws Exception
  {
    // Operands are computed once, so the save and the invocation act on the same set.
    Locatable[] locatables = getOperands(profile);
    
    try
    {
      // Dirty buffers are saved first so the command works on the contents on disk. If the save
      // does not complete, nothing is invoked.
      if (!saveDirtyNodes(locatables))
        return CANCEL;
    }
    catch (IOException ioe)
    {
      ExceptionDialog.showExceptionDialog(VCSWindowUtils.getCurrentWindow(), ioe,
          IdeUtil.getProgramName(), ioe.getMessage(), null);
      return ERROR;
    }
    
    return doitImplInvoke(profile, locatables);
  }
  
  /**
   * Begin the invokation of the current command.
   * 
   * @param locatables The resources to be operated on by this command.
   * @throws Exception If an unexpected error occurs during command invocation.
   */
  protected int doitImplInvoke(VCSProfile profile, Locatable[] locatables) throws Exception
  {
    // A null state means there were no operands; the method then returns without showing anything.
    CommandState commandState = getCommandState(profile, locatables);
    
    if (commandState == null)
      return NOOP;
    
    if (isSilent(getContext(), profile))
    {
      // Runs in the background; postInvoke is triggered once that work ends.
      invokeCommandSilently(profile, commandState);
      // Returned before the background work finishes, so it does not reflect that work's outcome.
      return OK;
    }
    else
    {
      boolean success = invokeCommand(profile, commandState);
      
      // When the dialog run does not report success, postInvoke and its cache refresh are skipped.
      if (success)
        postInvoke(profile, commandState);
      
      return success ? OK : CANCEL;
    }
  }
  
  protected Locatable[] getOperands(VCSProfile profile) throws Exception
  {
    // The context is re-evaluated on each call; verifyStyle, verifyType and doitImpl each call
    // this separately.
    Collection c = getActionInfo().getFilteredSelection(getContext());
    return (Locatable[])c.toArray(new Locatable[c.size()]);
  }
  
  /**
   * Save any dirty specified editor windows.
   * @param contextLocatables The dirty editor windows to save.
   * @return false if the save did not complete, true otherwise.
   * @throws IOException If an error occurred during save.
   */
  protected boolean saveDirtyNodes(Locatable[] contextLocatables) throws Exception
  {
    return VCSCommandUtils.saveDirtyNodes(contextLocatables);
  }
  
  /**
   * Returns whether or not this action is a silent change list action. Silent actions will
   * not display a confirmation dialog (e.g. a checkin dialog) when invoked and will instead
   * use the options present in the appropriate change list panel. If the action is invoked using
   * the ChangeList UI, the Change List UI attributes of this action will determine whether or
   * not the action is silent.
   * 
   * @return Whether or not this action is a silent change list action.
   */
  protected boolean isSilent(Context context, VCSProfile profile)
  {
    View view = context.getView();
    return isChangeListAction(view, profile)
        && !isDialogRequired(view instanceof ChangeListWindow ? (ChangeListWindow)view : null, profile);
  }
  
  /**
   * Returns whether or not this action was invoked from the change list UI.
   */
  protected boolean isChangeListAction(View view, VCSProfile profile)
  {
    // A profile without a change list view id never treats an action as a change list action.
    String clViewId = profile.getChangeListViewID();
    
    if (clViewId != null)
    {
      if (view != null && view instanceof ChangeListWindow)
      {
        if (clViewId.equals(view.getId()))
          return getActionInfo().isChangeListAction();
      }
    }
    
    return false;
  }
  
  /**
   * Whether or not a dialog should be used for confirmation of the command.
   * <p>
   * This asks the profile's pending changes adapter whether the action is silent
   * for the change list of the given window.
   */
  protected boolean isDialogRequired(ChangeListWindow changeListWindow, VCSProfile profile)
  {
    if (changeListWindow == null)
      return true;
    
    ChangeList changeList = changeListWindow.getContextChangeList();
    
    // Whether an action is silent is decided per change list and per action name.
    PendingChangesAdapter adapter = profile.getPendingChangesAdapter();
    return adapter == null || !adapter.isActionSilent(changeList, getActionId());
  }
  
  /**
   * Prepare the command state for command invocation. This method should do all the common
   * preparation for a both a confirmation dialog and for invoking the command.
   * <p>
   * The steps taken in this method are:
   * <ol>
   * <li>Store the timestamps of the cached nodes affected by the operation.
   * <li>Create the command state object.
   * <li>Configure the command state with the invokable state, timestamps and locatables.
   * </ol>
   * The last two steps are done via overridable methods.
   * 
   * @param locatables The Locatables to be operated on by this command.
   * @return The CommandState for this command, or null if there are no locatables.
   * @throws Exception If an error occurs during command state creation.
   */
  protected CommandState getCommandState(VCSProfile profile, Locatable[] locatables) throws Exception
  {
    if ((locatables == null) || (locatables.length == 0))
    {
      return null;
    }
    
    // Timestamps of the cached nodes matching the selected URLs are stored before invocation, so
    // postInvoke can reload the buffers afterwards.
    URL[] urls = VCSModelUtils.convertNodesToURLs(locatables);
    Node[] affectedNodes = VCSModelUtils.findCachedNodes(VCSURLFilters
        .createBaseURLContentsFilter(urls));
    Map timestamps = VCSBufferUtils.storeTimestamps(Arrays.asList(affectedNodes));
    VCSDirectoryInvokableState invokableState = new VCSDirectoryInvokableState(urls);
    
    // Creation and configuration go through overridable methods, so subclasses can supply a
    // CommandState subtype with extra fields.
    CommandState commandState = createCommandState();
    configureCommandState(commandState, invokableState, timestamps, locatables);
    
    return commandState;
  }
  
  /**
   * Instantiate the CommandState object to use for this command.
   */
  protected CommandState createCommandState()
  {
    return new CommandState();
  }
  
  /**
   * Configure the command state object for invocation.
   * 
   * @param commandState The command state to be configured
   * @param invokableState The VCSInvokableState to be associated with the command state.
   * @param timestamps A map of timestamps of the affected nodes.
   * @param locatables The resources selected by the current context.
   */
  protected void configureCommandState(CommandState commandState,
      VCSDirectoryInvokableState invokableState, Map timestamps, Locatable[] locatables)
  {
    commandState.setInvokableState(invokableState);
    commandState.setTimestampMap(timestamps);
    commandState.setLocatables(locatables);
  }
  
  /**
   * Invoke the initialized and populated command state through an operation dialog.
   * 
   * @param commandState An initialized and populated command state object.
   * @return true if the invocation completed normally, or false if the command was canceled by
   *         the user.
   * @throws Exception If an unexpected error occurs during command invocation.
   */
  protected boolean invokeCommand(VCSProfile profile, final CommandState commandState) throws Exception
  {
    // The dialog lists exactly the locatables stored in the command state.
    final Collection<Locatable> nodes =
        (Collection<Locatable>)Arrays.asList(commandState.getLocatables());
    VCSOptionsCustomizer customizer = createOptionsCustomizer(nodes);
    
    // The customizer may be null here, since the default createOptionsCustomizer returns null.
    setCommandSpecificCustomizerOptions(profile, customizer);
    
    JEWTDialog dialog = createOperationDialog(nodes, customizer);
    
    // The command runs only when the dialog is committed, through this listener. runDialog's
    // result becomes the return value.
    dialog.addVetoableChangeListener(new VCSDialogCommitter(customizer)
    {
      protected boolean doCommitOperation(Map options) throws Exception
      {
        return invokeCommandImpl(profile, commandState, dialog, options);
      }
    });
    
    return VCSDialogRunner.runDialog(dialog);
  }
  
  /**
   * Hook called after the customizer is created and before the dialog, so overrides can preset
   * options. The customizer may be null.
   */
  protected void setCommandSpecificCustomizerOptions(VCSProfile profile, VCSOptionsCustomizer customizer)
  {
    
  }
  
  /**
   * This method is invoked by <code>invokeCommand()</code> to create the
   * <code>OptionsCustomizer</code> to be used for command invocation. By default, it
   * delegates to {@link #createOptionsCustomizer()}.
   * 
   * @param nodes Selected {@link Locatable}s.
   * @return The options customizer to be used for this command invocation.
   */
  protected VCSOptionsCustomizer createOptionsCustomizer(Collection<Locatable> nodes)
  {
    return createOptionsCustomizer();
  }
  
  /**
   * Create the <code>OptionsCustomizer</code> to be used for command invocation.
   * By default, no customizer is used.
   * <p>
   * This method may be overridden to create a command-specific <code>OptionsCustomizer</code>
   * for the command invocation.
   * 
   * @return The options customizer to be used for this command invocation.
   */
  protected VCSOptionsCustomizer createOptionsCustomizer()
  {
    return null;
  }
  
  /**
   * This method is invoked by <code>invokeCommand()</code> to create a
   * <code>JEWTDialog</code> to be used for command invocation.
   * <p>
   * This method may be overridden to create a command-specific dialog for the command invocation.
   * 
   * @param nodes Selected {@link Locatable}s.
   * @param customizer The options customizer for this invocation.
   * @return the dialog to be used for this command invocation.
   */
  protected JEWTDialog createOperationDialog(Collection nodes, VCSOptionsCustomizer customizer)
  {
    // With a null customizer the dialog has no options component and no initial focus component.
    return VCSComponents.createOperationDialog(VCSWindowUtils.getCurrentWindow(), getDialogTitle(),
        getDialogHint(), VCSComponents.createFileListerComponent(nodes),
        (customizer != null) ? customizer.getComponent() : null, getHelpTopicId(), customizer != null ? customizer.getInitialFocusComponent() : null);
  }
  
  /**
   * Return the dialog title. By default, this is taken from the <tt>dialogTitle</tt>
   * attribute of the {@link VCSActionInfo} for this action.
   * 
   * @return The title of the dialog used to invoke this command.
   */
  protected String getDialogTitle()
  {
    String title = getActionInfo().getDialogTitle();
    
    // A missing or empty title falls back to a fixed generic title.
    if (title == null || title.equals(""))
      title = "VCS Operation";
    
    return title;
  }
  
  /**
   * Return the dialog hint. By default, this is taken from the <tt>dialogHint</tt>
   * attribute of the {@link VCSActionInfo} for this action.
   * 
   * @return The hint to be placed at the top of the dialog.
   */
  protected String getDialogHint()
  {
    return getActionInfo().getDialogHint();
  }
  
  /**
   * Get the help topic to be used for this command invocation.
   */
  protected String getHelpTopicId()
  {
    return getActionInfo().getHelpTopicId();
  }
  
  /**
   * Invoke the command without any user interface, using the options of the change list
   * the command was invoked from. Command execution is started in a new thread, after which
   * <code>postInvoke()</code> is run on the Swing thread.
   * 
   * @param commandState Initialized command state (argument) object.
   * @return true once the background execution has been started.
   */
  protected boolean invokeCommandSilently(VCSProfile profile, final CommandState commandState) throws Exception
  {
    // The wait cursor is hidden only in the Swing-thread finally block. It therefore stays visible
    // until postInvoke ends, even if the work or postInvoke throws.
    Ide.getWaitCursor().show(0);
    
    Thread runner = new Thread("ActionCommand")
    {
      public void run()
      {
        try
        {
          View view = getContext().getView();
          ChangeList changeList = null;
          
          if (view instanceof ChangeListWindow)
          {
            changeList = ((ChangeListWindow)view).getContextChangeList();
          }
          else if (view instanceof ChangeListWindow)
          {
            changeList = ((ChangeListWindow)view).getChangeList();
          }
          
          final VCSOptionsCustomizer optionsCustomizer =
              (changeList != null) ? changeList.getOptionsCustomizer() : null;
          
          // If validation throws, the command is not invoked, but postInvoke still runs from the
          // finally block.
          if (optionsCustomizer != null)
          {
            optionsCustomizer.validateOptions();
          }
          
          // With no change list or no customizer, an empty options map is passed.
          final Map options =
              ((changeList != null) && (changeList.getOptionsCustomizer() != null)) ? changeList
                  .getOptionsCustomizer().getOptions() : Collections.EMPTY_MAP;
          
          invokeCommandSilentlyImpl(profile, commandState, options);
        }
        catch (Exception e)
        {
          getExceptionHandler().handleException(e);
        }
        finally
        {
          // Trigger the post invoke in the Swing thread, where the UI should be happy.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              try
              {
                // Runs after failures too, so caches are refreshed for whatever the command
                // recorded as processed.
                postInvoke(profile, commandState);
              }
              catch (Exception e)
              {
                getExceptionHandler().handleException(e);
              }
              finally
              {
                Ide.getWaitCursor().hide();
              }
            }
          });
        }
      }
    };
    
    runner.start();
    return true;
  }
  
  /**
   * Perform the command when the operation dialog is committed.
   * 
   * @param commandState Initialized command state (argument) object.
   * @param parentUi The dialog the command was confirmed in.
   * @param options The options for this command (specified via UI).
   * @return true if no errors were detected during execution, otherwise false.
   */
  protected boolean invokeCommandImpl(VCSProfile profile, CommandState commandState,
      Component parentUi, Map options) throws Exception
  {
    // The default does nothing and reports success; subclasses override this to do the work.
    return true;
  }
  
  /**
   * Perform the main <code>Thread</code> functionality for
   * <code>invokeCommandSilently()</code> asynchronous command execution, such as command
   * execution. This runs outside the Swing thread.
   * 
   * @param commandState Initialized command state (argument) object.
   * @param options The options for this command (specified via UI).
   * @return true if no errors were detected during execution, otherwise false.
   */
  protected boolean invokeCommandSilentlyImpl(VCSProfile profile, CommandState commandState, Map options)
      throws Exception
  {
    return true;
  }
  
  protected void postInvoke(VCSProfile profile, CommandState commandState) throws Exception
  {
    // Only URLs the command recorded as processed are refreshed. With none, the events and cache
    // clear still run on an empty array.
    Collection processed = commandState.getInvokableState().getProcessedURLs();
    URL[] urls = (URL[])processed.toArray(new URL[processed.size()]);
    
    fireFileStructureChanged(urls);
    profile.getStatusCacheBridge().clear(urls);
    
    if (processed.size() > 0)
    {
      // Buffers are reloaded from the timestamps stored before invocation, and only when something
      // was processed.
      VCSBufferUtils.reloadBuffers(commandState.getTimestampMap());
    }
    
    // Alert the control that the state for the selected resources
    // has changed (i.e. icons may have to be updated).
    VCSControlCache.getInstance().fireControlStateChanged(profile.getID());
  }
}
