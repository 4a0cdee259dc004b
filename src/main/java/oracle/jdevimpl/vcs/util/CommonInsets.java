/*
 * Shared Insets for GridBagLayout panels; each is given as top, left, bottom, right, in pixels.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Insets;

public final class CommonInsets {
  private CommonInsets() {
  }

  //
  // Misc.
  //

  public static final Insets HINT_TEXT = new Insets(0, 0, 15, 0);


  //
  // Controls
  //

  public static final Insets INDENT_CHECKBOX = new Insets(0, 24, 0, 0);
  /**
   * Alias of INDENT_CHECKBOX, for more readable code.
   */
  public static final Insets INDENT_LEVEL_ONE = INDENT_CHECKBOX;
  public static final Insets NORMAL_CONTROL = new Insets(0, 0, 5, 0);
  /**
   * A label has 12 pixels of space on its right, next to its control, and 5 pixels below, matching
   * NORMAL_CONTROL's row gap.
   */
  public static final Insets LABEL_NEXT_TO_CONTROL = new Insets(0, 0, 5, 12);
  public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
  public static final Insets BUTTON_NEXT_TO_CONTROL = new Insets(0, 12, 5, 0);

}
