// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcs;

import java.net.URL;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;

public class VCSModelUtil {
  public static URL getLocatableURL(Object a0) { return null; }
  public static Locatable[] getValidLocatables(Object[] a0, URLFilter a1) { return null; }
  public VCSModelUtil() { }
}
