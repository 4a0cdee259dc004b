// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcs;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;

/**
 * Model helpers of the host's version control support.
 */
public class VCSModelUtil {
  /** The URL of a Locatable, or null. */
  public static URL getLocatableURL(Object o) {
    return o instanceof Locatable ? ((Locatable) o).getURL() : null;
  }

  /** The objects that are Locatables with a URL the filter (if any) accepts. */
  public static Locatable[] getValidLocatables(Object[] objects, URLFilter filter) {
    List<Locatable> result = new ArrayList<>();
    if (objects != null) {
      for (Object o : objects) {
        URL url = getLocatableURL(o);
        if (url != null && (filter == null || filter.accept(url)))
          result.add((Locatable) o);
      }
    }
    return result.toArray(new Locatable[0]);
  }
}
