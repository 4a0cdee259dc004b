// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import oracle.ide.util.MenuSpec;

public class EditorAddin {
  public Class<?> getEditorClass() { return null; }
  public MenuSpec getMenuSpecification() { return null; }
  public boolean isMultifile() { return false; }
  public EditorAddin() { }
}
