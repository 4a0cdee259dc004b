// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.awt.Component;

import oracle.javatools.compare.CompareView;

/** A view with find toolbars for its left, center and right texts. */
public interface TextSearchable extends CompareView {
    void addPanelListener(TextPanelListener listener);

    Component[] getFindToolbars();
}
