/*
 * Saves the merge shown in the current BaseMergeEditor. A dynamic editor saves through saveMerge
 * and, only if that succeeds, moves to its complete state, after which MergeController disables
 * further merge actions. A non-dynamic editor saves its node like a normal file. doit returns -1
 * outside a merge editor, 1 on a failed merge save, and 0 otherwise.
 */
package oracle.jdeveloper.merge;

import oracle.ide.Ide;
import oracle.ide.controller.Command;

/**
 * Used to save a merge operation if the merge editor implements
 * {@link BaseMergeEditor}.
 */
public class SaveMergeCommand extends Command {
    public static final String SAVE_MERGE_CMD =
        SaveMergeCommand.class.getName();
    public static final int SAVE_MERGE_CMD_ID =
        Ide.findOrCreateCmdID(SaveMergeCommand.SAVE_MERGE_CMD);

    public SaveMergeCommand() {
        super(SAVE_MERGE_CMD_ID, NO_UNDO);
    }

    @Override
    public int doit() throws Exception {
        if (!(getContext().getView() instanceof BaseMergeEditor)) {
            return (-1);
        }
        BaseMergeEditor editor = ((BaseMergeEditor)getContext().getView());
        if (editor.isDynamic()) {
            if (!editor.saveMerge()) {
                return 1;
            }
            editor.moveToCompleteState();
        }
        else {
            /// behave as a normal save
            getContext().getNode().save();
        }
        return 0;
    }
}
