package oracle.jdeveloper.merge;

import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.javatools.icons.OracleIcons;

/**
 * The MergeUI API has been deprecated.
 * Use the open API instead to create new Merge Editors and Merge Nodes.
 * <p>
 * For instructions on using the open API please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory
 */
public abstract class BaseMergeNode<T> 
    extends oracle.ide.model.Node implements MergeNode<T> {

  /**
   * @deprecated
   */
  public final void setSaveResult(T saveResult) {
    _saveResult = saveResult;
  }

  /**
   * @deprecated
   */
  public final void setSaveURL(URL saveURL) {
    _saveUrl = saveURL;
  }

  /**
   * @deprecated
   */
  public final void setSkipSave(boolean skipSave) {
    _skipSave = skipSave;
  }

  /**
   * @deprecated
   */
  public final boolean isSkipSave() {
    return _skipSave;
  }

  /**
   * @deprecated
   */
  public BaseMergeNode(URL url) {
    // The file URL is wrapped as a merge URL, so getURL() is not where results are written.
    // saveImpl() derives the save location from it instead.
    super(MergeURLFileSystemHelper.newMergeURL(url));
    initializeAttributes();
  }
  
  /**
   * @deprecated
   */
  protected void initializeAttributes() {
    // Removes delete, rename and save-as from the merge node.
    getAttributes().unset(ElementAttributes.DELETEABLE);
    getAttributes().unset(ElementAttributes.RENAMEABLE);
    getAttributes().unset(ElementAttributes.EDITOR_SAVEABLE_AS);
  }

  /**
   * @deprecated
   */
  public final boolean setReadOnly(boolean readonly) {
    // The argument is ignored and true is always returned, so the read-only state never changes
    // here.
    return true;
  }
  
  /**
   * @deprecated
   */
  public final Icon getIcon() {
    return OracleIcons.getIcon("union.png");
  }
  
  /**
   * @deprecated
   */
  protected final void saveImpl() throws IOException {
    // The skip flag is checked first. With no result set there is nothing to write, and the save
    // returns silently.
    if (isSkipSave()) {
      return;
    }
    if (_saveResult == null) {
      return;
    }
    // An explicit save URL takes precedence over the one derived from the merge URL.
    URL saveUrl = _saveUrl != null ? _saveUrl : MergeURLFileSystemHelper.getSaveURL(getURL());
    if (saveUrl == null) {
      throw new NullPointerException("saveUrl");
    }
    // This guard stops the merge URL itself from ever being written.
    if ("ide.merge".equals(saveUrl.getProtocol())) {
      throw new IllegalStateException("attempt to save merge protocol URL");
    }

    saveResultToURL(_saveResult, saveUrl);
  }

  /**
   * @deprecated
   * Transform the supplied save result and write the contents out to the supplied save url.
   */
  protected abstract void saveResultToURL(T saveResult, URL saveUrl);

  /**
   * This stays null until setSaveResult is called, and saveImpl() writes nothing while it is null.
   */
  private T _saveResult;
  private URL _saveUrl;
  private boolean _skipSave;
}
