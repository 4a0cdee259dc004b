/*
 * Editor view for version-browsing nodes that, as a StatusProvider, offers one custom status cell:
 * a label built once per viewer holding the localized read-only remote text.
 */
package oracle.jdevimpl.vcs.util.browser;

import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.view.StatusProvider;
import oracle.jdevimpl.vcs.util.res.UtilArb;

/**
 * Viewer for remote (VCS).
 *
 */
public class VersionBrowsableViewer extends BrowsableViewer
        implements StatusProvider {
    private final JLabel
        _statusLabel = new JLabel(UtilArb.get(UtilArb.STATUS_READ_ONLY_REMOTE));

    /**
     * Returns a new array each call, but it always wraps the same label instance.
     */
    public JComponent[] getCustomCells() {
        return new JComponent[]{ _statusLabel };
    }

    public boolean isExpandable(JComponent customCell) {
        return true;
    }
}
