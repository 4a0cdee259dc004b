// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.editor;

import oracle.ide.model.Element;
import oracle.ide.util.MenuSpec;

/**
 * Registers an editor class for the elements it weighs (see {@link EditorManager#registerEditorAddin}):
 * the addin with the highest weight (not NaN) gives an element's default editor.
 */
public class EditorAddin {
  public Class<?> getEditorClass() { return null; }

  /** The weight of this addin's editor for the element; NaN when it cannot edit it. */
  public float getEditorWeight(Element element) { return Float.NaN; }

  public MenuSpec getMenuSpecification() { return null; }

  public boolean isMultifile() { return false; }

  public boolean isDefault() { return false; }

  public boolean isDuplicable() { return false; }

  public boolean restoreAtStartup() { return false; }
}
