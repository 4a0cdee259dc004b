package oracle.jdevimpl.vcs;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.config.Preferences;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeFilter;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFileSystemHelperDecorator;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ide.vcs.VCS;
import oracle.ide.vcs.VCSListener;
import oracle.ide.vcs.VCSManager;
import oracle.ide.vcs.VCSRegistry;
import oracle.ide.vcs.VCSTask;
import oracle.ideimpl.vcs.VCSUtil;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSFileContentProvider;
import oracle.jdeveloper.vcs.spi.VCSModifiedFile;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSProgress;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSURLFileSystemHelper;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSDialogRunner;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * Implementation of the VCSManager.
 */
public final class VCSManagerImpl extends VCSManager
{
  public static final String  VCS_EXTENSION_ID            = "oracle.jdeveloper.vcs";
  private Collection<ContextMenuListener> _contextMenuListeners = new ArrayList<ContextMenuListener>();
  private ExecutorService     _executor;

  /**
   * Starts a checkout operation on the targets specified at task creation,
   * starting a UI if the IdeArgs specifies this. If the IdeArgs specifies
   * that a UI should not be displayed, all the targets will be checked out; if
   * the IdeArgs specifies that a UI should be displayed, the user will have the
   * opportunity to cancel the checkout operation.
   * @param task the check-out task.
   * @return a <code>Future</code> instance corresponding to the task; the
   *         get() method can be used to find out whether checkout was actually
   *         carried out.
   * @see oracle.ide.Ide#getIdeArgs()
   */
  public final Future<Boolean> checkOutUsingUI(final VCSTask task)
  {
    // The operation key must be set before any of the execute paths below, since executeTaskImpl
    // does nothing unless it equals "checkout".
    getTaskProperties(task).put("operation", "checkout"); // NOTRANS

    // Without a UI nobody can confirm, so the task is treated as confirmed.
    final boolean ideRunning = Ide.getIdeArgs().getCreateUI();
    if (!ideRunning)
      return executeConfirmedTask(task);

    // This only warns; the dialogs below are still shown from the calling thread.
    if (!EventQueue.isDispatchThread())
      new IllegalStateException("checkOutUsingUI() called from non-event thread").printStackTrace();

    Collection<URL> readOnlyUrls = new ArrayList<URL>();
    for (URL url : task.getURLs())
    {
      // A null URL turns the whole task into a no-op rather than a cancellation.
      if (url == null)
        return executeNoOpTask(task);
      if (URLFileSystem.isReadOnly(url))
        readOnlyUrls.add(url);
    }
    for (URL url : readOnlyUrls)
    {
      // If any read-only URL cannot be checked out, none are. Writable URLs need no checkout and
      // are not tested.
      if (!canCheckOut(url))
        return executeNoOpTask(task);
    }

    final Map<VCSExtension, Collection<URL>> urlMap = organizeURLsByExtension(readOnlyUrls.toArray(new URL[0]));
    // This holds because canCheckOut has already returned false for every read-only URL without an
    // active extension.
    assert !urlMap.containsKey(null);

    Collection<URL> confirmationUrls = new ArrayList<URL>();
    for (Map.Entry<VCSExtension, Collection<URL>> entry : urlMap.entrySet())
    {
      // Only URLs whose extension lacks auto checkouts are offered for confirmation. If that
      // leaves none, confirmCheckOutUI returns true without showing a dialog.
      if (!isAutoCheckoutsSet(entry.getKey()))
        confirmationUrls.addAll(entry.getValue());
    }
    if (!confirmCheckOutUI(confirmationUrls))
      return executeCancelledTask(task);

    return executeConfirmedTask(task);
  }

  /**
   * Submits this task for later, no-op execution, and returns a discardable
   * future.
   * @param task the task.
   * @return the task.
   */
  private final Future<Boolean> executeNoOpTask(final VCSTask task)
  {
    // When executeTaskImpl runs for this task, this flag makes it return false without touching
    // any file.
    getTaskProperties(task).put("noop", true);
    // Tasks queue on one shared thread, so they run one at a time in submission order. The
    // returned future is the task itself.
    getExecutor().submit(task);
    return task;
  }

