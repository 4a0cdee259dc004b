package oracle.jdeveloper.vcs.spi;

import javax.swing.Icon;

import oracle.ide.explorer.IconOverlay;
import oracle.jdeveloper.resource.VCSArb;

/**
 * Statuses shared by every version system.
 */
public interface VCSStatusConstants
{
    /**
     * The status of a resource that no version system recognizes: neither
     * versioned nor a candidate for adding, shown without an overlay icon.
     */
    VCSStatus STATUS_UNRECOGNIZED = new VCSStatus()
    {
        private IconOverlay _overlay;

        public boolean isVersioned()
        {
            return false;
        }

        public boolean isCandidate()
        {
            return false;
        }

        public synchronized IconOverlay getOverlay()
        {
            if (_overlay == null)
            {
                final Icon noIcon = null;
                _overlay = new IconOverlay(noIcon, null, toString());
            }
            return _overlay;
        }

        @Override
        public String toString()
        {
            return VCSArb.get(VCSArb.TOOLTIP_UNRECOGNIZED);
        }
    };
}
