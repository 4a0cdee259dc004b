// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.util.List;

public class VCSRegistry {
  public static List<String> keySet() { return null; }
  public static VCS lookup(String a0) { return null; }
  public static void register(Object a0) { }
  public VCSRegistry() { }
}
