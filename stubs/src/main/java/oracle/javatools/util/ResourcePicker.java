// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import oracle.ide.nulls.NullIcon;

/**
 * Strings and images of a resource bundle. An image value is a path beside the bundle class; a
 * missing image is a blank icon, a missing key gives null.
 */
public class ResourcePicker implements Picker {
  private final ResourceBundle _bundle;
  private final Class<?> _owner;

  public ResourcePicker(ResourceBundle bundle) {
    _bundle = bundle;
    _owner = bundle == null ? ResourcePicker.class : bundle.getClass();
  }

  private ResourcePicker(Class<?> owner) {
    _bundle = null;
    _owner = owner;
  }

  /** A picker for the bundle beside a class (its package's "Bundle"), if there is one. */
  public static Picker getPicker(Class<?> type) {
    String pkg = type.getPackage() == null ? "" : type.getPackage().getName() + ".";
    try {
      return new ResourcePicker(ResourceBundle.getBundle(pkg + "Bundle", java.util.Locale.getDefault(), type.getClassLoader()));
    } catch (MissingResourceException e) {
      return new ResourcePicker(type);
    }
  }

  public String getString(String key) {
    try {
      return _bundle == null ? null : _bundle.getString(key);
    } catch (MissingResourceException e) {
      return null;
    }
  }

  public Icon getImage(String key) {
    String path = getString(key);
    if (path == null) return _bundle == null ? new NullIcon() : null;
    URL url = _owner.getResource(path);
    return url != null ? ImageIconCache.get(url) : new NullIcon();
  }
}
