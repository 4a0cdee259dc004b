package oracle.jdeveloper.vcs.util;

import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ide.Ide;

/**
 * <b>Vendors should not instantiate this class.</b>
 *
 */
public final class VCSIdeEventRecorder
{
  /** Private constructor to prevent instantiation */
  private VCSIdeEventRecorder()
  {
    super();
  }

  /**
   * Determines if the main window has opened yet or not.<br>
   * This may be required for some APIs.
   *
   * @return  True if the main IDE Window has opened, false otherwise
   */
  public static final boolean hasMainWindowOpened()
  {
    // A visible main window is taken to mean it has opened.
    return Ide.getMainWindow().isVisible();
  }

  /**
   * Calls the specified Runnable after the main Window has opened.
   * <p>If the main Window is already visible, the Runnable is run
   * immediately when on the AWT event dispatch thread, otherwise it is
   * scheduled on the event queue.
   *
   * @param r Runnable to run.  Cannot be null
   */
  public static final void invokeAfterMainWindowOpened(final Runnable r)
  {
    if (Ide.getMainWindow().isVisible())
    {
      if (EventQueue.isDispatchThread())
      {
        // When the window is already visible the opened event has passed, so the Runnable cannot
        // wait for it.
        r.run();
      }
      else
      {
        EventQueue.invokeLater(r);
      }
    }
    else
    {
      Ide.getMainWindow().addWindowListener(new WindowAdapter()
        {
          public final void windowOpened(WindowEvent we)
          {
            // windowOpened arrives on the dispatch thread. The listener removes itself so the
            // Runnable runs at most once.
            r.run();
            Ide.getMainWindow().removeWindowListener(this);
          }
        });
    }
  }
}
