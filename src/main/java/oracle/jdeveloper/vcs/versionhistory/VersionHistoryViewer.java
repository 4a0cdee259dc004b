/*
 * Shows version history as two side-by-side history tables above a compare view, with a separate
 * filter for each table, and leaves out providers registered as local history. The left table uses
 * the filter handed to the base class, and the right table uses `_rightFilter`. The enable,
 * refilter and dispose calls are forwarded to both filters. `createHistoryFilter` must run before
 * the label, enable, refilter, dispose and right-toolbar methods, because they all use
 * `_rightFilter` or `_rightLabel`. `layoutHistoryPanel` must run before `createCompareView`, which
 * connects `_historySplitPane` to the compare view's splitter through a `SplitListener` so that
 * dragging either divider moves the other.
 */
package oracle.jdeveloper.vcs.versionhistory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.ide.model.Node;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.history.HistoryComponent;
import oracle.javatools.history.HistoryModel;
import oracle.jdeveloper.history.DefaultHistoryModel;
import oracle.jdeveloper.history.HistoryContext;
import oracle.jdeveloper.history.HistoryEntrySelector;
import oracle.jdeveloper.history.HistoryManager;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdevimpl.history.HistoryFilterComponent;
import oracle.jdevimpl.history.HistoryViewer;

public class VersionHistoryViewer extends HistoryViewer {
    public VersionHistoryViewer() {
    }

