/*
 * Holds one flag. Any call to setRefreshStatuses turns it on, whatever text is passed.
 */
package oracle.jdevimpl.vcs.generic.profile;

public final class RefreshActionInfo {

    private boolean _refreshStatuses;

    public void setRefreshStatuses(String value) {
        _refreshStatuses = true;
    }

    public boolean getRefreshStatuses() {
        return _refreshStatuses;
    }
}
