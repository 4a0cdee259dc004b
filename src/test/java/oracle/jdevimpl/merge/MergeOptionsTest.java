/*
 * Checks that MergeOptions values written through one instance are read back by another instance
 * over the same PropertyStorage, and that result validation is off by default for empty storage.
 */
package oracle.jdevimpl.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.javatools.data.PropertyStorage;

import org.junit.Test;

public class MergeOptionsTest {
    @Test
    public void optionsSavedByTheSettingsPageAreReadBackFromThePreferences() {
        PropertyStorage prefs = new PropertyStorage();
        MergeOptions options = MergeOptions.getInstance(prefs);
        assertFalse(options.isValidateResult());

        options.setXMLMergeEnabled(true);
        options.setMaximumFileSize(256);
        options.setReformatResult(true);
        options.setValidateResult(true);

        // The merge editor reads a fresh instance over the same preferences.
        MergeOptions read = MergeOptions.getInstance(prefs);
        assertTrue(read.isXMLMergeEnabled());
        assertEquals(256, read.getMaximumFileSize());
        assertTrue(read.isReformatResult());
        assertTrue(read.isValidateResult());
        // A separate empty storage still reports the default, so the values set above stay in
        // their own storage.
        assertFalse(MergeOptions.getInstance(new PropertyStorage()).isValidateResult());
    }
}
