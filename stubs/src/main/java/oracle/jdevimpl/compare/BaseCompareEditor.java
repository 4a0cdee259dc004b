// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import oracle.ide.controls.ToolButton;
import oracle.ide.editor.Editor;

public class BaseCompareEditor extends Editor {
  public void augmentToolbarComponents() { }
  public ToolButton createLocalAction(Integer a0) { return null; }
  public Owner owner() { return null; }
  public void updateVisibleActions() { }
  public BaseCompareEditor() { }
}
