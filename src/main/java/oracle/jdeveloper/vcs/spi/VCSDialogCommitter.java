package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.WaitCursor;

/**
 * Used to start an operation on a VCS command dialog.  This class starts the
 * operation in a separate thread so that the AWT thread may be used to update
 * any waiting GUI. Subclasses should override doCommitOperation to perform the
 * actual functions of the command dialog and may override runPostOperationAWT
 * to customize the GUI commands that take place after the commit operation
 * completes.
 */
public abstract class VCSDialogCommitter  implements VetoableChangeListener
{
    /**
     * Creates an <code>VCSDialogCommitter</code> with no
     * <code>VCSOptionsCustomizer</code> to perform the adapter configuration
     * options validation and retrieval upon the dialog's committal.
     */
    public VCSDialogCommitter()
    {
        // The cast selects the customizer constructor. With no customizer, doCommitOperation
        // receives null options.
        this((VCSOptionsCustomizer)null);
    }

    /**
     * Creates a <code>VCSDialogCommitter</code> and initializes it with the
     * provided VCSOptionsCustomizer.  By specifying an optionsCustomizer, a
     * large amount of interaction with the VCSOptionsCustomizer is
     * automatically handled by the VCSDialogCommitter.
     * 
     * @param optionsCustomizer The VCSOptionsCustomizer from which the
     *                          VCSDialogCommitter will retrieve options from
     *                          to pass to the VCS adapter.
     */
    public VCSDialogCommitter(VCSOptionsCustomizer optionsCustomizer)
    {
        _optionsCustomizer = optionsCustomizer;
    }

    /**
     * Prepares a dialog for a commit operation.  This method listens to the
     * firing of any VetoableChangeListener vetoableChange event that is a
     * dialog closing event.  When this occurs, the OK button of the source
     * dialog is disabled and a thread is started to perform the
     * doCommitOperation method.
     *
     * @exception PropertyVetoException if the property change is vetoed
     */
    public void vetoableChange(PropertyChangeEvent e)
                        throws PropertyVetoException
    {
        // Allow events that are not for closing the dialog
        if (!JEWTDialog.isDialogClosingEvent(e))
            return;
        
        // Validate the options
        if(!validateOptions())
        {
            // An invalid dialog stays open and no commit thread is started.
            throw new PropertyVetoException("", e);
        }

        // Perform the commit on a separate thread so that the AWT thread
        // is not blocked.
        final JEWTDialog dialog = (JEWTDialog)e.getSource();
        // The wait cursor and the disabled OK button are set on the calling thread before the
        // commit starts, which blocks a second OK press.
        final WaitCursor cursor = new WaitCursor(dialog.getContent());

        // Turn on the wait cursor and disable the Ok buttons
        cursor.show();
        dialog.setOKButtonEnabled(false);

        Thread committer = new Thread("VCSDialogCommitter")
        {
            public final void run()
            {
                try
                {
                    // Runs on the committer thread. A VCSException from the customizer's
                    // validateOptions is handled like a commit failure, and the dialog stays open.
                    Map<?,?> options = null;
                    if (_optionsCustomizer != null)
                    {
                        _optionsCustomizer.validateOptions();
                        options = _optionsCustomizer.getOptions();
                    }
                    
                    if (!doCommitOperation(options))
                    {
                        // Returning false leaves the dialog open and skips runPostOperationAWT.
                        // The finally block still restores the UI.
                        return;
                    }
                }
                catch (Exception ex)
                {
                    // The handler is called on the committer thread, not the AWT thread.
                    getExceptionHandler().handleException(ex, dialog);
                    return;
                }
                finally
                {
                    // Runs on success, on false and on exceptions, so the cursor is always hidden
                    // and OK always re-enabled.
                    EventQueue.invokeLater(new Runnable()
                    {
                        public final void run()
                        {
                            cursor.hide();
                            dialog.setOKButtonEnabled(true);
                        }
                    });
                }

                // Reached only after a successful commit. isFinished is evaluated on the committer
                // thread.
                if (isFinished())
                {
                    EventQueue.invokeLater(new Runnable()
                    {
                        public final void run()
                        {
                            dialog.setVisible(false);
                            dialog.dispose();
                        }
                    });
                }
                
                // Runs after every successful commit, whatever isFinished returns. It is queued
                // after the close, so it runs after a finished dialog has been disposed.
                EventQueue.invokeLater(new Runnable()
                {
                    public final void run()
                    {
                      runPostOperationAWT();
                    }
                });
            }
        };

        // The closing event is always vetoed. A finished dialog is closed later by the committer
        // thread.
        committer.start();

        // Now veto this event
        throw new PropertyVetoException("", e);
    }
    
    /**
     * Specifies whether the options are valid. This method returns
     * true by default, but subclasses may override this method to provide
     * additional validation.
     * 
     * @return whether the options are valid.
     */
    protected boolean validateOptions()
    {
        return true;
    }

    /**
     * Specifies that the task of performing the default and custom functions
     * of the operation have been successfully completed. If this method
     * returns false, then the dialog will remain open after the command has
     * been executed and runPostOperationAWT will not be invoked.
     * <p>
     * If no VCSOptionsCustomizer was passed into the constructor, then the
     * map, options, will be null.
     * <p>
     * By default this method invokes doCommitOperation().
     * 
     * @param options The options set from the VCSOptionsCustomizer or null
     *                if none was passed in on construction.
     * @return Whether the operation was completed.
     */
    protected boolean doCommitOperation(Map<?,?> options)
                     throws Exception
    {
        // The default ignores the options.
        return doCommitOperation();
    }

    /**
     * Specifies that the task of performing the default and custom functions
     * of the operation have been successfully completed. If this method
     * returns false, then the dialog will remain open after the command has
     * been executed and runPostOperationAWT will not be invoked.
     * <p>
     * This method is invoked by the default implementation of
     * doCommitOperation(Map).
     * 
     * @return Whether the operation was completed.
     * @see #doCommitOperation(Map)
     */
    protected boolean doCommitOperation()
                      throws Exception
    {
        return true;
    }

    /**
     * Permits customizers to perform any operation on the AWT thread after the
     * primary and default functions of the commit have been performed. Note
     * that unlike overriding isFinished, this method requires that doCommit
     * has completed successfully (since it does not begin until then).
     */
    protected void runPostOperationAWT()
    {
    }

    /**
     * Exception handler for process
     * @return Returns the exception handler for this commit process
     */
    protected VCSExceptionHandler getExceptionHandler()
    {
        // Created on first use, which is usually on the committer thread.
        if (this._exceptionHandler == null){
            this._exceptionHandler = new VCSExceptionHandler();
        }

        return this._exceptionHandler;
    }

    /**
     * Whether this operation is finished. Unless overwritten, this method
     * always returns true.
     * <p>
     * It is invoked after doCommitOperation completes successfully to
     * determine whether the dialog is to be closed.
     * 
     * @return true if the dialog must be closed after doCommitOperation
     *         terminates
     */
    protected boolean isFinished()
    {
        return true;
    }

    /**
     * The options customizer that may have been passed in on construction
     * and may be used for the retrieval of options on commit.
     */
    private final VCSOptionsCustomizer _optionsCustomizer;

    /**
     * The exception handler for exceptions encountered during the commit
     * operation.
     */
    private VCSExceptionHandler _exceptionHandler;
}
