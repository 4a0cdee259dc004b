package oracle.jdevimpl.vcs.util;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A DocumentListener that handles every kind of document change in one method.
 */
public abstract class SimpleDocumentListener
  implements DocumentListener
{
  public void insertUpdate(DocumentEvent e)
  {
    update(e);
  }

  public void removeUpdate(DocumentEvent e)
  {
    update(e);
  }

  public void changedUpdate(DocumentEvent e)
  {
    update(e);
  }

  /**
   * Called for every insertion, removal and attribute change of the document.
   */
  protected abstract void update(DocumentEvent e);
}
