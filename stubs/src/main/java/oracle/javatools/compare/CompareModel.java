// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

import javax.swing.event.ChangeListener;

/**
 * The result of comparing (two contributors) or merging (three contributors). Listeners hear of
 * every change of differences or resolutions.
 */
public interface CompareModel {
    CompareContributor getContributor(ContributorKind kind);

    CompareDifference[] getDifferences();

    /** Conflicts found, resolved ones included. */
    int getConflictCount();

    int getResolvedCount();

    Object getType();

    void setType(Object type);

    void addChangeListener(ChangeListener listener);

    void removeChangeListener(ChangeListener listener);
}
