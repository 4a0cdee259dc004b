// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.awt.Component;
import oracle.javatools.compare.CompareView;

public class CustomHorizontalScrollView implements CompareView {
  public Component getHorizontalScrollComponent() { return null; }
  public CustomHorizontalScrollView() { }
}
