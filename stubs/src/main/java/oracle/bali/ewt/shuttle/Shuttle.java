// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.List;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Two lists with buttons that move items between them. Headers and footers are added
 * with the constraints "FromHeader", "FromFooter", "ToHeader" and "ToFooter".
 */
public class Shuttle extends JPanel {
  private final JPanel _from = new JPanel(new BorderLayout());
  private final JPanel _to = new JPanel(new BorderLayout());
  private ListPicker _fromPicker, _toPicker;

  public Shuttle() {
    super(new GridBagLayout());
    JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 4));
    buttons.add(button(">", true, false));
    buttons.add(button(">>", true, true));
    buttons.add(button("<", false, false));
    buttons.add(button("<<", false, true));
    GridBagConstraints g = new GridBagConstraints();
    g.fill = GridBagConstraints.BOTH;
    g.weightx = g.weighty = 1;
    super.add(_from, g);
    g.weightx = 0;
    g.fill = GridBagConstraints.NONE;
    g.insets = new java.awt.Insets(0, 8, 0, 8);
    super.add(buttons, g);
    g.weightx = 1;
    g.fill = GridBagConstraints.BOTH;
    g.insets = new java.awt.Insets(0, 0, 0, 0);
    super.add(_to, g);
  }

  private JButton button(String text, boolean toRight, boolean all) {
    JButton b = new JButton(text);
    b.addActionListener(e -> {
      if (_fromPicker != null && _toPicker != null)
        move(toRight ? _fromPicker.getList() : _toPicker.getList(), toRight ? _toPicker.getList() : _fromPicker.getList(), all);
    });
    return b;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  private static void move(JList src, JList dst, boolean all) {
    if (!(src.getModel() instanceof DefaultListModel) || !(dst.getModel() instanceof DefaultListModel)) return;
    DefaultListModel from = (DefaultListModel)src.getModel(), to = (DefaultListModel)dst.getModel();
    List<Object> items = all ? java.util.Collections.list(from.elements()) : src.getSelectedValuesList();
    for (Object o : items) {
      from.removeElement(o);
      to.addElement(o);
    }
  }

  @Override
  public void add(Component c, Object where) {
    switch (String.valueOf(where)) {
      case "FromHeader": _from.add(c, BorderLayout.NORTH); break;
      case "FromFooter": _from.add(c, BorderLayout.SOUTH); break;
      case "ToHeader": _to.add(c, BorderLayout.NORTH); break;
      case "ToFooter": _to.add(c, BorderLayout.SOUTH); break;
      default: super.add(c, where);
    }
  }

  public void setFromPicker(ListPicker p) {
    _fromPicker = p;
    _from.add(new JScrollPane(p.getList()), BorderLayout.CENTER);
  }

  public void setToPicker(ListPicker p) {
    _toPicker = p;
    _to.add(new JScrollPane(p.getList()), BorderLayout.CENTER);
  }
}
