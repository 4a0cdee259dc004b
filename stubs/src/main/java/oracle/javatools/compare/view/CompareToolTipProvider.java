// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.ContributorKind;

/** Gives the tool tip of a difference in one text of a compare view. */
public interface CompareToolTipProvider {
    String getToolTipText(ContributorKind kind, CompareDifference difference);
}
