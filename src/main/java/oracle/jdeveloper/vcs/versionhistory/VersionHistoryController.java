/*
 * Controller attached by getVersionHistoryAction to the version history action, keyed by command
 * and extension id.
 */
package oracle.jdeveloper.vcs.versionhistory;

import oracle.jdeveloper.vcs.spi.VCSContextualController;

/**
 * Controller that manages the {@link VersionHistoryCommand}.
 */
public class VersionHistoryController extends VCSContextualController {

  public VersionHistoryController(int cmdId, String vcsId) {
    super(cmdId, vcsId);
  }

}
