// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controls;

public class Label {
  public void setEnabled(boolean a0) { }
  public void setHasFocus(boolean a0) { }
  public void setOpaque(boolean a0) { }
  public void setSelected(boolean a0) { }
  public void setText(String a0) { }
  public Label() { }
}
