// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

import java.util.EventObject;
import oracle.ide.model.Element;

/** Tells that composite elements changed. */
public class CompositeFileElementEvent extends EventObject {
  private final Element[] _elements;

  public CompositeFileElementEvent(Object source, Element[] elements) {
    super(source);
    _elements = elements;
  }

  public Element[] getCompositeElements() { return _elements.clone(); }
}
