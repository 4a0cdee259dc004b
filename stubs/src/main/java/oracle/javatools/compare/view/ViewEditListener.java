// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.util.EventListener;

/** Told of each edit made in an editable view. */
public interface ViewEditListener extends EventListener {
    void viewEditHappened(ViewEditEvent event);
}
