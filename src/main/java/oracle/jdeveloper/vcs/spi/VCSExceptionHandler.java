/*
 * Reports an exception to the user on the event dispatch thread, or prints it when the IDE runs
 * without a UI. handleException moves to the dispatch thread with invokeAndWait, blocking the
 * caller until the report is handled. handleExceptionImpl then picks the output: veto exceptions
 * are ignored, VCSException gets a message or detail dialog, and others go to FeedbackManager when
 * it is on, else to an exception dialog.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;

import oracle.ide.Ide;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.DetailDialog;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

public class VCSExceptionHandler
{
  public final void handleException(final Exception e)
  {
    handleException(e, null);
  }
    
  public final void handleException(final Exception e, final Component parent)
  {
    // Without a UI no window can be a parent, so the trace is printed on the calling thread.
    if (!Ide.getIdeArgs().getCreateUI())
    {
      handleExceptionImpl(e, null);
      return;
    }
    
    if (EventQueue.isDispatchThread())
    {
      // With no parent given, the current window is used for the dialog.
      handleExceptionImpl(e, parent != null ? parent :
        VCSWindowUtils.getCurrentWindow());
    }
    else
    {
      try
      {
        EventQueue.invokeAndWait(new Runnable()
          {
            public final void run()
            {
              // Re-entering on the dispatch thread takes the branch above.
              handleException(e, parent);
            }
          });
      }
      catch (InterruptedException ie)
      {
        ie.printStackTrace();
      }
      catch (InvocationTargetException ite)
      {
        // Unwraps the wrapper to print the failure the handler itself raised.
        ite.getTargetException().printStackTrace();
      }
    }
  }
  
  protected void handleExceptionImpl(final Exception e, final Component parent)
  {
    if (e instanceof ChangeVetoException)
    {
      return;
    }
    
    // Repeated here because this protected method can be called directly or overridden apart from
    // handleException.
    if (!Ide.getIdeArgs().getCreateUI())
    {
      e.printStackTrace();
      return;
    }
    
    if (e instanceof VCSException)
    {
      handleVCSException((VCSException)e, parent);
    }
    else if (FeedbackManager.isOn())
    {
      FeedbackManager.reportException(e);
    }
    else
    {
      ExceptionDialog.showExceptionDialog(parent,
        e, IdeUtil.getProgramName(), e.getMessage(), null);
    }
  }
  
  protected final void handleVCSException(final VCSException ce,
                                          final Component parent)
  {
    if (ce instanceof VCSCancelException)
    {
      return;
    }
    
    String title = ce.getTitle();
    // A null title falls back to the program name.
    if (title == null)
    {
      title = IdeUtil.getProgramName();
    }
    
    String detail = ce instanceof VCSDetailException ?
      ((VCSDetailException)ce).getDetail() : null;
    
    // A VCSDetailException whose detail is "" gets the plain error dialog, not an empty detail
    // pane.
    if (detail != null && !detail.equals(""))
    {
      final DetailDialog detailDialog = VCSComponents.createDetailDialog(
        parent, title, ce.getMessage(), detail, null);
      
      detailDialog.setResizable(true);
      detailDialog.setDetailVisible(true);
      detailDialog.runDialog();
      detailDialog.dispose();
    }
    else
    {
      MessageDialog.error(parent, ce.getMessage(), title, null);
    }
  }
}
