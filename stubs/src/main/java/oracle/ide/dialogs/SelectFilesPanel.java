// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;

/** A prompt above a list of files, each optionally with a check box. */
public class SelectFilesPanel extends JPanel {
  protected final CheckBoxListModel _model;
  protected final JList<Object> _list;

  public SelectFilesPanel(CheckBoxListModel model, boolean showCheckBoxes, String prompt) {
    super(new BorderLayout(0, 6));
    _model = model;
    _list = new JList<>(model);
    _list.setCellRenderer((list, value, index, selected, focus) -> {
      JLabel label = new JLabel(model.findTextForElement(index), model.getIconAt(index), JLabel.LEADING);
      if (!showCheckBoxes) return label;
      JCheckBox box = new JCheckBox();
      box.setSelected(model.isChecked(index));
      box.setEnabled(model.isEnabled(index));
      box.setOpaque(false);
      JPanel row = new JPanel(new BorderLayout());
      row.setOpaque(selected);
      row.setBackground(list.getSelectionBackground());
      row.add(box, BorderLayout.WEST);
      row.add(label, BorderLayout.CENTER);
      return row;
    });
    if (showCheckBoxes) {
      _list.addMouseListener(new MouseAdapter() {
        @Override public void mouseClicked(MouseEvent e) { toggle(_list.locationToIndex(e.getPoint())); }
      });
      _list.addKeyListener(new KeyAdapter() {
        @Override public void keyPressed(KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_SPACE) toggle(_list.getSelectedIndex());
        }
      });
    }
    setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    add(new JLabel(oracle.bali.share.nls.StringUtils.stripMnemonic(prompt)), BorderLayout.NORTH);
    JScrollPane scroll = new JScrollPane(_list);
    scroll.setPreferredSize(new java.awt.Dimension(420, 180));
    add(scroll, BorderLayout.CENTER);
  }

  public SelectFilesPanel() { this(new CheckBoxListModel(), false, null); }

  private void toggle(int i) {
    if (i >= 0 && _model.isEnabled(i)) _model.setChecked(i, !_model.isChecked(i));
  }

  public CheckBoxListModel getModel() { return _model; }

  /** Shows the files in a modal dialog; 0 when closed with OK, 1 otherwise (headless: 0). */
  public static int showDialog(String title, String prompt, String listPrompt, CheckBoxListModel model,
                               boolean showCheckBoxes, int buttons, Object helpId) {
    // When no display is available, this stub returns 0, as if OK had been chosen, without showing
    // anything; a real Swing dialog cannot be created in a headless environment and throws
    // HeadlessException instead.
    if (GraphicsEnvironment.isHeadless()) return 0;
    JPanel p = new JPanel(new BorderLayout(0, 6));
    p.add(new JLabel(oracle.bali.share.nls.StringUtils.stripMnemonic(prompt)), BorderLayout.NORTH);
    p.add(new SelectFilesPanel(model, showCheckBoxes, listPrompt), BorderLayout.CENTER);
    JEWTDialog d = JEWTDialog.createDialog(null, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    d.setContent(p);
    d.setResizable(true);
    try { return d.runDialog() ? 0 : 1; }
    finally { d.dispose(); }
  }
}
