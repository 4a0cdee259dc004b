// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

/**
 * The file content providers: &lt;file-content-provider vcs-id= class=/&gt; in a manifest.
 */
public class FileContentProviderRegistry extends ProviderRegistry {
  private static final FileContentProviderRegistry INSTANCE = new FileContentProviderRegistry();

  private FileContentProviderRegistry() { super("file-content-provider"); }

  public static FileContentProviderRegistry getInstance() { return INSTANCE; }
}
