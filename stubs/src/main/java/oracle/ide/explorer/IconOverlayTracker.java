// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

/**
 * Gives the overlays of the elements shown in the navigators. Subclasses implement
 * {@link #getOverlays(Element[])} (and may override {@link #isControlled}, {@link #configure},
 * {@link #startTrackingImpl}, {@link #stopTrackingImpl}). Overlays are computed off the event thread,
 * kept until {@link #validateOverlay} or {@link #validateOverlays} drops them, and shown again after
 * {@link #repaintOverlays}.
 */
public class IconOverlayTracker {
  private static final IconOverlay NONE = new IconOverlay(null, null, null);
  private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "IconOverlayTracker");
    t.setDaemon(true);
    return t;
  });

  private final Map<Element, IconOverlay> _overlays = new ConcurrentHashMap<>();
  private final Set<Element> _pending = ConcurrentHashMap.newKeySet();
  private String _extensionId;

  public IconOverlayTracker(String infoType, Object cache, int batchSize) { }

  public IconOverlayTracker() { }

  /** Sets the extension id, configures and starts tracking (called when registered). */
  void start(String extensionId) {
    _extensionId = extensionId;
    configure();
    startTrackingImpl();
  }

  public String getExtensionID() { return _extensionId; }

  protected void configure() { }

  protected void startTrackingImpl() { }

  protected void stopTrackingImpl() { }

  protected boolean isControlled(Element element) { return true; }

  /** The overlay of each element (null entries for none). */
  protected IconOverlay[] getOverlays(Element[] elements) { return new IconOverlay[elements.length]; }

  /** The elements whose overlays are known. */
  public Element[] getValidElements() { return _overlays.keySet().toArray(new Element[0]); }

  public void validateOverlay(Element element) { if (element != null) _overlays.remove(element); }

  public void validateOverlay(Node node) { validateOverlay((Element) node); }

  public void validateOverlays() { _overlays.clear(); }

  public void repaintOverlays() { IconOverlayRegistry.repaintAll(); }

  IconOverlay overlayFor(final Element element) {
    IconOverlay o = _overlays.get(element);
    if (o != null) return o == NONE ? null : o;
    if (_pending.add(element)) {
      WORKER.execute(() -> {
        IconOverlay result = null;
        try {
          if (isControlled(element)) {
            IconOverlay[] os = getOverlays(new Element[] {element});
            result = os != null && os.length > 0 ? os[0] : null;
          }
        } catch (RuntimeException e) {
          result = null;
        } finally {
          _overlays.put(element, result != null ? result : NONE);
          _pending.remove(element);
        }
        if (result != null) repaintOverlays();
      });
    }
    return null;
  }
}
