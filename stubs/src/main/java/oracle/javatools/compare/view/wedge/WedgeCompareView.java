// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view.wedge;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.compare.view.ActionMenuView;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.compare.view.CompareToolTipProvider;
import oracle.javatools.compare.view.ViewEdit;
import oracle.javatools.compare.view.ViewEditEvent;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.PopupManager;

/**
 * Shows the texts of a sequence model side by side, with the differences marked: first and
 * second text for a compare; first, result and second for a merge (only the result is
 * editable). The panes scroll together; a right click offers the accept actions, or shows the
 * popup manager's menu when one is registered.
 */
public class WedgeCompareView extends BaseCompareView implements ActionMenuView {
    private static final Color CHANGE = new Color(210, 225, 255);
    private static final Color CONFLICT = new Color(255, 200, 200);
    private static final Color RESOLVED = new Color(200, 240, 200);

    private final SequenceCompareModel _model;
    private final JPanel _gui = new JPanel(new BorderLayout());
    private final Map<ContributorKind, BasicEditorPane> _panes = new LinkedHashMap<ContributorKind, BasicEditorPane>();
    private final List<JScrollBar> _scrollBars = new ArrayList<JScrollBar>();
    private final JSplitPane _splitter;
    private BasicEditorPane _currentPane;
    private CompareToolTipProvider _toolTipProvider;
    private boolean _syncing;
    private PopupManager _popupManager;

    private final ChangeListener _modelListener = e -> {
        if (SwingUtilities.isEventDispatchThread()) {
            modelChanged();
        } else {
            SwingUtilities.invokeLater(this::modelChanged);
        }
    };

    private final UndoableEditListener _editListener =
        e -> fireViewEdit(new ViewEditEvent(this, ContributorKind.ANCESTOR, new ViewEdit(e.getEdit())));

