/*
 * Status filter that accepts only the single designated unrecognized status, matched by identity.
 * Given the same instance, it accepts exactly what the recognized-status filter rejects.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

public final class UnrecognizedStatusFilter
  implements Identifiable, VCSStatusFilter
{
  private final VCSStatus _unrecognized;
  
  public UnrecognizedStatusFilter(VCSStatus unrecognized) {
    _unrecognized = unrecognized;
  }

  public String getID() {
    return "oracle.jdeveloper.vcs.filter.status.UNRECOGNIZED";
  }

  public boolean accept(VCSStatus status) {
    return status == _unrecognized;
  }
}
