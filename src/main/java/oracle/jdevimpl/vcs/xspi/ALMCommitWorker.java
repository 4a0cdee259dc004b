/*
 * Runs an ALM commit on a SwingWorker background thread. start, which only code in this package
 * can call, sets a flag, shows the IDE wait cursor and schedules execution. doInBackground throws
 * IllegalStateException unless the flag is set, then clears it, passes the context, files and
 * review files to the current ALMCommitManager's commitToALM, and yields the context. done runs on
 * the event thread, hides the cursor and reports failures.
 */
package oracle.jdevimpl.vcs.xspi;

import java.util.Collection;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.spi.VCSFile;

/**
 * Background worker that performs the ALM commit.
 *
 */
@Deprecated
public class ALMCommitWorker extends SwingWorker<ALMCommitContext, Object> {

  public ALMCommitWorker(ALMCommitContext context) {
    // Files and review files stay null, and commitToALM receives those nulls.
    this(context, null, null);
  }

  public ALMCommitWorker(ALMCommitContext context,
                         Collection<ALMCommitFile> files,
                         Collection<VCSFile> revFiles) {
    this._context = context;
    this._files = files;
    this._reviewFiles = revFiles;
  }

  final void start() {
    _started = true;
    Ide.getWaitCursor().show(0);
    execute();
  }

  @Override
  protected final ALMCommitContext doInBackground() throws Exception {
    if (!_started) {
      // Misuse of the worker - throw an exception.
      throw new IllegalStateException("Worker not executed through the ALMCommitManager");
    }
    _started = false;
    ALMCommitManager.getALMCommitManager().
      commitToALM(_context, getFiles(), getReviewFiles());
    return _context;
  }

  @Override
  protected final void done() {
    Ide.getWaitCursor().hide();
    // get rethrows any exception from doInBackground wrapped in ExecutionException, including the
    // IllegalStateException for a worker run without start. That exception is passed to
    // FeedbackManager, and interruption is ignored.
    try {
      get();
    } catch (InterruptedException ignore) {
    } catch (ExecutionException ee) {
      FeedbackManager.reportException(ee);
    }
  }

    protected Collection<ALMCommitFile> getFiles() {
    return _files;
  }
    
    protected Collection<VCSFile> getReviewFiles() {
    return _reviewFiles;
  }

  private final ALMCommitContext _context;
  private final Collection<ALMCommitFile> _files;
  private final Collection<VCSFile> _reviewFiles;
  private boolean _started;
}
