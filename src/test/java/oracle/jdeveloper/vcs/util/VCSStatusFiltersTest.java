/*
 * Exercises the status filters that VCSStatusFilters builds: a filter that matches listed
 * statuses, the versioned and candidate filters, and AND and OR chains that combine filters.
 */
package oracle.jdeveloper.vcs.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusConstants;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdevimpl.vcs.util.SimpleStatus;

import org.junit.Test;

public class VCSStatusFiltersTest {
    @Test
    public void filtersAcceptTheStatusesTheyName() {
        // The first argument marks a status as versioned, and the two versioned statuses differ
        // only in their last argument.
        VCSStatus checkedIn = new SimpleStatus(true, null, "in");
        VCSStatus checkedOut = new SimpleStatus(true, null, "out");
        VCSStatus unversioned = new SimpleStatus(false, null, "new");
        VCSStatus unrecognized = VCSStatusConstants.STATUS_UNRECOGNIZED;

        // A listed filter accepts only the statuses in its array, so checkedIn is refused even
        // though it is versioned.
        VCSStatusFilter listed = VCSStatusFilters.createStatusFilter(new VCSStatus[] { checkedOut });
        assertTrue(listed.accept(checkedOut));
        assertFalse(listed.accept(checkedIn));

        VCSStatusFilter versioned = VCSStatusFilters.createVersionedStatusFilter();
        VCSStatusFilter candidate = VCSStatusFilters.createCandidateStatusFilter();
        assertTrue(versioned.accept(checkedIn));
        assertFalse(versioned.accept(unversioned));
        assertTrue(candidate.accept(unversioned));
        // No version system recognizes it: it is neither versioned nor addable.
        assertFalse(versioned.accept(unrecognized));
        assertFalse(candidate.accept(unrecognized));

        // The lambda negates listed, so the AND chain accepts versioned statuses other than
        // checkedOut.
        VCSStatusFilter notOut = VCSStatusFilters.createChainedANDFilter(
            new VCSStatusFilter[] { versioned, s -> !listed.accept(s) });
        assertTrue(notOut.accept(checkedIn));
        assertFalse(notOut.accept(checkedOut));
        // The OR chain accepts unversioned through candidate even though listed refuses it, and
        // checkedIn passes neither filter.
        VCSStatusFilter outOrNew = VCSStatusFilters.createChainedORFilter(
            new VCSStatusFilter[] { listed, candidate });
        assertTrue(outOrNew.accept(unversioned));
        assertFalse(outOrNew.accept(checkedIn));
    }
}
