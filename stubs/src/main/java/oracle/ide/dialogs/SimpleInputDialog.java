// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import oracle.bali.ewt.dialog.JEWTDialog;

/** A modal dialog asking for one text value; OK is enabled while the text is not blank. */
public class SimpleInputDialog {
  private final Component _parent;
  private String _value = "";

  public SimpleInputDialog(Component parent) { _parent = parent; }

  public SimpleInputDialog() { this(null); }

  /** The component the value is typed into; a one-line field by default. */
  protected JTextComponent createInputComponent() { return new JTextField(30); }

  public String getInputValue() { return _value; }

  public void setInputValue(String value) { _value = value == null ? "" : value; }

  /** Shows the dialog; true when it was closed with OK, and the value was taken. */
  public boolean show(String title, String label, String helpId) {
    JTextComponent input = createInputComponent();
    input.setText(_value);
    JEWTDialog d = JEWTDialog.createDialog(_parent, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    JPanel p = new JPanel(new BorderLayout(0, 4));
    p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    JLabel l = new JLabel(label == null ? "" : oracle.bali.share.nls.StringUtils.stripMnemonic(label));
    l.setLabelFor(input);
    p.add(l, BorderLayout.NORTH);
    p.add(input instanceof JTextArea ? new JScrollPane(input) : input, BorderLayout.CENTER);
    d.setContent(p);
    d.setInitialFocus(input);
    d.setOKButtonEnabled(!_value.trim().isEmpty());
    input.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { changedUpdate(e); }
      public void removeUpdate(DocumentEvent e) { changedUpdate(e); }
      public void changedUpdate(DocumentEvent e) { d.setOKButtonEnabled(!input.getText().trim().isEmpty()); }
    });
    try {
      if (!d.runDialog()) return false;
      _value = input.getText();
      return true;
    } finally {
      d.dispose();
    }
  }
}
