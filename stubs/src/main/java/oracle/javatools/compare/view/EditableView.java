// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareView;

/** A view whose texts can be edited; listeners hear of each edit. */
public interface EditableView extends CompareView {
    void addViewEditListener(ViewEditListener listener);

    void removeViewEditListener(ViewEditListener listener);
}
