// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.history;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.table.AbstractTableModel;

/**
 * The entries of a history as a table: one row per entry passing the filter (the pinned entry
 * always shows), one column per shown property.
 */
public class HistoryModel extends AbstractTableModel {
    private final HistoryProperty[] _properties;
    private final List<HistoryEntry> _entries;
    private final List<HistoryProperty> _columns = new ArrayList<HistoryProperty>();
    private final List<HistoryEntry> _rows = new ArrayList<HistoryEntry>();
    private HistoryEntry _pinned;
    private Predicate<HistoryEntry> _filter;

    public HistoryModel(HistoryProperty[] properties, List<HistoryEntry> entries) {
        _properties = properties.clone();
        Arrays.sort(_properties, Comparator.comparingDouble(HistoryProperty::getWeight));
        _entries = new ArrayList<HistoryEntry>(entries);
        for (HistoryProperty p : _properties) {
            if (p.isDefault()) {
                _columns.add(p);
            }
        }
        refilter();
    }

    /** Shows every property, not only the default ones. */
    public void showAllProperties() {
        _columns.clear();
        _columns.addAll(Arrays.asList(_properties));
        fireTableStructureChanged();
    }

    public void setPinnedEntry(HistoryEntry entry) {
        _pinned = entry;
        refilter();
    }

    public void setFilter(Predicate<HistoryEntry> filter) {
        _filter = filter;
        refilter();
    }

    private void refilter() {
        _rows.clear();
        for (HistoryEntry e : _entries) {
            if (e == _pinned || _filter == null || _filter.test(e)) {
                _rows.add(e);
            }
        }
        fireTableDataChanged();
    }

    public List<HistoryEntry> getEntries() {
        return new ArrayList<HistoryEntry>(_rows);
    }

    public HistoryEntry getEntry(int row) {
        return _rows.get(row);
    }

    public int indexOf(HistoryEntry entry) {
        return _rows.indexOf(entry);
    }

    public int getRowCount() {
        return _rows.size();
    }

    public int getColumnCount() {
        return _columns.size();
    }

    @Override
    public String getColumnName(int column) {
        return _columns.get(column).getShortLabel();
    }

    public Object getValueAt(int row, int column) {
        Object value = _rows.get(row).getValue(_columns.get(column));
        if (value instanceof Date) {
            return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format((Date) value);
        }
        return value;
    }
}
