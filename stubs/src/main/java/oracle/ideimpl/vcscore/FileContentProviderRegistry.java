// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

public class FileContentProviderRegistry {
  public static FileContentProviderRegistry getInstance() { return null; }
  public Object lookupProvider(String a0) { return null; }
  public FileContentProviderRegistry() { }
}
