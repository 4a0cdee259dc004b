// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** Something observers can attach to. */
public interface Subject {
  void attach(Observer observer);
  void detach(Observer observer);
  void notifyObservers(Object observed, UpdateMessage change);
}
