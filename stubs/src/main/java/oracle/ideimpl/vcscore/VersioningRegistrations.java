// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.util.Collection;

public class VersioningRegistrations {
  public static VersioningRegistrations getInstance() { return null; }
  public Collection<Object> getRegistrations() { return null; }
  public VersioningRegistration lookup(Object a0) { return null; }
  public VersioningRegistrations() { }
}
