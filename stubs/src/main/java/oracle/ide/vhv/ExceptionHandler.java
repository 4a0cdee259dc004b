// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.awt.Window;

import javax.swing.JOptionPane;

import oracle.jdevimpl.resource.HistoryArb;

/** Reports failures of the version tree to the user. */
public class ExceptionHandler {
    public void handleException(Exception e, Window parent) {
        JOptionPane.showMessageDialog(parent, HistoryArb.format("VERSION_TREE_ERROR", e.getMessage()),
                                      HistoryArb.get("VERSION_TREE_ACTION"), JOptionPane.ERROR_MESSAGE);
    }
}
