// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * The host's version.
 */
public class Version {
  public static final String VER_FULL = "1.0.0";
}
