// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideri.util;

import java.net.URL;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import oracle.ide.nulls.NullIcon;

/**
 * Gives action properties from a resource bundle: the map names the bundle key of each property
 * ("Name" to "COMMIT_NAME"). The "SmallIcon" value is an image path beside the bundle class.
 */
public class BundlePropertyResolver {
  private final String _bundleName;
  private final ClassLoader _loader;
  private final Map _keys;
  private ResourceBundle _bundle;

  public BundlePropertyResolver(String bundleName, ClassLoader loader, Map keys) {
    _bundleName = bundleName;
    _loader = loader;
    _keys = keys;
  }

  /** The property's value, or null when the bundle has no such key. */
  public Object get(String property) {
    Object key = _keys == null ? null : _keys.get(property);
    if (key == null) return null;
    try {
      if (_bundle == null) _bundle = ResourceBundle.getBundle(_bundleName, java.util.Locale.getDefault(), _loader);
      Object v = _bundle.getObject(key.toString());
      if ("SmallIcon".equals(property) && v instanceof String) {
        URL url = _bundle.getClass().getResource((String)v);
        return url != null ? new ImageIcon(url) : new NullIcon();
      }
      return v;
    } catch (MissingResourceException e) {
      return null;
    }
  }
}
