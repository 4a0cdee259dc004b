// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

import oracle.ide.model.Element;

public class CompositeFileElementEvent {
  public Element[] getCompositeElements() { return null; }
  public CompositeFileElementEvent() { }
}
