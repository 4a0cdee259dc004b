// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.awt.Component;
import javax.swing.JPanel;

/** A page that is its own component. */
public class DefaultTraversablePanel extends JPanel implements Traversable {
  private String _helpID;

  public DefaultTraversablePanel() { }

  public Component getComponent() { return this; }
  public void onEntry(TraversableContext tc) { }
  public void onExit(TraversableContext tc) throws TraversalException { }
  public void setHelpID(String id) { _helpID = id; }
  public String getHelpID() { return _helpID; }
}
