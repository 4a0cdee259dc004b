// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.jdeveloper.vcs.spi.VCSCommentTemplatesTraversable;

/**
 * The comment-templates page of the preferences (declared in the manifest): the templates offered
 * in the commit and change-set dialogs.
 */
public final class GitCommentTemplatesPage extends VCSCommentTemplatesTraversable {

    public GitCommentTemplatesPage() {
        super(Git.ID);
    }
}
