// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

public class ExtensionRegistry {
  public ClassLoader getClassLoader(String a0) { return null; }
  public static ExtensionRegistry getExtensionRegistry() { return null; }
  public ExtensionRegistry() { }
}
