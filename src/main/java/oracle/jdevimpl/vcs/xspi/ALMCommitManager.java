package oracle.jdevimpl.vcs.xspi;

import java.awt.Component;
import java.util.Collection;

import oracle.javatools.jndi.Names;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSFile;

/**
 * Interface between VCS providers and ALM Commit UI.
 *
 */
@Deprecated
public abstract class ALMCommitManager {

  /**
   * The lookup name shared by getALMCommitManager and setALMCommitManager.
   */
  private static final String ALM_COMMIT_MANAGER_NAME = "ide/alm-commit-manager";

  /**
   * Looked up on every call, so a later setALMCommitManager takes effect at once. Falls back to
   * the null manager, so this never returns null.
   */
  public static ALMCommitManager getALMCommitManager() {
      ALMCommitManager almCommitManager =
      (ALMCommitManager)Names.lookup(Names.newInitialContext(),
                                     ALM_COMMIT_MANAGER_NAME);
      return (almCommitManager != null) ? almCommitManager
                                        : NullALMCommitManager.getInstance();
  }

  public static void setALMCommitManager(ALMCommitManager almCommitManager) {
    Names.bind(Names.newInitialContext(), ALM_COMMIT_MANAGER_NAME, almCommitManager);
  }


  public abstract boolean isConnectedToALM();

  /**
   * Create and return a UI component capable of gathering commit data from the
   * user.
   *
   * @param context the commit context
   * @return the user interface for capturing commit data, or null;
   * any captured data would be attached to the context
   */
  protected abstract Component createCommitUI(ALMCommitContext context);

  /**
   * Invoke the code review UI to add pending changes to a selected
   * code review.
   *
   * @param source from where the code review is invoked
   * @return true if successful
   */
  protected abstract boolean createCodeReview(String source);


  public abstract boolean validate(ALMCommitContext context)
      throws VCSException;

  /**
   * Executes the commit worker (SwingWorker).
   * Use the default worker implemented by the ALMCommitWorker.
   *
   * @param commandState command state holding the commit context and files
   * @see #executeCommitWorker(ALMCommitWorker)
   */
  public final void executeCommitWorker(XVCSCommandState commandState) {
    // Each check below returns silently. No worker starts when ALM is not connected, there is no
    // context, or there are no files to commit. Review files may be null.
    if (!isConnectedToALM()) return;
    ALMCommitContext almCommitContext = commandState.getALMCommitContext();
    Collection<ALMCommitFile> almCommitFiles = commandState.getALMCommitFiles();
    Collection<VCSFile> almReviewFiles = commandState.getALMCodeReviewFile();
    if (almCommitContext == null) return;
    if (almCommitFiles == null || almCommitFiles.isEmpty(  )) {
      return;
    }
    executeCommitWorker(new ALMCommitWorker(almCommitContext,
                                            almCommitFiles, almReviewFiles));
  }

  /**
   * Executes the commit worker (SwingWorker).
   * The commit operation will be performed in a background thread. While
   * a commit operation is in progress not all IDE functions are guaranteed
   * to be fully operational, thread hygiene is strongly advised for all
   * user interaction and blocking operations.
   * <p>
   * @param worker worker
   */
  public final void executeCommitWorker(ALMCommitWorker worker) {
    // start() marks the worker and shows the wait cursor before execute. A worker run through
    // execute() alone throws in doInBackground.
    worker.start();
  }

  /**
   * To be called by the ALMCommitWorker implementation to perform
   * the ALM commit. This method is intended to block until ALM commit
   * operations complete.
   *
   * @param almCommitContext context
   * @param almCommitFiles versioned files
   * @param almReviewFiles pending changes for review
   */
  protected abstract void commitToALM(ALMCommitContext almCommitContext,
                                      Collection<ALMCommitFile> almCommitFiles,
                                      Collection<VCSFile> almReviewFiles)
      throws Exception;

  public abstract boolean isALMAvailable();

  /**
   * A NULL instance signifying no ALM commit services are available.
   */
  private static class NullALMCommitManager extends ALMCommitManager {

    /**
     * Shared instance used when nothing is bound. It reports ALM as unavailable and disconnected,
     * validate always passes, and commit and review do nothing.
     */
    public static NullALMCommitManager getInstance() { return _instance; }

    private NullALMCommitManager() { }

    public boolean isConnectedToALM() { return false; }
    public boolean isALMAvailable() { return false; }

    protected Component createCommitUI(ALMCommitContext context) {
      return null;
    }

    protected boolean createCodeReview(String source) { return false; }
    protected void commitToALM(ALMCommitContext almCommitContext, Collection<ALMCommitFile> almCommitFiles, Collection<VCSFile> revFiles) { }
    public boolean validate(ALMCommitContext context) throws VCSException {return true; }

    private static final NullALMCommitManager _instance = new NullALMCommitManager();
  }
}
