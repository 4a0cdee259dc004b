/*
 * Holds the pending-changes settings: display name, menu label, help ID, the ordered
 * ChangeListInfo entries and a PendingChangesAdapter class. The adapter is created on the first
 * getAdapter call. The class reference is cleared after that attempt, so a failure is reported
 * through FeedbackManager once and later calls return null.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ide.util.MetaClass;

import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.generic.PendingChangesAdapter;

public final class PendingChangesInfo
{
  public void setDisplayName(
    String displayName)
  {
    _displayName = displayName;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public void setMenuLabel(
    String menuLabel)
  {
    _menuLabel = menuLabel;
  }

  public String getMenuLabel()
  {
    return _menuLabel;
  }
  
  public void setAdapter(
    MetaClass<PendingChangesAdapter> adapterClass)
  {
    _adapterClass = adapterClass;
  }

  public PendingChangesAdapter getAdapter()
  {
    if (_adapter == null && _adapterClass != null)
    {
      try
      {
        _adapter = _adapterClass.newInstance();
      }
      catch (Exception e)
      {
        FeedbackManager.reportException(e);
      }
      _adapterClass = null;
    }
    return _adapter;
  }

  public void setHelpId(
    String helpId)
  {
    _helpId = helpId;
  }

  public String getHelpId()
  {
    return _helpId;
  }

  /**
   * Rejects anything but a ChangeListInfo with an IllegalArgumentException carrying the rejected
   * object's class name; accepted lists keep their insertion order.
   */
  public void addChangeList(
    Object changeList)
  {
    if (!(changeList instanceof ChangeListInfo))
      throw new IllegalArgumentException(changeList.getClass().getName());
    _changeLists.add((ChangeListInfo)changeList);
  }

  /**
   * Read-only view; change lists can only be added through addChangeList.
   */
  public Collection<ChangeListInfo> getChangeLists()
  {
    return Collections.unmodifiableCollection(_changeLists);
  }

  private final Collection<ChangeListInfo> _changeLists = new ArrayList<ChangeListInfo>(10);
  private String _displayName;
  private PendingChangesAdapter _adapter;
  private MetaClass<PendingChangesAdapter> _adapterClass;
  private String _helpId;
  private String _menuLabel;
}
