// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.net.URL;

import oracle.javatools.compare.CompareView;

/** A view that can save the result of its merge model itself. */
public interface IdeCompareView extends CompareView {
    /** @throws UnsupportedOperationException when the view cannot save the model */
    void saveMergeModel(URL url);
}
