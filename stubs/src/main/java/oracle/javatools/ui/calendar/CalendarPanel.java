// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.calendar;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** A month of days to pick a date from, with buttons for the previous and next month. */
public class CalendarPanel extends JPanel {
  private final Model _model = new Model();
  private final JLabel _month = new JLabel("", SwingConstants.CENTER);
  private final JPanel _days = new JPanel(new GridLayout(0, 7));
  private ActionListener _picked;

  public CalendarPanel() {
    super(new BorderLayout());
    JPanel top = new JPanel(new BorderLayout());
    JButton prev = new JButton("<"), next = new JButton(">");
    prev.addActionListener(e -> _model.setVisibleDate(_model.getVisibleDate().minusMonths(1)));
    next.addActionListener(e -> _model.setVisibleDate(_model.getVisibleDate().plusMonths(1)));
    top.add(prev, BorderLayout.WEST);
    top.add(_month, BorderLayout.CENTER);
    top.add(next, BorderLayout.EAST);
    add(top, BorderLayout.NORTH);
    add(_days, BorderLayout.CENTER);
    _model.addChangeListener(e -> rebuild());
    rebuild();
  }

  public Model getModel() { return _model; }

  /** Told when the person picks a day. */
  void setPickListener(ActionListener l) { _picked = l; }

  private void rebuild() {
    LocalDate first = _model.getVisibleDate();
    Locale loc = Locale.getDefault();
    _month.setText(first.getMonth().getDisplayName(TextStyle.FULL, loc) + " " + first.getYear());
    _days.removeAll();
    for (int i = 0; i < 7; i++)
      _days.add(new JLabel(DayOfWeek.MONDAY.plus(i).getDisplayName(TextStyle.SHORT, loc), SwingConstants.CENTER));
    for (int i = 1; i < first.getDayOfWeek().getValue(); i++) _days.add(new JLabel());
    LocalDate selected = _model.getSelectedDate() == null ? null : _model.getSelectedDate().toLocalDate();
    for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
      final LocalDate day = d;
      JButton b = new JButton(String.valueOf(d.getDayOfMonth()));
      b.setMargin(new java.awt.Insets(1, 1, 1, 1));
      b.setEnabled(_model.getMaxDate() == null || !d.isAfter(_model.getMaxDate()));
      b.setSelected(d.equals(selected));
      if (d.equals(selected)) b.setFont(b.getFont().deriveFont(java.awt.Font.BOLD));
      b.addActionListener(e -> {
        _model.setSelectedDate(day);
        if (_picked != null) _picked.actionPerformed(e);
      });
      _days.add(b);
    }
    _days.revalidate();
    _days.repaint();
  }
}
