// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

public interface Subject {
  default void attach(Object a0) { }
  default void detach(Observer a0) { }
}
