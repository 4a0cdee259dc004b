// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.cmd.CommentTemplatesConfiguration;
import oracle.jdeveloper.vcs.generic.VCSAddin;
import oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel;

/**
 * The example's addin. Everything else it offers is declared in the vcs-hook profile of its
 * manifest, which VCSAddin builds and registers; here only the comment settings are registered
 * that the change-set dialogs look up by VCS id.
 */
public final class GitAddin extends VCSAddin {

    /** The last comments, offered again in the commit and change-set dialogs. */
    static final VCSRecentCommentsModel RECENT_COMMENTS = new VCSRecentCommentsModel();

    protected void initializeImpl() {
        CommentTemplatesConfiguration conf = new CommentTemplatesConfiguration();
        conf.setRecentCommentsModel(RECENT_COMMENTS);
        conf.setTemplatesSettingsPathParams(GitBundle.get("SHORT_LABEL"),
            new String[] { VCSArb.get("VERSIONING_COMMENT_TEMPLATES_NAVIGABLE") });
        CommentTemplatesConfiguration.register(Git.ID, conf);
    }
}
