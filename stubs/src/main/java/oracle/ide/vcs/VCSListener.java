// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

/**
 * Is told of files changed by version control operations.
 */
public interface VCSListener {
  void notifyEvent(VCSEvent event);
}
