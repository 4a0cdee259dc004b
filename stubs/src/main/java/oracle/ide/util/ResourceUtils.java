// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import oracle.bali.ewt.text.NumberTextField;
import oracle.javatools.ui.HyperlinkButton;
import oracle.javatools.ui.table.GenericTable;
import oracle.jdevimpl.history.HistoryFilterComponent;

public class ResourceUtils {
  public static void resButton(JButton a0, String a1) { }
  public static void resButton(JRadioButton a0, String a1) { }
  public static void resButton(JCheckBoxMenuItem a0, String a1) { }
  public static void resButton(JCheckBox a0, String a1) { }
  public static void resLabel(JLabel a0, JTextField a1, String a2) { }
  public static void resLabel(JLabel a0, JComboBox a1, String a2) { }
  public static void resLabel(JLabel a0, JList a1, String a2) { }
  public static void resLabel(JLabel a0, JRadioButton a1, String a2) { }
  public static void resLabel(JLabel a0, JLabel a1, String a2) { }
  public static void resLabel(JLabel a0, NumberTextField a1, String a2) { }
  public static void resLabel(JLabel a0, JTextArea a1, String a2) { }
  public static void resLabel(JLabel a0, HistoryFilterComponent a1, String a2) { }
  public static void resLabel(JLabel a0, GenericTable a1, String a2) { }
  public static void resLabel(JLabel a0, HyperlinkButton a1, String a2) { }
  public static void resLabel(JLabel a0, JSpinner a1, String a2) { }
  public ResourceUtils() { }
}
