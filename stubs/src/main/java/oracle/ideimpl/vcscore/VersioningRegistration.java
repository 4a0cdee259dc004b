// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

public class VersioningRegistration {
  public String getVcsType() { return null; }
  public VersioningRegistration() { }
}
