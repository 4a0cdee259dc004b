// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import java.awt.Component;
import java.awt.Window;

public class Settings {
  public Object getData(String a0) { return null; }
  public KeyStrokeOptions getKeyStrokeOptions() { return null; }
  public void showDialog(Window a0, String[] a1) { }
  public void showDialog(Component a0, String[] a1) { }
  public void showDialog(MainWindow a0, String[] a1) { }
  public Settings() { }
}
