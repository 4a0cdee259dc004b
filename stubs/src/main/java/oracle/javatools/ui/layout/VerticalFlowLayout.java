// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays components out top to bottom at their preferred heights. With horizontal fill they take
 * the container's width; with vertical fill the last one takes the height left over.
 */
public class VerticalFlowLayout implements LayoutManager {
  public static final int TOP = 0, MIDDLE = 1, BOTTOM = 2;

  private final int _align, _hgap, _vgap;
  private final boolean _hfill, _vfill;

  public VerticalFlowLayout(int align, int hgap, int vgap, boolean hfill, boolean vfill) {
    _align = align;
    _hgap = hgap;
    _vgap = vgap;
    _hfill = hfill;
    _vfill = vfill;
  }

  public VerticalFlowLayout(int align) { this(align, 5, 5, true, false); }

  public VerticalFlowLayout() { this(TOP); }

  public void addLayoutComponent(String name, Component c) { }
  public void removeLayoutComponent(Component c) { }

  public Dimension preferredLayoutSize(Container parent) { return size(parent, true); }
  public Dimension minimumLayoutSize(Container parent) { return size(parent, false); }

  private Dimension size(Container parent, boolean preferred) {
    Insets in = parent.getInsets();
    int w = 0, h = 0, n = 0;
    for (Component c : parent.getComponents()) {
      if (!c.isVisible()) continue;
      Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
      w = Math.max(w, d.width);
      h += d.height;
      n++;
    }
    return new Dimension(w + 2 * _hgap + in.left + in.right, h + (n + 1) * _vgap + in.top + in.bottom);
  }

  public void layoutContainer(Container parent) {
    Insets in = parent.getInsets();
    int width = parent.getWidth() - in.left - in.right - 2 * _hgap;
    int bottom = parent.getHeight() - in.bottom - _vgap;
    int spare = parent.getHeight() - preferredLayoutSize(parent).height;
    int y = in.top + _vgap + (spare > 0 && !_vfill ? (_align == MIDDLE ? spare / 2 : _align == BOTTOM ? spare : 0) : 0);
    Component[] comps = parent.getComponents();
    int last = -1;
    for (int i = 0; i < comps.length; i++) if (comps[i].isVisible()) last = i;
    for (int i = 0; i <= last; i++) {
      Component c = comps[i];
      if (!c.isVisible()) continue;
      Dimension d = c.getPreferredSize();
      int w = _hfill ? width : Math.min(d.width, width);
      int h = _vfill && i == last ? Math.max(d.height, bottom - y) : d.height;
      c.setBounds(in.left + _hgap, y, w, h);
      y += h + _vgap;
    }
  }
}
