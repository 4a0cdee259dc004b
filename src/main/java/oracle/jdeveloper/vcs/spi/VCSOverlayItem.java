/*
 * Pairs one VCS status with its icon overlay; both final fields are fixed by the constructor and
 * only read afterwards.
 */
package oracle.jdeveloper.vcs.spi;

import oracle.ide.explorer.IconOverlay;

public class VCSOverlayItem {
	private final VCSStatus _status;
	
	private final IconOverlay _overlay;

	public VCSOverlayItem(final VCSStatus status, final IconOverlay overlay) {
		_status = status;
		_overlay = overlay;
	}

	public VCSStatus getStatus() {
		return _status;
	}

	public IconOverlay getOverlay() {
		return _overlay;
	}
	
	
}
