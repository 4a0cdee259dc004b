// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.util;

/** Settings an editor may load and save; nothing is kept here. */
public class StructuredPropertyAccess {
  public StructuredPropertyAccess() { }
}
