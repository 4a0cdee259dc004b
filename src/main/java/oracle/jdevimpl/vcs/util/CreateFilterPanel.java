package oracle.jdevimpl.vcs.util;

import java.awt.Component;

import oracle.ide.net.URLFilter;

/**
 * Defines a contract for a panel that is the center component of a dialog that will accept new filters of a certain type to add.
 */
public interface CreateFilterPanel {
  /**
   * Run the create filter dialog.
   * @param parent The parent window for the dialog.
   * @return The new URLFilter, if any, null if none/cancelled.
   */
  URLFilter runDialog(final Component parent);
}
