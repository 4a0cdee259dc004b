/*
 * Builds preference-panel navigables and label paths for version-control settings, and registers
 * navigables with IdeSettings. Each navigable is titled from a resource bundle, and the given
 * traversable class is the panel shown for it.
 */
package oracle.jdeveloper.vcs.util;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.config.IdeSettings;
import oracle.ide.panels.Navigable;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.spi.VCSVersioningTraversable;
import oracle.jdevimpl.vcs.generic.SearchNavigable;

@Deprecated
public class VCSNavigableUtils {
  private VCSNavigableUtils() {
  }

  @Deprecated
  public static final Navigable createVersioningNavigable() {
    // The search-capable variant binds the fixed VCSVersioningTraversable panel and adds a search
    // tag so that the page can be found by keyword.
    return new SearchNavigable(Bundle.get("VERSIONING_NAVIGABLE"),
                               VCSVersioningTraversable.class,
                               Bundle.get("VERSION_SEARCH_TAG"));
  }

  @Deprecated
  public static final Navigable createVersioningNavigable(final Class traversableClass) {
    return new Navigable(Bundle.get("VERSIONING_NAVIGABLE"), traversableClass);
  }

  @Deprecated
  public static final Navigable createGeneralNavigable(final Class traversableClass) {
    return new Navigable(VCSArb.get("VERSIONING_GENERAL_NAVIGABLE"), traversableClass);
  }

  @Deprecated
  public static final Navigable createCommentTemplatesNavigable(final Class traversableClass) {
    return new Navigable(VCSArb.get("VERSIONING_COMMENT_TEMPLATES_NAVIGABLE"), traversableClass);
  }

  /** @deprecated call IdeSettings#registerUI directly */
  @Deprecated
  public static final synchronized void registerSystemNavigable(final Navigable navigable) {
    IdeSettings.registerUI(navigable);
  }

  /**
   * The path always starts with the versioning label and the system label, followed by any
   * relative segments. For example ("Git", "Comments") yields three entries, and a null varargs
   * array yields just the first two.
   */
  public static final String[] getSystemNavigablePath(final String systemShortLabel, final String... relativePath) {
    Collection<String> path = new ArrayList<String>();
    path.add(Bundle.get("VERSIONING_NAVIGABLE"));
    path.add(systemShortLabel);

    if (relativePath != null) {
      for (String s : relativePath) {
        path.add(s);
      }
    }
    return path.toArray(new String[0]);
  }
}
