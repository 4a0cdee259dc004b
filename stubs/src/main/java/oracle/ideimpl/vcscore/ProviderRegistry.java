// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.ExtensionRegistry;

/**
 * Objects per version control system named in the manifests as &lt;ELEMENT vcs-id= class=/&gt;,
 * created at the first lookup.
 */
public class ProviderRegistry {
  private final String _element;
  private final Map<String, Object> _providers = new HashMap<>();

  protected ProviderRegistry(String element) { _element = element; }

  /** The provider of the version control system, or null. */
  public synchronized Object lookupProvider(String vcsId) {
    if (!_providers.containsKey(vcsId)) {
      Object provider = null;
      ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
      for (Map<String, String> r : registry.getRegistrations(_element)) {
        if (vcsId != null && vcsId.equals(r.get("vcs-id"))) {
          try {
            provider = registry.newInstance(r.get(ExtensionRegistry.REGISTRATION_EXTENSION_ID), r.get("class"));
          } catch (Exception e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, _element + " " + r.get("class") + " failed", e);
          }
        }
      }
      _providers.put(vcsId, provider);
    }
    return _providers.get(vcsId);
  }
}
