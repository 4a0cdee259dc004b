/*
 * Registers VersionBrowsableViewer as the editor class for browsable nodes, optionally tied to the
 * browsable class passed in. Its menu entry is titled with the localized VERSION_BROWSABLE_VIEWER
 * text read from UtilArb.
 */
package oracle.jdevimpl.vcs.util.browser;

import oracle.ide.util.MenuSpec;
import oracle.jdevimpl.vcs.util.res.UtilArb;

/**
 * A viewer addin to be used specifically for remote version browsing.
 *
 */
public class VersionBrowsableViewerAddin extends BrowsableViewerAddin {

    public VersionBrowsableViewerAddin() {
        super();
    }

    public VersionBrowsableViewerAddin(Class browsableClass) {
        super(browsableClass);
    }

    @Override
    public Class getEditorClass() {
        return VersionBrowsableViewer.class;
    }

    @Override
    public MenuSpec getMenuSpecification() {
        return new MenuSpec(UtilArb.get(UtilArb.VERSION_BROWSABLE_VIEWER),
                            null,
                            null);
    }
}
