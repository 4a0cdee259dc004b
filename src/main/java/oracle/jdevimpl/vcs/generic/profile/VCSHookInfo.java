/*
 * Holds the one ProfileInfo attached to a vcs-hook. setVcsProfile rejects any other type and any
 * second profile, and getProfile returns null until a profile is set.
 */
package oracle.jdevimpl.vcs.generic.profile;

public class VCSHookInfo
{
    public void setVcsProfile(Object profile)
    {
        if(!(profile instanceof ProfileInfo))
            throw new IllegalArgumentException("vcs-profile requires type " +
                                               ProfileInfo.class.getName() +
                                               ", not " +
                                               profile.getClass().getName());
        
        // A repeated call throws even when it passes the same profile.
        if(_vcsProfile != null)
            throw new IllegalArgumentException("vcs-hook supports only one vcs-profile");
        
        _vcsProfile = (ProfileInfo)profile;
    }
    
    public ProfileInfo getProfile()
    {
        return _vcsProfile;
    }
    
    private ProfileInfo _vcsProfile;
}
