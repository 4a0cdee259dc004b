package oracle.jdeveloper.vcs.nav;

/**
 * The connection criteria is a collection of keys and corresponding values used
 * to identify a unique source control repository.
 *
 * This class also contains the more common criteria keys that can be used to
 * identify a source control connection (or repository).
 */
public class ConnectionCriteriaKey {
  /**
   * Holds only constants and is never instantiated.
   */
  private ConnectionCriteriaKey() {
      super();
  }

  /**
   * The name we give to our connection on the tree.
   */
  public static final String KEY_NAME = "name"; // NOTRANS
  /**
   * The url for this connection (http://myhostname/path-to-server-side-script)
   */
  public static final String KEY_URL = "url"; // NOTRANS
  /**
   * The method for this connection (http, https, ssh, socket, etc...)
   */
  public static final String KEY_METHOD = "method"; // NOTRANS
  /**
   * The proxy to use for this connection.
   */
  public static final String KEY_PROXY = "proxy"; // NOTRANS
  /**
   * The proxy port to use for this connection.
   */
  public static final String KEY_PROXYPORT = "proxyport"; // NOTRANS
  /**
   * The host name.
   */
  public static final String KEY_HOST = "host"; // NOTRANS
  /**
   * The port.
   */
  public static final String KEY_PORT = "port"; // NOTRANS
  /**
   * The server name.
   */
  public static final String KEY_SERVER = "server"; // NOTRANS
  /**
   * The repository name.
   */
  public static final String KEY_REPOSITORY = "repository"; // NOTRANS
  /**
   * The full path to the project (/cvs/myproject/element1)
   */
  public static final String KEY_PATH = "path"; // NOTRANS
  /**
   * The label or revision (such as a tag in CVS or a label in ClearCase)
   */
  public static final String KEY_LABEL = "label"; // NOTRANS
  /**
   * The label series (a primary label name in ClearCase)
   */
  public static final String KEY_LABEL_SERIES = "labelSeries"; // NOTRANS
}
