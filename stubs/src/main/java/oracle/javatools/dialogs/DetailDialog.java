// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import oracle.bali.ewt.dialog.JEWTDialog;

/** A modal message box with a message and a detail text that can be shown below it. */
public class DetailDialog {
  private final JEWTDialog _dialog;
  private final JScrollPane _detail;
  private final String _text;

  public DetailDialog(Component parent, String title, String message, String detail, Object helpId) {
    _text = message + (detail == null ? "" : "\n" + detail);
    _dialog = JEWTDialog.createDialog(parent, title, JEWTDialog.BUTTON_CANCEL);
    JTextArea area = new JTextArea(detail == null ? "" : detail);
    area.setEditable(false);
    _detail = new JScrollPane(area);
    _detail.setPreferredSize(new Dimension(450, 200));
    _detail.setVisible(false);
    JPanel p = new JPanel(new BorderLayout(0, 8));
    p.add(new JLabel(message), BorderLayout.NORTH);
    p.add(_detail, BorderLayout.CENTER);
    _dialog.setContent(p);
  }

  public void setDetailVisible(boolean b) { _detail.setVisible(b); }
  public void setResizable(boolean b) { _dialog.setResizable(b); }
  public void dispose() { _dialog.dispose(); }

  public void runDialog() {
    if (java.awt.GraphicsEnvironment.isHeadless()) MessageDialog.show(null, _text, _dialog.getTitle(), 0);
    else _dialog.runDialog();
  }
}
