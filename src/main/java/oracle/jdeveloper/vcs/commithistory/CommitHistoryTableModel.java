/*
 * Table model over a list of CommitHistoryItem rows. addItems replaces the whole list and fires
 * Swing delete events and then insert events, and each cell is read by indexing the row item's
 * values by column.
 */
package oracle.jdeveloper.vcs.commithistory;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.vcs.spi.CommonTableModel;
import oracle.jdeveloper.vcs.vop.DisplayProperty;

/**
 * Common table model to store Commit History information.
 */
public class CommitHistoryTableModel extends CommonTableModel
{
    private List<CommitHistoryItem> _items;

    public CommitHistoryTableModel(DisplayProperty[] dprop)
    {
        super(dprop);
    }

    /**
     * Add commit history items to this table
     * 
     * @param items List of items
     */
    public void addItems(List<CommitHistoryItem> items)
    {
        if (_items == null)
        {
            // The list is created on the first call, so getRowCount reports zero until then.
            _items = new ArrayList<CommitHistoryItem>();
        }
        else
        {
            final int oldSize = _items.size();
            _items.clear();

            if (oldSize > 0)
            {
                // Fired after clearing, so listeners see the emptied model; for example, 5 old
                // rows fire a delete of rows 0 to 4.
                fireTableRowsDeleted(0, oldSize - 1);
            }
        }

        _items.addAll(items);
        if (items.size() > 0)
        {
            fireTableRowsInserted(0, items.size() - 1);
        }
    }

    CommitHistoryItem getRowItem(int row)
    {
        if (row < _items.size())
        {
            return _items.get(row);
        }

        return null;
    }

    @Override
    public Object getValueAt(int row, int col)
    {
        // Rows past the end yield null instead of throwing.
        if (row >= _items.size())
        {
            return null;
        }

        CommitHistoryItem commit = _items.get(row);
        return commit.getItem(col);
    }

    @Override
    public int getRowCount()
    {
        if (_items == null)
        {
            return 0;
        }

        return _items.size();
    }
}
