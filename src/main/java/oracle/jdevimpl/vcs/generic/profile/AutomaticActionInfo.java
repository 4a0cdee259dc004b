/*
 * Pairs an automatic-action type with an action class name, which is kept as a string and not
 * loaded here.
 */
package oracle.jdevimpl.vcs.generic.profile;

public final class AutomaticActionInfo {
  private String _type;
  private String _actionClassName;

  public AutomaticActionInfo() {
    super();
  }

  public void setType(String type) {
    _type = type;
  }

  public String getType() {
    return _type;
  }

  public void setActionClass(String className) {
    _actionClassName = className;
  }

  public String getActionClassName() {
    return _actionClassName;
  }
}
