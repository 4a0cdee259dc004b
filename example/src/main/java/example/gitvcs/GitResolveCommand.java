// The example VCS extension: a short git client built on the framework's SPI.
package example.gitvcs;

import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jdeveloper.merge.MergeURLFileSystemHelper;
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
        // The merge node is filed with the node factory, so File > Exit finds an unfinished merge.
        Node mergeNode = NodeFactory.find(MergeURLFileSystemHelper.newMergeURL(node.getURL()));
        if (mergeNode == null) {
            mergeNode = new TextMergeNode(node.getURL());
            NodeFactory.recache(null, mergeNode.getURL(), mergeNode);
        }
        MergeUtil.openMergeEditor(mergeNode, node, GitMergeEditor.class);
        return OK;
    }
}
