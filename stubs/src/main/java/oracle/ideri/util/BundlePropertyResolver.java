// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideri.util;

import java.util.Map;

public class BundlePropertyResolver {
  public BundlePropertyResolver(String a0, ClassLoader a1, Map a2) { }
  public Object get(String a0) { return null; }
  public BundlePropertyResolver() { }
}
