// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverEvent;
import oracle.ide.hover.HoverListener;
import oracle.javatools.ui.infotip.templates.Template;

/** A tip window showing a template's component next to a rectangle of its parent, kept on the screen. */
public class InfoTipHover implements Hover {
  private final Template _template;
  private final InfoTipStyles _style;
  private final JComponent _parent;
  private final Rectangle _location;
  private final Object _flavor;
  private final List<HoverListener> _listeners = new CopyOnWriteArrayList<>();
  private InfoTipOrientation _orientation = InfoTipOrientation.LEFT_RIGHT;
  private Popup _popup;

  public InfoTipHover(Template template, InfoTipStyles style, JComponent parent, Rectangle location, Object flavor) {
    _template = template;
    _style = style != null ? style : InfoTipStyles.DEFAULT;
    _parent = parent;
    _location = location;
    _flavor = flavor;
  }

  public Object getFlavor() { return _flavor; }
  public void setOrientation(InfoTipOrientation orientation) { _orientation = orientation; }
  public boolean isShowing() { return _popup != null; }
  public void addHoverListener(HoverListener l) { _listeners.add(l); }
  public void removeHoverListener(HoverListener l) { _listeners.remove(l); }

  /** Whether a key press hides this tip. */
  public boolean shouldHideHover(KeyEvent e) { return true; }

  public void showHover() {
    if (_popup != null || _parent == null || !_parent.isShowing()) return;
    JPanel box = new JPanel(new BorderLayout());
    box.setBackground(_style.getBackground());
    box.setBorder(BorderFactory.createLineBorder(_style.getBorderColor()));
    box.add(_template.getComponent(), BorderLayout.CENTER);
    Dimension size = box.getPreferredSize();
    Point p = new Point(_location.x, _location.y + _location.height + 2);
    if (_orientation == InfoTipOrientation.RIGHT_LEFT) p.x = _location.x + _location.width - size.width;
    SwingUtilities.convertPointToScreen(p, _parent);
    Rectangle screen = _parent.getGraphicsConfiguration().getBounds();
    p.x = Math.max(screen.x, Math.min(p.x, screen.x + screen.width - size.width));
    _popup = PopupFactory.getSharedInstance().getPopup(_parent, box, p.x, p.y);
    _popup.show();
    fire(false);
  }

  public void hideHover() {
    if (_popup == null) return;
    _popup.hide();
    _popup = null;
    fire(true);
  }

  private void fire(boolean hidden) {
    HoverEvent e = new HoverEvent(hidden);
    for (HoverListener l : _listeners) l.hoverChange(e);
  }
}
