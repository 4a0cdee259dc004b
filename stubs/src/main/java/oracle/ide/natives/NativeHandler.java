// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.natives;

import oracle.ide.natives.registry.RegistryNotAvailableException;

public class NativeHandler {
  public static Object getRegistry() throws RegistryNotAvailableException { return null; }
  public NativeHandler() { }
}