    @Override
    public void open() {
        // Open the version history node before the viewer itself.
        Node node = getContext().getNode();
        // An `IOException` from opening the node is only printed, and the base viewer still opens.
        try {
            if (node instanceof VersionHistoryNode)
                node.open();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        super.open();
    }

    @Override
    public void close() {
        // Closing runs in the reverse order of `open`: the base viewer first, then the node.
        super.close();

        Node node = getContext().getNode();
        try {
            if (node instanceof VersionHistoryNode)
                node.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        // Clear the left-hand selection before refreshing.
        HistoryContext.setHistoryEntrySelectorLHS(getContext(), null);
        super.refresh();
    }

    /**
     * The left and right keys differ so that each table keeps its own display settings.
     */
    protected String getTablePersistenceKeyLHS() {
        return "VersionHistoryViewer.LHS.DisplaySettings";
    }

    protected String getTablePersistenceKeyRHS() {
        return "VersionHistoryViewer.RHS.DisplaySettings";
    }

    /**
     * This empty override leaves the model's default properties untouched instead of enabling all
     * of them.
     */
    protected void enableAllDefaultProperties(DefaultHistoryModel model) {
        // Do not turn on all default properties
    }

    @Override
    protected URL getRealURL() {
        // The URL resolved by the base class is passed through `VersionHistoryURLHelper` before it
        // is returned.
        return VersionHistoryURLHelper.getRealURL(super.getRealURL());
    }
    
    @Override
    protected HistoryComponent createHistoryComponent() {
        HistoryComponent historyComponent = super.createHistoryComponent();
        historyComponent.setUseScrollPane(true);
        return historyComponent;
    }
    
    /**
     * Only the left filter goes back to the caller, and the right one is kept in `_rightFilter`.
     */
    protected HistoryFilterComponent createHistoryFilter() {
        HistoryFilterComponent leftFilter = createHistoryFilter(getLeftHistoryComponent());
        _rightFilter = createHistoryFilter(getRightHistoryComponent());
        return leftFilter;
    }

    @Override
    protected void setHistoryFilterEnabled(boolean enabled) {
        super.setHistoryFilterEnabled(enabled);
        // Both filters and both labels share one enabled state.
        _rightLabel.setEnabled(enabled);
        _rightFilter.setEnabled(enabled);
    }

    @Override
    protected void refilterModel() {
        super.refilterModel();
        _rightFilter.refilter();
    }

    protected JLabel createHistoryFilterLabel(HistoryFilterComponent filter) {
        JLabel leftLabel = createToolbarLabel();
        ResourceUtils.resLabel(leftLabel, filter, VCSArb.get("HISTORY_LEFT_FILTER"));

        // `_rightLabel` is attached to `_rightFilter`, which is still null if
        // `createHistoryFilter` has not run.
        _rightLabel = createToolbarLabel();
        ResourceUtils.resLabel(_rightLabel, _rightFilter, VCSArb.get("HISTORY_RIGHT_FILTER"));

        return leftLabel;
    }

    @Override
    protected void disposeHistoryFilters() {
        super.disposeHistoryFilters();
        _rightFilter.detachCustomFilterObserver();
    }

    protected void layoutHistoryPanel(JPanel historyPanel) {
        _historySplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        // `SplitListener` uses half of this width, 25 pixels, as its offset.
        _historySplitPane.setDividerSize(50);
        _historySplitPane.setContinuousLayout(false);
        
        JPanel leftPane = new JPanel(new BorderLayout());
        JPanel rightPane = new JPanel(new BorderLayout());
                
        leftPane.add(getLeftHistoryComponent(), BorderLayout.CENTER);
        rightPane.add(getRightHistoryComponent(), BorderLayout.CENTER);
                
        _historySplitPane.setBorder(createRightLineBorder());
        // A weight of 0.5 gives each table half of any extra width when the pane is resized.
        _historySplitPane.setResizeWeight(0.5d);
        _historySplitPane.setLeftComponent(leftPane);
        _historySplitPane.setRightComponent(rightPane);

        historyPanel.setLayout(new BorderLayout());
        historyPanel.add(_historySplitPane, BorderLayout.CENTER);

        // Reserve space matching the compare view's right editor inset
        historyPanel.add(Box.createHorizontalStrut(BaseCompareView.calculateRightEditorInset()), BorderLayout.EAST);
        
        _historySplitPane.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentShown(ComponentEvent ce) {
                    // Center the divider once the split pane is first shown.
                    EventQueue.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                // The proportional location is deferred to the event queue so that
                                // the pane already has its laid-out width when the 0.5 is applied
                                // to it.
                                _historySplitPane.setDividerLocation(0.5);
                            }
                        });
                    // Only needed the first time the pane is shown.
                    _historySplitPane.removeComponentListener(this);
                }
            });
    }    

    /**
     * The base class passes in one filter, which is swapped for `_rightFilter` when the right
     * table is updated.
     */
    protected HistoryModel updateHistoryModel(HistoryComponent historyComponent, HistoryFilterComponent filter) {
        if (historyComponent == getRightHistoryComponent())
            filter = _rightFilter;
        
        HistoryModel model = updateHistoryModelImpl(historyComponent, filter);
        
        // The left table starts on the previous revision and the right table on the current one,
        // so the first comparison is previous against current.
        if (historyComponent == getLeftHistoryComponent())
            HistoryContext.setHistoryEntrySelectorLHS(getContext(), HistoryEntrySelector.PREVIOUS_REVISION);
        if (historyComponent == getRightHistoryComponent())
            HistoryContext.setHistoryEntrySelectorRHS(getContext(), HistoryEntrySelector.CURRENT_REVISION);

        return model;
    }

    protected Collection getHistoryProviders() {
        // The providers are copied into a new list so that `removeAll` changes the copy and not
        // the manager's collection.
        Collection providers = new ArrayList(HistoryManager.getHistoryManager().getProviders());
        Collection localProviders = new ArrayList(HistoryManager.getHistoryManager().getProviders("LOCAL-HISTORY"));
        providers.removeAll(localProviders);
        return providers;
    }

    @Override
    protected CompareView createCompareView(CompareModel model) {
        // The old listener is detached first so that a replaced compare view stops driving the
        // split pane.
        if (_splitListener != null) {
            _splitListener.detach();
            _splitListener = null;
        }
        
        CompareView compareView = super.createCompareView(model);
        // Keep the history split pane in sync with the compare view's splitter.
        if (compareView instanceof BaseCompareView) {
            _splitListener = new SplitListener(_historySplitPane, 
                                               (BaseCompareView)compareView);
            _splitListener.attach();
        }

        return compareView;
    }

    /**
     * This is the package-level entry point to the base class's `updateSelectionEntry`.
     */
    void updateSelection(HistoryEntrySelector left, HistoryEntrySelector right) {
        super.updateSelectionEntry(left, right);
    }
    
    /**
     * Listens to both dividers. Each handler detaches itself before moving the other divider and
     * attaches again afterwards, so a move it causes does not come back as a new event and start
     * an endless loop.
     */
    private class SplitListener implements PropertyChangeListener {
        SplitListener(JSplitPane splitPane, BaseCompareView splitPanelView) {
            _splitPane = splitPane;
            _splitPanelView = splitPanelView;
        }
        
        void attach() {
            _splitPanelView.getLeftOrCenterSplitter().addPropertyChangeListener(this);
            _splitPane.addPropertyChangeListener(this);
            // With a divider size of 50 the delta is 25. A compare splitter at 400 puts the
            // history divider at 375, and a history divider at 375 puts the splitter back at 400,
            // which keeps the two dividers' centres aligned.
            _dividerWidthDelta = _splitPane.getDividerSize() / 2;
        }
        
        void detach() {
            _splitPanelView.getLeftOrCenterSplitter().removePropertyChangeListener(this);
            _splitPane.removePropertyChangeListener(this);
        }
        
        @Override
        public void propertyChange(final PropertyChangeEvent pce) {
            // The compare splitter reports its position as an `Integer` under this property name.
            if (pce.getPropertyName().equals("lastSplitterLocation")) {
                detach();
                _splitPane.setDividerLocation(((Integer)pce.getNewValue()).intValue() -
                                              _dividerWidthDelta);
                attach();
            }
                        
            if (pce.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)) {
                // If the pane is still waiting for layout, the sync is deferred to the event queue
                // so that it runs after layout.
                if (_splitPane.isValid())
                    dividerLocationChanged(pce);
                else
                    EventQueue.invokeLater(new Runnable() {
                            @Override
                            public final void run() {
                                dividerLocationChanged(pce);
                            }
                        });
            }
        }
        
        private final void dividerLocationChanged(PropertyChangeEvent pce) {
            detach();
            if (_splitPanelView instanceof BaseCompareView)
                _splitPanelView.setSplitterLocation(_splitPanelView.getLeftOrCenterSplitter(), 
                                                    ((Integer)pce.getNewValue()).intValue() +
                                                    _dividerWidthDelta, 
                                                    _splitPane);
            else
                _splitPanelView.setSplitterLocation(_splitPanelView.getLeftOrCenterSplitter(), 
                                                    ((Integer)pce.getNewValue()).intValue() +
                                                    _dividerWidthDelta);
            attach();
        }
        
        private final JSplitPane _splitPane;
        private final BaseCompareView _splitPanelView;
        
        private int _dividerWidthDelta;
    }

    /**
     * The right toolbar group is a 4-pixel gap, the right label and the right filter, in that
     * order.
     */
    protected void collectRightFilterComponents(Collection<Component> components) {
        components.add(Box.createHorizontalStrut(4));
        components.add(_rightLabel);
        components.add(_rightFilter);
    }

    /**
     * Disallows editing of the right-hand side.
     */
    protected boolean isEditableRHS() {
        return false;
    }
    
    private Border createRightLineBorder() {
        // Draws a 1-pixel line in the look-and-feel's `controlShadow` colour along the right edge
        // only.
        return BorderFactory.createMatteBorder(0, 0, 0, 1, UIManager.getColor("controlShadow"));
    }

    /**
     * Stays null until a `BaseCompareView` is created, and is replaced on each `createCompareView`
     * call.
     */
    private SplitListener _splitListener;    

    private JSplitPane _historySplitPane;

    private HistoryFilterComponent _rightFilter;
    private JLabel _rightLabel;
}
