// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

/** Told which text panel of a view was selected. */
public interface TextPanelListener {
    void selectedLeft();

    void selectedCenter();

    void selectedRight();
}
