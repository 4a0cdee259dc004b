package oracle.jdeveloper.merge;

import oracle.ide.util.MenuSpec;
import oracle.jdeveloper.resource.MergeArb;
import oracle.jdevimpl.compare.BaseCompareAddin;

/**
 *
 * The MergeUI API has been deprecated.
 * Use the open API instead to create new Merge Editors and Merge Nodes.
 * <p>
 * For instructions on using the open API please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory
 *
 */
public abstract class BaseMergeAddin extends BaseCompareAddin {
    
  /**
   * @deprecated
   */
  protected BaseMergeAddin() {
    // The no-argument form stores a null editor class. getMergeEditorClass() then returns null
    // unless a subclass overrides it.
    this(null);
  }
  
  /**
   * @deprecated
   */
  protected BaseMergeAddin(Class<? extends BaseMergeEditor> editorClass) {
    _editorClass = editorClass;
  }

  /**
   * @deprecated
   */
  public final Class getEditorClass() {
    // This is final and delegates, so overriding getMergeEditorClass() changes what both methods
    // report.
    return getMergeEditorClass();
  }
  
  /**
   * @deprecated
   */
  public final boolean isDefault() {
    // This and the next two flags are final and false: a merge addin is never the default editor,
    // never duplicated and never restored at startup.
    return false;
  }

  /**
   * @deprecated
   */
  public final boolean isDuplicable() {
    return false;
  }

  /**
   * @deprecated
   */
  public final boolean restoreAtStartup() {
    return false;
  }

  /**
   * @deprecated
   */
  public final MenuSpec getMenuSpecification() {
    // Only the localized tab label is given; the other menu parts are left null.
    return new MenuSpec(MergeArb.get("MERGE_TAB"), null, null, null);
  }

  /**
   * @deprecated
   * Returns the class of the <b>oracle.jdeveloper.merge.BaseMergeEditor</b> instance
   * to be used by the <b>oracle.jdeveloper.merge.BaseMergeAddin</b> instance.
   * 
   * @return a <b>oracle.jdeveloper.merge.BaseMergeEditor</b> subclass.
   */
  protected Class<? extends BaseMergeEditor> getMergeEditorClass() {
    return _editorClass;
  }
  
  private Class<? extends BaseMergeEditor> _editorClass;
}
