// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import oracle.ide.Ide;
import oracle.ide.MainWindow;
import oracle.ide.layout.ViewId;

/**
 * Shows dockable windows: factories are registered by view id; a visible dockable is a tab of the main
 * window (or its own frame when the main window is not open).
 */
public class DockStation {
  /** Status of the active dockable. */
  public static final int ACTIVE = 16;
  /** Status of a visible dockable. */
  public static final int VISIBLE = 4;
  private static final DockStation INSTANCE = new DockStation();

  private final Map<String, DockableFactory> _factories = new ConcurrentHashMap<>();
  private final Map<String, Dockable> _dockables = new ConcurrentHashMap<>();
  private final Map<Dockable, Component> _shown = new ConcurrentHashMap<>();
  private final Map<Dockable, JFrame> _frames = new ConcurrentHashMap<>();

  public static DockStation getDockStation() { return INSTANCE; }

  private static String key(ViewId id) { return id == null ? null : ViewId.validate(id.getId()); }

  public void registerDockableFactory(String id, DockableFactory factory) {
    if (id != null && factory != null) _factories.put(ViewId.validate(id), factory);
  }

  public void unregisterDockableFactory(String id) { if (id != null) _factories.remove(ViewId.validate(id)); }

  public DockableFactory lookupFactory(ViewId id) { return key(id) == null ? null : _factories.get(key(id)); }

  /** The dockable of the id, created by its factory when needed; null when there is none. */
  public Dockable findDockable(ViewId id) {
    String k = key(id);
    if (k == null) return null;
    Dockable d = _dockables.get(k);
    if (d == null) {
      DockableFactory f = _factories.get(k);
      d = f == null ? null : f.getDockable(id);
      if (d != null) _dockables.put(k, d);
    }
    return d;
  }

  public Dockable getDockable(ViewId id) { return findDockable(id); }

  /** Remembers the dockable; it is shown by {@link #setDockableVisible}. */
  public void dock(Dockable d, DockingParam param) {
    if (d instanceof DockableWindow && ((DockableWindow) d).getId() != null) {
      _dockables.putIfAbsent(ViewId.validate(((DockableWindow) d).getId()), d);
    }
  }

  public void undock(DockableWindow d) { hide(d); }

  public void close(Dockable d) {
    if (d instanceof DockableWindow) ((DockableWindow) d).close(); else hide(d);
  }

  public boolean isDockableVisible(Dockable d) { return d != null && _shown.containsKey(d); }

  /** 16 for the active dockable, 4 for a visible one, 0 otherwise. */
  public int getDockableStatus(Dockable d) {
    if (!isDockableVisible(d)) return 0;
    MainWindow mw = Ide.getMainWindow();
    return mw.getActiveView() == d ? ACTIVE : VISIBLE;
  }

  public void setDockableVisible(Dockable d, boolean visible) {
    if (!(d instanceof DockableWindow)) return;
    if (!visible) {
      hide(d);
      return;
    }
    DockableWindow w = (DockableWindow) d;
    dock(w, null);
    if (_shown.containsKey(w)) return;
    JPanel panel = new JPanel(new BorderLayout());
    if (w.getToolbar() != null) panel.add(w.getToolbar(), BorderLayout.NORTH);
    Component gui = w.getGUI();
    if (gui != null) panel.add(gui, BorderLayout.CENTER);
    _shown.put(w, panel);
    String title = w.getTabName() != null ? w.getTabName() : String.valueOf(w.getId());
    MainWindow mw = Ide.getMainWindow();
    if (mw.isOpened()) {
      mw.showView(w, panel, title, w.getTabIcon(), w.getTitleName());
    } else {
      JFrame f = new JFrame(w.getTitleName() != null ? w.getTitleName() : title);
      f.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      f.addWindowListener(new java.awt.event.WindowAdapter() {
        @Override
        public void windowClosed(java.awt.event.WindowEvent e) {
          // Only this frame's own closing: a frame disposed by hide() reports it after a new one may show.
          if (_frames.remove(w, f)) _shown.remove(w);
        }
      });
      f.getContentPane().add(panel);
      f.setSize(700, 400);
      f.setVisible(true);
      _frames.put(w, f);
    }
    w.dockableShown(new DockableEvent(w));
  }

  public void activateDockable(Dockable d) {
    if (!isDockableVisible(d)) return;
    JFrame f = _frames.get(d);
    if (f != null) f.toFront(); else Ide.getMainWindow().activateView((DockableWindow) d);
  }

  /** Takes the dockable off the screen. */
  void hide(Dockable d) {
    if (_shown.remove(d) == null) return;
    JFrame f = _frames.remove(d);
    if (f != null) f.dispose();
    else if (d instanceof DockableWindow) Ide.getMainWindow().removeView((DockableWindow) d);
  }
}
