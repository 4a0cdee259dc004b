// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** The selected date, the month shown and the latest date that may be chosen. */
public class Model {
  private LocalDate _selected, _max;
  private LocalDate _visible = LocalDate.now().withDayOfMonth(1);
  private final List<ChangeListener> _listeners = new CopyOnWriteArrayList<>();

  public ZonedDateTime getSelectedDate() { return _selected == null ? null : _selected.atStartOfDay(ZoneId.systemDefault()); }
  public LocalDate getMaxDate() { return _max; }
  public LocalDate getVisibleDate() { return _visible; }

  public void setSelectedDate(LocalDate date) {
    _selected = date;
    fire();
  }

  public void setMaxDate(LocalDate date) {
    _max = date;
    fire();
  }

  public void setVisibleDate(LocalDate date) {
    _visible = (date == null ? LocalDate.now() : date).withDayOfMonth(1);
    fire();
  }

  public void addChangeListener(ChangeListener l) { _listeners.add(l); }
  public void removeChangeListener(ChangeListener l) { _listeners.remove(l); }

  private void fire() {
    ChangeEvent e = new ChangeEvent(this);
    for (ChangeListener l : _listeners) l.stateChanged(e);
  }
}
