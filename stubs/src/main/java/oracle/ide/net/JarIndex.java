// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

/** Caches nothing here; flushing is a no-op. */
public class JarIndex {
  public static void flushCache() { }
  public JarIndex() { }
}
