package oracle.jdeveloper.vcs.vop;

import java.awt.Component;
import java.net.URL;

import javax.swing.JTable;

import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.controls.nicetable.NiceTableCellRenderer;
import oracle.javatools.icons.OracleIcons;

/**
 * A cell renderer that displays Locatables and Displayables
 * as if they were Files. This renderer is appropriate
 * for use for the first column that some VersionOperationModel
 * implementations return.
 * 
 * Note that while items are displayed in the form of
 * a File, tootip is displayed in straight URL form.
 * 
 * @see VersionOperationModel
 */
public class DisplayableCellRenderer extends NiceTableCellRenderer
{
  /**
   * Returns a component that has been configured to display the 
   * specified value. In case the value is a Locatable, its URL's file 
   * name is returned by calling URLFileSystem.getFileName(). In case the value 
   * is not Locatable but is a Displayable, its short label is returned.
   * @param table  the JTable
   * @param value  the value to assign to the cell at location rowIndex,
   * columnIndex
   * @param isSelected true if cell is selected
   * @param isFocused true if cell has focus
   * @param row  the row of the cell to render
   * @param column the column of the cell to render
   * @return the default table cell renderer
   * @see oracle.javatools.controls.nicetable.NiceTableCellRenderer#getTableCellRendererComponent(
   * JTable,Object, boolean,boolean,int,int)
   */
  public Component getTableCellRendererComponent(
    final JTable table  , final Object value    ,
    final boolean isSelected, final boolean isFocused,
    final int row, final int column)
  {
    // The superclass sets selection and focus styling first; the icon, text and tooltip are then
    // overridden below.
    super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
    
    // clear any icon left from a previous cell
    setIcon(null);
    
    URL url = null;
    if (value instanceof Locatable) 
    {
      url = ((Locatable) value).getURL();
    }
    
    if (value instanceof Displayable) 
    {
      // An item's own icon takes precedence over the generic folder or file icon.
      setIcon(((Displayable) value).getIcon());
    }
    
    if (getIcon() == null)
    {
      // The fallback applies to any value without an icon, including non-Locatable ones, which
      // always get the file icon.
      if(url!=null && URLFileSystem.isDirectoryPath(url))
      {
        setIcon(OracleIcons.getIcon("folder.png"));
      }
      else
      {
        setIcon(OracleIcons.getIcon("file.png"));
      }
    }
    
    // A URL takes precedence over the Displayable label. The cell shows only the file name, while
    // the tooltip shows the full URL.
    if (url != null) 
    {
      // display the location
      setText(URLFileSystem.getFileName(url));
      setToolTipText(url.toString());
    } 
    else
    {
      // Last resort
      if(value instanceof Displayable)
      {
        Displayable displayable = (Displayable) value;
        setText(displayable.getShortLabel());
        setToolTipText(displayable.getToolTipText());
      }
    }
    
    return this;
  }
}
