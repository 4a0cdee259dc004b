package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;

//------------------------------------------------------------------------------
/**
 * Helper that handles the conventional steps used to wire up a dialog box.
 */
public class DialogFactory
{
  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with no geometry change listener callback.
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           Component contentPanel)
  {
    // The cast sends null to the initial-focus overload. The dialog is not resizable and has no
    // preset size.
    return runDialog(parent, title, buttonMask, contentPanel, (Component) null);
  }
  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with an initial focus component.
   *
   * @param parent the dialog parent
   * @param title the dialog title
   * @param buttonMask the set of buttons
   * @param contentPanel the content
   * @param initialFocus the initial focus
   *
   * @return <code>true</code> if the dialog was committed
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           Component contentPanel, Component initialFocus)
  {
    return runDialog(parent, title, buttonMask, null, contentPanel, null, false, initialFocus);
  }

  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with no geometry change listener callback.
   *
   * @param parent the dialog parent
   * @param title the dialog title
   * @param buttonMask the set of buttons
   * @param contentPanel the content
   * @param isResizable flag indicating whether or not the dialog is resizable.
   *
   * @return <code>true</code> if the dialog was committed
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           Component contentPanel, boolean isResizable)
  {
    return runDialog(parent, title, buttonMask, null, contentPanel, null, isResizable);
  }


  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with no geometry change listener callback.
   *
   * @param parent the dialog parent
   * @param title the dialog title
   * @param buttonMask the set of buttons
   * @param contentPanel the content
   * @param isResizable flag indicating whether or not the dialog is resizable.
   * @param size the dialog size
   *
   * @return <code>true</code> if the dialog was committed
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           Component contentPanel, boolean isResizable, Dimension size)
  {
    return runDialog(parent, title, buttonMask, null, contentPanel, size, isResizable);
  }
  
  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with no geometry change listener callback.
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component, Dimension)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           DialogCallback callback, Component contentPanel)
  {
    return runDialog(parent, title, buttonMask, callback, contentPanel, null);
  }
  //----------------------------------------------------------------------------
  /**
   * Creates a dialog with no geometry change listener callback.  Resizing is
   * turned off for the dialog.
   *
   * @see #runDialog(Component, String, int, DialogCallback, Component, Dimension,
   *       boolean)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           DialogCallback callback, Component contentPanel,
                           Dimension dialogSize)
  {
    return runDialog(parent, title, buttonMask, callback, contentPanel, dialogSize, false);
  }
  //----------------------------------------------------------------------------
  /**
   * Runs a modal dialog and returns whether or not it was committed.
   * <p>
   * If the callback raises an exception, that exception is reported to the
   * user and the dialog is kept open.
   *
   * @param parent the dialog parent
   * @param title the dialog title
   * @param buttonMask the set of buttons
   * @param callback a callback that's invoked when the dialog is committed
   * @param contentPanel the conetents of the dialog
   * @param dialogSize the desired size of the dialog (<code>null</code> if no
   *                   dialog size is specified)
   * @param isResizable boolean flag indicating whether or not the dialog is
   *        resizable
   *
   * @return <code>true</code> if the dialog was OK-ed (all checks passed)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           DialogCallback callback, Component contentPanel,
                           Dimension dialogSize, boolean isResizable)
  {
    return runDialog(parent, title, buttonMask, callback, contentPanel, dialogSize, isResizable, null);
  }
  
  //----------------------------------------------------------------------------
  /**
   * Runs a modal dialog and returns whether or not it was committed.
   * <p>
   * If the callback raises an exception, that exception is reported to the
   * user and the dialog is kept open.
   *
   * @param parent the dialog parent
   * @param title the dialog title
   * @param buttonMask the set of buttons
   * @param callback a callback that's invoked when the dialog is committed
   * @param contentPanel the conetents of the dialog
   * @param dialogSize the desired size of the dialog (<code>null</code> if no
   *                   dialog size is specified)
   * @param isResizable boolean flag indicating whether or not the dialog is
   *        resizable
   * @param initialFocus the initial focus component
   *
   * @return <code>true</code> if the dialog was OK-ed (all checks passed)
   */
  public boolean runDialog(Component parent, String title, int buttonMask,
                           DialogCallback callback, Component contentPanel,
                           Dimension dialogSize, boolean isResizable,
                           Component initialFocus)
  {
    boolean committed = false;
    // buttonMask is passed through to JEWTDialog unchanged.
    final JEWTDialog dialog = JEWTDialog.createDialog(parent, title, buttonMask);
    if (dialogSize != null)
    {
      dialog.setPreferredSize(dialogSize);
    }
    dialog.setResizable(isResizable);
    dialog.setContent(contentPanel);
    if (initialFocus != null)
    {
      dialog.setInitialFocus(initialFocus);
    }

    // Set up incremental validation.
    PropertyChangeListener pcl = null;
    final Validatable val = (contentPanel instanceof Validatable)
      ? (Validatable) contentPanel
      : null;
    if (val != null)
    {
      // The OK button is set once up front, because the listener below reacts only to later
      // isComplete changes.
      dialog.setOKButtonEnabled(val.isComplete());
      pcl = new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent pce)
        {
          dialog.setOKButtonEnabled(val.isComplete());
        }
      };
    }

    DialogCloseListener dcl = null;
    if (callback != null)
    {
      // Protected factory so subclasses can supply their own close listener.
      dcl = createCloseListener(dialog, callback);
    }

    // Listeners are attached inside try so the finally block always detaches them. The content
    // panel then keeps no reference to the disposed dialog and can be shown again.
    try
    {
      if (pcl != null)
      {
        val.addPropertyChangeListener("isComplete", pcl);
      }
      if (dcl != null)
      {
        dialog.addVetoableChangeListener(dcl);
      }

      // Modal call. It returns only after the dialog has closed, and is true only if a close was
      // committed without a veto.
      committed = dialog.runDialog();
    }
    finally
    {
      if (pcl != null)
      {
        val.removePropertyChangeListener("isComplete", pcl);
      }
      if (dcl  != null)
      {
        dialog.removeVetoableChangeListener(dcl);
      }
      // The dialog is disposed even if running it throws.
      dialog.dispose();
    }

    return committed;
  }
  //----------------------------------------------------------------------------
  /**
   * Creates the vetoable change listener that drives any additional work and
   * determines whether or not the dialog will be allowed to close.
   *
   * @param dlg the dialog
   * @param cb the callback
   *
   * @return the listener
   */
  protected DialogCloseListener createCloseListener(JEWTDialog dlg,
                                                    DialogCallback cb)
  {
    return new DialogCloseListener(dlg, cb);
  }
  
}
// class DialogFactory
