/*
 * Enables and runs the merge editor commands: conflict navigation (first, previous, next, last),
 * save merge, restart merge, and the action with command id 51, layered over the compare
 * controller it extends. update delegates to _update, which asks the parent controller first and
 * only then decides enablement from the current compare view or merge editor. update then disables
 * any action _update claimed while a merge editor is in its complete state. handleEvent likewise
 * tries the parent first, then moves through the conflicts of a BaseCompareView. One shared
 * instance is created on first use by getDefaultMergeController.
 */
package oracle.jdeveloper.merge;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdevimpl.compare.CompareController;
import oracle.jdevimpl.resource.CompareArb;

/**
 * Merge components should use this controller to be able to
 * work with the Merge commands supplied.
 */
public class MergeController extends CompareController {
    /**
     * Created on the first call to getDefaultMergeController and reused by every later call.
     */
    private static MergeController _singleton;
    public static final String GO_FIRST_CONFLICT_CMD = "merge.navigateFirstConflict";
    /**
     * Command ids are resolved once, when the class loads, from their string names; handleEvent
     * and _update compare against these ids, not the names.
     */
    public static final int GO_FIRST_CONFLICT_CMD_ID =
        Ide.findOrCreateCmdID(MergeController.GO_FIRST_CONFLICT_CMD);
    public static final String GO_PREVIOUS_CONFLICT_CMD = "merge.navigatePreviousConflict";
    public static final int GO_PREVIOUS_CONFLICT_CMD_ID =
        Ide.findOrCreateCmdID(MergeController.GO_PREVIOUS_CONFLICT_CMD);
    public static final String GO_NEXT_CONFLICT_CMD = "merge.navigateNextConflict";
    public static final int GO_NEXT_CONFLICT_CMD_ID =
        Ide.findOrCreateCmdID(MergeController.GO_NEXT_CONFLICT_CMD);
    public static final String GO_LAST_CONFLICT_CMD = "merge.navigateLastConflict";
    public static final int GO_LAST_CONFLICT_CMD_ID =
        Ide.findOrCreateCmdID(MergeController.GO_LAST_CONFLICT_CMD);

    public MergeController() {
        super();
        // Registering with the global file save action means update and handleEvent are also asked
        // about that action, not only about the merge commands.
        IdeActions.getFileSaveAction().addController(this);

    }

    /**
     * Gets the controller used by Merge related components.
     *
     * @return Merge controller for this IDE
     */
    public final static MergeController getDefaultMergeController() {
        if (_singleton == null)
            _singleton = new MergeController();
        return (_singleton);
    }

    @Override
    public boolean update(IdeAction action, Context ctx) {
        if (_update(action, ctx)) {
            // A merge in its complete state cannot be navigated, saved or restarted: every action
            // _update claims is switched off, overriding the enablement _update just set.
            if (ctx.getView() instanceof BaseMergeEditor) {
                if (((BaseMergeEditor)ctx.getView()).isCompleteState()) {
                    action.setEnabled(false);
                }
            }
            // Returning true tells the IDE this controller handled the action; false leaves the
            // decision to other controllers.
            return (true);
        }
        return (false);
    }

