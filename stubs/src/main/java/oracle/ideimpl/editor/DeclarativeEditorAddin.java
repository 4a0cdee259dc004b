// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.editor;

public class DeclarativeEditorAddin {
  public Class<Object> getEditorMetaClass() { return null; }
  public DeclarativeEditorAddin() { }
}
