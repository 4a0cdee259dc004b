/*
 * Single shared instance that routes bug tracking requests to the VCSBugTracking registered for a
 * type through VCSBugTrackingProvider. Each method looks up the tracking for the context's type or
 * the given type. It delegates when one is found and otherwise returns null or false. Lookup
 * failures in getTracking are passed to a lazily created VCSExceptionHandler instead of being
 * thrown. The package-private UI getters serve VCSBugComponents when it builds commit and patch
 * dialogs.
 */
package oracle.jdevimpl.vcs.xspi;

import java.awt.Component;
import java.net.URL;
import java.util.Collection;

import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.tracking.VCSBugTracking;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingContext;
import oracle.jdeveloper.vcs.tracking.VCSBugTrackingProvider;

/**
 * Bug tracking manager; delegates to the bug tracking provider registered for a type.
 */
public class VCSBugTrackingManager
  {
  private static final VCSBugTrackingManager _instance = new VCSBugTrackingManager();
  /**
   * Created on first use by getErrorHandler, so no handler exists until a lookup fails.
   */
  private VCSExceptionHandler _error;

  private VCSBugTrackingManager() {}

  public static final VCSBugTrackingManager getInstance()
    {
    return _instance;
    }

  /**
   * The context must be non-null because its type is read at once; returns null when no tracking
   * is registered or lookup failed.
   */
  Component getCommitUI(VCSBugTrackingContext context)
    {
    VCSBugTracking tracking = getTracking(context.getType());
    if (tracking != null)
      {
      return tracking.getBugComponent(context);
      }

    return null;
    }

  Component getPatchUI(VCSBugTrackingContext context)
    {
    VCSBugTracking tracking = getTracking(context.getType());
    if (tracking != null)
      {
      return tracking.getPatchComponent(context);
      }

    return null;
    }

  public boolean attachPatch(VCSBugTrackingContext context, URL patch)
    {
    VCSBugTracking tracking = getTracking(context.getType());
    if (tracking != null)
      {
      return tracking.attachPatch(context, patch);
      }

    return false;
    }

  /**
   * Returns true whether or not a tracking was found, so the boolean carries no result; a
   * validation problem can only reach the caller as an exception from tracking.validatePatch.
   */
  public boolean validatePatch(VCSBugTrackingContext context) throws Exception
    {
    VCSBugTracking tracking = getTracking(context.getType());
    if (tracking != null)
      {
      tracking.validatePatch(context);
      }
    return true;
    }

  /**
   * An empty URL collection returns false before any provider lookup, so nothing is reported for a
   * commit with no files.
   */
  public boolean updateOnCommit(VCSBugTrackingContext context, Collection<URL> commitUrls,
          String message, String commitId, String author, long time)
    {
    if (commitUrls.isEmpty())
      {
      return false;
      }

    VCSBugTracking tracking = getTracking(context.getType());
    if (tracking != null)
      {
      // The tracking call takes author before message, the reverse of this method's parameter
      // order.
      return tracking.updateOnCommit(context, commitUrls, author, message, commitId, time);
      }

    return false;
    }

  /**
   * Does its own lookup and catches only VCSException, so any other exception from the lookup
   * reaches the caller, unlike getTracking, which catches every Exception.
   */
  public boolean updateOnPush(Collection<String> commitIds, String type)
    {
    VCSBugTracking tracking = null;
    try
      {
      tracking = VCSBugTrackingProvider.lookup(type);
      }
    catch (VCSException e)
      {
      getErrorHandler().handleException(e);
      return false;
      }

    if (tracking != null)
      {
      return tracking.updateOnPush(commitIds);
      }

    return false;
    }

  public boolean removeCommits(Collection<String> revisions, String type)
    {
    VCSBugTracking tracking = getTracking(type);

    if (tracking != null)
      {
      return tracking.removeCommits(revisions);
      }

    return false;
    }

  private VCSExceptionHandler getErrorHandler()
    {
    if (_error == null)
      {
      _error = new VCSExceptionHandler();
      }

    return _error;
    }

  /**
   * Any lookup exception is handled and turned into null, so callers treat a failed lookup the
   * same as an unregistered type.
   */
  private VCSBugTracking getTracking(String type)
    {
    try
      {
      return VCSBugTrackingProvider.lookup(type);
      }
    catch (Exception e)
      {
      getErrorHandler().handleException(e);
      return null;
      }
    }

  }
