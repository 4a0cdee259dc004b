/*
 * Collects the Locatable items of the installed model whose checkbox column is ticked, or every
 * Locatable item when the table has no checkbox-typed column. The table model's row index is used
 * directly as the model item index.
 */
package oracle.jdeveloper.vcs.vop;

import java.util.ArrayList;

import javax.swing.table.TableModel;

import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;
import oracle.javatools.ui.table.GenericTable;
import oracle.jdeveloper.vcs.util.CheckboxProperty;

/**
 * Version operation table variant that has the select
 * column checked to determine
 * what actual content to add to the locatable array.
 */
public class VersionOperationSelectTablePanel extends VersionOperationTablePanel
{
  public Locatable[] getSelectedLocatables()
  {
    GenericTable genTable = (GenericTable) getInternalComponent();
    TableModel tableModel = genTable.getModel();
    int selectCol = getSelectColumnIndex(tableModel);
    ArrayList<Locatable> locList = new ArrayList<Locatable>();
    
    for (int i = 0; i < tableModel.getRowCount(); i++) 
    {
      // A selectCol of -1 means no checkbox column, so every row passes; otherwise only rows whose
      // cell equals Boolean.TRUE do.
      if (selectCol == -1 ||
          tableModel.getValueAt(i, selectCol).equals(Boolean.TRUE)) 
      {
        Displayable item = getModel().getItem(i);
        
        // Ticked items that are not Locatable are skipped, so the result can be shorter than the
        // number of ticked rows.
        if(item instanceof Locatable)
        {
          locList.add((Locatable) item);
        }
      }
    }
    
    return locList.toArray(new Locatable[locList.size()]);
  }

  /**
   * Returns the first column whose class is identical to the checkbox type, or -1 if none; with
   * columns File, checkbox, Date it returns 1.
   */
  private int getSelectColumnIndex(TableModel tableModel)
  {
    for (int i = 0; i < tableModel.getColumnCount(); i++)
    { 
      if (tableModel.getColumnClass(i) == CheckboxProperty.getCheckboxType())
      {
        return i;
      }
    }
    return -1;
  }
}
