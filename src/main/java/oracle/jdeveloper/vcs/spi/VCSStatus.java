package oracle.jdeveloper.vcs.spi;

import oracle.ide.explorer.IconOverlay;

/**
 * The version status of one resource, as reported by a version system.
 * Instances are immutable values shared between caches, navigators and
 * pending-changes lists.
 */
public interface VCSStatus
{
    /**
     * Returns whether the resource is under version control.
     */
    boolean isVersioned();

    /**
     * Returns whether the resource is not versioned yet but could be added to
     * version control.
     */
    boolean isCandidate();

    /**
     * Returns the overlay (icon and tooltip) that navigators show for this
     * status.
     */
    IconOverlay getOverlay();
}
