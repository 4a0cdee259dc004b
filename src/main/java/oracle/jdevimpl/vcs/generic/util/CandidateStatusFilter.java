/*
 * Status filter that accepts exactly the statuses reporting themselves as candidates, and
 * identifies itself with a fixed candidate-filter ID.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

public class CandidateStatusFilter
  implements VCSStatusFilter, Identifiable
{
  public boolean accept(VCSStatus status) {
    return status.isCandidate();
  }
  
  public String getID() {
    return "oracle.jdeveloper.vcs.filter.status.CANDIDATE";
  }
}