  /**
   * Submits this task for later, confirmed execution, and returns a discardable
   * future.
   * @param task the task.
   * @return the task.
   */
  private final Future<Boolean> executeConfirmedTask(final VCSTask task)
  {
    // executeTaskImpl passes this flag on to _checkOut, which then skips the auto-checkout
    // preference check.
    getTaskProperties(task).put("confirmed", true);
    getExecutor().submit(task);
    return task;
  }

  /**
   * Submits this task for later, cancelled execution, and returns a discardable
   * future.
   * @param task the task.
   * @return the task.
   */
  private final Future<Boolean> executeCancelledTask(final VCSTask task)
  {
    // executeTaskImpl cancels the task when it sees this flag, so get() on the returned future
    // throws CancellationException.
    getTaskProperties(task).put("cancelled", true);
    getExecutor().submit(task);
    return task;
  }

  /**
   * Confirms checkouts via a UI.
   * @param confirmationUrls a Collection of to-be-checked-out URLs.
   * @return false if the checkout is to be cancelled; true if the checkout is
   *         to be carried out.
   */
  public static final boolean confirmCheckOutUI(Collection<URL> confirmationUrls)
  {
    // An empty collection shows no dialog and counts as confirmed.
    if (confirmationUrls.size() == 1)
    {
      String message = VCSArb.format("CONFIRM_CHECK_OUT", URLFileSystem.getPlatformPathName(confirmationUrls.iterator().next())); // NOTRANS
      return MessageDialog.confirm(VCSWindowUtils.getCurrentWindow(), message, VCSArb.get("CONFIRM_CHECK_OUT_TITLE"), null, false); // NOTRANS
    }
    else if (confirmationUrls.size() > 1)
    {
      CheckBoxListModel listModel = VCSComponents.createCheckBoxListModel(VCSModelUtils.findOrCreateNodes(confirmationUrls.toArray(new URL[0])), false);
      CheckOutFilesPanel checkOutFilesPanel = new CheckOutFilesPanel(listModel, VCSArb.get("CONFIRM_CHECK_OUT_MULTI"));
      // The multi-file dialog counts as confirmed unless it ends with Cancel.
      return CheckOutFilesPanel.showDialog(VCSWindowUtils.getCurrentWindow(), VCSArb.get("CONFIRM_CHECK_OUT_TITLE"), checkOutFilesPanel, null) != CheckOutFilesPanel.CANCEL_BUTTON; // NOTRANS
    }
    return true;
  }

  private static class CheckOutFilesPanel
    extends SelectFilesPanel
  {
    private static final int OK_BUTTON               = 0;
    private static final int CANCEL_BUTTON           = 1;

    private static final int DLG_MAX_WIDTH           = 800;
    private static final int DLG_MAX_HEIGHT          = 600;

    private static final int DLG_MIN_WIDTH           = 400;
    private static final int DLG_MIN_HEIGHT          = 300;

    CheckOutFilesPanel(CheckBoxListModel listModel, String prompt)
    {
      super(listModel, true, prompt);
    }

    public static final int showDialog(Component parent,
                                       String    title,
                                       Component pnl,
                                       String    helpTopic)
    {
      // OK and Cancel buttons
      int displayButtons = 3;
      // confirmCheckOutUI always passes null here, so its dialogs never get a Help button.
      if (helpTopic != null)
      {
        HelpSystem.getHelpSystem().registerTopic((JComponent)pnl, helpTopic);
        // Help button
        displayButtons += 4;
      }
      JEWTDialog dialog = newDialog(parent, title, pnl, displayButtons);
      dialog.setDefaultButton(CANCEL_BUTTON);
      // The boolean outcome is mapped onto OK_BUTTON or CANCEL_BUTTON, which is what
      // confirmCheckOutUI compares against.
      return VCSDialogRunner.runDialog(dialog) ? OK_BUTTON : CANCEL_BUTTON;
    }

    private static JEWTDialog newDialog(Component parent,
                                        String title,
                                        Component pnl,
                                        int buttons)
    {
      final JEWTDialog dlg = JEWTDialog.createDialog(parent, title, buttons);
      dlg.setMinimumSize(DLG_MIN_WIDTH, DLG_MIN_HEIGHT);
      dlg.setMaximumInitialSize(DLG_MAX_WIDTH, DLG_MAX_HEIGHT);
      dlg.setContent(pnl);
      dlg.setResizable(true);
      return dlg;
    }
  }

