/*
 * Extends a display property with the ID of a custom filter and a visibility flag, which is true
 * only for the text "true" in any case.
 */
package oracle.jdevimpl.vcs.generic.profile;

public final class HistoryPropertyInfo
  extends DisplayPropertyInfo
{   
  public void setCustomFilterId(
    String id)
  {
    _customFilterId = id;
  }

  public String getCustomFilterId()
  {
    return _customFilterId;
  }

  public void setVisible(
    String trueFalse)
  {
    _visible = Boolean.valueOf(trueFalse);
  }

  public boolean getVisible()
  {
    return _visible;
  }

  private String _customFilterId;
  private boolean _visible;
}
