// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** Selects nodes. */
public interface NodeFilter {
  boolean accept(Node node);
}
