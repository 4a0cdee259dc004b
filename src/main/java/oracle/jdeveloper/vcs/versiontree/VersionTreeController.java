/*
 * A contextual controller that passes its command id and VCS id directly to
 * `VCSContextualController`.
 */
package oracle.jdeveloper.vcs.versiontree;

import oracle.jdeveloper.vcs.spi.VCSContextualController;

public class VersionTreeController extends VCSContextualController {
    public VersionTreeController(int cmdId, String vcsId) {
        super(cmdId, vcsId);
    }  
}
