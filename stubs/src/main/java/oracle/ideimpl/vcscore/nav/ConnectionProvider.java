// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

/**
 * Lists the connections of a version control system in the Versions navigator.
 */
public class ConnectionProvider {
  /** The id of the navigator system the provider belongs to; none by default. */
  public String getSystemId() { return null; }
}
