// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.compare;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.icons.OracleIcons;
import oracle.jdevimpl.resource.CompareArb;

/**
 * Handles the compare actions (move between differences, accept both sides of a merge
 * conflict) for the compare view of the current compare editor.
 */
public class CompareController implements Controller {
    public static final int NAVIGATE_FIRST_CMD_ID = Ide.findOrCreateCmdID("compare.navigateFirst");
    public static final int NAVIGATE_PREVIOUS_CMD_ID = Ide.findOrCreateCmdID("compare.navigatePrevious");
    public static final int NAVIGATE_NEXT_CMD_ID = Ide.findOrCreateCmdID("compare.navigateNext");
    public static final int NAVIGATE_LAST_CMD_ID = Ide.findOrCreateCmdID("compare.navigateLast");
    public static final int ACCEPT_LEFT_THEN_RIGHT_CMD_ID = Ide.findOrCreateCmdID("compare.acceptLeftThenRight");
    public static final int ACCEPT_RIGHT_THEN_LEFT_CMD_ID = Ide.findOrCreateCmdID("compare.acceptRightThenLeft");

    private static boolean _registered;

    /** Creates the compare actions once. */
    public static synchronized void registerActions() {
        if (_registered) {
            return;
        }
        _registered = true;
        create(NAVIGATE_FIRST_CMD_ID, "NAVIGATE_FIRST", "first.png");
        create(NAVIGATE_PREVIOUS_CMD_ID, "NAVIGATE_PREVIOUS", "previous.png");
        create(NAVIGATE_NEXT_CMD_ID, "NAVIGATE_NEXT", "next.png");
        create(NAVIGATE_LAST_CMD_ID, "NAVIGATE_LAST", "last.png");
        create(ACCEPT_LEFT_THEN_RIGHT_CMD_ID, "ACCEPT_LEFT_THEN_RIGHT", "accept_left_right.png");
        create(ACCEPT_RIGHT_THEN_LEFT_CMD_ID, "ACCEPT_RIGHT_THEN_LEFT", "accept_right_left.png");
    }

    private static void create(int id, String key, String icon) {
        IdeAction.findOrCreate(id, null, CompareArb.get(key), CompareArb.get("COMPARE_CATEGORY"), null,
                               OracleIcons.getIcon(icon), null, true);
    }

    /** The compare view of the context's editor, or null. */
    public CompareView getCompareView(Context context) {
        Object view = context != null ? context.getView() : null;
        return view instanceof BaseCompareEditor ? ((BaseCompareEditor) view).getCompareView() : null;
    }

    public boolean update(IdeAction action, Context context) {
        int id = action.getCommandId();
        if (!isCompareCommand(id)) {
            return false;
        }
        CompareView view = getCompareView(context);
        BaseCompareView v = view instanceof BaseCompareView ? (BaseCompareView) view : null;
        boolean enabled = false;
        if (v != null) {
            if (id == NAVIGATE_FIRST_CMD_ID || id == NAVIGATE_LAST_CMD_ID) {
                enabled = v.getModel().getDifferences().length > 0;
            } else if (id == NAVIGATE_NEXT_CMD_ID) {
                enabled = v.hasNextDifference();
            } else if (id == NAVIGATE_PREVIOUS_CMD_ID) {
                enabled = v.hasPreviousDifference();
            } else {
                enabled = v.canAccept();
            }
        }
        action.setEnabled(enabled);
        return true;
    }

    public boolean handleEvent(IdeAction action, Context context) {
        int id = action.getCommandId();
        CompareView view = getCompareView(context);
        if (!isCompareCommand(id) || !(view instanceof BaseCompareView)) {
            return false;
        }
        BaseCompareView v = (BaseCompareView) view;
        if (id == NAVIGATE_FIRST_CMD_ID) {
            v.goToFirstDifference();
        } else if (id == NAVIGATE_PREVIOUS_CMD_ID) {
            v.goToPreviousDifference();
        } else if (id == NAVIGATE_NEXT_CMD_ID) {
            v.goToNextDifference();
        } else if (id == NAVIGATE_LAST_CMD_ID) {
            v.goToLastDifference();
        } else if (id == ACCEPT_LEFT_THEN_RIGHT_CMD_ID) {
            v.accept(SequenceCompareModel.ACCEPT_FIRST_THEN_SECOND);
        } else {
            v.accept(SequenceCompareModel.ACCEPT_SECOND_THEN_FIRST);
        }
        return true;
    }

    private static boolean isCompareCommand(int id) {
        return id == NAVIGATE_FIRST_CMD_ID || id == NAVIGATE_PREVIOUS_CMD_ID || id == NAVIGATE_NEXT_CMD_ID
            || id == NAVIGATE_LAST_CMD_ID || id == ACCEPT_LEFT_THEN_RIGHT_CMD_ID || id == ACCEPT_RIGHT_THEN_LEFT_CMD_ID;
    }
}