    public WedgeCompareView(SequenceCompareModel model) {
        super(model);
        _model = model;
        JComponent left = createPane(ContributorKind.FIRST);
        JComponent right = createPane(ContributorKind.SECOND);
        if (model.isMerge()) {
            JSplitPane inner = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, createPane(ContributorKind.ANCESTOR), right);
            inner.setResizeWeight(0.5);
            _splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, inner);
            _splitter.setResizeWeight(0.33);
        } else {
            _splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
            _splitter.setResizeWeight(0.5);
        }
        _splitter.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY,
            e -> _splitter.putClientProperty("lastSplitterLocation", e.getNewValue()));
        _gui.add(_splitter, BorderLayout.CENTER);
        model.addChangeListener(_modelListener);
        updateHighlights();
    }

    private JComponent createPane(final ContributorKind kind) {
        TextCompareContributor contributor = (TextCompareContributor) _model.getContributor(kind);
        TextBuffer buffer = contributor.getTextBuffer();
        final BasicEditorPane pane = new BasicEditorPane(buffer) {
            @Override
            public String getToolTipText(MouseEvent e) {
                CompareDifference d = differenceAt(kind, viewToModel2D(e.getPoint()));
                return _toolTipProvider != null && d != null ? _toolTipProvider.getToolTipText(kind, d) : null;
            }
        };
        boolean result = kind == ContributorKind.ANCESTOR;
        pane.setEditable(result && !buffer.isReadOnly());
        if (result) {
            buffer.getDocument().addUndoableEditListener(_editListener);
        }
        pane.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
                _currentPane = pane;
            }
        });
        pane.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                CompareDifference d = differenceAt(kind, pane.viewToModel2D(e.getPoint()));
                if (d != null && d != getCurrentDifference()) {
                    setCurrentDifference(d);
                }
                maybePopup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                maybePopup(e);
            }

            private void maybePopup(MouseEvent e) {
                if (e.isPopupTrigger() && _popupManager != null) {
                    _popupManager.showPopup(pane, e);
                    return;
                }
                Action[] actions = getEditActions();
                if (!e.isPopupTrigger() || actions.length == 0) {
                    return;
                }
                JPopupMenu menu = new JPopupMenu();
                for (Action action : actions) {
                    if (action == null) {
                        menu.addSeparator();
                    } else {
                        menu.add(action);
                    }
                }
                menu.show(pane, e.getX(), e.getY());
            }
        });
        _panes.put(kind, pane);
        JScrollPane scrollPane = new JScrollPane(pane);
        final JScrollBar bar = scrollPane.getVerticalScrollBar();
        _scrollBars.add(bar);
        bar.getModel().addChangeListener(e -> syncScrolling(bar));
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(contributor.getLongLabel()), BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);
        return panel;
    }

    public void addPopupManager(PopupManager popupManager) {
        _popupManager = popupManager;
    }

    public void removePopupManager(PopupManager popupManager) {
        if (_popupManager == popupManager) {
            _popupManager = null;
        }
    }

    private void syncScrolling(JScrollBar source) {
        if (_syncing) {
            return;
        }
        _syncing = true;
        try {
            int range = source.getMaximum() - source.getVisibleAmount();
            double fraction = range > 0 ? (double) source.getValue() / range : 0;
            for (JScrollBar bar : _scrollBars) {
                if (bar != source) {
                    bar.setValue((int) Math.round(fraction * (bar.getMaximum() - bar.getVisibleAmount())));
                }
            }
        } finally {
            _syncing = false;
        }
    }

    private CompareDifference differenceAt(ContributorKind kind, int offset) {
        for (SequenceCompareDifference d : _model.getDifferences()) {
            int s = d.getStart(kind);
            int e = d.getEnd(kind);
            if (offset >= s && offset < e || s == e && offset == s) {
                return d;
            }
        }
        return null;
    }

    private void modelChanged() {
        updateHighlights();
        fireStatusChanged();
    }

    private void updateHighlights() {
        CompareDifference current = getCurrentDifference();
        for (Map.Entry<ContributorKind, BasicEditorPane> entry : _panes.entrySet()) {
            Highlighter highlighter = entry.getValue().getHighlighter();
            highlighter.removeAllHighlights();
            for (SequenceCompareDifference d : _model.getDifferences()) {
                Color color = d.isConflict() ? (d.isResolved() ? RESOLVED : CONFLICT) : CHANGE;
                if (d == current) {
                    color = color.darker();
                }
                try {
                    highlighter.addHighlight(d.getStart(entry.getKey()), d.getEnd(entry.getKey()), new LinePainter(color));
                } catch (BadLocationException e) {
                    // outside the text after an edit
                }
            }
            entry.getValue().repaint();
        }
    }

    @Override
    protected void showDifference(CompareDifference difference) {
        scrollTo((SequenceCompareDifference) difference, true);
        updateHighlights();
    }

    /** Scrolls each pane to the difference; before the panes are laid out, once they are. */
    private void scrollTo(final SequenceCompareDifference d, boolean retry) {
        for (Map.Entry<ContributorKind, BasicEditorPane> entry : _panes.entrySet()) {
            BasicEditorPane pane = entry.getValue();
            try {
                java.awt.geom.Rectangle2D view = pane.modelToView2D(d.getStart(entry.getKey()));
                if (view == null || !pane.isShowing()) {
                    if (retry) {
                        SwingUtilities.invokeLater(() -> scrollTo(d, false));
                    }
                    return;
                }
                Rectangle r = view.getBounds();
                r.height = Math.max(r.height, pane.getVisibleRect().height / 2);
                _syncing = true;
                pane.scrollRectToVisible(r);
            } catch (BadLocationException e) {
                // outside the text after an edit
            } finally {
                _syncing = false;
            }
        }
    }

    public Document getDocument(Object kind) {
        BasicEditorPane pane = _panes.get(kind);
        return pane != null ? pane.getDocument() : null;
    }

    public void setToolTipProvider(CompareToolTipProvider provider) {
        _toolTipProvider = provider;
        for (BasicEditorPane pane : _panes.values()) {
            ToolTipManager.sharedInstance().registerComponent(pane);
        }
    }

    public BasicEditorPane getCurrentEditorPane() {
        if (_currentPane != null) {
            return _currentPane;
        }
        BasicEditorPane result = _panes.get(ContributorKind.ANCESTOR);
        return result != null ? result : _panes.get(ContributorKind.FIRST);
    }

    public JComponent getLeftOrCenterSplitter() {
        return _splitter;
    }

    public java.awt.Component getGUI() {
        return _gui;
    }

    public void dispose() {
        _model.removeChangeListener(_modelListener);
        BasicEditorPane result = _panes.get(ContributorKind.ANCESTOR);
        if (result != null) {
            result.getDocument().removeUndoableEditListener(_editListener);
        }
    }

    /** Paints whole lines of a range; an empty range shows as a thin line. */
    private static class LinePainter implements Highlighter.HighlightPainter {
        private final Color _color;

        LinePainter(Color color) {
            _color = color;
        }

        public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
            try {
                Rectangle alloc = bounds.getBounds();
                if (c.modelToView2D(p0) == null) {
                    return;
                }
                Rectangle r0 = c.modelToView2D(p0).getBounds();
                g.setColor(_color);
                if (p1 <= p0) {
                    g.fillRect(alloc.x, r0.y - 1, alloc.width, 2);
                } else {
                    Rectangle r1 = c.modelToView2D(p1 - 1).getBounds();
                    g.fillRect(alloc.x, r0.y, alloc.width, r1.y + r1.height - r0.y);
                }
            } catch (BadLocationException e) {
                // nothing to paint
            }
        }
    }
}
