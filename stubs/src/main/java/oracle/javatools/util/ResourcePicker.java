// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.ResourceBundle;
import javax.swing.Icon;

public class ResourcePicker {
  public ResourcePicker(ResourceBundle a0) { }
  public Icon getImage(String a0) { return null; }
  public static Picker getPicker(Class<?> a0) { return null; }
  public String getString(String a0) { return null; }
  public ResourcePicker() { }
}
