// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import javax.swing.Icon;
import oracle.ide.model.Displayable;

public class IconOverlay {
  public IconOverlay(Object a0, Object a1, String a2) { }
  public IconOverlay(Icon a0, Object a1, String a2) { }
  public IconOverlay(Object a0, Object a1, Object a2) { }
  public Displayable getDisplayable() { return null; }
  public String getToolTipText() { return null; }
  public IconOverlay() { }
}
