// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.explorer;

import oracle.ide.model.Element;

public class TreeExplorer {
  public Object getRoot() { return null; }
  public Object searchTNodeBreadthFirst(Element a0, TNode a1) { return null; }
  public void setSelected(TNode a0) { }
  public TreeExplorer() { }
}
