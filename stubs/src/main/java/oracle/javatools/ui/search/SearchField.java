// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.search;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * A search box: Enter searches forward, Shift+Enter backward; an optional menu of categories,
 * a prompt shown while empty and an info text (such as "2 of 5") at its end.
 */
public class SearchField extends JPanel {
  public enum Style { FIND, FILTER }

  private final List<SearchListener> _listeners = new CopyOnWriteArrayList<>();
  private final JLabel _info = new JLabel();
  private final JPopupMenu _categories = new JPopupMenu();
  private final JButton _categoryButton = new JButton("\u25be");
  private String _prompt;
  private Style _style = Style.FIND;

  private final JTextField _text = new JTextField(15) {
    @Override
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      if (_prompt != null && getText().isEmpty() && !hasFocus()) {
        g.setColor(Color.GRAY);
        g.drawString(_prompt, getInsets().left + 2, getBaseline(getWidth(), getHeight()));
      }
    }
  };

  public SearchField() {
    super(new BorderLayout());
    _categoryButton.setVisible(false);
    _categoryButton.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));
    _categoryButton.addActionListener(e -> _categories.show(_categoryButton, 0, _categoryButton.getHeight()));
    _info.setForeground(Color.GRAY);
    _info.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 4));
    _text.addActionListener(e -> fire(SearchEvent.Direction.FORWARD));
    _text.registerKeyboardAction(e -> fire(SearchEvent.Direction.BACKWARD),
        KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK), WHEN_FOCUSED);
    add(_categoryButton, BorderLayout.WEST);
    add(_text, BorderLayout.CENTER);
    add(_info, BorderLayout.EAST);
  }

  public JTextField getTextField() { return _text; }
  public void setPrompt(String prompt) { _prompt = prompt; _text.repaint(); }
  public void setStyle(Style style) { _style = style; }
  public Style getStyle() { return _style; }
  public void setInfoText(String text) { _info.setText(text); }
  public void addSearchListener(SearchListener l) { _listeners.add(l); }
  public void removeSearchListener(SearchListener l) { _listeners.remove(l); }

  /** Adds a category to the field's menu; choosing it tells the listeners. */
  public void addCategoryMenuItem(JMenuItem item) {
    _categories.add(item);
    _categoryButton.setVisible(true);
    item.addActionListener(e -> {
      SearchEvent ev = new SearchEvent(this, SearchEvent.Direction.FORWARD);
      for (SearchListener l : _listeners) l.searchCategoryChanged(ev);
    });
  }

  private void fire(SearchEvent.Direction direction) {
    SearchEvent ev = new SearchEvent(this, direction);
    for (SearchListener l : _listeners) l.searchPerformed(ev);
  }
}
