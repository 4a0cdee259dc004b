// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Color;
import java.awt.Cursor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;

/** A button drawn as a link: underlined text, no frame, hand cursor. */
public class HyperlinkButton extends JButton {
  public HyperlinkButton(String text) {
    super(text);
    init();
  }

  public HyperlinkButton(Action action) {
    super(action);
    init();
  }

  public HyperlinkButton() { this((String)null); }

  private void init() {
    setBorderPainted(false);
    setContentAreaFilled(false);
    setFocusPainted(false);
    setOpaque(false);
    setBorder(BorderFactory.createEmptyBorder());
    setForeground(new Color(0, 70, 213));
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  @Override
  public void setText(String text) {
    super.setText(text == null || text.startsWith("<html>") ? text : "<html><u>" + text + "</u></html>");
  }
}
