package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;

import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;

/**
 * <b>Vendors should not instantiate this class.</b>
 *
 */
public final class VCSIdeCommandProcessor
{
  /** Private constructor to prevent instantiation */
  private VCSIdeCommandProcessor()
  {
    super();
  }

  /**
   * If necessary, invokes the Command on the Swing Dispatch thread and wait
   * for it to complete.
   * <p>
   * If the caller is on the AWT event dispatch thread (as reported by
   * {@link java.awt.EventQueue#isDispatchThread}), this method invokes the
   * command immediately.  Otherwise, the method uses
   * {@link java.awt.EventQueue#invokeAndWait} to dispatch the request to the
   * event queue.  See that method's documentation for details.
   *
   * @param c Command to invoke
   * @return  The return code of the invoked Command
   * @exception  Exception any exception thrown by the Command or by
   *                   <tt>EventQueue.invokeAndWait()</tt>, if not running from
   *                   the Swing AWT Dispatch thread.
   */
  public static final int invokeAndWait(final Command c)
    throws Exception
  {
    // Runs directly on the dispatch thread, because EventQueue.invokeAndWait throws an Error when
    // called from it.
    if (EventQueue.isDispatchThread())
    {
      return CommandProcessor.getInstance().invoke(c);
    }

    // One-element arrays let the Runnable hand back its result and exception, since captured
    // locals must be final.
    final int[] result = new int[1];
    final Exception[] exception = new Exception[1];

    EventQueue.invokeAndWait(new Runnable()
      {
        public final void run()
        {
          try
          {
            result[0] = CommandProcessor.getInstance().invoke(c);
          }
          catch (Exception e)
          {
            exception[0] = e;
          }
        }
      });

    // A command exception is rethrown on the calling thread. Interruption or errors from
    // invokeAndWait itself propagate directly.
    if (exception[0] != null)
    {
      throw exception[0];
    }
    else
    {
      return result[0];
    }
  }

  /**
   * Schedules the command to be run on Swing event queue thread, at some time
   * in the future.
   * <p>
   * Uses {@link EventQueue#invokeLater(Runnable)}.
   *
   * @param c Command to invoke
   */
  public static final void invokeLater(final Command c)
  {
    EventQueue.invokeLater(new Runnable()
      {
        public final void run()
        {
          try
          {
            CommandProcessor.getInstance().invoke(c);
          }
          catch (Exception e)
          {
            // Exceptions are only printed; the caller never sees the result or the failure.
            e.printStackTrace();
          }
        }
      });
  }
}
