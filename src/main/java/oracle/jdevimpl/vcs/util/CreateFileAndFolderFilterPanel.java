/*
 * Abstract panel with one labeled text field, shown as the body of a modal dialog that creates a
 * file-and-folder filter. Each edit of the field fires an isComplete property change so the host
 * dialog can react. On confirmation the field's text becomes both the filter's pattern and part of
 * its description. Subclasses only supply the help topic id.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.util.res.UtilArb;

public abstract class CreateFileAndFolderFilterPanel extends JPanel implements CreateFilterPanel, Validatable {
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel _lbFilter = new JLabel();
  private JTextField _tfFilter = new JTextField();

  /**
   * An exception from jbInit is only printed, so construction still completes.
   */
  public CreateFileAndFolderFilterPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Register a DocumentListener for the Filter JTextField to update
    // the dialog each time the contents change:
    final DocumentListener filterListener = new SimpleDocumentListener() {
      // The old value is passed as the negation of the new one, so the two always differ and the
      // property change is fired on every edit, not only when completeness flips.
      protected void update(final DocumentEvent de) {
        final boolean isComplete = CreateFileAndFolderFilterPanel.this.isComplete();
        CreateFileAndFolderFilterPanel.this.firePropertyChange("isComplete", !isComplete, isComplete);
      }
    };
    _tfFilter.getDocument().addDocumentListener(filterListener);
  }

  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout1);

    ResourceUtils.resLabel(_lbFilter, _tfFilter, UtilArb.get("CREATE_FILTER_FILTER"));
    // Column 0 holds the label at its natural width; column 1's field takes all the extra width
    // (weightx 1.0) and fills horizontally.
    this.add(_lbFilter, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, CommonInsets.LABEL_NEXT_TO_CONTROL, 0, 0));
    this.add(_tfFilter, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, CommonInsets.NORMAL_CONTROL, 0, 0));
  }

  /**
   * Registers this panel's help topic, then shows the dialog. When the dialog reports acceptance,
   * a user-defined filter is built from the current field text; on cancel the result stays null.
   */
  public URLFilter runDialog(final Component parent) {
    URLFilter result = null;
    HelpSystem.getHelpSystem().registerTopic(this, getHelpId());
    if (new DialogFactory().runDialog(parent, UtilArb.get("CREATE_FILTER_TITLE"), 7, this)) {
      final FileOrFolderFilter filter = new FileOrFolderFilter(UtilArb.format("CREATE_FILTER_DESC_BOTH", _tfFilter.getText()), _tfFilter.getText(), true, true);
      filter.setUserDefined(true);
      result = filter;
    }

    return result;
  }

  /**
   * Current text of the filter field, for subclasses to read.
   */
  protected String getFilterText() {
    return _tfFilter.getText();
  }

  protected abstract String getHelpId();
}
