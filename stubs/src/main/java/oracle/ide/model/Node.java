// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import oracle.ide.explorer.Explorer;

public class Node implements Element, Locatable {
  public Node(URL a0) { }
  public void addNodeListener(NodeListener a0) { }
  public static void addNodeListenerForTypeHierarchy(Class a0, NodeListener a1) { }
  public void attach(Explorer a0) { }
  public void close() throws IOException { }
  protected void closeImpl() throws IOException { }
  public void detach(Explorer a0) { }
  public long getUnmodifiedTimestamp() { return 0; }
  public boolean isDirty() { return false; }
  public boolean isOpen() { return false; }
  public boolean isReadOnly() { return false; }
  public void markDirty(boolean a0) { }
  public void open() throws IOException { }
  public void removeNodeListener(NodeListener a0) { }
  public void save() { }
  public void setURL(URL a0) { }
  public Node() { }
}
