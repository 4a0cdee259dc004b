// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.natives.registry;

/** The native registry cannot be used on this platform. */
public class RegistryNotAvailableException extends Exception {
  public RegistryNotAvailableException() { }
  public RegistryNotAvailableException(String message) { super(message); }
}
