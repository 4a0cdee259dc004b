// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import java.net.URL;
import java.util.Collection;
import java.util.List;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Node;

public class EditorManager {
  public void closeEditors(List<?> a0) { }
  public Collection<Object> findEditors(Context a0) { return null; }
  public Collection<Object> getAllEditors() { return null; }
  public EditorAddin getBestEditorAddin(Node a0) { return null; }
  public ContextMenu getContextMenu() { return null; }
  public Editor getCurrentEditor() { return null; }
  public static EditorManager getEditorManager() { return null; }
  public void openDefaultEditorInFrame(URL a0) { }
  public void openDefaultEditorInFrame(Context a0) { }
  public Editor openEditor(OpenEditorOptions a0) { return null; }
  public Editor openEditorInFrame(Class a0, Context a1) { return null; }
  public EditorPath searchEditor(Node a0) { return null; }
  public EditorManager() { }
}
