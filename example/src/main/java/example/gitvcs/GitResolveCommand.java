// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.merge.MergeUtil;
import oracle.jdeveloper.merge.TextMergeNode;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.VCSProfile;

/**
 * The Resolve Conflicts action: opens the three-way merge editor on the conflicted file.
 */
public final class GitResolveCommand extends ActionCommand {

    public GitResolveCommand() {
        super("example.gitvcs.RESOLVE");
    }

    protected int doitImpl(VCSProfile profile) throws Exception {
        Locatable[] operands = getOperands(profile);
        if (operands.length == 0) {
            return NOOP;
        }
        Node node = NodeFactory.findOrCreate(operands[0].getURL());
        MergeUtil.openMergeEditor(new TextMergeNode(node.getURL()), node, GitMergeEditor.class);
        return OK;
    }
}
