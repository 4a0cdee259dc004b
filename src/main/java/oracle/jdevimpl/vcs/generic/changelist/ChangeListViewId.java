package oracle.jdevimpl.vcs.generic.changelist;

import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.generic.VCSProfile;

public class ChangeListViewId {
    private static final String CHANGELIST_VIEW_ID = ".PendingChangesWindow";
    
    /**
     * Returns a View Id for the Change List window.
     *
     * @param   profile the VCSProfile
     * @return  a View Id
     */
    public static String getViewId(VCSProfile profile) {
        // The profile ID plus the suffix, e.g. "abc" becomes "abc.PendingChangesWindow", before
        // validation.
        return ViewId.validate(profile.getID() + CHANGELIST_VIEW_ID);
    }
}
