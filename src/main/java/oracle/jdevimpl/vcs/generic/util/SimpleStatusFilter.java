/*
 * Status filter configured as either an allow-list or a deny-list of status IDs, taken from
 * Identifiable objects such as StatusRef. The first add call fixes the mode, and adding to the
 * other list afterwards throws IllegalStateException.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.util.HashMap;
import java.util.Map;

import javax.ide.Identifiable;

import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

/**
 * Filters statuses by the ids of registered accept or reject status objects.
 *
 * @see #addAcceptStatus
 * @see #addRejectStatus
 */
public final class SimpleStatusFilter
  extends AbstractIdentifiable
  implements VCSStatusFilter
{
  /**
   * Only the keys are used, as sets of IDs; the values are always null.
   */
  private final Map _acceptables = new HashMap(10);
  private final Map _rejectables = new HashMap(10);

  public SimpleStatusFilter() {
  }
  
  public void addAcceptStatus(Object o) {
    if (!_rejectables.isEmpty()) {
      throw new IllegalStateException("reject");
    }
    _acceptables.put(((Identifiable)o).getID(), null);
  }

  public void addRejectStatus(Object o) {
    if (!_acceptables.isEmpty()) {
      throw new IllegalStateException("accept");
    }
    _rejectables.put(((Identifiable)o).getID(), null);
  }

  public boolean accept(VCSStatus status) {
    // A status that isn't Identifiable is rejected. With both lists empty, the allow-list branch
    // is taken, so nothing is accepted.
    if (status instanceof Identifiable) {
      String id = ((Identifiable)status).getID();
      if (_rejectables.isEmpty()) {
        return _acceptables.containsKey(id);
      }
      if (_acceptables.isEmpty()) {
        return !_rejectables.containsKey(id);
      }
      throw new IllegalStateException();
    }
    return false;
  }

  /**
   * Carries a status ID, set from configuration, that can be passed to the add methods.
   */
  public static final class StatusRef
    extends AbstractIdentifiable
  {
    public StatusRef() {
    }
    
    public void setStatusId(final String statusId) {
      setId(statusId);
    }
  }
}
