/*
 * Replaces the IDE's exit command: it runs the merge close check over all open nodes and, only if
 * the user agrees, runs the original exit command stored by setDelegateCommand.
 */
package oracle.jdevimpl.merge;

import javax.ide.util.MetaClass;

import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.NodeFactory;
import oracle.ide.util.Assert;

public class MergeExitCommand extends Command {
    
    private static MetaClass _delegateCommandMetaClass;

    public MergeExitCommand() {
        super(4);
    }
    
    public static final void setDelegateCommand(MetaClass delegateCommandMetaClass){
        _delegateCommandMetaClass = delegateCommandMetaClass;
    }

    public int doit() throws Exception {
        if (!MergeCloseNodeCommand.confirmCloseMerge(NodeFactory.getOpenNodes()))
            return 1;
        Assert.check(_delegateCommandMetaClass != null);
        return CommandProcessor.getInstance().invoke(CommandProcessor.createCommandFromMeta(_delegateCommandMetaClass,
                                                                                           context));
    }
}
