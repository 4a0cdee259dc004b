/*
 * Plain holder for a short and a long label, set and read independently; neither has a default, so
 * both stay null until set.
 */
package oracle.jdevimpl.vcs.generic.profile;

public final class ClientInfoInfo
{
  public ClientInfoInfo()
  {
    super();
  }

  public void setShortLabel(
    String shortLabel)
  {
    _shortLabel = shortLabel;
  }

  public String getShortLabel()
  {
    return _shortLabel;
  }

  public void setLongLabel(
    String longLabel)
  {
    _longLabel = longLabel;
  }

  public String getLongLabel()
  {
    return _longLabel;
  }

  private String _shortLabel;
  private String _longLabel;

}
