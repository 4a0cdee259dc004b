// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

import javax.swing.JMenu;

public class CalendarPopupButton {
  public CalendarPopupButton() { }
  public CalendarPanel getCalendarPanel() { return null; }
  public JMenu getModel() { return null; }
}