  /**
   * Attempts to check-out the given URLs.
   * @param urls the URLs to check out.
   */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean checkOut(URL[] urls)
  {
    final VCSTask task =
      new VCSTask(urls) {};
    getTaskProperties(task).put("operation", "checkout"); // NOTRANS
    // This runs synchronously on the caller's thread and without the confirmed flag. With a UI it
    // therefore checks out only when every extension involved has auto checkouts enabled.
    return executeTaskImpl(task);
  }

  /**
   * Returns a revision identifier for the given URL.
   * @param url the URL of a file that exists in the current version.
   * @return the revision identifier, or null if the URL has no active VCS
   *         extension.
   * @exception Exception if the underlying VCS throws an exception.
   */
  public String getRevisionIdentifier(final URL url) throws Exception
  {
    VCSExtension vcsId = VCSExtensionUtils.getActiveExtension(url);
    if (vcsId != null)
    {
      VCSFileContentProvider provider = VCSFileContentProvider.lookupProvider(vcsId.getId());
      return provider.getRevision(url);
    }
    return null;
  }

  /**
   * Returns an input stream for reading the existent or deleted version of the
   * file at the specified URL.
   * @param url the URL of a file that exists in the current version or a
   *        deleted version.
   * @param revision the file revision.
   * @return the input stream, or null if the URL has no active VCS extension.
   * @exception IOException if an I/O exception occurred.
   */
  public InputStream getRevisionContent(final URL url, final String revision) throws IOException
  {
    VCSExtension vcsId = VCSExtensionUtils.getActiveExtension(url);
    if (vcsId != null)
    {
      VCSFileContentProvider provider = VCSFileContentProvider.lookupProvider(vcsId.getId());
      return provider.getInputStream(url, revision);
    }
    return null;
  }

  /**
   * Returns a collection of URLs of files (including deleted files) that have
   * been modified in the workspace.
   * @param any the root URL (workspace root); may be any URL in the repository.
   * @return a collection of URLs, or an empty Collection if nothing has been
   *         modified or the URL has no active VCS extension.
   */
  @SuppressWarnings("deprecation")
  public Collection<URL> getAllModifiedFiles(final URL any) throws Exception
  {
    VCSExtension vcsId = VCSExtensionUtils.getActiveExtension(any);
    if (vcsId != null)
    {
      VCSFileContentProvider provider = VCSFileContentProvider.lookupProvider(vcsId.getId());
      Context context = Context.newIdeContext(NodeFactory.findOrCreate(any));
      Collection<VCSModifiedFile> files = provider.getModifiedFiles(context, null);
      if (!files.isEmpty())
      {
        Collection<URL> urls = new ArrayList<URL>();
        for (Iterator<VCSModifiedFile> iter = files.iterator(); iter.hasNext();)
          urls.add(iter.next().getUrl());
        return urls;
      }
    }
    // The shared empty list is immutable, so callers must not add to the result.
    return Collections.emptyList();
  }

