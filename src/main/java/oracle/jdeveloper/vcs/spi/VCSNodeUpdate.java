package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.model.Node;

/**
 * The message broadcast to a set of VCSNodeUpdateListeners via the Default EB.
 *
 */
public class VCSNodeUpdate extends VCSEBMessage
{
  /**
   * Reloaded topic
   */ 
  public final static String RELOADED = "RELOADED";
  
  /**
   * Renamed topic
   */
  public final static String RENAMED = "RENAMED";
  
  /**
   * Saved topic
   */
  public final static String SAVED = "SAVED";

  private final String _what;
  /**
   * The constructor does not set this, so it stays null unless setOldURL is called.
   */
  private URL _oldUrl;
  
  /**
   * Creates a VCSNodeUpdate object.
   *
   * @param node The node associated with the update
   * @param what The {@link #RELOADED}, {@link #RENAMED} or {@link #SAVED} object
   */
  public VCSNodeUpdate(Node node, String what)
  {
    super(node);

    // A null topic is rejected here, so getWhat never returns null.
    if (what == null) {
      throw new NullPointerException();
    }
    _what = what;
  }

  /**
   * Returns the source node
   *
   * @see #getSource()
   * @return The source node
   */
  public Node getNode()
  {
    // The source given to the superclass is the node, so this cast holds.
    return (Node) getSource();
  }
  
  public URL getOldURL()
  {
    return _oldUrl;
  }
  
  public String getWhat()
  {
    return _what;
  }
  
  public void setOldURL(URL oldUrl)
  {
    _oldUrl = oldUrl;
  }
}
