/*
 * Shows the items of a VersionOperationModel as rows of a sortable GenericTable inside a scroll
 * pane. createComponents builds the table and scroll pane, and every other method uses that table,
 * so it must run first. installModelImpl wraps the model in a VersionOperationTableModel, sizes
 * the columns from per-column prototype values and sets the panel's preferred size. When the model
 * is still incomplete, it sorts on column 0 ascending once the model reports completeness;
 * otherwise it reapplies the current sort. Selection is read by model row index and mapped back to
 * model items, and column layout is saved to and restored from the IDE cache.
 */
package oracle.jdeveloper.vcs.vop;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import oracle.ide.Ide;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.javatools.ui.table.GenericTable;
import oracle.javatools.ui.table.GenericTablePersistentSettings;

/**
 * Panel implementation class for a VersionOperationTable - a table
 * display for a set of change lines and/or version lines.
 */

public class VersionOperationTablePanel extends BaseVersionOperationPanel
{
  /**
   * Created in createComponents and never replaced, so mouse, selection and renderer calls all act
   * on this one instance.
   */
  private GenericTable             _table;
  private JScrollPane              _scrollPane;

  public void setColumnAutoResizeMode(int autoResizeMode)
  {
    _table.setAutoResizeMode(autoResizeMode);
  }

  protected final void createComponents()
  {
    _table = new GenericTable();
    // Tooltips and drag transfer are off, and cells whose column class is Displayable are drawn by
    // DisplayableCellRenderer.
    _table.setShowToolTips(false);
    _table.setUseTransferHandler(false);
    _table.setDefaultRenderer(Displayable.class, new DisplayableCellRenderer());
    _scrollPane = new JScrollPane(_table);
  }

  protected final JScrollPane getScrollPane()
  {
    return _scrollPane;
  }

  protected final void initializePreferredSize()
  {
    // This renderer is never shown; its only use is to measure the height of one text row.
    DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
    dtcr.setText("Dummy");

    Insets i = getScrollPane().getInsets();

    // Width is the table width plus the vertical scrollbar width plus the side insets, so a
    // scrollbar never covers a column. Height is the header plus five rows plus the top and bottom
    // insets: with a 20 pixel header, 16 pixel rows and 1 pixel insets that gives 20 + 80 + 2 =
    // 102.
    int width = _table.getPreferredSize().width;
    width += getScrollPane().getVerticalScrollBar().getPreferredSize().width;
    width += i.left;
    width += i.right;

    int height = _table.getTableHeader().getPreferredSize().height;
    height += dtcr.getPreferredSize().height * 5;
    height += i.top;
    height += i.bottom;

    getScrollPane().setPreferredSize(new Dimension(width, height));
  }

  protected final void addMouseListenerImpl(MouseListener ml)
  {
    _table.addMouseListener(ml);
  }

  protected final void removeMouseListenerImpl(MouseListener ml)
  {
    _table.removeMouseListener(ml);
  }

  public final void installModelImpl(final VersionOperationModel model)
  {
    VersionOperationTableModel tableModel =
      new VersionOperationTableModel(model);

    _table.setModel(tableModel);
    // Auto-resize is off so the widths set by _autoSizeColumnsToFit stay as computed and the table
    // can be wider than the viewport.
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
     
    _table.setSorted(true);
    _autoSizeColumnsToFit();

    // Rows may still arrive on an incomplete model, so sorting waits for completenessChanged and
    // then sorts column 0 ascending.
    if (!model.isComplete())
    {
      VersionOperationModelListener l =
        new VersionOperationModelListener()
        {
          public void itemsRemoved(VersionOperationModelEvent event)
          {
          }
          
          public void itemsInserted(VersionOperationModelEvent event)
          {
          }

          public void itemsChanged(VersionOperationModelEvent event)
          {
          }

          public void completenessChanged(VersionOperationModelEvent event)
          {
            if (model.isComplete())
            {
              _table.setSortColumn(0, true);
              _table.repaint();
              // The listener passes itself to the model's remove method once the sort has been
              // applied.
              model.removeVersionOperationListener(this);
            }
          }
        };

      model.addVersionOperationModelListener(l);
    }
    else
    {
      // A complete model reapplies any sort already on the table so its rows come out ordered.
      _reapplySort();
    }
    // This runs after the columns are sized because the width it computes comes from the table's
    // preferred width.
    initializePreferredSize();
  }

