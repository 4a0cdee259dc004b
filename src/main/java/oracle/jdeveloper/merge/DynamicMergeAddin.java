package oracle.jdeveloper.merge;

/**
 * The MergeUI API has been deprecated.
 * Use the open API instead to create new Merge Editors and Merge Nodes.
 * <p>
 * For instructions on using the open API please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory
 */
public abstract class DynamicMergeAddin extends AbstractMergeAddin {

  /**
   * @deprecated
   */
  protected DynamicMergeAddin() {
  }

  /**
  * @deprecated
  */
  protected DynamicMergeAddin(Class<? extends DynamicMergeEditor> editorClass) {
    // Restricts the editor class to DynamicMergeEditor subtypes. The no-argument form leaves it
    // null.
    super(editorClass);
  }
}
