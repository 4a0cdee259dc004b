// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

import javax.swing.JLabel;

/** A label that can take the keyboard focus. */
public class FocusableLabel extends JLabel {
  public FocusableLabel(String text) {
    super(text);
    setFocusable(true);
  }

  public FocusableLabel() { this(null); }
}