  protected void attachSelectionListener()
  {
    _table.getSelectionModel().addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent lse)
        {
          fireSelectionChange();
        }
      });
  }

  /** @deprecated use {@link #_autoSizeColumnsToFit} **/
  @Deprecated
  public final void autoSizeColumnsToFit()
  {
    _autoSizeColumnsToFit();
  }

  private final void _autoSizeColumnsToFit()
  {
    VersionOperationTableModel tableModel =
      (VersionOperationTableModel)_table.getModel();

    // There is one prototype value per column, taken from that column's property, and the table
    // widens each column to fit it.
    Object[] prototypeValues = new Object[tableModel.getColumnCount()];
    for (int i = 0; i < prototypeValues.length; i++)
      prototypeValues[i] =
        tableModel.getProperty(i).getPrototypeValue();

    _table.autoSizeColumnsToFit(prototypeValues);
  }

  /**@deprecated use {@link #_reapplySort}**/
  @Deprecated
  public final void reapplySort()
  {
    _reapplySort();
  }
  
  private final void _reapplySort()
  {
    int sortColumn = _table.getSortColumn();
    boolean sortAscending = _table.isSortAscending();
    // A negative sort column means no sort is set, so nothing happens; otherwise the same column
    // and direction are set again to re-sort the current rows.
    if (sortColumn >= 0)
      _table.setSortColumn(sortColumn, sortAscending);
  }

  public final Element[] getSelection()
  {
    // These indices are in model order, so a sorted view still maps to the right items. An index
    // at or beyond the model's count is skipped, so the array can be shorter than the selection.
    int[] selectedRows = _table.getSelectedRowsInModel();
    if (selectedRows != null && selectedRows.length > 0)
    {
      ArrayList selection = new ArrayList(selectedRows.length);
      for (int i = 0; i < selectedRows.length; i++)
      {
        int rowIndex = selectedRows[i];
        if (rowIndex < getModel().getCount())
        {
          selection.add(getModel().getItem(rowIndex));
        }
      }

      Element[] arr = new Element[selection.size()];
      selection.toArray(arr);
      return arr;
    }
    else
    {
      // With no selection the result is an empty array, not null.
      return new Element[0];
    }
  }

  public final void selectAll()
  {
    int rows = _table.getRowCount();
    // On an empty table nothing is selected, since an interval of 0 to -1 would be invalid.
    if (rows > 0)
      _table.setRowSelectionInterval(0, rows - 1);
  }

  protected final void selectOnRightClick(MouseEvent me)
  {
    // select the clicked row if it isn't already selected
    int row = _table.rowAtPoint(me.getPoint());
    // A click below the last row gives -1 and returns without taking focus. Clicking a row that is
    // already selected keeps the existing multi-row selection.
    if (row >= 0 && row < _table.getModel().getRowCount())
    {
      if (!_table.isRowSelected(row))
        _table.setRowSelectionInterval(row, row);
    }
    else
    {
      return;
    }

    requestFocus();
  }

  protected final Component getInternalComponent()
  {
    return _table;
  }

  public boolean isItemAtPosition(Point p)
  {
    return _table.rowAtPoint(p) >= 0;
  }

  public Object depersistVisualSettings(String persistenceKey)
  {
    // The key gets "_" appended, the same as in persistVisualSettings. Only a Map is applied to
    // the table, but whatever object is cached is returned, even if it is not a Map.
    Object settings = Ide.getDTCache().getData(persistenceKey + "_");
    if (settings != null && settings instanceof Map)
      _table.setPersistentSettings(
        new GenericTablePersistentSettings((Map)settings));
    return settings;
  }


  public void persistVisualSettings(String persistenceKey)
  {
    Ide.getDTCache().putData(
      persistenceKey + "_",
      _table.getPersistentSettings().toMap());
  }

  /**
   * Sets the default renderer of the internal table for the given
   * column class.
   * @deprecated
   */
  @Deprecated
  public void setDefaultRenderer(Class<?> columnClass, 
                                 TableCellRenderer renderer)
  {
    _table.setDefaultRenderer(columnClass, renderer);
  }
  
}
