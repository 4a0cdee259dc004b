// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.vcs;

import java.net.URL;
import oracle.ide.model.Node;

public class VCSUtil {
  public static boolean checkOutOnUndoStack(Node a0) { return false; }
  public static URL[] coalesceURLs(URL[] a0) { return null; }
  public VCSUtil() { }
}
