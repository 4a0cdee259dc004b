/*
 * Collects the IDs of the URL filters and status filters an action affects. Each reference object
 * is reduced to its ID as it is added, and the lists keep insertion order and duplicates.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ide.Identifiable;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public final class ActionAffectsInfo {
  private final Collection _urlFilters = new ArrayList(10);
  private final Collection _statusFilters = new ArrayList(10);

  public void addUrlFilterRef(Object o) {
    // Anything that is not Identifiable is rejected with IllegalStateException rather than stored.
    if (!(o instanceof Identifiable))
      throw new IllegalStateException();
    _urlFilters.add(((Identifiable) o).getID());
  }

  public Collection getURLFilterRefs() {
    return Collections.unmodifiableCollection(_urlFilters);
  }

  public void addStatusFilterRef(Object o) {
    if (!(o instanceof Identifiable))
      throw new IllegalStateException();
    _statusFilters.add(((Identifiable) o).getID());
  }

  public Collection getStatusFilterRefs() {
    return Collections.unmodifiableCollection(_statusFilters);
  }
  
  public static final class UrlFilterRef extends AbstractIdentifiable {
    /**
     * Sets the ID that addUrlFilterRef later copies.
     */
    public void setUrlFilterId(String id) {
      setId(id);
    }
  }
  
  public static final class StatusFilterRef extends AbstractIdentifiable {
    public void setStatusFilterRef(String id) {
      setId(id);
    }
  }
}
