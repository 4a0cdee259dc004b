// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * The key binding options; key maps here are applied at once, so nothing is ever postponed.
 */
public class KeyStrokeOptions {
  public void solvePostponedMaps() { }
}
