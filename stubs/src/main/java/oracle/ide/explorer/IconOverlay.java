// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import javax.swing.Icon;
import oracle.ide.model.Displayable;

/** A small icon drawn over an element's icon in the navigators, with a tool tip. */
public class IconOverlay {
  private final Icon _icon;
  private final String _toolTip;

  /** {@code icon}, a second value the host does not use here, and the tool tip text. */
  public IconOverlay(Icon icon, Object unused, String toolTip) {
    _icon = icon;
    _toolTip = toolTip;
  }

  public Icon getIcon() { return _icon; }

  public String getToolTipText() { return _toolTip; }

  /** The overlay as a displayable (its icon and tool tip). */
  public Displayable getDisplayable() {
    return new Displayable() {
      public Icon getIcon() { return _icon; }
      public String getShortLabel() { return _toolTip; }
    };
  }
}
