/*
 * Resolves the bug tracking implementation for a VCS type through the shared registry, turning any
 * lookup failure into a VCSDetailException with a localized title and text, and returning null
 * when no implementation is registered.
 */
package oracle.jdeveloper.vcs.tracking;

import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.spi.VCSDetailException;
import oracle.jdeveloper.vcs.spi.VCSException;

public class VCSBugTrackingProvider {
    private VCSBugTrackingProvider() {
        super();
    }

    public static final VCSBugTracking lookup(String type) throws VCSException {
        Object provider;
        try {
            provider =
                    VCSBugTrackingRegistry.getInstance().lookup(type);
        } catch (Exception e) {
            throw new VCSDetailException(Bundle.get("TASK_TRACKING_TITLE"),Bundle.get("TASK_TRACKING_ERROR"), e);
        }
        return provider instanceof VCSBugTracking ? (VCSBugTracking)provider : null;
    }
}
