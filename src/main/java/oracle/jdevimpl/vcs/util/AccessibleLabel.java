/*
 * Swing label that always reports itself focusable, so that keyboard focus can land on it.
 */
package oracle.jdevimpl.vcs.util;

import javax.swing.Icon;
import javax.swing.JLabel;

public class AccessibleLabel extends JLabel {
  public AccessibleLabel() {
    super();
  }


  public AccessibleLabel(final Icon image) {
    super(image);
  }


  public AccessibleLabel(final Icon image, final int horizontalAlignment) {
    super(image, horizontalAlignment);
  }


  public AccessibleLabel(final String text) {
    super(text);
  }


  public AccessibleLabel(final String text, final Icon icon, final int horizontalAlignment) {
    super(text, icon, horizontalAlignment);
  }


  public AccessibleLabel(final String text, final int horizontalAlignment) {
    super(text, horizontalAlignment);
  }


  /**
   * Always returns true, so a call to setFocusable(false) on this label has no effect on whether
   * it can take focus.
   */
  @Override
  public boolean isFocusable() {
    return true;
  }
}
