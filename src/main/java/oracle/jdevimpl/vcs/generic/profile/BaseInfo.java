/*
 * Carries the ID of the extension an object was declared in, set during parsing.
 */
package oracle.jdevimpl.vcs.generic.profile;

public class BaseInfo {
  private String _extensionId;
  
  public BaseInfo() {
    super();
  }
  
  public final void initExtensionID(String extensionId) {
    _extensionId = extensionId;
  }
  
  protected final String getExtensionID() {
    return _extensionId;
  }
}
