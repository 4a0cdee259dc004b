// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import java.awt.Color;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.UIManager;

/** A label that can be drawn as selected and as having the focus, as in a list row. */
public class Label extends JLabel {
  private boolean _selected;

  public Label() { setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1)); }

  public void setSelected(boolean selected) {
    _selected = selected;
    Color bg = UIManager.getColor(selected ? "List.selectionBackground" : "List.background");
    Color fg = UIManager.getColor(selected ? "List.selectionForeground" : "List.foreground");
    if (bg != null) setBackground(bg);
    if (fg != null) setForeground(fg);
  }

  public boolean isSelected() { return _selected; }

  public void setHasFocus(boolean focus) {
    setBorder(focus ? BorderFactory.createLineBorder(getForeground()) : BorderFactory.createEmptyBorder(1, 1, 1, 1));
  }
}
