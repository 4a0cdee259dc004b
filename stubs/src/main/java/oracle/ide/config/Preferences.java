// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

/**
 * The IDE preferences, kept in {@code preferences.xml} in the system directory (system property
 * {@code ide.system.dir}, default {@code ~/.vcsframework-system}). Every change is written at once.
 */
public class Preferences {
  private static PropertyStorage _storage;

  public Preferences() { }

  public static synchronized PropertyStorage getPreferences() {
    if (_storage == null) {
      final URL url = getPreferencesURL();
      HashStructure root = null;
      if (URLFileSystem.exists(url)) {
        try {
          root = new HashStructureIO(NAMESPACE, "preferences").load(url);
        } catch (IOException e) {
          System.err.println("Cannot read preferences: " + e.getMessage());
        }
      }
      final HashStructure hash = root != null ? root : HashStructure.newInstance();
      hash.addStructureChangeListener(new StructureChangeListener() {
        public void structureValuesChanged(StructureChangeEvent e) { save(url, hash); }
      });
      _storage = new PropertyStorage(hash);
    }
    return _storage;
  }

  private static final String NAMESPACE = "http://xmlns.ide.local/preferences";

  public static URL getPreferencesURL() {
    String dir = System.getProperty("ide.system.dir", new File(System.getProperty("user.home"), ".vcsframework-system").getPath());
    return URLFactory.newFileURL(new File(dir, "preferences.xml"));
  }

  private static synchronized void save(URL url, HashStructure hash) {
    try {
      URLFileSystem.mkdirs(URLFileSystem.getParent(url));
      new HashStructureIO(NAMESPACE, "preferences").save(url, hash);
    } catch (IOException e) {
      System.err.println("Cannot save preferences: " + e.getMessage());
    }
  }
}
