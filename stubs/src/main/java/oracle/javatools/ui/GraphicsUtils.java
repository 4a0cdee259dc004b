// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui;

import java.awt.Component;
import oracle.javatools.editor.BasicEditorPane;

public class GraphicsUtils {
  public static void focusComponentOrChild(Component a0) { }
  public static void focusComponentOrChild(BasicEditorPane a0) { }
  public GraphicsUtils() { }
}
