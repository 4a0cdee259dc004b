// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.composite;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;

/**
 * Knows elements that stand for several files (composites). This host has none: every element is
 * a single file, so the lookups answer "not composite".
 */
public class CompositeFileElementRegistry {
  private static final List<CompositeFileElementListener> LISTENERS = new CopyOnWriteArrayList<CompositeFileElementListener>();

  public CompositeFileElementRegistry() { }

  public static void addCompositeListener(CompositeFileElementListener l) { LISTENERS.add(l); }
  public static void removeCompositeListener(CompositeFileElementListener l) { LISTENERS.remove(l); }

  public static boolean isCompositeElement(Element element) { return false; }
  public static boolean isCompositeElement(Element element, String viewType) { return false; }

  /** The files of an element: here each element is one file, so its own URL; null when it has none. */
  public static URL[] getCompositeFileURLs(Element element) {
    URL url = element instanceof Locatable ? ((Locatable) element).getURL() : null;
    return url != null ? new URL[] { url } : null;
  }
  public static URL[] getCompositeFileURLs(Element element, String viewType) { return null; }

  /** The cached composites holding any of the URLs; none. */
  public static Element[] getCachedCompositeElements(URL[] urls, Depth depth) { return new Element[0]; }
}
