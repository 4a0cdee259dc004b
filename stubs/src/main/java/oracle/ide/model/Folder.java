// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** An element that holds other elements. */
public interface Folder extends Element {
  default boolean containsChild(Element child) { return false; }
}
