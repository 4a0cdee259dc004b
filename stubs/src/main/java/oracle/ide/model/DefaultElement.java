// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** An element with its own attributes and nothing else. */
public class DefaultElement implements Element {
  private final Attributes _attributes = new Attributes();
  public DefaultElement() { }
  public Attributes getAttributes() { return _attributes; }
}
