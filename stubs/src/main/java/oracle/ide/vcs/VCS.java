// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

/**
 * A version control system known to the host by its id.
 */
public interface VCS {
  String getId();
}
