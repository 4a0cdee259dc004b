package oracle.jdeveloper.vcs.spi;

/**
 * Names under which the version system knows the current user. The history
 * view adds them to its "Filter by User" filter before the filter runs, so
 * that entries by the current user match under any of these names.
 *
 * @see VCSHistoryProvider#setVersioningUserSubstitution(VCSUserFilterSubstitution)
 */
public interface VCSUserFilterSubstitution
{
    /**
     * Returns the user names that stand for the current user (may be empty).
     */
    String[] getUserSubstitutions();
}
