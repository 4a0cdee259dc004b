// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import javax.swing.JPanel;
import oracle.ide.MainWindow;

public class URLChooser {
  public static final Object ALL_FILES_FILTER = "ALL_FILES_FILTER";
  public void addChooseableURLFilter(Object a0) { }
  public boolean approveSelection() { return false; }
  public void clearChooseableURLFilters() { }
  public URL getSelectedURL() { return null; }
  public void setSelectedURL(URL a0) { }
  public void setSelectionMode(int a0) { }
  public void setSelectionScope(int a0) { }
  public void setShowJarsAsDirs(boolean a0) { }
  public void setURLFilter(URLFilter a0) { }
  public int showOpenDialog(Component a0) { return 0; }
  public int showOpenDialog(JPanel a0, String a1) { return 0; }
  public int showOpenDialog(JPanel a0) { return 0; }
  public int showOpenDialog(MainWindow a0) { return 0; }
  public int showSaveDialog(Component a0) { return 0; }
  public int showSaveDialog(JPanel a0) { return 0; }
  public int showSaveDialog(Container a0, String a1) { return 0; }
  public URLChooser() { }
}
