/*
 * Status filter that accepts statuses not under version control by negating isVersioned, and
 * identifies itself with a fixed unversioned-filter ID.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

public class UnversionedStatusFilter
  implements VCSStatusFilter, Identifiable
{
  public UnversionedStatusFilter() {
  }

  public boolean accept(VCSStatus status) {
    return !status.isVersioned();
  }
  
  public String getID() {
    return "oracle.jdeveloper.vcs.filter.status.UNVERSIONED";
  }
}
