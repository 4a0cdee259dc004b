// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

public interface VCSListener {
  default void notifyEvent(VCSEvent a0) { }
}
