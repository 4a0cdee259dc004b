// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.awt.Component;

import oracle.javatools.compare.CompareView;

/** A view that supplies its own horizontal scroll bar. */
public interface CustomHorizontalScrollView extends CompareView {
    Component getHorizontalScrollComponent();
}
