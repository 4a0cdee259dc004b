// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.EventListener;

/** Told of what happens to nodes; override the calls of interest. */
public class NodeListener implements EventListener {
  public NodeListener() { }
  public void nodeOpened(NodeEvent e) { }
  public void nodeClosed(NodeEvent e) { }
  public void nodeWillBeSaved(NodeEvent e) { }
  public void nodeSaved(NodeEvent e) { }
  public void nodeReverted(NodeEvent e) { }
  public void nodeRenamed(NodeEvent e, URL oldURL, URL newURL) { }
  public void nodeDirtyStateChanged(NodeEvent e, boolean isNowDirty) { }
}
