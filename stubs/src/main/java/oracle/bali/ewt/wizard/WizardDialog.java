// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.panels.WizardCallbacks;

/**
 * A modal wizard: its pages one at a time with Back, Next, Finish and Cancel. Finish asks the
 * commit listeners to check and commit; one that throws keeps the wizard open. Hiding the
 * dialog from code ends it as finished.
 */
public class WizardDialog extends JDialog implements WizardCallbacks {
  private final List<Traversable> _pages;
  private final TraversableContext _context;
  private final List<CommitListener> _listeners = new ArrayList<>();
  private final JPanel _cards = new JPanel(new CardLayout());
  private final JButton _back = new JButton("< Back"), _next = new JButton("Next >");
  private final JButton _finish = new JButton("Finish"), _cancel = new JButton("Cancel");
  private int _index;
  private boolean _cancelled = true;

  public WizardDialog(Window owner, String title, List<? extends Traversable> pages, TraversableContext context) {
    super(owner, title, DEFAULT_MODALITY_TYPE);
    _pages = new ArrayList<>(pages);
    _context = context;
    context.setWizardCallbacks(this);
    for (int i = 0; i < _pages.size(); i++) _cards.add(_pages.get(i).getComponent(), String.valueOf(i));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(_back);
    buttons.add(_next);
    buttons.add(_finish);
    buttons.add(_cancel);
    _back.addActionListener(e -> go(_index - 1));
    _next.addActionListener(e -> go(_index + 1));
    _finish.addActionListener(e -> finish());
    _cancel.addActionListener(e -> cancel());
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { cancel(); }
    });
    getContentPane().add(_cards, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  public void addCommitListener(CommitListener l) { _listeners.add(l); }

  /** Shows the wizard; true unless it was cancelled. */
  public boolean runDialog() {
    _cancelled = true;
    _index = 0;
    if (_pages.isEmpty()) return false;
    _pages.get(0).onEntry(_context);
    show(0);
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return !_cancelled;
  }

  public void wizardEnableButtons(Boolean back, Boolean next, Boolean finish) {
    if (back != null) _back.setEnabled(back);
    if (next != null) _next.setEnabled(next);
    if (finish != null) _finish.setEnabled(finish);
  }

  @Override
  public void setVisible(boolean b) {
    if (!b && isVisible()) _cancelled = false;
    super.setVisible(b);
  }

  private void show(int i) {
    _index = i;
    ((CardLayout)_cards.getLayout()).show(_cards, String.valueOf(i));
    wizardEnableButtons(i > 0, i < _pages.size() - 1, true);
  }

  private boolean leave() {
    try {
      _pages.get(_index).onExit(_context);
      return true;
    } catch (TraversalException e) {
      if (e.getMessage() != null) JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      return false;
    }
  }

  private void go(int i) {
    if (i < 0 || i >= _pages.size() || !leave()) return;
    _pages.get(i).onEntry(_context);
    show(i);
  }

  private void finish() {
    if (!leave()) return;
    ApplyEvent e = new ApplyEvent(this, _context);
    try {
      for (CommitListener l : _listeners) l.checkCommit(e);
      for (CommitListener l : _listeners) l.commit(e);
    } catch (TraversalException x) {
      if (x.getMessage() != null) JOptionPane.showMessageDialog(this, x.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      return;
    }
    setVisible(false);
  }

  private void cancel() {
    for (CommitListener l : _listeners) l.cancel(new ApplyEvent(this, _context));
    super.setVisible(false);
  }
}
