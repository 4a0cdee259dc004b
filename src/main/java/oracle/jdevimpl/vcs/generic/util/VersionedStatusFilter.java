/*
 * A status filter, registered under a fixed ID string, that passes a status only when the status
 * reports itself as versioned.
 */
package oracle.jdevimpl.vcs.generic.util;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

/**
 * Status filter that accepts only versioned files.
 */
public class VersionedStatusFilter implements VCSStatusFilter, Identifiable
{
  public boolean accept(final VCSStatus status)
  {
    return (status.isVersioned());
  }

  public String getID()
  {
    return "oracle.jdeveloper.vcs.filter.status.VERSIONED";
  }
}
