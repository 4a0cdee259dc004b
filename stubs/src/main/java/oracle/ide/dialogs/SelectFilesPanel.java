// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.dialogs;

import java.awt.Window;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;

public class SelectFilesPanel {
  public SelectFilesPanel(CheckBoxListModel a0, boolean a1, String a2) { }
  public static int showDialog(String a0, String a1, String a2, CheckBoxListModel a3, boolean a4, int a5, Object a6) { return 0; }
  public static int showDialog(Window a0, String a1, SelectFilesPanel a2, Object a3) { return 0; }
  public SelectFilesPanel() { }
}
