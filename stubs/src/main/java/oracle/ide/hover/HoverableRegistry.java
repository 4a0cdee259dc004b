// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Shows hovers: when the mouse rests (half a second) over a registered component, its {@link Hoverable}
 * is asked for the hover at that point, given in screen coordinates; the hover is hidden when another one
 * is asked for or the mouse leaves the component.
 */
public class HoverableRegistry {
  private static final Map<JComponent, MouseAdapter> LISTENERS = new WeakHashMap<>();

  public static void registerComponent(JComponent component, Hoverable hoverable) {
    if (component == null || hoverable == null || LISTENERS.containsKey(component)) return;
    MouseAdapter l = new MouseAdapter() {
      private final List<HoverFlavor> _flavors = Collections.singletonList(HoverFlavor.getFlavor("info"));
      private Point _point;
      private Hover _shown;
      private final Timer _timer = new Timer(500, e -> show());

      { _timer.setRepeats(false); }

      private void show() {
        if (_point == null || !component.isShowing()) return;
        hide();
        Point screen = new Point(_point);
        SwingUtilities.convertPointToScreen(screen, component);
        _shown = hoverable.hover(screen, _flavors);
        if (_shown != null) _shown.showHover();
      }

      private void hide() {
        if (_shown != null) _shown.hideHover();
        _shown = null;
      }

      @Override
      public void mouseMoved(MouseEvent e) {
        _point = e.getPoint();
        _timer.restart();
      }

      @Override
      public void mouseExited(MouseEvent e) {
        _point = null;
        _timer.stop();
        hide();
      }
    };
    LISTENERS.put(component, l);
    component.addMouseListener(l);
    component.addMouseMotionListener(l);
  }

  public static void unregisterComponent(JComponent component, Hoverable hoverable) {
    MouseAdapter l = component == null ? null : LISTENERS.remove(component);
    if (l != null) {
      component.removeMouseListener(l);
      component.removeMouseMotionListener(l);
    }
  }
}
