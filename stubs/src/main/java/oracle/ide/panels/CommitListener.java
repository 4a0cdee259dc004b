// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

/** Takes part in applying a dialog's changes; throwing keeps the dialog open. */
public interface CommitListener {
  void checkCommit(ApplyEvent e) throws TraversalException;
  void commit(ApplyEvent e) throws TraversalException;
  void rollback(ApplyEvent e);
  void cancel(ApplyEvent e);
}
