// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.layout;

import java.awt.LayoutManager;

public class VerticalFlowLayout extends java.awt.FlowLayout implements LayoutManager {
  public VerticalFlowLayout(int a0, int a1, int a2, boolean a3, boolean a4) { }
  public VerticalFlowLayout(int a0) { }
  public VerticalFlowLayout() { }
}
