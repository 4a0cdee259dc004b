// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import javax.swing.event.ChangeListener;

import oracle.javatools.compare.CompareView;

/** A view whose status (conflicts resolved, text edited) can change. */
public interface StatusView extends CompareView {
    void addStatusListener(ChangeListener listener);

    void removeStatusListener(ChangeListener listener);
}
