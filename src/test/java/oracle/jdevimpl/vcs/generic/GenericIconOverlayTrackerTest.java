/*
 * Loads a profile whose Control filter accepts only the _controlled folder and whose Resolver
 * gives every URL the t.MODIFIED status, labelled through the Res bundle, then asks a Tracker for
 * overlays and decoration. Tracker subclasses GenericIconOverlayTracker only to call getOverlays
 * and isControlled on a single fresh Node. The control cache's extensions are reset after the
 * profile loads and before the tracker is registered. The test changes two decoration preferences
 * and puts them back at the end.
 */
package oracle.jdevimpl.vcs.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ListResourceBundle;

import javax.ide.Identifiable;

import oracle.ide.config.Preferences;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.explorer.IconOverlayRegistry;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSStatus;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The navigators decorate the files a profile controls with the overlay of their status.
 */
public class GenericIconOverlayTrackerTest {
    private static final String ID = "test.overlays";

    @ClassRule
    public static TemporaryFolder _tmp = new TemporaryFolder();

    /**
     * Static because the nested Control reads it; it must be set before the profile is loaded or
     * asked about any file.
     */
    static File _controlled;

    /**
     * Maps the key MODIFIED to the tooltip text the test expects on the overlay.
     */
    public static class Res extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] { { "MODIFIED", "Modified" } };
        }
    }

    /** Controls the files in one folder. */
    public static class Control implements URLFilter, Identifiable {
        public String getID() {
            return VCSProfile.URL_FILTER_ID_CONTROL;
        }

        public boolean accept(URL url) {
            return url.getPath().startsWith(_controlled.toURI().getPath());
        }
    }

    public static class Resolver extends BaseStatusResolver {
        /**
         * Fills result slot by slot, so result must be at least as long as urls; every URL gets
         * t.MODIFIED whatever its file holds.
         */
        public void populateStatuses(VCSProfile host, URL[] urls, VCSStatus[] result) {
            for (int i = 0; i < urls.length; i++) {
                result[i] = host.getStatusInstance("t.MODIFIED");
            }
        }
    }

    public static class Addin extends VCSAddin {
    }

    /** The tracker the VCS extension registers for its overlays. */
    public static class Tracker extends GenericIconOverlayTracker {
        /**
         * Passes a one-element array and returns its only slot, which holds the overlay for that
         * node, or null.
         */
        IconOverlay overlayOf(File file) throws Exception {
            return getOverlays(new Element[] { new Node(file.toURI().toURL()) })[0];
        }

        boolean decorates(File file) throws Exception {
            return isControlled(new Node(file.toURI().toURL()));
        }
    }

    @Test
    public void controlledFilesGetTheOverlayOfTheirStatusUnlessBothDecorationsAreOff() throws Exception {
        _controlled = _tmp.newFolder("work");
        String name = GenericIconOverlayTrackerTest.class.getName();
        ProfileFixture.load(_tmp.newFolder("manifest"), ID, "rsbundle-class='" + name + "$Res'",
            "<file-system><url-filter type='FILE_PROTOCOL'/><url-filter class='" + name + "$Control'/>" +
            " <statuses resolver-class='" + name + "$Resolver'>" +
            "  <status id='t.MODIFIED' versioned='true' short-label-key='MODIFIED'>" +
            "   <overlay-icon-ref icon-id='oracle.jdeveloper.vcs.icon.OVERLAY_ICON_MODIFIED'/></status>" +
            "</statuses></file-system><actions/>", Addin.class);
        // Reset after loading so that the cache sees the newly loaded profile.
        VCSControlCache.resetExtensions();
        Tracker tracker = new Tracker();
        IconOverlayRegistry.registerOverlayTracker(ID, tracker);

        // a.txt is never created on disk; Resolver answers without looking at the file.
        File inside = new File(_controlled, "a.txt");
        File outside = _tmp.newFile("b.txt");
        IconOverlay overlay = tracker.overlayOf(inside);
        assertNotNull(overlay);
        assertEquals("Modified", overlay.getToolTipText());
        assertNotNull(overlay.getIcon());
        // Asking again for the same file yields the same overlay instance.
        assertSame(overlay, tracker.overlayOf(inside));
        // A file outside the controlled folder gets no overlay.
        assertNull(tracker.overlayOf(outside));

        VCSPreferences prefs = VCSPreferences.getInstance(Preferences.getPreferences(), ID);
        assertTrue(tracker.decorates(inside));
        assertFalse(tracker.decorates(outside));
        // Both preferences are saved first and restored at the end.
        boolean overlays = prefs.getUseOverlays();
        boolean labels = prefs.getUseLabelDecorations();
        // Trace: with overlays off and labels on, the file is still decorated; with both off, it
        // is not.
        prefs.setUseOverlays(false);
        prefs.setUseLabelDecorations(true);
        assertTrue(tracker.decorates(inside));
        prefs.setUseLabelDecorations(false);
        assertFalse(tracker.decorates(inside));
        prefs.setUseOverlays(overlays);
        prefs.setUseLabelDecorations(labels);
    }
}
