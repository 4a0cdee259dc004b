// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A button that drops down a calendar. It is selected while the calendar shows and deselected
 * when the calendar closes (after a day was picked), so item listeners of its model can read
 * the chosen date.
 */
public class CalendarPopupButton extends JToggleButton {
  private final CalendarPanel _panel = new CalendarPanel();
  private final JPopupMenu _popup = new JPopupMenu();

  public CalendarPopupButton() {
    super("\u25a6");
    setFocusable(false);
    _popup.add(_panel);
    _panel.setPickListener(e -> _popup.setVisible(false));
    _popup.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) { }
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { setSelected(false); }
      public void popupMenuCanceled(PopupMenuEvent e) { }
    });
    addActionListener(e -> {
      if (isSelected()) _popup.show(this, 0, getHeight());
    });
  }

  public CalendarPanel getCalendarPanel() { return _panel; }
}
