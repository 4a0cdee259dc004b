/*
 * Turns an old VCSPropertyMap into the newer preference objects through an anonymous
 * VCSPropertyMapMigrator. Its adjustPropertyMap joins the customizer conversion and the
 * comment-template conversion. The extension id set on the migrator decides the data keys of both
 * results. The first test fills the old map with each kind of setting and checks the two results.
 * The second checks that data which is not a property map gives an empty array.
 */
package oracle.jdeveloper.vcs.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.vcs.spi.VCSCommentTemplatesPrefs;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;

import org.junit.Test;

public class VCSPropertyMapMigratorTest
{
    /** A VCS extension's migrator, as the host's migration framework would create it. */
    private static VCSPropertyMapMigrator newMigrator()
    {
        // The customizer objects go first and the template objects after them, which is the order
        // the test reads as adjusted[0] and adjusted[1]. List.of copies each returned array's
        // elements and rejects null entries.
        VCSPropertyMapMigrator migrator = new VCSPropertyMapMigrator()
        {
            protected AdjustedObject[] adjustPropertyMap(String dataKey, VCSPropertyMap map)
            {
                List<AdjustedObject> all = new ArrayList<AdjustedObject>();
                all.addAll(List.of(createAdjustedCustomizerObject(map)));
                all.addAll(List.of(createAdjustedCommentTemplatesObject(map)));
                return all.toArray(new AdjustedObject[0]);
            }
        };
        // The id "test.vcs" is what the expected data keys are built from.
        migrator.setExtensionID("test.vcs");
        return migrator;
    }

    @Test
    public void oldSettingsBecomePreferencesAndCommentTemplates()
    {
        VCSPropertyMap old = new VCSPropertyMap();
        // Each value is stored in the type the migration reads: Boolean flags, an Integer timeout
        // and index, a String comment and a String array of templates.
        old.getMap().put(VCSPropertyKey.KEY_USE_OVERLAYS, Boolean.FALSE);
        old.getMap().put(VCSPropertyKey.KEY_AUTO_CHECKOUTS, Boolean.TRUE);
        old.getMap().put(VCSPropertyKey.KEY_OPERATION_TIMEOUT, Integer.valueOf(42));
        old.getMap().put(VCSPropertyKey.KEY_AUTO_CHECKOUT_COMMENT, "auto");
        old.getMap().put(VCSPropertyKey.KEY_PROPERTY_TEMPLATES, new String[]{"Fix: ", "Bug "});
        old.getMap().put(VCSPropertyKey.KEY_PROPERTY_DEFAULT_TEMPLATE_INDEX, Integer.valueOf(1));

        // The input key "old.key" does not carry over: each result gets a key built from the
        // extension id.
        VCSPropertyMapMigrator.AdjustedObject[] adjusted =
            newMigrator().adjustObject("old.key", old);

        // One result for the preferences and one for the comment templates.
        assertEquals(2, adjusted.length);
        assertEquals(VCSPreferences.createDataKey("test.vcs"), adjusted[0].getDataKey());
        VCSPreferences prefs = (VCSPreferences) adjusted[0].getData();
        assertFalse(prefs.getUseOverlays());
        assertTrue(prefs.getAutoCheckouts());
        assertEquals(42, prefs.getOperationTimeout());
        assertEquals("auto", prefs.getAutoCheckoutComment());
        // A key the old map lacks keeps the new default.
        assertFalse(prefs.getUseLabelDecorations());

        assertEquals(VCSCommentTemplatesPrefs.createDataKey("test.vcs"), adjusted[1].getDataKey());
        VCSCommentTemplatesPrefs templates = (VCSCommentTemplatesPrefs) adjusted[1].getData();
        List<Object> texts = new ArrayList<Object>();
        // getTemplates is copied into a list so it can be compared with List.of.
        templates.getTemplates().forEach(texts::add);
        assertEquals(List.of("Fix: ", "Bug "), texts);
        assertEquals(1, templates.getDefaultTemplateIndex());
    }

    @Test
    public void dataThatIsNoPropertyMapIsIgnored()
    {
        // Non-map data gives an empty array, not null.
        assertEquals(0, newMigrator().adjustObject("other.key", "some string").length);
    }
}
