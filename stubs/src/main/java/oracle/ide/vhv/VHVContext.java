// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import oracle.ide.Context;

public class VHVContext {
  public static Object getRealNode(Context a0) { return null; }
  public static VHVInContextResource getSelectedResource(Context a0) { return null; }
  public static VHVControl getVHVControl(Context a0) { return null; }
  public static boolean isVHVContext(Context a0) { return false; }
  public VHVContext() { }
}
