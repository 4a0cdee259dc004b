package oracle.jdeveloper.merge;

/**
 * The MergeUI API has been deprecated.
 * Use the open API instead to create new Merge Editors and Merge Nodes.
 * <p>
 * For instructions on using the open API please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory
 * @deprecated
 */
@Deprecated
public abstract class AbstractMergeEditor extends BaseMergeEditor {

  /**
  * @deprecated
  */
  public AbstractMergeEditor() {
  }
  
  /**
   * This editor always reports dynamic mode.
   */
  public boolean isDynamic() {
    return true;
  }
  
  protected <T> T getSaveResultForNode() {
    // No save result is offered here, so any call fails with UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
