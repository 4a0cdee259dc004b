/*
 * Deprecated singleton that forwards profile lookups to VCSProfileRegistry, returning whatever it
 * holds for the id, including null.
 */
package oracle.jdeveloper.vcs.generic;

/**
 * @deprecated Use VCSProfileRegistry
 */
@Deprecated
public final class VCSProfiles {
    private static final VCSProfiles _instance = new VCSProfiles();

    private VCSProfiles() {
      super();
    }

    public static final VCSProfiles getInstance() {
        return _instance;
    }

    public final VCSProfile getProfile(final String id) {
        return VCSProfileRegistry.getInstance().getProfile(id);
    }
}
