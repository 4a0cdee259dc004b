/*
 * Two tests of per-extension VCS preferences. The first checks defaults (overlays on, auto
 * check-outs off), and that values set for one id leave another id untouched. It then checks that
 * the settings page copies them from one store to another: onEntry loads, onExit saves. The second
 * checks that re-entering the page after auto check-out and auto add are switched on enables every
 * check box on it.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

import org.junit.Test;

public class VCSPreferencesTest {
    @Test
    public void preferencesRoundTripThroughStoreAndPage() throws Exception {
        PropertyStorage stored = new PropertyStorage();
        // Values are kept under the extension id in the given store, so "vcs.b" in the same store
        // reads its own defaults.
        VCSPreferences prefs = VCSPreferences.getInstance(stored, "vcs.a");
        assertTrue(prefs.getUseOverlays());
        assertFalse(prefs.getAutoCheckouts());
        prefs.setAutoCheckouts(true);
        prefs.setUseOverlays(false);
        prefs.setOperationTimeout(7200);
        prefs.setAutoCheckoutComment("edited");

        // Another extension keeps its own values.
        assertFalse(VCSPreferences.getInstance(stored, "vcs.b").getAutoCheckouts());

        // The settings page loads them from one store and saves them to another.
        VCSPreferencesCustomizer page = new VCSPreferencesCustomizer("vcs.a", null);
        // Starts empty, so every value read from it below comes from the page's onExit.
        PropertyStorage copy = new PropertyStorage();
        page.onEntry(new TraversableContext(stored));
        page.onExit(new TraversableContext(copy));

        VCSPreferences saved = VCSPreferences.getInstance(copy, "vcs.a");
        assertTrue(saved.getAutoCheckouts());
        assertFalse(saved.getUseOverlays());
        assertEquals(7200, saved.getOperationTimeout());
        assertEquals("edited", saved.getAutoCheckoutComment());
    }

    @Test
    public void reopenedPageEnablesTheOptionsOfACheckedParent() throws Exception {
        PropertyStorage stored = new PropertyStorage();
        VCSPreferencesCustomizer page = new VCSPreferencesCustomizer("vcs.a", null);
        // Auto check-out and auto add are off by default, so their options are greyed out.
        page.onEntry(new TraversableContext(stored));

        // Changing the store between two onEntry calls checks that re-entering refreshes the
        // enabled state instead of keeping the greyed-out state from the first entry.
        VCSPreferences prefs = VCSPreferences.getInstance(stored, "vcs.a");
        prefs.setAutoCheckouts(true);
        prefs.setAutoAddFiles(true);
        page.onEntry(new TraversableContext(stored));
        // VCSFixture.all includes the root and subclasses, so every check box on the page is
        // checked, nested ones too.
        for (JCheckBox box : VCSFixture.all(page.getComponent(), JCheckBox.class)) {
            assertTrue(box.isEnabled());
        }
    }
}
