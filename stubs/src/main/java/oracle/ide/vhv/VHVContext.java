// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import oracle.ide.Context;
import oracle.ide.model.Element;

/** Reads the version tree viewer of a context. */
public class VHVContext {
    public static boolean isVHVContext(Context context) {
        return context != null && context.getView() instanceof VHVViewer;
    }

    public static VHVInContextResource getSelectedResource(Context context) {
        return isVHVContext(context) ? ((VHVViewer) context.getView()).getSelectedResource() : null;
    }

    public static VHVControl getVHVControl(Context context) {
        return isVHVContext(context) ? ((VHVViewer) context.getView()).getControl() : new VHVControl(null);
    }

    /** The node of the file the version tree shows. */
    public static Element getRealNode(Context context) {
        return context != null ? context.getNode() : null;
    }
}
