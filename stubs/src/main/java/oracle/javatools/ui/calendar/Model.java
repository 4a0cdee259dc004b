// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public class Model {
  public ZonedDateTime getSelectedDate() { return null; }
  public void setMaxDate(LocalDate a0) { }
  public void setSelectedDate(LocalDate a0) { }
  public void setVisibleDate(LocalDate a0) { }
  public Model() { }
}
