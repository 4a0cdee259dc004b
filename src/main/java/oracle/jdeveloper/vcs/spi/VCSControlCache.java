package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Observable;

import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCS;
import oracle.ide.vcs.VCSRegistry;
import oracle.javatools.util.Maps;

/**
 * A cache containing the control state of paths.  The cache can be cleared
 * by calling fireControlStateChanged.
 * 
 * This should typically not be directly used by extensions.
 */
public class VCSControlCache extends Observable
{
  /**
   * Returns the VCSControlCache that manages all the cached VCS control
   * states.
   * 
   * @return The only VCSControlCache.
   */
  public static final VCSControlCache getInstance()
  {
    return _instance;
  }
  
  /**
   * Check to see if the given URL is controlled by the VCS having the given
   * ID.
   * 
   * @param url The URL to check.
   * @param vcsId The ID of the VCS to check it against.
   */
  public boolean isControlled(URL url, String vcsId)
  {
    if (url == null)
      return false;

    // A URL inside a jar is checked as the jar file itself.
    if (JarUtil.isJarURL(url))
      url = JarUtil.getJarFileURL(url);

    // Results are cached per directory, so every file in a directory gets the answer computed for
    // the first one checked. A URL with no parent returns false, even when vcsId is null.
    URL directoryUrl = URLFileSystem.isDirectoryPath(url) ?
                          url : URLFileSystem.getParent(url);

    if (directoryUrl == null)
      return false;

    // the control state is cached per directory
    String externalUrl = directoryUrl.toExternalForm();
    // The lock is not held while extensions are probed. Two threads may probe the same directory,
    // and the last put wins.
    synchronized (_cache)
    {
      if (_cache.containsKey(externalUrl))
        return nullSafeEquals(_cache.get(externalUrl), vcsId);
    }

    // Extensions are tried in ascending control precedence, and the first that controls the URL
    // owns the directory.
    for (VCSExtension currentExtension : getExtensions())
    {
      if (!currentExtension.isControlled(url))
        continue;

      synchronized (_cache)
      {
        _cache.put(externalUrl, currentExtension.getId());
        return nullSafeEquals(currentExtension.getId(), vcsId);
      }
    }

    synchronized (_cache)
    {
      // A null value records that no VCS controls the directory. containsKey tells it apart from a
      // missing entry. A null vcsId asks whether the path is uncontrolled.
      _cache.put(externalUrl, null);
      return vcsId == null;
    }
  }
  
  private boolean nullSafeEquals(String s1, String s2)
  {
    if (s1 == null && s2 == null)
      return true;
    else if (s1 == null || s2 == null)
      return false;
    else
      return s1.equals(s2);
  }
  
  /**
   * Clears all cached control states and notifies the observers that the
   * control state for the VCS with the given ID has changed.
   * 
   * @param vcsId The ID of the VCS whose control state has changed.
   */
  public void fireControlStateChanged(String vcsId)
  {
    // Clears every directory, whatever vcsId is. The id only goes to the observers. Observable
    // notifies nobody unless setChanged is called first.
    synchronized (_cache)
    {
      _cache.clear();
    }
    setChanged();
    notifyObservers(vcsId);
  }
  
  private VCSControlCache()
  {
  }

  private Collection<VCSExtension> getExtensions()
  {
    // The cached list is reused while its size equals the registry's key count. resetExtensions
    // forces a rebuild.
    Collection<VCSExtension> cached = _extensions;
    if (cached != null)
    {
        if (cached.size() == VCSRegistry.keySet().size())
            return cached;
        _extensions = null;
    }

    // Sort the extensions by control precedence.
    ArrayList<VCSExtension> extensions = new ArrayList<VCSExtension>();
    for (String id : VCSRegistry.keySet())
    {
        VCS vcs = VCSRegistry.lookup(id);
        if (vcs instanceof VCSExtension)
            extensions.add((VCSExtension)vcs);
    }
    
    Collections.sort(extensions,
            new Comparator<VCSExtension>()
            {
                public int compare(VCSExtension o1, VCSExtension o2)
                {
                    // Ascending order, so a lower precedence value is checked first.
                    return o1.getControlPrecedence() -
                           o2.getControlPrecedence();
                }
            });

    _extensions = extensions;

    return extensions;
  }

  /**
   * Resets the extensions cache maintained in this class.
   */
  public static final void resetExtensions()
  {
    _instance._extensions = null;
  }

  private static final VCSControlCache _instance = new VCSControlCache();
  private static final int CACHE_SIZE = 5000;
  private Map<String, String> _cache =
    new Maps.CacheMap<String, String>(CACHE_SIZE, Maps.CacheMap.NOT_CANONICAL);
  private Collection<VCSExtension> _extensions;
}
