package oracle.jdeveloper.vcs.spi;

/**
 * A predicate over version statuses, used to decide which selected resources
 * an operation applies to.
 *
 * @see oracle.jdeveloper.vcs.util.VCSStatusFilters
 */
public interface VCSStatusFilter
{
    /**
     * Returns <code>true</code> if the status passes this filter.
     */
    boolean accept(VCSStatus status);
}
