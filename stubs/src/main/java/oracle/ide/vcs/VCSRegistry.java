// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.ExtensionRegistry;
import oracle.ideimpl.vcscore.VersioningRegistrations;

/**
 * The registered version control systems, by id. Registering one tells the observers, with the
 * VCS as argument; the observers are the classes manifests name with &lt;vcs-observer class=/&gt;,
 * created at the first registration, and those added with {@link #addObserver}.
 */
public final class VCSRegistry {
  private static final Map<String, VCS> _systems = new LinkedHashMap<>();
  private static final Notifier _notifier = new Notifier();
  private static boolean _observersCreated;

  private VCSRegistry() { }

  public static synchronized List<String> keySet() { return new ArrayList<>(_systems.keySet()); }

  public static synchronized VCS lookup(String id) { return _systems.get(id); }

  public static void register(VCS vcs) {
    synchronized (VCSRegistry.class) {
      _systems.put(vcs.getId(), vcs);
      createObservers();
    }
    VersioningRegistrations.getInstance().register(vcs.getId());
    _notifier.fire(vcs);
  }

  public static void addObserver(Observer o) { _notifier.addObserver(o); }

  public static void deleteObserver(Observer o) { _notifier.deleteObserver(o); }

  private static void createObservers() {
    if (_observersCreated)
      return;
    _observersCreated = true;
    ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
    for (Map<String, String> r : registry.getRegistrations("vcs-observer")) {
      try {
        _notifier.addObserver((Observer) registry.newInstance(r.get(ExtensionRegistry.REGISTRATION_EXTENSION_ID), r.get("class")));
      } catch (Exception e) {
        Logger.getLogger(VCSRegistry.class.getName()).log(Level.SEVERE, "VCS observer " + r.get("class") + " failed", e);
      }
    }
  }

  @SuppressWarnings("deprecation")
  private static final class Notifier extends Observable {
    void fire(Object arg) {
      setChanged();
      notifyObservers(arg);
    }
  }
}
