package oracle.jdeveloper.vcs.nav;

import java.util.Map;

/**
 * This interface should be implemented by the root of any hierarchy
 * representing a single source control connection (or repository).
 *
 * When implementing this interface, the VCS implementation must
 * make sure the Connection criteria can uniquely identify the Connection
 * being represented.
 *
 * This interface is intended to very flexible.  It contains minimal
 * methods to maximize the implementers flexibility when creating their
 * Connection object.
 */
public interface ConnectionNode {
  /**
   * Returns the criteria that can be used to uniquely identify the connection
   * contained by this node.
   *
   * @return Collection of key-value pairs to uniquely identify the connection.
   */
  public Map<String, String> getConnectionCriteria();

  /**
   * A user defined data object.
   *
   * @return An object containing user defined data.
   */
  Object getData();
}
