// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore.nav;

import oracle.ideimpl.vcscore.ProviderRegistry;

/**
 * The connection providers of the Versions navigator: &lt;connection-provider vcs-id= class=/&gt; in
 * a manifest.
 */
public class ConnectionProviderRegistry extends ProviderRegistry {
  private static final ConnectionProviderRegistry INSTANCE = new ConnectionProviderRegistry();

  private ConnectionProviderRegistry() { super("connection-provider"); }

  public static ConnectionProviderRegistry getInstance() { return INSTANCE; }
}
