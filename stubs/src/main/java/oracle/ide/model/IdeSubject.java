// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the observers of a subject and tells them of changes. */
public class IdeSubject implements Subject {
  private final List<Observer> _observers = new CopyOnWriteArrayList<Observer>();

  public IdeSubject() { }

  public void attach(Observer observer) {
    if (observer != null && !_observers.contains(observer)) _observers.add(observer);
  }

  public void detach(Observer observer) { _observers.remove(observer); }

  public void notifyObservers(Object observed, UpdateMessage change) {
    for (Observer o : _observers) o.update(observed, change);
  }
}
