// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

/** A table of history entries with one selected entry. */
public class HistoryComponent extends JPanel {
    private final JTable _table = new JTable();
    private HistoryModel _model;

    public HistoryComponent() {
        super(new BorderLayout());
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setUseScrollPane(false);
    }

    public void setUseScrollPane(boolean useScrollPane) {
        removeAll();
        if (useScrollPane) {
            add(new JScrollPane(_table), BorderLayout.CENTER);
        } else {
            add(_table.getTableHeader(), BorderLayout.NORTH);
            add(_table, BorderLayout.CENTER);
        }
        revalidate();
    }

    public HistoryModel getModel() {
        return _model;
    }

    public void setModel(HistoryModel model) {
        _model = model;
        _table.setModel(model);
    }

    public HistoryEntry getSelectedEntry() {
        int row = _table.getSelectedRow();
        return _model != null && row >= 0 && row < _model.getRowCount() ? _model.getEntry(row) : null;
    }

    public void setSelectedEntry(HistoryEntry entry) {
        int row = _model != null && entry != null ? _model.indexOf(entry) : -1;
        if (row >= 0) {
            _table.setRowSelectionInterval(row, row);
            _table.scrollRectToVisible(_table.getCellRect(row, 0, true));
        } else {
            _table.clearSelection();
        }
    }

    public void addListSelectionListener(ListSelectionListener listener) {
        _table.getSelectionModel().addListSelectionListener(listener);
    }
}
