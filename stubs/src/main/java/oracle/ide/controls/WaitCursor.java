// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import javax.swing.SwingUtilities;

/** Shows the wait cursor over a component's window (without one: the active window) until hidden. */
public class WaitCursor {
  private final Component _component;
  private Component _shownOn;

  public WaitCursor(Component component) { _component = component; }

  public WaitCursor() { this(null); }

  private Component target() {
    if (_component == null) return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    if (_component instanceof Window) return _component;
    Window w = SwingUtilities.getWindowAncestor(_component);
    return w != null ? w : _component;
  }

  public void show() {
    _shownOn = target();
    set(_shownOn, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void show(int delayMillis) { show(); }

  public void hide() {
    set(_shownOn, null);
    _shownOn = null;
  }

  public void dispose() { hide(); }

  private static void set(Component c, Cursor cursor) {
    if (c == null) return;
    if (SwingUtilities.isEventDispatchThread()) c.setCursor(cursor);
    else SwingUtilities.invokeLater(() -> c.setCursor(cursor));
  }
}
