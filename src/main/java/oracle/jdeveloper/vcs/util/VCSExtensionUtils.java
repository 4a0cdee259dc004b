package oracle.jdeveloper.vcs.util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.vcs.VCS;
import oracle.ide.vcs.VCSRegistry;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSExtension;

/**
 * Static helpers that find the version system controlling a resource.
 */
public final class VCSExtensionUtils {

  private VCSExtensionUtils() {
  }

  /**
   * Returns the registered extension that controls the given URL, or null if none does. Extensions
   * are asked in ascending control precedence, so with two systems controlling the same directory
   * the one with the lower precedence value wins.
   *
   * @param url The URL to check; null gives null.
   * @return The controlling extension, or null.
   */
  public static final VCSExtension getActiveExtension(URL url) {
    if (url == null) {
      return null;
    }
    VCSControlCache controlCache = VCSControlCache.getInstance();
    for (VCSExtension extension : getExtensions()) {
      if (controlCache.isControlled(url, extension.getId())) {
        return extension;
      }
    }
    return null;
  }

  /**
   * Returns the extension that controls the resource of the context: the URL of the context node,
   * else of the first selected Locatable, else of the context project or workspace.
   *
   * @param context The context; null gives null.
   * @return The controlling extension, or null.
   */
  public static final VCSExtension getActiveExtension(Context context) {
    return getActiveExtension(getContextURL(context));
  }

  private static URL getContextURL(Context context) {
    if (context == null) {
      return null;
    }
    Node node = context.getNode();
    if (node != null && node.getURL() != null) {
      return node.getURL();
    }
    Element[] selection = context.getSelection();
    if (selection != null) {
      for (Element element : selection) {
        if (element instanceof Locatable && element.getURL() != null) {
          return element.getURL();
        }
      }
    }
    if (context.getProject() != null && context.getProject().getURL() != null) {
      return context.getProject().getURL();
    }
    return context.getWorkspace() != null ? context.getWorkspace().getURL() : null;
  }

  private static List<VCSExtension> getExtensions() {
    List<VCSExtension> extensions = new ArrayList<VCSExtension>();
    for (String id : VCSRegistry.keySet()) {
      VCS vcs = VCSRegistry.lookup(id);
      if (vcs instanceof VCSExtension) {
        extensions.add((VCSExtension)vcs);
      }
    }
    // Stable sort, so extensions of equal precedence keep the registry's order.
    Collections.sort(extensions, new Comparator<VCSExtension>() {
      public int compare(VCSExtension e1, VCSExtension e2) {
        return Integer.compare(e1.getControlPrecedence(), e2.getControlPrecedence());
      }
    });
    return extensions;
  }
}
