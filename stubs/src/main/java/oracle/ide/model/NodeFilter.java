// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

public interface NodeFilter {
  default boolean accept(Node a0) { return false; }
}
