// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.editor;

import javax.ide.util.MetaClass;
import oracle.ide.editor.EditorAddin;

/** An editor addin whose editor class is named (not loaded) until it is used. */
public class DeclarativeEditorAddin extends EditorAddin {
  private final MetaClass<Object> _editorClass;

  public DeclarativeEditorAddin(MetaClass<Object> editorClass) { _editorClass = editorClass; }

  public MetaClass<Object> getEditorMetaClass() { return _editorClass; }

  @Override
  public Class<?> getEditorClass() {
    try {
      return _editorClass.toClass();
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
