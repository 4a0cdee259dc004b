// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

public class CalendarPanel {
  public Model getModel() { return null; }
  public CalendarPanel() { }
}
