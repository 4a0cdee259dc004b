// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import oracle.ide.nulls.NullIcon;

/** A resource bundle indexed by number: {@link #getContents()} holds the values. */
public abstract class ArrayResourceBundle extends ResourceBundle {
  public ArrayResourceBundle() { }

  protected abstract Object[] getContents();

  public String getStringImpl(int index) { return String.valueOf(getContents()[index]); }

  /** The icon named by the entry (a resource path beside the bundle class), or a blank icon. */
  public Icon getIconImpl(int index) {
    Object o = getContents()[index];
    if (o instanceof Icon) return (Icon)o;
    java.net.URL url = o == null ? null : getClass().getResource(o.toString());
    return url != null ? new ImageIcon(url) : new NullIcon();
  }

  protected Object handleGetObject(String key) {
    try {
      return getContents()[Integer.parseInt(key)];
    } catch (RuntimeException e) {
      return null;
    }
  }

  public Enumeration<String> getKeys() { return Collections.emptyEnumeration(); }
}
