// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

import oracle.ide.model.Element;

public class CompositeFileElementListener {
  public void repaintOverlays() { }
  public void validateOverlay(Element a0) { }
  public CompositeFileElementListener() { }
}
