// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

public class ConnectionProviderRegistry {
  public static ConnectionProviderRegistry getInstance() { return null; }
  public Object lookupProvider(String a0) { return null; }
  public ConnectionProviderRegistry() { }
}
