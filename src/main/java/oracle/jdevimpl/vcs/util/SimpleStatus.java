/*
 * Immutable VCS status holding a versioned flag, an icon and a tooltip. It reports an element as a
 * candidate exactly when it is not versioned. The icon overlay is built lazily from the icon and
 * tooltip and reused on later calls.
 */
package oracle.jdevimpl.vcs.util;

import javax.swing.Icon;

import oracle.ide.explorer.IconOverlay;
import oracle.jdeveloper.vcs.spi.VCSStatus;

public final class SimpleStatus
    implements VCSStatus
{
    private final boolean  _versioned;
    private final Icon     _icon;
    private final String _tooltip;

    private IconOverlay _overlay;

    public SimpleStatus (boolean versioned, Icon icon, String tooltip)
    {
        _versioned = versioned;
        _icon = icon;
        _tooltip = tooltip;
    }

    public boolean isVersioned ()
    {
        return _versioned;
    }

    public boolean isCandidate ()
    {
        return !_versioned;
    }

    /**
     * The overlay is created on the first call and the same instance is returned afterwards; it is
     * built from the icon and tooltip, with null passed as its middle argument.
     */
    public IconOverlay getOverlay ()
    {
        if (_overlay == null)
        {
            _overlay = new IconOverlay (_icon, null, _tooltip);
        }
        return _overlay;
    }
}
