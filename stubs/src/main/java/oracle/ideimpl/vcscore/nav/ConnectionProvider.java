// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

public class ConnectionProvider {
  public Object getSystemId() { return null; }
  public ConnectionProvider() { }
}
