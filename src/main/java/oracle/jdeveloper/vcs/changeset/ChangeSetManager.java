/*
 * Singleton entry point for finding the shared comment of a group of URLs and for forwarding
 * commit notifications. getChangeSetComments finds the adapter registered for the active VCS
 * extension of the first URL and asks it which change sets contain the URLs. It returns that set's
 * comment only when every URL falls into exactly one set. fireChangesCommitted turns a boolean
 * child flag into a Depth and delegates to ChangeSetService.
 */
package oracle.jdeveloper.vcs.changeset;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.util.Assert;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdevimpl.vcs.changeset.ChangeSetService;

/**
 * Interface which JDeveloper and third-party clients use to fire update events
 * to the set of change set change lists. Implements singleton pattern in which
 * getChangeSetManager() returns the singleton value.
 */
public final class ChangeSetManager
  {
    private static final ChangeSetManager _instance = new ChangeSetManager();

    private ChangeSetManager()
      {
        super();
      }

    public static final ChangeSetManager getChangeSetManager()
      {
        return _instance;
      }

    /**
     * Suppose URLs a and b are both in set "fix": nothing is left after removal and one set
     * remains, so the comment of "fix" is returned. If b is in no set, or a and b are in different
     * sets, the result is null. Null or empty input also gives null, and a ChangeSetException is
     * printed before null is returned.
     */
    public final String getChangeSetComments(URL[] urls)
      {
        if (urls == null || urls.length == 0)
          return null;

        final ChangeSetAdapter csa = recognizeChangeSetContext(urls[0]);
        if (csa == null)
          return null;

        try
          {
            // Converted to VCSHashURL so that removeAll compares against the adapter's VCSHashURL
            // collections; whatever remains belongs to no change set.
            Collection<VCSHashURL> hsh = VCSHashURL.convertFromURLs(Arrays.asList(urls));
            Map<String, Collection<VCSHashURL>> logicalSets = csa.getChangeSets(urls);

            for (Map.Entry<String, Collection<VCSHashURL>> e : logicalSets.entrySet())
              hsh.removeAll(e.getValue());

            if (!hsh.isEmpty() || logicalSets.size() != 1)
              return null;

            return csa.getChangeSetComments(logicalSets.keySet().iterator().next());
          }
        catch (ChangeSetException cse)
          {
            cse.printStackTrace();
          }

        return null;
      }

    /**
     * When no extension owns the URL, builds a report for Assert.execute that is sent only if
     * FeedbackManager is on, then returns null. Otherwise it does the same registry match as
     * ChangeSetController, without the ChangeListWindow step.
     */
    private final ChangeSetAdapter recognizeChangeSetContext(final URL url)
      {
        final VCSExtension vcse = VCSExtensionUtils.getActiveExtension(url);

        if (vcse == null)
          {
            Assert.execute
              (new Runnable()
                 {
                   public final void run()
                     {
                       if (FeedbackManager.isOn())
                         FeedbackManager.reportException(new NullPointerException(url+""));
                     }
                 });

            return null;
          }

        for (Iterator itr = ChangeSetRegistry.keySet().iterator(); itr.hasNext();)
          {
            final String id = (String)itr.next();

            if (vcse.getId().equals(id))
              return ChangeSetRegistry.lookup(id);
          }

        return null;
      }

    /**
     * true maps to Depth.INFINITY and false to Depth.EMPTY.
     */
    public final void fireChangesCommitted(String systemId, URL[] urls, boolean touchChildren)
      {
        fireChangesCommitted(systemId, urls, touchChildren ? Depth.INFINITY : Depth.EMPTY);
      }

    public final void fireChangesCommitted(String systemId, URL[] urls, Depth depth)
      {
        ChangeSetService.fireChangesCommitted(systemId, urls, depth);
      }
  }
