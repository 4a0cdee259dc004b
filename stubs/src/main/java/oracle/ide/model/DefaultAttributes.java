// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** Shared attributes of elements that have none. */
public class DefaultAttributes extends Attributes {
  public static final Attributes EMPTY_ATTRIBUTES = new DefaultAttributes();
  public DefaultAttributes() { }
}
