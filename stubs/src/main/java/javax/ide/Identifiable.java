// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide;

public interface Identifiable {
  default String getID() { return null; }
}