    @Override
    public boolean handleEvent(IdeAction ideAction, Context ctx) {
        // The parent compare controller gets the first chance, so its own commands keep their
        // meaning in merge views.
        if (super.handleEvent(ideAction, ctx)) {
            return (true);
        }
        CompareView view = getCompareView(ctx);
        if (view != null && view instanceof BaseCompareView) {
            BaseCompareView navigableView = (BaseCompareView) view;
            if (ideAction.getCommandId() == GO_FIRST_CONFLICT_CMD_ID) {
                navigableView.goToFirstConflict();
                return (true);
            } else if (ideAction.getCommandId() == GO_NEXT_CONFLICT_CMD_ID) {
                // With no next conflict, the command is consumed and nothing moves.
                if (!navigableView.hasNextConflict()) {
                    return (true);
                } else {
                    boolean gotNext = navigableView.goToNextConflict();
                    // hasNextConflict can be true while goToNextConflict still fails. In that case
                    // the user is asked whether to wrap around to the first conflict, and
                    // declining does nothing further.
                    if (!gotNext) {
                        if (MessageDialog.confirm(Ide.getMainWindow(),
                                                  CompareArb.get("COMPARE_NEXT_NO_MORE"),
                                                  CompareArb.get("COMPARE_NEXT_NO_MORE_TITLE"),
                                                  null)) {
                            navigableView.goToFirstConflict();
                        }
                    }
                    return (true);
                }
            } else if (ideAction.getCommandId() == GO_PREVIOUS_CONFLICT_CMD_ID) {
                if (!navigableView.hasPreviousConflict()) {
                    return (true);
                } else {
                    boolean gotPrev = navigableView.goToPreviousConflict();
                    // Mirrors the next-conflict case: on failure, the user may wrap around to the
                    // last conflict instead.
                    if (!gotPrev) {
                        if (MessageDialog.confirm(Ide.getMainWindow(),
                                                  CompareArb.get("COMPARE_PREV_NO_MORE"),
                                                  CompareArb.get("COMPARE_PREV_NO_MORE_TITLE"),
                                                  null)) {
                            navigableView.goToLastConflict();
                        }
                    }
                    return (true);
                }
            } else if (ideAction.getCommandId() == GO_LAST_CONFLICT_CMD_ID) {
                navigableView.goToLastConflict();
                return (true);
            }
        }
        // Unknown commands, and views that are not a BaseCompareView, fall through so that other
        // controllers can handle them.
        return (false);
    }

    /**
     * Returns whether the action was handled and sets its enabled state as a side effect.
     * Navigation commands are decided only when a compare view is present. The merge commands are
     * decided from ctx.getView() whether or not a compare view exists.
     */
    private boolean _update(IdeAction ideAction, Context ctx) {
        if (super.update(ideAction, ctx)) {
            return (true);
        }
        CompareView view = getCompareView(ctx);
        if (view != null) {
            if (ideAction.getCommandId() == GO_FIRST_CONFLICT_CMD_ID ||
                ideAction.getCommandId() == GO_LAST_CONFLICT_CMD_ID) {
                // Without a model there is nothing to navigate. False is returned rather than a
                // disabled action, so other controllers may still decide first/last.
                if (view.getModel() == null) {
                    return (false);
                }
                // Views that are not a BaseCompareView have no conflict navigation, so the action
                // is disabled but still claimed.
                ideAction.setEnabled((view instanceof BaseCompareView) ?
                                     ((BaseCompareView) view).hasNavigableConflicts() :
                                     false);
                return (true);
            } else if (ideAction.getCommandId() == GO_NEXT_CONFLICT_CMD_ID) {
                ideAction.setEnabled((view instanceof BaseCompareView) ?
                                     ((BaseCompareView) view).hasNextConflict() :
                                     false);
                return (true);
            } else if (ideAction.getCommandId() == GO_PREVIOUS_CONFLICT_CMD_ID) {
                ideAction.setEnabled((view instanceof BaseCompareView) ?
                                     ((BaseCompareView) view).hasPreviousConflict() :
                                     false);
                return (true);
            }
        }
        // Save and restart are claimed and disabled outside a merge editor; inside one, the
        // editor's own flags decide.
        if (ideAction.getCommandId() == SaveMergeCommand.SAVE_MERGE_CMD_ID) {
            if (!(ctx.getView() instanceof BaseMergeEditor)) {
                ideAction.setEnabled(false);
                return (true);
            } else {
                ideAction.setEnabled(((BaseMergeEditor)ctx.getView()).isSaveEnabled());
                return (true);
            }
        } else if (ideAction.getCommandId() ==
            RestartMergeCommand.RESTART_MERGE_CMD_ID) {
            if (!(ctx.getView() instanceof BaseMergeEditor)) {
                ideAction.setEnabled(false);
                return (true);
            } else {
                ideAction.setEnabled(((BaseMergeEditor)ctx.getView()).isRestartEnabled());
                return (true);
            }
        } else if (ideAction.getCommandId() == 51) {
            if (!(ctx.getView() instanceof BaseMergeEditor)) {
                return (false);
            } else {
                ideAction.setEnabled(false);
                return (true);
            }
        }
        return (false);
    }
}
