package oracle.jdeveloper.merge;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;

/**
 * The MergeUI API has been deprecated.
 * Use the open API instead to create new Merge Editors and Merge Nodes.
 * <p>
 * For instructions on using the open API please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory
 * @deprecated
 */

@Deprecated
public abstract class AbstractMergeAddin extends BaseMergeAddin {

  /**
  * @deprecated
  */
  protected AbstractMergeAddin() {
  }

  /**
  * @deprecated
  */
  protected AbstractMergeAddin(Class<? extends AbstractMergeEditor> editorClass) {
    super(editorClass);
  }

  /**
   * @deprecated
   * <p>
   * Returns -1 if an editor is available for the element, otherwise NaN.
   * See {@link #isEditorAvailable(Element) isEditorAvailable(Element)}.
   * <p>
   */
  public float getEditorWeight(Element element) {
    // The weight is -1 when this addin can edit the element and NaN otherwise. NaN compares
    // unequal to every value, including itself.
    return isEditorAvailable(element) ? -1.0F
                                      : Float.NaN;
  }

  /**
  * @deprecated
   * <p>
   * The default implementation checks the element of the given context
   * with isEditorAvailable(Element).
   * If subclasses need more functionality, they should override this method.
  */
  public boolean isEditorAvailable(Context context) {
    // A context with no element yields false, because null is never an instance of Locatable.
    return isEditorAvailable(context.getElement());
  }

  /**
  * @deprecated
   * <p>
   * The default implementation checks the URL associated with the
   * element with isEditorAvailable(URL); elements without a URL yield false.
   * If subclasses need more functionality, they should override this method.
  */
  protected boolean isEditorAvailable(Element element) {
    // Only Locatable elements carry a URL. Any other element, or a null URL, means no editor is
    // available.
    URL url = element instanceof Locatable ? ((Locatable)
                                                element).getURL() : null;
    return url != null ? isEditorAvailable(url) : false;
  }

  /**
  * @deprecated
   * <p>
   * By default, subclasses return false.  If a subclass should return
   * true based upon the URLs it supports, it should override this method.
  */
  protected boolean isEditorAvailable(URL url) {
    // By default no URL is claimed, so a subclass that does not override this never offers an
    // editor.
    return false;
  }

  /**
  * @deprecated
  */
  public void closeEditors() {
    // Matching editors are collected first and closed together after the loop, so nothing is
    // closed while getAllEditors() is being walked.
    ArrayList editorsToClose = new ArrayList();
    for (Iterator itr = EditorManager.getEditorManager().getAllEditors().iterator();
         itr.hasNext(); ) {
      Editor editor = (Editor)itr.next();
      // isInstance also matches subclasses of the merge editor class.
      if (getMergeEditorClass().isInstance(editor)) {
        editorsToClose.add(editor);
      }
    }
    EditorManager.getEditorManager().closeEditors(editorsToClose);
  }
}
