// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.historygraph.VersionHistoryGraphUtil;

/**
 * The Version History Graph action: opens the framework's commit graph for the selection, which
 * the profile's history-graph provider fills.
 */
public final class GitHistoryGraphCommand extends ActionCommand {

    public GitHistoryGraphCommand() {
        super("example.gitvcs.HISTORY_GRAPH");
    }

    protected int doitImpl(VCSProfile profile) throws Exception {
        Locatable[] operands = getOperands(profile);
        if (operands.length == 0) {
            return NOOP;
        }
        VersionHistoryGraphUtil.openHistoryGraph(operands[0].getURL());
        return OK;
    }
}
