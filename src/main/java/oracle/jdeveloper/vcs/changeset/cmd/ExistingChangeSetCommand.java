/*
 * Moves the context files into a change set named by the subclass. Each URL is first removed from
 * every set the adapter reports for it; then all URLs are added to the target set and one change
 * event is fired. A null target name throws IllegalStateException.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import java.net.URL;
import java.util.Collection;
import java.util.Map;

import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

public abstract class ExistingChangeSetCommand extends BaseChangeSetCommand
  {
    public ExistingChangeSetCommand()
      {
        super(0);
      }

    public int doit() throws Exception
      {
        ChangeSetAdapter csa = getContextChangeSetAdapter();
        if (csa == null)
          return 1;

        String name = getExistingChangeSetName();
        if (name == null)
          throw new IllegalStateException();

        URL[] urls = getContextURLs();

        Map<String, Collection<VCSHashURL>> l = csa.getChangeSets(urls);
        // One removal per reported set, so a.java in "x" and b.java in "y" give two
        // removeFromChangeSet calls.
        for (Map.Entry<String, Collection<VCSHashURL>> e : l.entrySet())
          csa.removeFromChangeSet(VCSHashURL.convertToURLs(e.getValue()).toArray(new URL[0]), e.getKey());

        csa.addToChangeSet(urls, name);
        csa.fireChangeSetsChanged();

        return 0;
      }

    protected abstract String getExistingChangeSetName();
  }
