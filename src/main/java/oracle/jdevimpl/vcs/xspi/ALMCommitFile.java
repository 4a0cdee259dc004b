/*
 * Pairs a file path, fixed at construction, with a revision string that setRevision can replace
 * later.
 */
package oracle.jdevimpl.vcs.xspi;

/**
 * ALM Commit File.
 *
 */
@Deprecated
public final class ALMCommitFile {

  public ALMCommitFile(String path, String revision) {
    _path = path;
    _revision = revision;
  }

  public final String getPath() {
    return _path;
  }

  public final void setRevision(String revision) {
    _revision = revision;
  }

  public final String getRevision() {
    return _revision;
  }

  private final String _path;
  private String _revision;
}
