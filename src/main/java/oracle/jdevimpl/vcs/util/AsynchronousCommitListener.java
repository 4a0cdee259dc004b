package oracle.jdevimpl.vcs.util;

import java.awt.Cursor;
import java.awt.EventQueue;

import oracle.bali.ewt.wizard.WizardDialog;
import oracle.ide.controls.WaitCursor;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * Allows the implmeentation of commits that run time consuming operations, such as contacting a CVS repository, executing a VCS command etc.
 * Doing time consuming operations from within a CommitListener freezes the UI so instead implement this class.
 */
public abstract class AsynchronousCommitListener implements CommitListener {
  private final WizardDialog m_wizardDialog;


  /**
   * Constructor for use in sub-class construction:
   * @param wizardDialog The wizard dialog that will include this commit listener.
   */
  protected AsynchronousCommitListener(final WizardDialog wizardDialog) {
    super();

    m_wizardDialog = wizardDialog;
  }


  /**
   * Subclasses may override this to give the background thread a name that is easy to spot in
   * thread dumps.
   */
  protected String getThreadName() {
    return "AsynchronousCommitListener";
  }


  /**
   * Performs the commit work on a background thread.
   * @return true to close the wizard, false to keep it open.
   */
  protected abstract boolean commitImpl(TraversableContext traversableContext);


  /**
   * NOOP.
   */
  public void checkCommit(final ApplyEvent applyEvent) throws TraversalException {
  }

  /**
   * This class hides the work of constructing and launching the background
   * thread that will execute the commit, so the UI is not frozen.
   * @inheritDoc
   * @see #commitImpl
   */
  public void commit(final ApplyEvent applyEvent) throws TraversalException {
    final TraversableContext context = applyEvent.getTraversableContext();

    // Update the dialog UI to put it into the "wait mode":
    context.getWizardCallbacks().wizardEnableButtons(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    // Buttons are disabled before the thread starts so a second commit cannot be started while one
    // is running.
    final WaitCursor wc = new WaitCursor(m_wizardDialog);
    wc.show();

    // Run the actual code in a background thread:
    final Runnable runnable = new Runnable() {
      // Swing may only be touched on the event dispatch thread, so the reset is queued there. It
      // restores the cursor and enables all three wizard buttons.
      private void resetWizard() {
        // Threads cannot update the UI:
        EventQueue.invokeLater(new Runnable() {
          public void run() {
            // Remove the "wait mode":
            wc.hide();
            wc.dispose();
            m_wizardDialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            context.getWizardCallbacks().wizardEnableButtons(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
          }
        });
      }


      public void run() {
        try {
          // On success the wizard is hidden and the buttons and the wait cursor are reset as well.
          if (commitImpl(context)) {
            resetWizard();
            // Close the wizard
            m_wizardDialog.setVisible(false);
          } else {
            resetWizard();
          }
        } catch (final RuntimeException e) {
          ExceptionDialog.showExceptionDialog(VCSWindowUtils.getCurrentWindow(), e);
          resetWizard();
        }
      }
    };
    final Thread t = new Thread(runnable, getThreadName());
    // The TraversalException thrown after the start keeps the wizard open. The background thread
    // closes it later when commitImpl returns true.
    t.start();

    // Keep the dialog open so that we can later close
    throw new TraversalException(null);
  }


  /**
   * NOOP.
   */
  public void rollback(final ApplyEvent applyEvent) {
  }


  /**
   * NOOP.
   */
  public void cancel(final ApplyEvent applyEvent) {
  }

}
