package oracle.jdeveloper.vcs.util;

import java.util.Arrays;
import java.util.Collection;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

/**
 * Class containing convenience methods for the retrieval of VCSStatusFilter implementations.
 */
public final class VCSStatusFilters {

  /**
   * Static factory holder only; never instantiated.
   */
  private VCSStatusFilters() {}

  /**
   * Returns an instance of a class implementing VCSStatusFilter
   * that will return <code>true</code> if and only if the given VCSStatus
   * parameter is the same as one of the VCSStatus instances contained
   * in the given array.
   *
   * @param    statuses    The array of VCSStatus instances to filter with.
   *
   * @return   An instance of VCSStatusFilter.
   */
  public static final VCSStatusFilter createStatusFilter(VCSStatus[] statuses) {
    // Arrays.asList is a view backed by the array, so later changes to its elements are seen by
    // the filter. Matching uses VCSStatus.equals. A null array throws here, at creation.
    final Collection<VCSStatus> statusList   = Arrays.asList(statuses);

    return new VCSStatusFilter() {
      public boolean accept(VCSStatus status) {
        // Linear scan on each call, in array order.
        return statusList.contains(status);
      }
    };
  }

  /**
   * Returns an instance of a class implementing VCSStatusFilter
   * that will return <code>true</code> if the given status
   * returns <code>true</code> for a call to {@link VCSStatus#isVersioned()}.
   */
  public static final VCSStatusFilter createVersionedStatusFilter() {
    return new VCSStatusFilter() {
      public boolean accept(VCSStatus status) {
        // The status must be non-null.
        return status.isVersioned();
      }
    };
  }

  /**
   * Returns an instance of a class implementing VCSStatusFilter
   * that will return <code>true</code> if the given status
   * returns <code>true</code> for a call to {@link VCSStatus#isCandidate()}.
   */
  public static final VCSStatusFilter createCandidateStatusFilter() {
    return new VCSStatusFilter() {
      public boolean accept(VCSStatus status) {
        return status.isCandidate();
      }
    };
  }

  /**
   * Creates a logical AND filter chain.
   *
   * @param   filters     The VCSStatusFilter instances to be chained together with AND logic.
   *
   * @return  An instance of VCSStatusFilter constructed from the given parameters.
   *          The resulting filter will return <code>true</code> if all of the
   *          contained VCSStatusFilter instances' {@link VCSStatusFilter#accept} methods
   *          return <code>true</code> when passed the same parameter.
   */
  public static final VCSStatusFilter createChainedANDFilter(VCSStatusFilter[] filters) {
    return new VCSStatusFilter() {
      public boolean accept(VCSStatus status) {
        // The array is read on every call, so changes to its elements show through. An empty array
        // accepts everything. Evaluation stops at the first rejecting filter, so later filters are
        // not consulted.
        for (int i=0; i<filters.length; i++) {
          if (!(filters[i].accept(status))) {
            return false;
          }
        }
        return true;
      }
    };
  }

  /**
   * Creates a logical OR filter chain.
   *
   * @param   filters     The VCSStatusFilter instances to be chained together with OR logic.
   *
   * @return  An instance of VCSStatusFilter constructed from the given parameters.
   *          The resulting filter will return <code>true</code> if any of the
   *          contained VCSStatusFilter instances' {@link VCSStatusFilter#accept} methods
   *          return <code>true</code> when passed the same parameter.
   */
  public static final VCSStatusFilter createChainedORFilter(VCSStatusFilter[] filters) {
    return new VCSStatusFilter() {
      public boolean accept(VCSStatus status) {
        // An empty array rejects everything. Evaluation stops at the first accepting filter.
        for (int i=0; i<filters.length; i++) {
          if (filters[i].accept(status)) {
            return true;
          }
        }
        return false;
      }
    };
  }

}
