// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {
  public OpenEditorOptions(Context a0, Class a1) { }
  public void setPosition(EditorPath a0, int a1) { }
  public OpenEditorOptions() { }
}
