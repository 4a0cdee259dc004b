package oracle.jdeveloper.vcs.util;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;
import oracle.ide.view.View;

/**
 * Static helpers that read the resources of an IDE context.
 */
public final class VCSContextUtils {

  private VCSContextUtils() {
  }

  /**
   * Returns the selected Locatables of the context (the context node when nothing is selected)
   * that have a URL.
   *
   * @param context The context.
   * @return The Locatables; never null.
   */
  public static final Locatable[] getContextLocatables(Context context) {
    return getContextLocatables(context, null);
  }

  /**
   * Returns the selected Locatables of the context (the context node when nothing is selected)
   * whose URL the filter accepts.
   *
   * @param context The context.
   * @param filter The URL filter; null accepts every URL.
   * @return The Locatables; never null.
   */
  public static final Locatable[] getContextLocatables(Context context, URLFilter filter) {
    if (context == null) {
      return new Locatable[0];
    }
    Object[] nodes = context.getSelection();
    if ((nodes == null || nodes.length == 0) && context.getNode() != null) {
      nodes = new Object[] { context.getNode() };
    }
    if (nodes == null || nodes.length == 0) {
      return new Locatable[0];
    }
    Locatable[] locatables = VCSModelUtils.getValidLocatables(
      nodes, filter != null ? filter : VCSURLFilters.createNullFilter());
    return locatables != null ? locatables : new Locatable[0];
  }

  /**
   * Creates a filter that accepts only URLs of the local file system.
   */
  public static final URLFilter createLocalProtocolFilter() {
    return VCSURLFilters.createFileProtocolFilter();
  }

  /**
   * Returns the id of the context's view, which names the view type, or null without a view.
   */
  public static final String getContextViewType(Context context) {
    View view = context != null ? context.getView() : null;
    return view != null ? view.getId() : null;
  }
}
