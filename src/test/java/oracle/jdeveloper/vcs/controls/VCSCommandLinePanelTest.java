/*
 * Exercises VCSCommandLinePanel's three modes (NAME, PATH and OTHERPATH) with a subclass that
 * reports the default client "vc" and two candidate locations. For each mode the test checks which
 * of the name field, the location table and the other-path field is enabled, and what
 * getPathLocation returns. It also fills the table's version column from a map keyed by platform
 * path name. A second test checks that PATH mode gives no location when no row is selected.
 */
package oracle.jdeveloper.vcs.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Collections;

import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.spi.VCSFixture;

import org.junit.Test;

public class VCSCommandLinePanelTest {
    /**
     * Shared by the subclass and the assertions. Its order is the table's row order, so
     * LOCATIONS[1] is row 1.
     */
    private static final URL[] LOCATIONS = { url("/usr/bin/vc"), url("/opt/vc/bin/vc") };

    /**
     * Wraps the checked exception so the helper can be used in the static initializer above.
     */
    private static URL url(String path) {
        try {
            return new File(path).toURI().toURL();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A client found at two places, called "vc" by default. */
    private static final class Panel extends VCSCommandLinePanel {
        protected String getIdentifyLabel() {
            return "&Client:";
        }

        protected String getDefaultClient() {
            return "vc";
        }

        protected URL[] getCommandLocations() {
            return LOCATIONS;
        }
    }

    @Test
    public void eachModeEnablesItsOwnControlAndGivesItsLocation() {
        Panel panel = new Panel();
        // No mode is chosen before setPathRadio is first called.
        assertNull(panel.getPathRadio());
        // Relies on component order: the first text field is the client name field, the second the
        // other-path field.
        JTextField name = VCSFixture.all(panel, JTextField.class).get(0);
        JTextField other = VCSFixture.all(panel, JTextField.class).get(1);
        JTable table = VCSFixture.all(panel, JTable.class).get(0);

        panel.setPathRadio(VCSCommandLinePanel.NAME);
        assertEquals("vc", panel.getPathLocation());
        assertTrue(name.isEnabled());
        assertFalse(table.isEnabled());
        assertFalse(other.isEnabled());

        // In PATH mode a location is given as the platform path name of an entry, and
        // setPathLocation selects the matching row.
        String second = URLFileSystem.getPlatformPathName(LOCATIONS[1]);
        panel.setPathRadio(VCSCommandLinePanel.PATH);
        panel.setPathLocation(second);
        assertEquals(VCSCommandLinePanel.PATH, panel.getPathRadio());
        assertEquals(second, panel.getPathLocation());
        assertTrue(table.isEnabled());
        assertFalse(name.isEnabled());

        panel.setPathRadio(VCSCommandLinePanel.OTHERPATH);
        panel.setPathLocation("/home/me/vc");
        assertEquals("/home/me/vc", panel.getPathLocation());
        assertTrue(other.isEnabled());
        assertFalse(table.isEnabled());

        // A location without a known version says so.
        panel.setCommandRevisions(Collections.singletonMap(URLFileSystem.getPlatformPathName(LOCATIONS[0]), "2.1"));
        // Column 1 of row 0 gets "2.1" from the map. Row 1 has no map entry and shows the
        // no-revision text instead.
        assertEquals("2.1", table.getModel().getValueAt(0, 1));
        assertEquals(VCSArb.get("CLP_PREFERNECE_NO_REVISION"), table.getModel().getValueAt(1, 1));
    }

    @Test
    public void tableModeWithoutASelectedRowGivesNoLocation() {
        Panel panel = new Panel();
        panel.setPathRadio(VCSCommandLinePanel.PATH);
        // PATH mode with no selected row gives null.
        assertNull(panel.getPathLocation());
        // A stored path that matches no location selects no row either.
        panel.setPathLocation("/nowhere/vc");
        assertNull(panel.getPathLocation());
    }
}
