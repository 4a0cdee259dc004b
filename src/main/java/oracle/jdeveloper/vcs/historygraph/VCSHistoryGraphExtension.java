/*
 * Abstract extension that finds issue strings in a commit description, supplies a label and
 * enablement, and opens an issue by URL.
 */
package oracle.jdeveloper.vcs.historygraph;

import java.net.URL;
import java.util.Collection;

public abstract class VCSHistoryGraphExtension {
    public abstract Collection<String> getIssues(final String value);

    public abstract String getLabel();

    public abstract boolean isEnabled();

    public abstract void openIssue(final URL url, final String issue);
}
