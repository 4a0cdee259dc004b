/*
 * Collects a profile's file-system settings: URL filter classes, FileSystemHelperInfo entries and
 * a statuses object, and records the parent ProfileInfo during initialization. Filters are
 * instantiated lazily on the first getURLFilter call and then indexed by ID. The class list is
 * dropped afterwards, so filters added later are never created. Setters check the object type and
 * throw IllegalArgumentException for anything else, null included.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.Identifiable;
import javax.ide.util.MetaClass;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.net.URLFilter;

public final class FileSystemInfo
  implements InitializableProfileObject
{
  public void addUrlFilter(
    MetaClass<URLFilter> urlFilterClass)
  {
    if (_urlFilterClasses == null)
      _urlFilterClasses = new ArrayList<MetaClass<URLFilter>>();
    _urlFilterClasses.add(urlFilterClass);
  }
  
  /**
   * Keys an Identifiable filter by its ID, using a fixed default key when that ID is null or
   * empty, and any other filter by its class name. A second filter with the same key replaces the
   * first. Called only after getURLFilter has created the map.
   */
  private final void addUrlFilter(
    URLFilter filter)
  {
    if (filter instanceof Identifiable)
    {
      String id = ((Identifiable)filter).getID();
      if (id == null || id.equals(""))
        id = "oracle.jdeveloper.vcs.filters.url.DEFAULT";
      _urlFilters.put(id, filter);
    }
    else
    {
      _urlFilters.put(filter.getClass().getName(), filter);
    }
  }

  public URLFilter getURLFilter(
    String id)
  {
    if (_urlFilters == null)
    {
      _urlFilters = new HashMap<String, URLFilter>(5);
      if (_urlFilterClasses != null)
      {
        try
        {
          for (MetaClass<URLFilter> urlFilterClass : _urlFilterClasses)
          {
            URLFilter filter = urlFilterClass.newInstance();
            addUrlFilter(filter);
          }
        }
        catch (Exception e)
        {
          FeedbackManager.reportException(e);
        }
        _urlFilterClasses = null;
      }
    }
    return (URLFilter)_urlFilters.get(id);
  }

  public void addHelper(
    Object helper)
  {
    if (!(helper instanceof FileSystemHelperInfo))
      throw new IllegalArgumentException();
    _fsHelpers.add(helper);
  }

  public List getHelpers()
  {
    return Collections.unmodifiableList(_fsHelpers);
  }

  public void setStatuses(
    Object statuses)
  {
    if (!(statuses instanceof StatusesInfo))
      throw new IllegalArgumentException();
    _statuses = (StatusesInfo)statuses;
  }

  public StatusesInfo getStatuses()
  {
    return _statuses;
  }

  public void preInitialize(
    Object parent)
  {
    if (!(parent instanceof ProfileInfo))
      throw new IllegalArgumentException();
    _profileInfo = (ProfileInfo)parent;
  }

  public void postInitialize()
  {
    // nothing to do
  }

  /**
   * @return the _profileInfo
   */
  protected ProfileInfo getProfileInfo()
  {
    return _profileInfo;
  }

  private ProfileInfo _profileInfo;
  private Map _urlFilters;
  private Collection<MetaClass<URLFilter>> _urlFilterClasses;
  private final List _fsHelpers = new ArrayList(5);
  private StatusesInfo _statuses;
}
