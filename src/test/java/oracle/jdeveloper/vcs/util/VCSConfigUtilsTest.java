/*
 * Two checks of VCSConfigUtils. A structure change is significant when it has no change info or
 * names a changed property, and not when its ChangeInfo is empty. Registering the same global
 * ignore pattern twice adds a single exclude filter, which then matches a file under that folder.
 */
package oracle.jdeveloper.vcs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.util.PatternFilter;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;

import org.junit.Test;

public class VCSConfigUtilsTest {
    @Test
    public void structureChangeIsSignificantUnlessItChangedNothing() {
        // The profile fires an event without change details once to initialise its listeners.
        assertTrue(VCSConfigUtils.isSignificantStructureChange(new StructureChangeEvent(this, null)));
        assertTrue(VCSConfigUtils.isSignificantStructureChange(
            new StructureChangeEvent(this, new ChangeInfo("useOverlays"))));
        assertFalse(VCSConfigUtils.isSignificantStructureChange(
            new StructureChangeEvent(this, new ChangeInfo())));
    }

    @Test
    public void globalIgnoreFilterIsRegisteredOnce() throws Exception {
        // The global ignore list is shared by the whole run, so the pattern uses a folder name
        // that only this test registers.
        String pattern = "**/.vcsutiltest-admin/**";
        VCSConfigUtils.registerGlobalIgnoreFilter(pattern);
        VCSConfigUtils.registerGlobalIgnoreFilter(pattern);

        int count = 0;
        // Only filters with this exact pattern are counted, so filters already in the global list
        // do not affect the count.
        for (PatternFilter filter : GlobalIgnoreList.getPatternFilters().getFilters()) {
            if (pattern.equals(filter.getPattern())) {
                count++;
                assertTrue(filter.isExclude());
            }
        }
        assertEquals(1, count);
        assertTrue(GlobalIgnoreList.isGloballyIgnored(new URL("file:/work/.vcsutiltest-admin/entries")));
    }
}
