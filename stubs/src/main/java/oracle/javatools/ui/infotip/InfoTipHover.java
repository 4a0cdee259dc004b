// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

import java.awt.Rectangle;
import javax.swing.JComponent;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverListener;
import oracle.javatools.ui.infotip.templates.BasicTemplate;
import oracle.javatools.ui.infotip.templates.Template;

public class InfoTipHover implements Hover {
  public InfoTipHover(BasicTemplate a0, InfoTipStyles a1, JComponent a2, Rectangle a3, Object a4) { }
  public InfoTipHover(Template a0, InfoTipStyles a1, JComponent a2, Rectangle a3, Object a4) { }
  public void addHoverListener(HoverListener a0) { }
  public void hideHover() { }
  public void removeHoverListener(HoverListener a0) { }
  public void setOrientation(Object a0) { }
  public void showHover() { }
  public InfoTipHover() { }
}
