/*
 * Keeps a single, process-wide map from profile ID to ProfileInfo. The map is filled as VCS hook
 * descriptors are parsed and read within the package through lookupProfileInfo, which returns null
 * for an unknown ID. A later hook with the same profile ID replaces the earlier entry.
 */
package oracle.jdevimpl.vcs.generic;

import java.util.HashMap;
import java.util.Map;

import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;
import oracle.jdevimpl.vcs.generic.profile.VCSHookInfo;

public final class ProfileInfoRegistry {
    private static final ProfileInfoRegistry _instance = 
        new ProfileInfoRegistry();

    
    private final Map<String,ProfileInfo> _profileRegistry = 
        new HashMap<String,ProfileInfo>(10);

    /**
     * Get the singleton instance
     */
    public static final ProfileInfoRegistry getInstance() {
        return _instance;
    }
    
    private final void registerProfileInfo(String id, ProfileInfo p) {
        _profileRegistry.put(id, p);
    }

    final ProfileInfo lookupProfileInfo(String id) {
        return _profileRegistry.get(id);
    }

    /**
     * called during VcsHookInfo parsing to add each hook
     * @param o the VCSHookInfo being added
     */
    public final void addVcsHook(Object o) {
        // Any argument that is not a VCSHookInfo is rejected with an exception that has no
        // message. Hooks without a profile are accepted but ignored.
        if (!(o instanceof VCSHookInfo)) {
            throw new IllegalArgumentException();
        }
        VCSHookInfo vcsHook = (VCSHookInfo) o;
        ProfileInfo vcsProfile = vcsHook.getProfile();

        if (vcsProfile != null) {
            registerProfileInfo(vcsProfile.getID(), vcsProfile);
        }
    }
}
