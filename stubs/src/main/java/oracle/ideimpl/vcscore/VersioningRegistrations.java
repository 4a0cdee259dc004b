// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcscore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One registration per version control system registered with the host.
 */
public class VersioningRegistrations {
  private static final VersioningRegistrations INSTANCE = new VersioningRegistrations();
  private final Map<String, VersioningRegistration> _registrations = new LinkedHashMap<>();

  public static VersioningRegistrations getInstance() { return INSTANCE; }

  public synchronized void register(String vcsType) {
    _registrations.putIfAbsent(vcsType, new VersioningRegistration(vcsType));
  }

  public synchronized Collection<VersioningRegistration> getRegistrations() { return new ArrayList<>(_registrations.values()); }

  /** The registration of a version control system id, or null. */
  public synchronized VersioningRegistration lookup(Object vcsType) { return _registrations.get(vcsType); }
}
