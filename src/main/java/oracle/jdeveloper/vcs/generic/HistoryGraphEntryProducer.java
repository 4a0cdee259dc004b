package oracle.jdeveloper.vcs.generic;

import java.net.URL;
import java.time.LocalDate;

import oracle.ide.controller.ContextMenuListener;
import oracle.jdeveloper.vcs.historygraph.GraphNode;
import oracle.jdeveloper.vcs.historygraph.HighLightListener;
import oracle.jdeveloper.vcs.spi.VCSException;

/**
 * Supplies the history graph view: nodes up to an end date, the URLs changed in a commit, branch
 * and commit labels, and the listeners for context menus and node highlighting. Every lookup may
 * throw VCSException.
 */
public interface HistoryGraphEntryProducer {

    /**
     * Returns entries from the history graph for the given URL.
     * @param url - The URL for which history graph entries are to be retrieved.
     * @param endDate - The end date for the range for which history graph entries have to be retrieved.
     * @return A collection of entries representing the graph.
     */
    GraphNode[] produceEntries(URL url, LocalDate endDate) throws VCSException ;

    /**
     * Returns a collection of URLs associated with the given commit label.
     * @param url - The URL the commit label belongs to.
     * @param commitLabel - The commit label in which the URLs were changed.
     * @return A collection of URLs that were changed in the commit.
     */
    URL[] getURLs(URL url, String commitLabel) throws VCSException ;

    /**
     * Returns the branch label for the given URL at the given node.
     */
    String getBranchLabelFor(URL url, GraphNode selectedNode) throws VCSException ;

    /**
     * Returns the commit label for the given URL.
     */
    String getCommitLabel(URL url) throws VCSException ;

    /**
     * Returns the context menu listener of the history graph entry producer.
     */
    ContextMenuListener getContextMenuListener() ;

    /**
     * Returns a highlight listener to handle node highlighting
     */
    HighLightListener getHighLightListener() ;
}
