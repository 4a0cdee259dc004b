// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.awt.Color;
import java.io.File;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field for a file path. When asked to validate, a path naming no existing file (or
 * folder, when only folders are wanted) is shown in red.
 */
public class FileField extends JTextField {
  private final PopupHandler _popupHandler = new PopupHandler();
  private final Object _insightProvider = new Object();
  private boolean _onlyDirectories, _validateExisting;

  public FileField() {
    getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { check(); }
      public void removeUpdate(DocumentEvent e) { check(); }
      public void changedUpdate(DocumentEvent e) { check(); }
    });
  }

  public PopupHandler getPopupHandler() { return _popupHandler; }
  public Object getInsightProvider() { return _insightProvider; }

  public void setOnlyDirectories(boolean only) {
    _onlyDirectories = only;
    check();
  }

  public void setValidateExistingFile(boolean validate) {
    _validateExisting = validate;
    check();
  }

  private void check() {
    String t = getText();
    File f = new File(t == null ? "" : t);
    boolean bad = _validateExisting && !t.isEmpty() && !(_onlyDirectories ? f.isDirectory() : f.exists());
    setForeground(bad ? Color.RED : UIManager.getColor("TextField.foreground"));
  }
}
