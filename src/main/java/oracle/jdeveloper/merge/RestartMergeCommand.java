/*
 * Restarts the merge in the current view when that view is a BaseMergeEditor. doit returns -1 for
 * any other view, 1 when the editor's restartMerge reports false, and 0 on success; no undo is
 * recorded.
 */
package oracle.jdeveloper.merge;

import oracle.ide.Ide;
import oracle.ide.controller.Command;

/**
 * Used to restart a merge operation if the merge editor implements
 * {@link BaseMergeEditor}.
 */
public class RestartMergeCommand extends Command {
    public static final String RESTART_MERGE_CMD =
        RestartMergeCommand.class.getName();
    public static final int RESTART_MERGE_CMD_ID =
        Ide.findOrCreateCmdID(RestartMergeCommand.RESTART_MERGE_CMD);

    public RestartMergeCommand() {
        super(RESTART_MERGE_CMD_ID, NO_UNDO);
    }

    @Override
    public int doit() throws Exception {
        if (!(getContext().getView() instanceof BaseMergeEditor)) {
            return (-1);
        }
        if (!((BaseMergeEditor)getContext().getView()).restartMerge()) {
            return 1;
        }
        return 0;
    }

}