  /*
   * Attempts to checkout the specified task.
   * @param task the VCSTask.
   * @return true if all read-only files of the task are in read-write state
   * afterwards; false otherwise.
   * NOTE: the following keys are looked for in the VCSTask (the data
   * object it represents):
   * - "noop" - and if true, does nothing.
   * - "operation" - and if not equal to "checkout", does nothing;
   * - "cancelled" - cancels the task; does not carry out the checkout.
   * - "confirmed" - treats the checkout as confirmed and carries it out.
   */
  @SuppressWarnings("deprecation")
  protected final boolean executeTaskImpl(final VCSTask task)
  {
    // Flags are tested in this order: no-op wins over cancellation, and both win over the
    // operation.
    Boolean noOp = (Boolean)getTaskProperties(task).get("noop");
    if ((noOp != null) && noOp)
      return false;

    Boolean cancelled = (Boolean)getTaskProperties(task).get("cancelled");
    if ((cancelled != null) && cancelled)
    {
      // Cancelling marks the future, so a waiting get() throws CancellationException instead of
      // returning a result.
      task.cancel(false);
      return false;
    }
    if ("checkout".equals(getTaskProperties(task).get("operation"))) // NOTRANS
    {
      Collection<URL> readOnlyUrls = new ArrayList<URL>();
      for (URL url : task.getURLs())
      {
        // The checks from checkOutUsingUI are repeated because tasks can also arrive here without
        // going through it, as checkOut shows.
        if (url == null)
          return false;
        if (URLFileSystem.isReadOnly(url))
          readOnlyUrls.add(url);
      }
      for (URL url : readOnlyUrls)
      {
        if (!canCheckOut(url))
          return false;
      }
      Boolean confirmed = (Boolean)getTaskProperties(task).get("confirmed");
      // An absent confirmed flag counts as not confirmed.
      if (!_checkOut(readOnlyUrls.toArray(new URL[0]), new ProgressAdapter(task), (confirmed != null) && confirmed))
        return false;
      // Success is judged by the files themselves: every URL that was read-only must now be
      // writable.
      for (URL url : readOnlyUrls)
      {
        if (URLFileSystem.isReadOnly(url))
          return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns an executor service.
   * @return an executor service.
   */
  private final synchronized ExecutorService getExecutor()
  {
    // Synchronized lazy creation yields a single executor shared by all tasks.
    if (_executor == null)
    {
      _executor =
              Executors.newSingleThreadExecutor(new ThreadFactory()
        {
          private final ThreadFactory _delegate = Executors.defaultThreadFactory();

          @Override
          public final Thread newThread(Runnable r)
          {
            Thread t = _delegate.newThread(r);
            t.setName("VCSManager"); // NOTRANS
            return t;
          }
        });
    }
    return _executor;
  }

  public final boolean canCheckOut(final URL url)
  {
    // Non-editable URLs are refused before any extension is asked.
    if (VCSFileSystemUtils.isNonEditable(url))
      return false;
    VCSExtension extension = VCSExtensionUtils.getActiveExtension(url);
    if (extension == null)
      return false;
    try
    {
      return extension.canCheckOut(url);
    }
    catch (Exception e)
    {
      // A failure inside the extension is treated as "cannot check out" rather than passed to the
      // caller.
      e.printStackTrace();
      return false;
    }
  }

  /**
   * @see VCSManager#checkOutNode(oracle.ide.model.Node)
  */
  @Deprecated
  public boolean checkOutNode(Node node)
  {
    try
    {
      // This blocks the caller until the executor thread has run the task.
      return checkOutUsingUI(new VCSTask(new URL[] {node.getURL()}) {}).get();
    }
    catch (CancellationException ce)
    {
      // A task cancelled in the confirmation dialog ends here.
      return false;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * @see VCSManager#checkOutNode(oracle.ide.model.Node, oracle.ide.controller.CommandProcessor)
  */
  @Deprecated
  @SuppressWarnings("deprecation") // NOTRANS
  public final boolean checkOutNode(Node node, CommandProcessor processor)
  {
    return VCSUtil.checkOutOnUndoStack(node);
  }

  @SuppressWarnings("deprecation") // NOTRANS
  @Deprecated
  public final String getCheckOutCommand(Node node)
  {
    VCSExtension vcs = VCSExtensionUtils.getActiveExtension(node.getURL());
    return (vcs != null)? vcs.getCheckOutCommand():
                          null;
  }


  /**
   * @see VCSManager#getMetaCheckOutCommand(oracle.ide.model.Node)
  */
  public final MetaClass getMetaCheckOutCommand(Node node)
  {
    VCSExtension vcs = VCSExtensionUtils.getActiveExtension(node.getURL());
    if (vcs == null)
      return null;
    String command = vcs.getCheckOutCommand();
    if (command != null)
    {
      // The command class is resolved with the class loader of the extension that declares it.
      MetaClass mClass = new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(vcs.getId()),
                                                       command);
      return mClass;
    }
    return null;
  }

  /**
   * Checks out the given URLs.
   * @param urlArray the URLs to check out.
   */
  @Deprecated
  @SuppressWarnings("deprecation") // NOTRANS
  public final boolean setReadWrite(URL[] urlArray)
  {
    return checkOut(urlArray);
  }

  /**
   * An adapter/interface implementation for VCSProgress, which determines how
   * bulk operations will report progress for legacy VCSExtensions, that cannot
   * work in a piecemeal fashion.
   */
  private final class ProgressAdapter
    extends VCSProgress
  {
    private final VCSTask _task;
    private int           _maximum;
    private int           _progress;
    /**
     * -1 means no ceiling is in force.
     */
    private int           _ceiling = -1;

    ProgressAdapter(VCSTask task)
    {
      _task = task;
    }

    /**
     * Increments the progress by the specified <code>amount</code>.
     * @param amount the amount to add to the progress.
     */
    @Override
    public void incrementProgress(int amount)
    {
      setProgress(getProgress() + amount);
    }

    /**
     * Returns whether the task has been cancelled.
     * @return <code>true</code> if the progress cannot continue, or <code>false</code> otherwise.
     */
    @Override
    public boolean isCancelled()
    {
      // Without a task there is nothing to cancel, so this reports false.
      return (_task != null) && _task.isCancelled();
    }

    protected final synchronized void setProgress(int progress)
    {
      // A negative ceiling means no limit. Progress above a set ceiling is reported as a stack
      // trace rather than thrown, and is then clamped to the ceiling.
      if ((_ceiling >= 0) && (progress > _ceiling))
        new IllegalArgumentException("Progress exceeds current ceiling ("+progress+" > "+_ceiling+")").printStackTrace();
      if (_ceiling >= 0)
        progress = Math.min(progress, _ceiling);
      if (_task != null)
      {
        int oldValue = calculateProgressPercent(_progress);
        int newValue = calculateProgressPercent(progress);
        // Listeners receive percentages of the maximum, not raw counts.
        _task.getPropertyChangeSupport().firePropertyChange("external-progress",
                                                            oldValue,
                                                            newValue);
      }
      _progress = progress;
    }

    private final int calculateProgressPercent(int progress)
    {
      // With no maximum set, the percentage is always 0. Otherwise it is rounded and kept within 0
      // to 100; for example, progress 1 of a maximum of 3 gives round(33.3) = 33.
      return (_maximum > 0)? Math.min(100, Math.max(0, Math.round(((float)progress * 100)/_maximum))):
                             0;
    }

    protected final synchronized int getProgress()
    {
      return _progress;
    }

    private final void setMaximum(int maximum)
    {
      _maximum = maximum;
    }

    private final void setCeiling(int ceiling)
    {
      _ceiling = ceiling;
    }

    private final int getCeiling()
    {
      return _ceiling;
    }
  }

  /** Checks out a group of URLs from their respective extensions.
   * @param urlArray the to-be-checked-out URLs.
   * @param progress the progress adapter.
   * @param confirmed true if checkout has already been confirmed; false otherwise.
   */
  private final boolean _checkOut(URL[] urlArray, ProgressAdapter progress, boolean confirmed)
  {
    progress.setMaximum(urlArray.length);
    // The ceiling starts at zero and is raised by each extension's share of URLs before that
    // extension runs, so a legacy extension can only move progress within its own share. For 3
    // URLs split 2 and 1, the ceiling goes 0, 2, 3, and progress ends at 3 of a maximum of 3,
    // which is 100 percent.
    progress.setCeiling(0);

    final Map<VCSExtension, Collection<URL>> urlMap = organizeURLsByExtension(urlArray);
    // The null key collects URLs with no active extension. Any such URL fails the whole checkout
    // before any extension is called.
    if (urlMap.containsKey(null))
      return false;

    // Without prior confirmation, every extension involved must have auto checkouts enabled, or
    // nothing is checked out.
    if (!confirmed)
    {
      for (VCSExtension extension : urlMap.keySet())
      {
        if (!isAutoCheckoutsSet(extension))
          return false;
      }
    }

    for (Map.Entry<VCSExtension, Collection<URL>> entry : urlMap.entrySet())
    {
      try
      {
        progress.setCeiling(progress.getCeiling() + entry.getValue().size());
        // Cancellation is only checked between extensions; a setReadWrite call that is already
        // running is not interrupted here.
        if (progress.isCancelled())
          return false;
        if (entry.getKey().setReadWrite(entry.getValue().toArray(new URL[0]), progress))
        {
          for (URL url : entry.getValue())
          {
            Node node = NodeFactory.find(url);
            if (node != null)
              node.isReadOnly();
          }
          // Progress jumps to the ceiling even if the extension reported less, so the next
          // extension starts from the end of this share.
          progress.setProgress(progress.getCeiling());
        }
        else
          return false;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return false;
      }
    }

    // The ceiling now equals the URL count, so lifting it changes nothing for the final update,
    // which reports 100 percent. With no URLs the maximum is 0 and the percentage stays 0.
    progress.setCeiling(-1);
    progress.setProgress(urlArray.length);

    return true;
  }

  /**
   * Given an array of URLs, return a mapping between VCS implementations,
   * e.g. "CVS", "SVN", and URLs, or null corresponding to unversioned URLs.
   * @param urlArray the URL array.
   * @return the mapping between VCS implementations and URLs.
   */
  private final Map<VCSExtension, Collection<URL>> organizeURLsByExtension(URL[] urlArray)
  {
    // Insertion order keeps extensions in the order their first URL appears. The null key is
    // allowed and collects URLs with no active extension.
    Map<VCSExtension, Collection<URL>> map = new LinkedHashMap<VCSExtension, Collection<URL>>();
    for (URL url : urlArray)
    {
      VCSExtension vcs = VCSExtensionUtils.getActiveExtension(url);
      Collection<URL> c = map.get(vcs);
      if (c == null)
      {
        c  = new ArrayList<URL>();
        map.put(vcs, c);
      }
      c.add(url);
    }
    return map;
  }

  /**
   * @see VCSManager#isAutoCheckOutEnabled(URL)
   */
  @Deprecated
  public final boolean isAutoCheckOutEnabled(URL url)
  {
    return isAutoCheckoutsSet(url);
  }

  /**
   * Returns whether autocheckouts are enabled for the corresponding VCS extension.
   * @param url the to-be checked-out URL, or any URL, really.
   * @return true if autocheckouts are enabled (or if the IDE is headless); false otherwise.
   */
  public static final boolean isAutoCheckoutsSet(URL url)
  {
    return isAutoCheckoutsSet(VCSExtensionUtils.getActiveExtension(url));
  }

  public static final boolean isAutoCheckoutsSet(VCSExtension extension)
  {
    // Auto checkout is always allowed in headless runs, for URLs with no active extension, and for
    // extensions without stored preferences.
    if (!Ide.getIdeArgs().getCreateUI())
      return true;

    if (extension == null)
      return true;
    VCSPreferences preferences = VCSPreferences.getInstance(Preferences.getPreferences(), extension.getId());
    return (preferences != null)? preferences.getAutoCheckouts():
      true;
  }

  /**
   * Returns whether the given URL is versioned.
   * @param url the url to check.
   * @return true if the URL is versioned; false otherwise.
   */
  @Override
  public final boolean isVersioned(final URL url)
  {
    final VCSExtension vcs = VCSExtensionUtils.getActiveExtension(url);
    if (vcs == null)
      return false;

    try
    {
      final StatusCacheBridge<VCSStatus> statusCache = vcs.getStatusCacheBridge();
      // A missing status cache counts as unversioned.
      return (statusCache != null) && statusCache.get(url).isVersioned();
    }
    catch (Exception e)
    {
      // Errors are reported through the feedback manager and count as unversioned.
      FeedbackManager.getFeedbackManager().reportException(e);
      return false;
    }
  }

  /**
   * Revalidates the status for the given URL.
   * @param url the URL.
   */
  public final void validateStatus(final URL url)
  {
    // Every registered extension's cache is cleared, not only the URL's active one. Registry
    // entries that are not a VCSExtension are skipped.
    for (String id : VCSRegistry.keySet())
    {
      VCS vcs = VCSRegistry.lookup(id);
      if (!(vcs instanceof VCSExtension))
        continue;
      StatusCacheBridge<VCSStatus> statusCache = ((VCSExtension)vcs).getStatusCacheBridge();
      if (statusCache != null)
        statusCache.clear(url);
    }
  }

  /**
   * Revalidates the status for URLs matching the given filter.
   * @param filter the filter.
   */
  @Deprecated
  @SuppressWarnings("deprecation") // NOTRANS
  public final void validateStatus(URLFilter filter)
  {
    for (String id : VCSRegistry.keySet())
    {
      VCS vcs = VCSRegistry.lookup(id);
      if (!(vcs instanceof VCSExtension))
        continue;
      VCSStatusCache statusCache = ((VCSExtension)vcs).getStatusCache();
      if (statusCache != null)
        statusCache.clear(filter);
    }
  }

  /**
   * Revalidates the status for the given URLs.
   * @param urls the URLs.
   */
  public final void validateStatus(final URL[] urls)
  {
    for (String id : VCSRegistry.keySet())
    {
      VCS vcs = VCSRegistry.lookup(id);
      if (!(vcs instanceof VCSExtension))
        continue;
      StatusCacheBridge<VCSStatus> statusCache = ((VCSExtension)vcs).getStatusCacheBridge();
      if (statusCache != null)
        statusCache.clear(urls);
    }
  }

  /**
   * Returns the collection of URL filters held by the VCSListeners.
   * @return the collection of URL filters held by the VCSListeners.
   */
  public final Collection<URLFilter> getMgrVCSListenerFilters()
  {
    // The set drops duplicate filters shared by several listeners, keeps their order, and drops
    // the null filter of listeners registered without one.
    LinkedHashSet<URLFilter> filters = new LinkedHashSet<URLFilter>(getVCSListeners().values());
    filters.remove(null);
    return filters;
  }

  /**
   * Returns the map of VCSListeners along with their respective filters.
   * @return the map of VCSListeners.
   */
  public final Map<VCSListener, URLFilter> getMgrVCSListeners()
  {
    return getVCSListeners();
  }

  /**
   * Returns the default list of workspace artifacts to ignore when
   * importing the Workspace from the VCS.
   * @return the default list of identifiers to ignore.
   */
  public final Collection<String> getMgrWorkspaceArtifacts()
  {
    return getWorkspaceArtifacts();
  }

  /**
   * Returns the version name of the given URL.
   * @param url the URL.
   * @return the version name, or null if the URL has no active VCS extension.
   */
  public final String getVersionName(final URL url)
  {
    VCSExtension vcs = VCSExtensionUtils.getActiveExtension(url);
    return (vcs != null)? vcs.getVersionName(url):
                          null;
  }

  /**
   * Based on the current IDE configuration, determines whether the provided node
   * is accepted by all check-out filters.
   * @param node the node to check.
   */
  public final boolean canCheckOutForIDE(Node node)
  {
    for (NodeFilter filter : getCheckOutFilters())
    {
      if (!filter.accept(node))
        return false;
    }
    return true;
  }

  /**
   * Checks whether the given <code>url</code> contains VCS conflicts.
   * @param url the URL
   * @return true if the URL, presumably a Java source file, contains VCS conflicts.
   */
  @Override
  public final boolean containsConflicts(URL url)
  {
    VCSExtension vcs = VCSExtensionUtils.getActiveExtension(url);
    if (vcs != null)
      return vcs.isConflictsStatus(url);
    return false;
  }

  /**
   * Returns an input stream for reading the conflict resolution version of the
   * file at the specified URL. This method is different from
   * <code>getRevisionContent()</code> which returns the VCS contribution only.
   * @param url the URL of a file.
   * @return the input stream.
   * @exception IOException if an I/O exception occurred.
   */
  public final InputStream openConflictsStreamAsContributor(URL url)
    throws IOException
  {
    return VCSFileSystemUtils.openConflictsStreamAsContributor(url, StreamDecoder.getDefaultEncoding(url));
  }

  /**
   * Registers a ContextMenuListener.
   * @param l the ContextMenuListener to register.
   */
  public void registerContextMenuListener(ContextMenuListener l)
  {
    // Duplicates are allowed, and remove takes out only one occurrence.
    _contextMenuListeners.add(l);
  }

  /**
   * Unregisters a ContextMenuListener.
   * @param l the ContextMenuListener to unregister.
   */
  public void deregisterContextMenuListener(ContextMenuListener l)
  {
    _contextMenuListeners.remove(l);
  }

  /**
   * Returns a collection of ContextMenuListener.
   * @return an array of ContextMenuListeners
   */
  public ContextMenuListener[] getContextMenuListeners()
  {
    // This returns a copy, so callers can iterate over it while listeners are added or removed.
    return _contextMenuListeners.toArray(new ContextMenuListener[0]);
  }

  /**
   * Returns the Locatables of the given Context.
   * @param context the Context.
   * @return the Locatable[] corresponding to the provided Context.
   */
  @Override
  public Locatable[] getContextLocatables(Context context)
  {
    return VCSContextUtils.getContextLocatables(context);
  }

  /**
   * Deletes recursively, using the VCS file system helper if one is found
   * among the decorated helpers for the URL's protocol.
   * @param url the URL.
   */
  @Override
  public void deleteRecursively(URL url, URLFilter filter, boolean retainModifiedFiles, Collection<URL> nonDeletedUrls)
    throws IOException, InterruptedException
  {
    // This only warns; the deletion still runs on the event thread.
    if (EventQueue.isDispatchThread())
      Assert.printStackTrace(new IllegalStateException("deleteRecursively() called from AWT event thread")); // NOTRANS
    URLFileSystemHelper helper = URLFileSystem.findHelper(url.getProtocol());
    // This walks the decorator chain until a VCS helper is found and falls back to the default
    // deletion if the chain ends first. The helper registered for the protocol is only unwrapped
    // here, never used itself as the VCS helper.
    do
    {
      if (!(helper instanceof URLFileSystemHelperDecorator))
      {
        super.deleteRecursively(url, filter, retainModifiedFiles, nonDeletedUrls);
        return;
      }
      helper = ((URLFileSystemHelperDecorator)helper).getHelper();
    }
    while (!(helper instanceof VCSURLFileSystemHelper));
    ((VCSURLFileSystemHelper)helper).deleteRecursively(url, filter, retainModifiedFiles, nonDeletedUrls);
  }

  //----------------------------------------------------------------
  // Test Methods
  //----------------------------------------------------------------

  public static void _test_SelectNoSystem()
  {
  }

  public static void _test_SelectSystem(VCS vcs)
  {
    vcs.toString();
  }

  private static DTCache _dtcache;

  public static DTCache getDTCache()
  {
    // With this system property set, a private cache is created on first use and reused instead of
    // the IDE-wide one.
    if (Boolean.getBoolean("ide.vcs.nodtcache")) // NOTRANS
    {
      if (_dtcache == null)
        _dtcache = new DTCache();
      return _dtcache;
    }
    return Ide.getDTCache();
  }
}
