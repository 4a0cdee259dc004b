// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class IconOverlayTracker {
  public IconOverlayTracker(String a0, Object a1, int a2) { }
  public String getExtensionID() { return null; }
  public Element[] getValidElements() { return null; }
  public void repaintOverlays() { }
  public void validateOverlay(Element a0) { }
  public void validateOverlay(Node a0) { }
  public void validateOverlays() { }
  public IconOverlayTracker() { }
}
