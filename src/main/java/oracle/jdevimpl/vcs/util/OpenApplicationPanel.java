/*
 * Shows a one-column table with one check box row per given URL, labelled with the URL's file name
 * and checked at first, so the user can pick which ones to open. Each row's value is a mutable
 * ApplicationInfo whose include flag is what the check box shows and edits. A click on the check
 * box area, or the space key, flips that flag through the shared cell editor, which writes the
 * same object back into the model. On each model change a listener disables the OK button of the
 * dialog given to setDialog when no row is checked and enables it otherwise. getOpenApplications
 * returns the URLs still checked.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.JLabeledCheckBox;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.ui.table.GenericBaseTableModel;
import oracle.javatools.ui.table.GenericTable;
import oracle.javatools.ui.table.GenericTableCellRenderer;
import oracle.jdevimpl.vcs.util.res.UtilArb;

public class OpenApplicationPanel extends JPanel {
  
  private ApplicationGenericTable _table = new ApplicationGenericTable();
  private JEWTDialog _dialog;
  private String[] _columns = new String[] {UtilArb.get("OPEN_APPLICATION_COLUMN")};
  
  /**
   * The model must be set before init, because init sizes the columns and attaches the change
   * listener to whatever model the table holds at that moment; a model set later would not have
   * the listener.
   */
  public OpenApplicationPanel(Collection<URL> urls) {
    super();
    ApplicationInfo[][] data = getDisplayData(urls);
    _table.setModel(new ApplicationModel(data, _columns));
    init();
    _table.setSorted(true);
    _table.setDefaultRenderer(Object.class, new GenericTableCellRenderer(new ApplicationTableCellRenderer()));
  }
 
  public Collection<URL> getOpenApplications() {
    ApplicationModel model = (ApplicationModel)_table.getModel();
    return model.getOpenApplications();
  }
  
  public void setDialog(JEWTDialog dialog) {
    _dialog = dialog;
  }
  
  private void init() {
    Insets ins = new Insets(5,5,5,5);
    setLayout(new GridBagLayout());
    add(new JScrollPane(_table), new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, ins, 0, 0));
    _table.autoSizeColumnsToFit();
    addListener();
  }
  
  private void addListener() {
    _table.getModel().addTableModelListener(new TableModelListener() {
      @Override
      public void tableChanged(TableModelEvent e) {
        Collection<URL> openApps = ((ApplicationModel)_table.getModel()).getOpenApplications();
        if(openApps.isEmpty() && _dialog != null)  {
          _dialog.setOKButtonEnabled(false);
        } else if (_dialog != null) {
          _dialog.setOKButtonEnabled(true);
        }
      }
    });
  }

  /**
   * Builds an n-by-1 array with one ApplicationInfo per URL, in the collection's iteration order;
   * row advances in the for-update, so three URLs fill rows 0, 1 and 2, and an empty collection
   * gives a table with no rows.
   */
  private ApplicationInfo[][] getDisplayData(Collection<URL> appUrls) {
    ApplicationInfo[][] data = new ApplicationInfo[appUrls.size()][1];
    int row = 0;
    for(Iterator<URL> it = appUrls.iterator(); it.hasNext(); row++) {
      URL url = it.next();
      data[row][0] = new ApplicationInfo(url);
    }
    
    return data;
  }
  
  private class ApplicationModel extends GenericBaseTableModel {

    private ApplicationModel(ApplicationInfo[][] data, String[] columns) {
      super((Object[][])data, (Object[])columns);
    }
    
    /**
     * Rows compare by display file name whatever the column, using case-sensitive String order, so
     * "B.jws" sorts before "a.jws".
     */
    public Comparator getColumnSortComparator(int column) {
      return new ListComparator();
    }
    
    public boolean isCellEditable(int row, int column) {
      return true;
    }
    
    /**
     * Only ApplicationInfo values are stored and anything else is dropped, which keeps the casts
     * in getOpenApplications, the comparator and toggleCheckbox from failing.
     */
    public void setValueAt(Object aValue, int row, int column) {
      if(aValue instanceof ApplicationInfo) {
        super.setValueAt(aValue, row, column);
      }
    }
    
    /**
     * Collects the URL of each row whose include flag is set; the result is empty when nothing is
     * checked.
     */
    private Collection<URL> getOpenApplications() {
      Collection<URL> openApps = new ArrayList<URL>();
      for(int row = 0; row < getRowCount(); row++) {
        ApplicationInfo data = (ApplicationInfo)getValueAt(row, 0);
        if(data._include) {
          openApps.add(data._url);
        }
      }
      return openApps;
    }
    
    private class ListComparator implements Comparator {
      public int compare(Object o1, Object o2) {
        ApplicationInfo app1 = (ApplicationInfo)o1;
        ApplicationInfo app2 = (ApplicationInfo)o2;
        return app1.compareTo(app2);
      }
    }

  }
  
  /**
   * Holds one URL, its display file name and the include flag behind the check box; the flag
   * starts true and toggleCheckbox changes it in place.
   */
  private class ApplicationInfo implements Comparable<ApplicationInfo> {
    private URL _url;
    private boolean _include;
    private String _display;
    
    ApplicationInfo(URL url) {
      _url = url;
      _include = true;
      _display = URLFileSystem.getFileName(url);
    }

    public int compareTo(ApplicationInfo o) {
      return this._display.compareTo(o._display);
    }
    
    public String toString() {
      return _display;
    }
  }
  
  private static class ApplicationTableCellRenderer extends DefaultTableCellRenderer {
    
    private JLabeledCheckBox _check = new JLabeledCheckBox();
    
    /**
     * One check box component is reused for all rows, so each call resets its state from the
     * value; a column-0 value that is not an ApplicationInfo gets the component as the previous
     * row left it.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      if(column > 0) {
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
      
      if(value instanceof ApplicationInfo) {
        ApplicationInfo info = (ApplicationInfo)value;
        _check.label.setEnabled(true);
        _check.checkBox.setEnabled(true);
        _check.checkBox.setSelected(info._include);
        _check.label.setSelected(isSelected);
        _check.label.setText(info._display);
        _check.label.setHasFocus(hasFocus);
        _check.setToolTipText(info._url.getPath());
        _check.checkBox.setOpaque(false);
        _check.label.setOpaque(false);
      }

      return _check;
    }
    
  }
  
  private static class ApplicationGenericTable extends GenericTable implements KeyListener, MouseListener {
    
    private ApplicationCellEditor _editorCheckBox = new ApplicationCellEditor(); 

    public ApplicationGenericTable() {
      super();
      super.addKeyListener(this);
      super.addMouseListener(this);
    }

    public void keyPressed(KeyEvent e) {
    }
    
    public void keyReleased(KeyEvent e) {
    }
    
    /**
     * Space flips the row the table holds as its editing row, because the key event carries no row
     * of its own.
     */
    public void keyTyped(KeyEvent e) {
      if(e.getKeyChar() == KeyEvent.VK_SPACE) {
        _editorCheckBox.toggleCheckbox();
      }
    }
    
    /**
     * Has the renderer prepare the clicked row so the check box width can be read, then toggles
     * only when the click's x is inside that width. With a 16-pixel check box, a click at x 10
     * toggles and a click at x 40 on the label does not. The x is a table coordinate, so this
     * matches the cell only while column 0 is the leftmost column.
     */
    public void mouseClicked(MouseEvent e) {
      Point point = e.getPoint();
      int row = rowAtPoint(point);
      if(row != -1) {
        TableCellRenderer renderer = getCellRenderer(row, 0);
        Component comp = renderer.getTableCellRendererComponent(this, getModel().getValueAt(convertRowIndexToModel(row), 0), isCellSelected(row, 0), false, row, 0);
        if(comp instanceof JLabeledCheckBox) {
          int checkWidth = ((JLabeledCheckBox)comp).checkBox.getWidth();
          // only toggle when the click lands on the check box itself
          if(point.x < checkWidth) {
            // The editing row must be set first, since toggleCheckbox reads it to find which row
            // to flip.
            setEditingRow(row);
            setEditingColumn(0);
            _editorCheckBox.toggleCheckbox();
            
            Rectangle rect = getCellRect(row, 0, true);
            repaint(rect);
          }
        }
      }
    }
    
    public void mouseEntered(MouseEvent e) {
    }
    
    public void mouseExited(MouseEvent e) {
    }
    
    public void mousePressed(MouseEvent e) {
    }
    
    public void mouseReleased(MouseEvent e) {
    }
    
    
    public TableCellEditor getCellEditor(int row, int column) {
      if(column == 0) {
        return _editorCheckBox;
      } else {
        return super.getCellEditor(row, column);
      }
    }
    
    /**
     * Column-0 editor that reports the ApplicationInfo itself as its value, so a finished edit
     * passes the setValueAt filter. The JTextField only satisfies the DefaultCellEditor
     * constructor; getComponent and getTableCellEditorComponent hand out the check box instead.
     */
    private class ApplicationCellEditor extends DefaultCellEditor implements TableCellEditor {

      private JLabeledCheckBox _component = new JLabeledCheckBox();
      private ApplicationInfo _info;
      
      public ApplicationCellEditor() {
        super(new JTextField());
      }
      
      public Object getCellEditorValue() {
        return _info;
      }

      
      public Component getComponent() {
        return _component;
      }

      
      public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if(value instanceof ApplicationInfo) {
          _info = (ApplicationInfo)value;
          _component.checkBox.setSelected(_info._include);
          _component.label.setText(_info._display);
          _component.label.setSelected(true);
        }
        return _component;
      }

      /**
       * Reads the editing row's object from the model, flips its include flag and writes the same
       * object back through setValueAt, so the change goes through the model that the OK-button
       * listener watches. The editor's own check box is updated as well, so an open editor shows
       * the new state.
       */
      public void toggleCheckbox() {
        TableModel model = getModel();
        int modelRow = convertRowIndexToModel(getEditingRow());
        ApplicationInfo data = (ApplicationInfo)model.getValueAt(modelRow, 0);
        boolean checkboxValue = data._include;
        checkboxValue = ! checkboxValue;
        data._include = checkboxValue;
        model.setValueAt(data, modelRow, 0);
        _component.checkBox.setSelected(checkboxValue);
      }
      
    }
    
  }
  
}
