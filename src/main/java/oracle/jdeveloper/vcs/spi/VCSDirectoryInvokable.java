package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.progress.DeterminateProgressMonitor;

/**
 * Abstract class for commands that process directories.
 * Its main purpose is to split up URLs to directories so
 * that the number of command line arguments is limited.
 */
abstract public class VCSDirectoryInvokable
{
  /**
   * The default value for the millis-to-decide-to-popup variable.
   */
  public static final int    DEFAULT_MILLIS_TO_DECIDE_TO_POPUP   = 500;

  /**
   * The default value for the milli-to-popup variable.
   */
  public static final int    DEFAULT_MILLIS_TO_POPUP             = 2000;

  /**
   * Progress runs from 0 to this value. While batches run, the value shown is capped one below it,
   * so the bar reaches full only when the monitor closes.
   */
  private static final int   PROGRESS_MAX = 100;
  
  /**
   * Owned by this invokable and initialized with the batch limit in the constructor, before any
   * batch is requested.
   */
  private final VCSInvokableState _state;
  private DeterminateProgressMonitor _monitor;
  private int                        _progress;
  private boolean _ignoreSubdirs;

  /**
   * Create a new VCSDirectoryInvokable object.
   * @param state The arguments to pass to commands.
   * @param maxArgs The maximum number of arguments to allow on the
   * command line.
   * 
   */
  public VCSDirectoryInvokable(final VCSInvokableState state, 
                               final int maxArgs)
  {
    // Without the flag, directory URLs are passed to doInvocation along with files.
    this(state, maxArgs, false);
  }
  public VCSDirectoryInvokable(final VCSInvokableState state, 
                               final int maxArgs,
                               final boolean ignoreSubdirs)
  {
    super();

    _state = state;
    // The state must be initialized here with the per-batch argument limit so that nextURLs and
    // getN work during the run.
    _state.initialize(maxArgs);
    _ignoreSubdirs = ignoreSubdirs;
  }

  /**
   * Get the state of the command.
   */
  public VCSInvokableState getState()
  {
    return _state;
  }
  
  /**
   * Set the progress monitor associated with this command.
   * @param monitor The new progress monitor to use.
   */
  public void setProgressMonitor(final DeterminateProgressMonitor monitor)
  {
    _monitor = monitor;
    
    // A null monitor is accepted and only clears the current one; progress and cancel checks are
    // then skipped.
    if (_monitor != null)
    {
      initializeProgressMonitor(_monitor);
    }
  }

  /**
   * Get the progress monitor associated with this command.
   */
  public DeterminateProgressMonitor getProgressMonitor()
  {
    return _monitor;
  }

  /**
   * Run the invokable.  This method is called on the background
   * thread.
   * @return True if the invocation was successful.
   * @throws java.lang.Exception if an error occurs.
   */
  public boolean runInvokable() throws Exception
  {
    try
    {
      // Reset on each run so the percentage is computed from this run's batches only.
      _progress = 0;
      
      // getN is the total URL count. With zero URLs the run succeeds without calling doInvocation.
      if (_state.getN() <= 0)
      {
        return true; // nothing to do
      }
      if (_monitor != null)
      {
        _monitor.setMaximum(PROGRESS_MAX);
      }

      // run
      return runInvokableImpl();
    }
    finally
    {
      // The monitor is closed on every exit: empty input, cancel, failed batch or exception.
      if (_monitor != null)
      {
        _monitor.close();
      }
    }
  }
  
  /**
   * Initialize the given progress monitor.  Subclasses may
   * override this method to do custom initialization.
   * @param monitor The progress monitor to initialize.
   */
  protected void initializeProgressMonitor(final DeterminateProgressMonitor monitor)
  {
    monitor.setMillisToDecideToPopup(DEFAULT_MILLIS_TO_DECIDE_TO_POPUP);
    monitor.setMillisToPopup(DEFAULT_MILLIS_TO_POPUP);
  }
  
  /**
   * Invoke the command.
   * @param parent The parent parent of this file.
   * @param children The child URLs to invoke on.
   * @return True on success.
   * @throws java.lang.Exception if the process command line fails.
   */
  abstract protected boolean doInvocation(final URL parent, 
                                          final URL[] children)
                     throws Exception;

  /**
   * Processes batches in order and stops at the first cancel or failed invocation. Later batches
   * are then neither processed nor completed.
   */
  private boolean runInvokableImpl() throws Exception
  {
    URL[] urls;
    while ((urls = _state.nextURLs()) != null)
    {
      // check monitor
      if (_monitor != null && _monitor.isCanceled())
      {
        // Cancel is checked only between batches, so a running doInvocation always finishes.
        return false;
      }
      
      // request the parent and process the URL
      _progress += urls.length;
      final URL parent;
      // Every batch holds URLs from one directory, so the first URL gives the parent of all. An
      // empty batch gets no parent and is only marked completed.
      parent = urls.length > 0 ? URLFileSystem.getParent(urls[0]) : null;
  
      if (parent != null)
      {
        // update the status in the progress monitor
        if (_monitor != null)
        {
          // Counts the current batch before it runs. Example: 200 URLs, first batch of 50 gives
          // 25; a single batch of all 200 gives 100, shown as 99.
          _monitor.setProgress(
            Math.min(PROGRESS_MAX - 1, (int) ((double) _progress / _state.getN() * 100)));
  
          // set the monitor text
          final String note = _state.getProgressNote(parent);
          _monitor.getPanel().setNote(note);
        }
        
        // Marked processed before the command runs and completed only after it succeeds.
        _state.notifyProcessed(urls);
  
        // run the command on the given URL
        final URL[] invocationArgs;
        if (_ignoreSubdirs)
        {
          // Directories are removed one occurrence per index, so duplicates are all removed. If
          // every URL is a directory, doInvocation still runs with an empty array, because the
          // guard below tests urls.
          Collection<URL> c =
            new ArrayList<URL>(urls.length * 2);
          c.addAll(Arrays.asList(urls));
          for (int idx = 0; idx < urls.length; idx++)
          {
            if (URLFileSystem.isDirectoryPath(urls[idx]))
              c.remove(urls[idx]);
          }
          invocationArgs = c.toArray(new URL[c.size()]);
        }
        else
          invocationArgs = urls;

        if (urls.length > 0 && !doInvocation(parent, invocationArgs))
        {
          return false;
        }
      }
      
      // Also reached for batches without a parent, so every batch taken is completed unless the
      // run stops early.
      _state.notifyCompleted(urls);
    }

    return true;
  }
}
