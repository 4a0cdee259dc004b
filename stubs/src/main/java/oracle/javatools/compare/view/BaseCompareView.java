// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.jdevimpl.resource.CompareArb;

/**
 * A compare view that keeps a current difference and moves between differences and between
 * conflicts. A merge's current conflict is resolved with the accept methods.
 */
public abstract class BaseCompareView implements NavigableView, StatusView, EditableView, EditorPaneView {
    private final CompareModel _model;
    private int _current = -1;
    private final List<ChangeListener> _positionListeners = new CopyOnWriteArrayList<ChangeListener>();
    private final List<ChangeListener> _statusListeners = new CopyOnWriteArrayList<ChangeListener>();
    private final List<ViewEditListener> _editListeners = new CopyOnWriteArrayList<ViewEditListener>();

    protected BaseCompareView(CompareModel model) {
        _model = model;
    }

    public CompareModel getModel() {
        return _model;
    }

    /** Width kept free at the right of the view, beside its panes (a vertical scroll bar). */
    public static int calculateRightEditorInset() {
        Object width = UIManager.get("ScrollBar.width");
        return width instanceof Integer ? ((Integer) width).intValue() : 16;
    }

    /** The split pane between the left and the next pane; fires "lastSplitterLocation". */
    public abstract JComponent getLeftOrCenterSplitter();

    public void setSplitterLocation(Object splitter, int location) {
        ((JSplitPane) splitter).setDividerLocation(location);
    }

    public void setSplitterLocation(Object splitter, int location, JSplitPane source) {
        setSplitterLocation(splitter, location);
    }

    /** Scrolls the panes to show a difference. */
    protected abstract void showDifference(CompareDifference difference);

    public CompareDifference getCurrentDifference() {
        CompareDifference[] diffs = _model.getDifferences();
        return _current >= 0 && _current < diffs.length ? diffs[_current] : null;
    }

    public void setCurrentDifference(CompareDifference difference) {
        CompareDifference[] diffs = _model.getDifferences();
        for (int i = 0; i < diffs.length; i++) {
            if (diffs[i] == difference) {
                select(i);
            }
        }
    }

    private void select(int index) {
        _current = index;
        showDifference(_model.getDifferences()[index]);
        fire(_positionListeners);
    }

    private int find(int from, int step, boolean conflicts) {
        CompareDifference[] diffs = _model.getDifferences();
        for (int i = from; i >= 0 && i < diffs.length; i += step) {
            if (!conflicts || diffs[i].isConflict()) {
                return i;
            }
        }
        return -1;
    }

    private boolean go(int index) {
        if (index < 0) {
            return false;
        }
        select(index);
        return true;
    }

    public void goToFirstDifference() {
        go(find(0, 1, false));
    }

    public void goToLastDifference() {
        go(find(_model.getDifferences().length - 1, -1, false));
    }

    public void goToNextDifference() {
        go(find(_current + 1, 1, false));
    }

    public void goToPreviousDifference() {
        go(find(_current < 0 ? -1 : _current - 1, -1, false));
    }

    public boolean hasNextDifference() {
        return find(_current + 1, 1, false) >= 0;
    }

    public boolean hasPreviousDifference() {
        return _current > 0 && find(_current - 1, -1, false) >= 0;
    }

    public boolean hasNavigableConflicts() {
        return find(0, 1, true) >= 0;
    }

    /** True while the model has conflicts; moving on may still need a wrap to the first. */
    public boolean hasNextConflict() {
        return hasNavigableConflicts();
    }

    public boolean hasPreviousConflict() {
        return hasNavigableConflicts();
    }

    public void goToFirstConflict() {
        go(find(0, 1, true));
    }

    public void goToLastConflict() {
        go(find(_model.getDifferences().length - 1, -1, true));
    }

    /** Moves to the next conflict after the current position; false when there is none. */
    public boolean goToNextConflict() {
        return go(find(_current + 1, 1, true));
    }

    /** Moves to the conflict before the current position; false when there is none. */
    public boolean goToPreviousConflict() {
        return go(find(_current < 0 ? -1 : _current - 1, -1, true));
    }

    /** Resolves the current difference of a merge (see {@link SequenceCompareModel#resolve}). */
    public void accept(int how) {
        CompareDifference current = getCurrentDifference();
        if (_model instanceof SequenceCompareModel && ((SequenceCompareModel) _model).isMerge()
            && current instanceof SequenceCompareDifference) {
            ((SequenceCompareModel) _model).resolve((SequenceCompareDifference) current, how);
        }
    }

    public boolean canAccept() {
        return _model instanceof SequenceCompareModel && ((SequenceCompareModel) _model).isMerge()
            && getCurrentDifference() != null;
    }

    /** Accept actions for the current difference of a merge; none for a plain compare. */
    public Action[] getEditActions() {
        if (!(_model instanceof SequenceCompareModel) || !((SequenceCompareModel) _model).isMerge()) {
            return new Action[0];
        }
        return new Action[] {
            acceptAction("ACCEPT_LEFT", SequenceCompareModel.ACCEPT_FIRST),
            acceptAction("ACCEPT_RIGHT", SequenceCompareModel.ACCEPT_SECOND) };
    }

    public Action[] getLowPriorityEditActions() {
        return new Action[0];
    }

    private Action acceptAction(String key, final int how) {
        Action action = new AbstractAction(CompareArb.get(key)) {
            public void actionPerformed(ActionEvent e) {
                BaseCompareView.this.accept(how);
            }
        };
        action.setEnabled(canAccept());
        return action;
    }

    public void addPositionListener(ChangeListener listener) {
        _positionListeners.add(listener);
    }

    public void removePositionListener(ChangeListener listener) {
        _positionListeners.remove(listener);
    }

    public void addStatusListener(ChangeListener listener) {
        _statusListeners.add(listener);
    }

    public void removeStatusListener(ChangeListener listener) {
        _statusListeners.remove(listener);
    }

    public void addViewEditListener(ViewEditListener listener) {
        _editListeners.add(listener);
    }

    public void removeViewEditListener(ViewEditListener listener) {
        _editListeners.remove(listener);
    }

    protected void fireStatusChanged() {
        fire(_statusListeners);
    }

    protected void fireViewEdit(ViewEditEvent event) {
        for (ViewEditListener l : _editListeners) {
            l.viewEditHappened(event);
        }
    }

    private void fire(List<ChangeListener> listeners) {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener l : listeners) {
            l.stateChanged(event);
        }
    }
}
