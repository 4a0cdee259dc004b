// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

public class Version {
  public static final Object VER_FULL = "VER_FULL";
  public Version() { }
}
