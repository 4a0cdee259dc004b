// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A modal dialog around a content component with OK, Cancel and Help buttons.
 * The object is the dialog's body (a panel); {@link #runDialog()} shows it in a modal
 * JDialog. Pressing OK fires a vetoable "dialog closing" event whose source is this
 * object; a listener that throws PropertyVetoException keeps the dialog open.
 * When the environment is headless nothing is shown and runDialog answers false.
 */
public class JEWTDialog extends JPanel {
  /** Button mask bits. */
  public static final int BUTTON_CANCEL = 1, BUTTON_OK = 2, BUTTON_HELP = 4;
  public static final String DIALOG_CLOSING = "dialogClosing";

  private final Component _owner;
  private String _title;
  private Component _content;
  private Component _header;
  private Component _initialFocus;
  private int _mask = BUTTON_OK | BUTTON_CANCEL;
  private int _default = BUTTON_OK;
  private boolean _okEnabled = true;
  private boolean _resizable = true;
  private boolean _cancelled = true;
  private Dimension _min, _maxInitial, _preferred;
  private JDialog _window;
  private JButton _ok;
  private final VetoableChangeSupport _veto = new VetoableChangeSupport(this);

  public JEWTDialog(Component owner, String title) {
    super(new BorderLayout());
    _owner = owner;
    _title = title;
  }

  public JEWTDialog() { this(null, null); }

  public static JEWTDialog createDialog(Component parent, String title, int buttonMask) {
    JEWTDialog d = new JEWTDialog(parent, title);
    d.setButtonMask(buttonMask);
    return d;
  }

  public static boolean isDialogClosingEvent(PropertyChangeEvent e) {
    return e != null && DIALOG_CLOSING.equals(e.getPropertyName()) && e.getSource() instanceof JEWTDialog;
  }

  public void addVetoableChangeListener(VetoableChangeListener l) { _veto.addVetoableChangeListener(l); }
  public void removeVetoableChangeListener(VetoableChangeListener l) { _veto.removeVetoableChangeListener(l); }

  public Component getContent() { return _content; }
  public void setContent(Component c) { _content = c; }
  public void setDialogHeader(DialogHeader h) { _header = h; }
  public void setTitle(String t) { _title = t; if (_window != null) _window.setTitle(t); }
  public String getTitle() { return _title; }
  public void setButtonMask(int mask) { _mask = mask; }
  public void setDefaultButton(int button) { _default = button; }
  public void setInitialFocus(Component c) { _initialFocus = c; }
  public void setResizable(boolean b) { _resizable = b; }
  public void setMinimumSize(int w, int h) { _min = new Dimension(w, h); }
  public void setMaximumInitialSize(int w, int h) { _maxInitial = new Dimension(w, h); }
  public void setPreferredSize(int w, int h) { _preferred = new Dimension(w, h); }
  public boolean isCancelled() { return _cancelled; }

  public void setOKButtonEnabled(boolean b) {
    _okEnabled = b;
    if (_ok != null) _ok.setEnabled(b);
  }

  public void pack() { if (_window != null) _window.pack(); }

  /** Hiding the dialog closes its window; runDialog then returns unless Cancel closed it. */
  @Override
  public void setVisible(boolean b) {
    if (!b && _window != null) close(false);
    else super.setVisible(b);
  }

  /** Disposes the dialog's window, on the event thread like {@link #runDialog()}. */
  public void dispose() {
    if (!SwingUtilities.isEventDispatchThread()) {
      try { SwingUtilities.invokeAndWait(this::dispose); }
      catch (Exception e) { throw new IllegalStateException(e); }
      return;
    }
    if (_window != null) {
      if (_window.isVisible()) close(false);
      _window.dispose();
    }
    _window = null;
    _ok = null;
  }

  /** Shows the dialog modally; true when it was closed other than by Cancel. */
  public boolean runDialog() {
    _cancelled = true;
    if (GraphicsEnvironment.isHeadless()) return false;
    if (!SwingUtilities.isEventDispatchThread()) {
      final boolean[] r = new boolean[1];
      try { SwingUtilities.invokeAndWait(() -> r[0] = runDialog()); }
      catch (Exception e) { throw new IllegalStateException(e); }
      return r[0];
    }
    Window ownerWindow = _owner == null || _owner instanceof Window ? (Window)_owner
        : SwingUtilities.getWindowAncestor(_owner);
    if (ownerWindow == null) ownerWindow = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    _window = new JDialog(ownerWindow, _title, JDialog.DEFAULT_MODALITY_TYPE);
    _window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    _window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { cancel(); }
      @Override public void windowOpened(WindowEvent e) {
        if (_initialFocus != null) _initialFocus.requestFocusInWindow();
      }
    });
    removeAll();
    if (_header != null) add(_header, BorderLayout.NORTH);
    if (_content != null) {
      JPanel body = new JPanel(new BorderLayout());
      body.setBorder(javax.swing.BorderFactory.createEmptyBorder(6, 8, 0, 8));
      body.add(_content, BorderLayout.CENTER);
      add(body, BorderLayout.CENTER);
    }
    add(createButtons(), BorderLayout.SOUTH);
    _window.setContentPane(this);
    _window.setResizable(_resizable);
    _window.pack();
    Dimension size = _window.getSize();
    if (_preferred != null) size = new Dimension(_preferred);
    if (_maxInitial != null)
      size = new Dimension(Math.min(size.width, _maxInitial.width), Math.min(size.height, _maxInitial.height));
    if (_min != null) {
      size = new Dimension(Math.max(size.width, _min.width), Math.max(size.height, _min.height));
      _window.setMinimumSize(_min);
    }
    _window.setSize(size);
    _window.setLocationRelativeTo(ownerWindow);
    _window.setVisible(true);
    return !_cancelled;
  }

  private JPanel createButtons() {
    JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    _ok = null;
    if ((_mask & BUTTON_OK) != 0) {
      _ok = new JButton("OK");
      _ok.setEnabled(_okEnabled);
      _ok.addActionListener(e -> ok());
      p.add(_ok);
    }
    if ((_mask & BUTTON_CANCEL) != 0) {
      JButton cancel = new JButton(_ok == null ? "Close" : "Cancel");
      cancel.addActionListener(e -> cancel());
      p.add(cancel);
      if (_default == BUTTON_CANCEL || _ok == null) _window.getRootPane().setDefaultButton(cancel);
    }
    if ((_mask & BUTTON_HELP) != 0) {
      JButton help = new JButton("Help");
      help.setEnabled(false);
      p.add(help);
    }
    if (_ok != null && _default != BUTTON_CANCEL) _window.getRootPane().setDefaultButton(_ok);
    return p;
  }

  private void ok() {
    if (_ok == null || !_ok.isEnabled()) return;
    try {
      _veto.fireVetoableChange(new PropertyChangeEvent(this, DIALOG_CLOSING, Boolean.FALSE, Boolean.TRUE));
    } catch (PropertyVetoException e) {
      return;
    }
    close(false);
  }

  private void cancel() { close(true); }

  private void close(boolean cancelled) {
    if (_window != null && _window.isVisible()) {
      _cancelled = cancelled;
      _window.setVisible(false);
    }
  }
}
