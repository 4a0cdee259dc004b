// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

import java.awt.Component;

/** Shows a compare model. */
public interface CompareView {
    Component getGUI();

    CompareModel getModel();

    void dispose();
}
