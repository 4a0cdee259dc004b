/*
 * Status filter that accepts every status except one designated unrecognized instance. It compares
 * by identity rather than equals, so an equal but distinct status object still passes.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

public final class RecognizedStatusFilter
  implements Identifiable, VCSStatusFilter
{
  private final VCSStatus _unrecognized;
  
  public RecognizedStatusFilter(VCSStatus unrecognized) {
    _unrecognized = unrecognized;
  }

  public String getID() {
    return "oracle.jdeveloper.vcs.filter.status.RECOGNIZED";
  }

  public boolean accept(VCSStatus status) {
    return status != _unrecognized;
  }
}
