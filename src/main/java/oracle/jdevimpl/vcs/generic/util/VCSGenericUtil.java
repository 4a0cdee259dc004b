/*
 * Static helpers for the generic VCS layer. One helper builds an overlay item producer for a
 * profile by reflection: it tries the class's constructors and cache setters in a fixed order and
 * falls back to a default producer when none fit or when anything fails. The other helper picks a
 * directory URL from the IDE context, falling back to the IDE work directory or to the user's home
 * directory.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.ClassUtil;

public class VCSGenericUtil
{
  /**
   * Passes no explicit cache, so each attempt below uses the profile's own cache of the matching
   * kind.
   */
  public static VCSOverlayItemProducer newOverlayProducer(VCSProfile profile, Class<? extends VCSOverlayItemProducer> theClass)
  {
    return newOverlayProducer(profile, theClass, null);
  }

  /**
   * Create an instance of the supplied theClass using the default set of Constructors that we handle. This will be a Class that extends VCSOverlayItemProducer theClass - Class we want to instantiate.
   * @return An instance of theClass created for the supplied profile
   */
  public static VCSOverlayItemProducer newOverlayProducer(VCSProfile profile, Class<? extends VCSOverlayItemProducer> theClass, StatusCacheBridge statusCache)
  {
    try
    {
      if (theClass == null)
      {
        // Useful to know which overlay item producers we use.
        profile.getLogger().fine("using a default overlay item producer");
        return new VCSOverlayItemProducer(profile.getId(), statusCache != null ? statusCache : profile.getStatusCacheBridge());
      }

      VCSOverlayItemProducer theInstance;
      Constructor<? extends VCSOverlayItemProducer> theConstructor;
      // The order of attempts is: a constructor taking StatusCache, then one taking
      // VCSStatusCache, then the no-argument constructor followed by setPolicyStatusCache, then
      // setStatusCache, and finally the bare instance.
      try
      {
        // First try using a policy status cache constructor.
        theConstructor = theClass.getConstructor(StatusCache.class);
        return ClassUtil.newInstance(theConstructor, statusCache != null ? statusCache : profile.getPolicyStatusCache());
      }
      catch (NoSuchMethodException nsme)
      {
        profile.getLogger().warning("no policy status cache (StatusCache) constructor on  " + theClass.getName());
        try
        {
          theConstructor = theClass.getConstructor(VCSStatusCache.class);
          return ClassUtil.newInstance(theConstructor, statusCache != null ? statusCache : profile.getStatusCache());
        }
        catch (NoSuchMethodException nsme2)
        {
          profile.getLogger().warning("no legacy status cache (VCSStatusCache) constructor on  " + theClass.getName());
          // Fall back to the default constructor
          profile.getLogger().warning("using default constructor for " + theClass.getName());

          // From here on an instance exists, and the remaining lookups only try to give it a
          // cache.
          theInstance = ClassUtil.newInstance(theClass); // NOPMD

          // Try calling 'setPolicyStatusCache' if it exists.
          try
          {
            Method theMethod = theClass.getMethod("setPolicyStatusCache", StatusCache.class);
            theMethod.invoke(theInstance, statusCache != null ? statusCache : profile.getPolicyStatusCache());
            return theInstance;
          }
          catch (NoSuchMethodException nsme3)
          {
            profile.getLogger().warning("could not find method 'setPolicyStatusCache' on " + theClass.getName());

            try
            {
              Method theMethod = theClass.getMethod("setStatusCache", VCSStatusCache.class);
              // When this setter succeeds, control leaves the nested catch blocks and reaches the
              // final return of theInstance.
              theMethod.invoke(theInstance, statusCache != null ? statusCache : profile.getStatusCache());
            }
            catch (NoSuchMethodException nsme4)
            {
              profile.getLogger().warning("could not find method 'setStatusCache' on " + theClass.getName());

              // assume that the class works with just its no-arg constructor
              profile.getLogger().warning("assuming no arg constructor sufficient");
              return theInstance;
            }
          }
        }
      }
      return theInstance; // NOPMD
    }
    catch (Exception e)
    {
      // An exception thrown inside a reflected constructor or method arrives wrapped in
      // InvocationTargetException, so it is unwrapped to log the real cause; any failure still
      // ends in a default producer.
      Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException) e).getTargetException() : e;
      profile.getLogger().log(Level.SEVERE, "unable to instantiate overlay item producer, using a default instance", cause);
    }

    return new VCSOverlayItemProducer(profile.getId(), statusCache != null ? statusCache : profile.getStatusCacheBridge());
  }

  /**
   * Returns the best-guess 'context file system' URL based on the passed context.
   * @param context
   * @return URL
   */
  public static java.net.URL getContextDirectoryURL(final Context context, final VCSProfile profile)
  {
    // The fallback is used when there is no context, no cached project, no matching locatable, or
    // no existing directory among the candidates.
    java.net.URL defaultUrl = URLFactory.newDirURL(Ide.getWorkDirectory());
    if (defaultUrl == null || !URLFileSystem.exists(defaultUrl))
    {
      defaultUrl = URLFactory.newDirURL(System.getProperty("user.home"));
    }

    if (context == null)
    {
      return defaultUrl;
    }

    if (VCSModelUtils.findCachedProjects().length <= 0)
    {
      return defaultUrl;
    }

    Locatable[] locatables = VCSContextUtils.getContextLocatables(context, profile.getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT"));
    if (locatables.length <= 0)
    {
      return defaultUrl;
    }

    // A file maps to its parent directory and a directory maps to itself; for example, a file
    // /a/b/X.java gives /a/b/.
    java.net.URL[] contextUrls = VCSModelUtils.convertNodesToURLs(locatables);
    Collection contextDirectoryUrls = new ArrayList();

    for (int i = 0; i < contextUrls.length; i++)
    {
      java.net.URL contextUrl = locatables[i].getURL();

      // Need to rope in the containing directory.
      java.net.URL contextDirectoryUrl = !URLFileSystem.isDirectoryPath(contextUrl) && !URLFileSystem.isDirectory(contextUrl)
                                   ? URLFileSystem.getParent(contextUrl) : contextUrl;

      // Skip directories that don't exist.
      if (URLFileSystem.exists(contextDirectoryUrl))
      {
        contextDirectoryUrls.add(contextDirectoryUrl);
      }
    }

    // Only the first URL of the coalesced result is returned, and an empty result falls back to
    // the default.
    final URL[] coalescedUrls = VCSFileSystemUtils.coalesceURLs((java.net.URL[]) contextDirectoryUrls.toArray(new URL[0]));
    return coalescedUrls.length > 0 ? coalescedUrls[0] : defaultUrl;
  }
}
