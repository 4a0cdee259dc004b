// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSPreferencesCustomizer;

/**
 * The general page of the preferences (declared in the manifest), with the settings the example
 * uses: the navigator's status overlays and label decorations, which its overlay tracker honours.
 */
public final class GitPreferencesPage extends VCSPreferencesCustomizer {

    public GitPreferencesPage() {
        super(Git.ID, new String[] { VCSPreferences.KEY_USE_OVERLAYS,
                                     VCSPreferences.KEY_USE_LABEL_DECORATIONS });
    }
}
