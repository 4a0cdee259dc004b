/*
 * Reports an element as controlled only when the extension's VCS preferences enable icon overlays
 * or label decorations and the base tracker also counts it as controlled. The preferences are read
 * on each call rather than cached.
 */
package oracle.jdevimpl.vcs.generic;

import oracle.ide.config.Preferences;
import oracle.ide.model.Element;
import oracle.jdeveloper.vcs.spi.VCSIconOverlayTracker;
import oracle.jdeveloper.vcs.spi.VCSPreferences;

public class GenericIconOverlayTracker extends VCSIconOverlayTracker {
    @Override
    protected boolean isControlled(Element element) {
        VCSPreferences preferences = 
            VCSPreferences.getInstance(Preferences.getPreferences(), 
                                       getExtensionID());
        return (preferences.getUseOverlays() || 
                preferences.getUseLabelDecorations()) && 
               super.isControlled(element);
    }
}
