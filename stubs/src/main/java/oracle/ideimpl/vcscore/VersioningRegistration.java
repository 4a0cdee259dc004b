// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

/**
 * A registered version control system.
 */
public class VersioningRegistration {
  private final String _vcsType;

  public VersioningRegistration(String vcsType) { _vcsType = vcsType; }

  /** The id of the version control system. */
  public String getVcsType() { return _vcsType; }
}
