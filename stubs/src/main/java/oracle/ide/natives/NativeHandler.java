// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.natives;

import oracle.ide.natives.registry.RegistryNotAvailableException;

/** Access to native platform services; there is no native registry here. */
public class NativeHandler {
  public NativeHandler() { }

  public static Object getRegistry() throws RegistryNotAvailableException {
    throw new RegistryNotAvailableException("No native registry");
  }
}
