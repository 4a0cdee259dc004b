/*
 * Replaces the IDE's close-node command. Before files close, it asks about any that still have an
 * unfinished merge editor open, then runs the original close command. checkSave shows the prompt
 * when the caller allows cancelling, and doit invokes the MetaClass stored by setDelegateCommand,
 * which must be set before doit runs. confirmCloseMerge is shared with MergeExitCommand.
 */
package oracle.jdevimpl.merge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.jdeveloper.merge.BaseMergeEditor;
import oracle.jdeveloper.resource.MergeArb;

public class MergeCloseNodeCommand extends CloseNodeCommand {

    /**
     * Static, so one delegate serves every instance; the addin sets it at startup.
     */
    private static MetaClass _delegateCommandMetaClass;

    public MergeCloseNodeCommand() {
        super();
    }

    public static final void setDelegateCommand(MetaClass delegateCommandMetaClass) {
        _delegateCommandMetaClass = delegateCommandMetaClass;
    }

    public int checkSave(Iterator targets, boolean canCancel) {
        // The prompt is shown only when the caller allows cancelling.
        if (canCancel) {
            Collection targetList = new ArrayList();

            // The targets are copied into a list because confirmCloseMerge uses up its iterator,
            // and super.checkSave needs a fresh one over the same items.
            while (targets.hasNext())
                targetList.add(targets.next());

            if (!confirmCloseMerge(targetList.iterator()))
                return 1;
            targets = targetList.iterator();
        }
        return super.checkSave(targets, canCancel);
    }

    public int doit() throws Exception {
        Assert.check(_delegateCommandMetaClass != null);
        return CommandProcessor.getInstance().invoke(CommandProcessor.createCommandFromMeta(_delegateCommandMetaClass,
                                                                                           context));
    }

    /**
     * Gathers nodes that have at least one editor that is a dynamic BaseMergeEditor not yet in its
     * complete state. The LinkedHashSet drops duplicate nodes and keeps their input order. Returns
     * true with no dialog when none qualify; otherwise returns true only when the dialog returns
     * 0.
     */
    static final boolean confirmCloseMerge(Iterator itr) {
        Collection openMergeEditorNodes = new LinkedHashSet();

        while (itr.hasNext()) {
            Node node = (Node) itr.next();
            Iterator itr2 = 
                EditorManager.getEditorManager().findEditors(Context.newIdeContext(node)).iterator();
            while (itr2.hasNext()) {
                Object editor = itr2.next();
                if (editor instanceof BaseMergeEditor &&
                    ((BaseMergeEditor) editor).isDynamic() &&
                    !((BaseMergeEditor) editor).isCompleteState()) {
                    openMergeEditorNodes.add(node);
                    // One qualifying editor is enough to list the node, so the remaining editors
                    // are not checked.
                    break;
                }
            }
        }

        if (openMergeEditorNodes.isEmpty())
            return true;

        CheckBoxListModel listModel = new CheckBoxListModel();
        for (itr = openMergeEditorNodes.iterator(); itr.hasNext(); ) {
            Node node = (Node) itr.next();
            listModel.addElement(node, node.getIcon(), false, false,
                                 URLFileSystem.getPlatformPathName(node.getURL()));
        }

        // The prompt names the first listed file, and the list shows the platform path of each
        // one.
        int result =
            SelectFilesPanel.showDialog(MergeArb.get("CLOSE_MERGE_TITLE"),
                                        MergeArb.format("CLOSE_MERGE_FILE_PROMPT",
                                                        listModel.findTextForElement(0)),
                                        MergeArb.get("CLOSE_MERGE_LIST_PROMPT"),
                                        listModel, false, 2, null);
        return (result == 0);
    }

}
