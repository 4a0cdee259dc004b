package oracle.jdeveloper.vcs.nav;

import java.util.Map;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.ide.nulls.NullIcon;
import oracle.jdeveloper.resource.VCSArb;

/**
 * A ConnectionPlaceholderNode is added to the ConnectionListFilterNode for any
 * connections that do not already exist.  This ensures that the ConnectionListFilterNode
 * can show any connections that do not exist in the tree so that the user can create
 * them if he so chooses.
 */
public abstract class ConnectionPlaceholderNode extends DefaultElement {
  /**
   * Stored as given, not copied.
   */
  private final Map<String, String> _criteria;

  public ConnectionPlaceholderNode(Map<String, String> criteria) {
    super();

    _criteria = criteria;
  }

  @Override
  public String getShortLabel() {
    return VCSArb.get("CREATE_CONNECTION");
  }

  /**
   * A zero-size icon keeps the node present and clickable while showing no image.
   */
  @Override
  public Icon getIcon() {
    // We want to make the connection appear as if it is not there, but we
    // still need to maintain the node so that the user can right click on it
    // if he wants.
    return new NullIcon(0, 0);
  }

  /**
   * Creates the connection represented by this node.
   *
   * @return True if the connection was created successfully, or false otherwise.
   */
  public boolean createConnection(Context context) {
    return createConnection(_criteria, context);
  }

  /**
   * Creates the connection represented by the criteria in this method.
   *
   * @param criteria A collection of key-value pairs used to define a connection.
   * @param context The current context used to create the connection.
   * @return True if the connection was created successfully, or false otherwise.
   */
  protected abstract boolean createConnection(Map<String, String> criteria, Context context);
}
