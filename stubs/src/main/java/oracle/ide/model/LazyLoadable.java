// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** An element whose children are loaded when it is opened. */
public interface LazyLoadable {
  boolean isOpen();
}
