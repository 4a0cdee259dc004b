package oracle.jdeveloper.vcs.properties;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;

/**
 * Base implementation of a properties panels provider that adds versioning
 * information to the properties dialog.  Override this class in order to
 * provide properties panels, which will be added to the overall properties
 * panel in the IDE.
 */
public abstract class VersionPropertiesPanelProvider
  extends PropertiesPanelProvider
{
  /**
   * Built once and shared by all instances; only URLs it accepts can show the versioning tab.
   */
  private final static URLFilter
    _localFileFilter;

  private final StatusCacheBridge<VCSStatus>
    _cache;
  private final String _vcsId;

  static
  {
    _localFileFilter = VCSContextUtils.createLocalProtocolFilter();
  }


  /**
   * Creates a provider.
   */
  protected
  VersionPropertiesPanelProvider()
  {
    // With no cache, versioned status is not checked in isHandled.
    this((StatusCacheBridge)null);
  }

  /**
   * Creates a provider.
   * @param cache status cache for the provider
   */
  protected
  VersionPropertiesPanelProvider(
    StatusCacheBridge<VCSStatus> cache)
  {
    this(cache, null);
  }

  /**
   * Creates a provider.
   * @param cache status cache for the provider
   * @param vcsId VCS type for the provider
   */
  public
  VersionPropertiesPanelProvider(
    StatusCacheBridge<VCSStatus> cache,
    String vcsId)
  {
    _cache = cache;
    // A null VCS ID skips the check that a particular VCS controls the URL.
    _vcsId = vcsId;
  }

  public String
  getTabName()
  {
    return VCSArb.get("PROPERTIES_VERSIONING");
  }

  public float
  getTabWeight()
  {
    return 1.0f;
  }

  public boolean
  isDefaultTab()
  {
    // Selected on open unless a later tab in weight order is also marked default.
    return true;
  }

  public boolean
  isHandled(
    Context context)
  {
    URL url = getContextURL(context);

    if ((url == null) || !isHandledURL(url))
      return false;

    try
    {
      // Cache errors are logged and treated as not handled rather than propagated.
      return ((_cache == null) || _cache.get(url).isVersioned());
    }
    catch (Exception e)
    {
      Assert.printStackTrace(e);
    }

    return false;
  }

  /**
   * Derivative method to obtain the element for the corresponding URL used to
   * drive versioning info.
   * @param context IDE context
   * @return element
   * @see PropertiesUtil#getContextElement
   */
  protected Element
  getContextElement(
    Context context)
  {
    return PropertiesUtil.getContextElement(context);
  }

  protected URL
  getContextURL(
    Context context)
  {
    Element el = getContextElement(context);

    if (el == null)
      return null;

    // if applicable, use the target file as opposed to an unexpanded
    // CompositeFiles node
    String viewTypeId = VCSContextUtils.getContextViewType(context);
    // A null or empty URL array falls through to the element's own locatable URL.
    if (CompositeFileElementRegistry.isCompositeElement(el, viewTypeId))
    {
      URL[] urls = CompositeFileElementRegistry.
        getCompositeFileURLs(el, viewTypeId);
      if (urls!= null ) 
      {
        if (urls.length== 1)
        {
          // A single URL is used in place of the element's URL.
          return urls[0];
        }
        else if (urls.length> 1)
        {
           // Handle the case where more than one URL is returned
           return isElementInComposite(el, urls);
        }
      }
    }
    
    return VCSModelUtils.getLocatableURL(el);
  }

  private boolean
  isHandledURL(
    URL url)
  {
    // The URL must pass the local filter and exist on disk before any VCS check.
    if (_localFileFilter.accept(url) && URLFileSystem.exists(url))
    {
      return ((_vcsId == null) ||
        VCSControlCache.getInstance().isControlled(url, _vcsId));
    }
    return false;
  }
  
  /**
   * Handle the case, where the element passed in has more than
   * one URLs. Match this to one of the URLS, which may be returned
   * by the method.
   * @param el element
   * @param urls array of URLs
   * @return url
   */
  private URL isElementInComposite(Element el, URL[] urls)
  {
    URL elementUrl = VCSModelUtils.getLocatableURL(el);
    if (elementUrl != null)
    {
      for (URL url : urls)
      {
        // Paths alone are compared, so URLs that differ only in protocol or host still match.
        if ( (url.getPath()).equals(elementUrl.getPath()))
        {
          return elementUrl;
        }
      }
    }
    return null;
  }
}
