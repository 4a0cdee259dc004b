package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

/**
 * A convenience runnable class that handles displaying the wait cursor and an indeterminate progress monitor
 * while it is running, and displaying the exception (if any) in case of an error.
 *
 * <p>By default, when this runnable needs to report an error to the user, it displays it to standard error using
 * {@link Exception#printStackTrace()}.  To display it in a more user-friendly way, you can supply an exception
 * handler (see the {@link #VCSWaitRunnable(VCSExceptionHandler)} constructor), or else (when not running on the
 * AWT thread) obtain any error after the runnable has completed using {@link #getException()}.</p>
 *
 * <p>The wait cursor is shown using the IDE wait cursor when the current window is the main JDeveloper window,
 * and otherwise on the current window.</p>
 */
public abstract class VCSWaitRunnable implements Runnable {

	private final VCSExceptionHandler _exceptionHandler;
	private VCSOptionsCustomizer _optionsCustomizer;
	private IndeterminateProgressMonitor _progressMonitor;
	private Exception _exception;

	/**
	 * Create a <code>VCSWaitRunnable</code>.
	 */
	public VCSWaitRunnable() {
		this(null);
	}

	/**
	 * Create a <code>VCSWaitRunnable</code> with the specified exception handler.
	 *
	 * @param pExceptionHandler The exception handler to use.
	 */
	public VCSWaitRunnable( final VCSExceptionHandler pExceptionHandler ) {
		this( pExceptionHandler, null );
	}

	/**
	 * Create a <code>VCSWaitRunnable</code> with the specified exception handler and customizer.
	 *
	 * @param pExceptionHandler The exception handler to use.
	 * @param pOptionsCustomizer The options customizer to use.
	 */
	public VCSWaitRunnable( final VCSExceptionHandler pExceptionHandler, final VCSOptionsCustomizer pOptionsCustomizer ) {
		_exceptionHandler = pExceptionHandler;
		setOptionsCustomizer( pOptionsCustomizer );
	}

	/**
	 * Set the progress monitor of this wait runnable.
	 *
	 * @param pProgressMonitor The progress monitor to use.
	 */
	public void setIndeterminateProgressMonitor( final IndeterminateProgressMonitor pProgressMonitor ) {
		_progressMonitor = pProgressMonitor;
	}

	/**
	 * Get the progress monitor of this wait runnable.
     *
	 * @return The progress monitor to use.
	 */
	public IndeterminateProgressMonitor getIndeterminateProgressMonitor() {
		return _progressMonitor;
	}

	/**
	 * Set the options customizer of this wait runnable.  This should only be necessary if you did not specify it
	 * in the constructor.
	 *
	 * @param pOptionsCustomizer The options customizer.
	 */
	public void setOptionsCustomizer( final VCSOptionsCustomizer pOptionsCustomizer ) {
		_optionsCustomizer = pOptionsCustomizer;
	}

	/**
	 * Get the options customizer of this wait runnable.
	 *
	 * @return The options customizer.
	 */
	public VCSOptionsCustomizer setOptionsCustomizer() {
		return _optionsCustomizer;
	}

	/**
	 * Do this runnable's work.  Subclasses should put the work this runnable performs in the
	 * <code>runImpl</code> method.
	 *
	 * Any exception thrown while validating the options or by {@link #runImpl()} is recorded and can be obtained
	 * afterwards by calling {@link #getException()}.  Afterwards, on the AWT event dispatch thread,
	 * {@link #runPostOperationAWT()} is invoked if no exception occurred, the wait cursor is hidden, and any
	 * exception is sent to the exception handler, or printed if there is none.
	 */
	@Override
	public void run() {

		// Showing and hiding the cursor are Swing calls; off the event thread the show is posted
		// to the event queue, and the hide is always posted below.
		final Window currentWindow = VCSWindowUtils.getCurrentWindow();
		// The IDE's shared wait cursor is used for the main window; any other window gets its own
		// cursor bound to that window.
		final WaitCursor waitCursor = ( currentWindow == IdeUtil.getMainWindow() ) ? Ide.getWaitCursor() : new WaitCursor( currentWindow );
		if ( EventQueue.isDispatchThread() ) {
			waitCursor.show();
		} else {
			EventQueue.invokeLater( new Runnable() {
				@Override
				public final void run() {
					waitCursor.show();
				}
			} );
		}

		// Cleared on every run so a reused instance never reports an earlier run's failure.
		_exception = null;
		try {
			// A validation failure is recorded like a runImpl failure; the monitor is then not
			// started and runImpl is skipped.
			if ( _optionsCustomizer != null ) {
				_optionsCustomizer.validateOptions();
			}
			if ( _progressMonitor != null ) {
				_progressMonitor.start();
			}
			runImpl();
		} catch ( final Exception e ) {
			_exception = e;
		} finally {
			// The monitor is closed whatever the outcome, even when validation failed before it
			// was started.
			if ( _progressMonitor != null ) {
				_progressMonitor.close();
			}

			// run() returns before this posted task executes, so a failure never propagates to the
			// caller of run(); it reaches it only through getException or the handler.
			EventQueue.invokeLater( new Runnable() {
				@Override
				public final void run() {
					Exception exception = _exception;
					// A failure from runPostOperationAWT is reported like one from runImpl, but
					// only through this local, so getException does not return it.
					if ( exception == null ) {
						try {
							runPostOperationAWT();
						} catch ( final Exception e ) {
							exception = e;
						}
					}

					// Hidden before the handler runs, so the cursor is no longer shown while the
					// error is reported.
					waitCursor.hide();

					if (exception != null) {
						if ( _exceptionHandler != null ) {
							_exceptionHandler.handleException( exception );
						} else {
							exception.printStackTrace();
						}
					}
				}
			} );
		}
	}

	/**
	 * Run the runnable's implementation on the current thread.
	 *
	 * @throws Exception Thrown by concrete subclasses to indicate errors.
	 */
	protected abstract void runImpl() throws Exception;

	/**
	 * Run any required operations on the AWT event dispatch thread.  This method will only be called if
	 * {@link #runImpl()} exits normally.
	 *
	 * Caution is advised when overriding this method, as exceptions thrown from this method will be caught by
	 * the {@link #run()} method and sent to the associated {@link VCSExceptionHandler}.  However, since
	 * this operation is asynchronous, the thrown exception will not be able to propagate up to whatever invoked
	 * the {@link #run()} method.
	 *
	 * @throws Exception Thrown by implementors to report errors.
	 */
	protected void runPostOperationAWT() throws Exception {
		// do nothing; this is a convenience method that subclasses can (but need not) override.
	}

	/**
	 * Get the options for the runnable.
	 *
	 * @return The options.
	 */
	protected final Map<?,?> getOptions() {
		// Null when no options customizer is set.
		return _optionsCustomizer != null ? _optionsCustomizer.getOptions() : null;
	}

	/**
	 * The exception from validation or runImpl of the latest run, or null; it is set on the thread
	 * that called run, before the event-thread task is posted.
	 */
	public Exception getException() {
		return _exception;
	}

}
