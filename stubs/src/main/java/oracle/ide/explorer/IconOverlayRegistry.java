// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import oracle.ide.model.Element;

/**
 * The overlay trackers by extension id. An extension registers its tracker with
 * {@link #registerOverlayTracker(String, IconOverlayTracker)} (or by class name); the navigators draw the
 * first overlay a tracker gives an element.
 */
public class IconOverlayRegistry {
  private static final Map<String, IconOverlayCoordinator> COORDINATORS = new ConcurrentHashMap<>();
  private static final List<Runnable> REPAINT = new CopyOnWriteArrayList<>();

  public static IconOverlayCoordinator lookupOverlayCoordinator(String extensionId) {
    return extensionId == null ? null : COORDINATORS.get(extensionId);
  }

  /** Registers and starts {@code tracker} for the extension. */
  public static IconOverlayCoordinator registerOverlayTracker(String extensionId, IconOverlayTracker tracker) {
    tracker.start(extensionId);
    IconOverlayCoordinator c = new IconOverlayCoordinator(tracker);
    COORDINATORS.put(extensionId, c);
    repaintAll();
    return c;
  }

  /** Creates the tracker class (public no-argument constructor) with {@code loader} and registers it. */
  public static IconOverlayCoordinator registerOverlayTracker(String extensionId, String trackerClass,
                                                              ClassLoader loader) throws ReflectiveOperationException {
    Class<?> c = Class.forName(trackerClass, true, loader);
    return registerOverlayTracker(extensionId, (IconOverlayTracker) c.getDeclaredConstructor().newInstance());
  }

  /** The overlay of the element from the first tracker that has one, or null (computed in the background). */
  static IconOverlay overlayFor(Element element) {
    if (element == null) return null;
    for (IconOverlayCoordinator c : COORDINATORS.values()) {
      IconOverlay o = c.getOverlayTracker().overlayFor(element);
      if (o != null) return o;
    }
    return null;
  }

  static void addRepaintListener(Runnable r) { REPAINT.add(r); }

  static void repaintAll() {
    javax.swing.SwingUtilities.invokeLater(() -> { for (Runnable r : REPAINT) r.run(); });
  }
}
