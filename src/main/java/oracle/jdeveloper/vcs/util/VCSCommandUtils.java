package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;

/**
 * Static helpers shared by versioning commands.
 */
public final class VCSCommandUtils {

  private VCSCommandUtils() {
  }

  /**
   * Returns, in selection order, the Locatables whose status the filter accepts. The statuses are
   * fetched in one call. A Locatable without a status is left out.
   *
   * @param locatables The selection.
   * @param cache The status cache; null returns the whole selection.
   * @param filter The status filter; null returns the whole selection.
   * @return The accepted Locatables.
   * @throws Exception if the statuses cannot be fetched.
   */
  public static final Collection getFilteredSelection(Locatable[] locatables,
                                                      StatusCacheBridge<VCSStatus> cache,
                                                      VCSStatusFilter filter) throws Exception {
    if (locatables == null || locatables.length == 0) {
      return new ArrayList<Locatable>();
    }
    if (cache == null || filter == null) {
      return new ArrayList<Locatable>(Arrays.asList(locatables));
    }
    Object[] statuses = cache.get(VCSModelUtils.convertNodesToURLs(locatables));
    Collection<Locatable> selection = new ArrayList<Locatable>(locatables.length);
    for (int i = 0; i < locatables.length; i++) {
      Object status = statuses != null && i < statuses.length ? statuses[i] : null;
      if (status instanceof VCSStatus && filter.accept((VCSStatus)status)) {
        selection.add(locatables[i]);
      }
    }
    return selection;
  }

  /**
   * Saves every dirty node among the Locatables.
   *
   * @param locatables The Locatables; those that are not Nodes are skipped.
   * @return false if a node is still dirty after its save, true otherwise.
   * @throws Exception if a save fails.
   */
  public static final boolean saveDirtyNodes(Locatable[] locatables) throws Exception {
    if (locatables == null) {
      return true;
    }
    boolean saved = true;
    for (Locatable locatable : locatables) {
      if (locatable instanceof Node && ((Node)locatable).isDirty()) {
        Node node = (Node)locatable;
        node.save();
        if (node.isDirty()) {
          saved = false;
        }
      }
    }
    return saved;
  }
}
