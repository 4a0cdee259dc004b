// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdevimpl.history;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.javatools.history.HistoryComponent;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdevimpl.resource.HistoryArb;

/** Chooses the filter of one history table ("All" shows every entry). */
public class HistoryFilterComponent extends JPanel {
    private final HistoryComponent _historyComponent;
    private final JComboBox<Object> _combo = new JComboBox<Object>();

    public HistoryFilterComponent(HistoryComponent historyComponent) {
        super(new BorderLayout());
        _historyComponent = historyComponent;
        _combo.addItem(HistoryArb.get("HISTORY_FILTER_ALL"));
        _combo.addActionListener(e -> refilter());
        add(_combo, BorderLayout.CENTER);
    }

    public void setFilters(HistoryFilter[] filters) {
        Object selected = _combo.getSelectedItem();
        while (_combo.getItemCount() > 1) {
            _combo.removeItemAt(1);
        }
        for (HistoryFilter filter : filters) {
            _combo.addItem(filter);
        }
        _combo.setSelectedItem(selected);
    }

    public HistoryFilter getFilter() {
        Object selected = _combo.getSelectedItem();
        return selected instanceof HistoryFilter ? (HistoryFilter) selected : null;
    }

    /** Applies the chosen filter to the history table. */
    public void refilter() {
        if (_historyComponent.getModel() != null) {
            _historyComponent.getModel().setFilter(getFilter());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        _combo.setEnabled(enabled);
    }

    /** Filters here do not observe custom filter settings; nothing to detach. */
    public void detachCustomFilterObserver() {
    }
}
