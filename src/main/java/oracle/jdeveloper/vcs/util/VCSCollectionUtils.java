package oracle.jdeveloper.vcs.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers for collections.
 */
public final class VCSCollectionUtils {

  private VCSCollectionUtils() {
  }

  /**
   * Returns an array of the given component type holding, in iteration order, the elements of the
   * collection that are instances of that type. Other elements (and nulls) are left out.
   *
   * @param c The collection.
   * @param componentType The runtime component type of the result, e.g. Locatable.class.
   * @return The array; can be cast to componentType[].
   */
  public static final Object[] toArrayType(Collection c, Class componentType) {
    List<Object> matches = new ArrayList<Object>(c.size());
    for (Object o : c) {
      if (componentType.isInstance(o)) {
        matches.add(o);
      }
    }
    Object[] array = (Object[])Array.newInstance(componentType, matches.size());
    return matches.toArray(array);
  }
}
