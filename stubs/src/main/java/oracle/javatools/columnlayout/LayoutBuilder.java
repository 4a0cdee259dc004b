// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Insets;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import oracle.bali.ewt.text.NumberTextField;

public class LayoutBuilder {
  public LayoutBuilder() { }
  public void add(Component a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JLabel a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JTextField a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JCheckBox a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JSpinner a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(NumberTextField a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JRadioButton a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void add(JScrollPane a0, Insets a1, int a2, boolean a3, boolean a4) { }
  public void addHFiller() { }
  public void addHGap() { }
  public void addToPanel(JPanel a0) { }
  public void addVGap(int a0) { }
  public void addVGap() { }
  public void nl() { }
  public void setDefaultAnchor(int a0) { }
}
