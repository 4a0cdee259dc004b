// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import javax.swing.event.ChangeListener;

import oracle.javatools.compare.CompareView;

/** A view that moves between the differences of its model. */
public interface NavigableView extends CompareView {
    void goToFirstDifference();

    void goToPreviousDifference();

    void goToNextDifference();

    void goToLastDifference();

    boolean hasPreviousDifference();

    boolean hasNextDifference();

    /** Listeners hear when the current difference changes. */
    void addPositionListener(ChangeListener listener);

    void removePositionListener(ChangeListener listener);
}
