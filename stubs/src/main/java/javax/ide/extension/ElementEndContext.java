// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

/**
 * The context of an element when its end tag has been read: its text is known.
 */
public class ElementEndContext extends ElementContext {
  ElementEndContext(ElementContext start) {
    super(start);
  }

  /** The element's own text, trimmed. */
  public String getText() { return _text; }
}
