/*
 * Swing panel where the user chooses how a version-control client command is found. There are
 * three ways: by plain name in a text field, by picking one of the subclass-supplied locations in
 * a two-column path/version table, or by a free path with a directory browser. A three-way radio
 * group decides which input is active, and its listeners and setPathRadio enable only that mode's
 * controls. Callers set the mode with setPathRadio before setPathLocation, because the location is
 * written into whichever mode is selected at that moment. Values are read back through
 * getPathRadio and getPathLocation.
 */
package oracle.jdeveloper.vcs.controls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.table.GenericTable;
import oracle.jdeveloper.resource.VCSArb;

public abstract class VCSCommandLinePanel extends JPanel {
  
  /**
   * These constants become the radio buttons' component names, so they are the strings
   * setPathRadio matches and getPathRadio returns.
   */
  public static final String NAME = "Name";
  public static final String PATH = "Path";
  public static final String OTHERPATH = "OtherPath";
  
  private JLabel _lblIdentify = new JLabel();
  private JRadioButton _radName = new JRadioButton();
  private JRadioButton _radPath = new JRadioButton();
  private JRadioButton _radOtherPath = new JRadioButton();
  private ButtonGroup _grpPath = new ButtonGroup();
  private JButton _btnBrowse = new JButton();
  private JTextField _txtName = new JTextField();
  /**
   * The model reads its rows from getCommandLocations on every access, so the row count follows
   * whatever the subclass returns at each call.
   */
  private GenericTable _tblPaths = new GenericTable(new CommandPathTableModel());
  private JTextField _txtOtherpath = new JTextField();

  public VCSCommandLinePanel() {
    super(new GridBagLayout());
    // The abstract getters are called here, during superclass construction, so subclass overrides
    // run before the subclass's own field initializers and must not depend on them.
    initComponents();
    layoutComponents();
    addListeners();
    // No radio is selected at this point, so getPathRadio returns null and getPathLocation returns
    // null until setPathRadio or a click chooses a mode.
    defaultValues();
  }
  
  protected abstract String getIdentifyLabel();

  protected abstract String getDefaultClient();

  // If getCommandLocations() returns null, the paths table stays empty.
  protected abstract URL[] getCommandLocations();

  /**
   * Fills the version column by using each row's platform path from column 0 as the key into
   * commandRevisions; a missing key gives the localized no-revision text. For example, with two
   * locations and a map holding only the first row's path mapped to r1, column 1 becomes r1
   * followed by the no-revision text.
   */
  public void setCommandRevisions(Map<String, String> commandRevisions) {
    CommandPathTableModel model = (CommandPathTableModel)_tblPaths.getModel();
    ArrayList<String> revList = new ArrayList<String>();
    for (int r = 0; r < model.getRowCount(); r ++) {
      String revision = commandRevisions.get(model.getValueAt(r, 0));
      if (revision == null) {
        revList.add(VCSArb.get("CLP_PREFERNECE_NO_REVISION"));
      } else 
        revList.add(revision);
    }
    model.setValue(revList.toArray(new String[0]), 1);
  }
  
  private void initComponents() {
    _tblPaths.setPreferredVisibleRowCount(4);
    _tblPaths.setVisibleRows(4);
    _tblPaths.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    ResourceUtils.resLabel(_lblIdentify, _radName, getIdentifyLabel());

    ResourceUtils.resButton(_radName, VCSArb.get("CLP_PREFERENCE_NAME"));
    ResourceUtils.resButton(_radPath, VCSArb.get("CLP_PREFERENCE_PATH"));
    ResourceUtils.resButton(_radOtherPath, VCSArb.get("CLP_PREFERENCE_OTHERPATH"));
    
    _grpPath.add(_radName);
    _grpPath.add(_radPath);
    _grpPath.add(_radOtherPath);
    
    _radName.setName(NAME);
    _radPath.setName(PATH);
    _radOtherPath.setName(OTHERPATH);
    ResourceUtils.resButton(_btnBrowse, VCSArb.get("CLP_PREFERENCE_OTHERPATH_BROWSE"));
  }
  
  private void layoutComponents()
  {
    // The topleft insets add 25 pixels on the left, so the name field, the table and the
    // other-path field sit indented under their radio buttons.
    Insets ins      = new Insets(5,5,5,5);
    Insets topleft  = new Insets(0,25,5,5);
    Insets top      = new Insets(0,5,5,5);

    this.add(_lblIdentify,  new GridBagConstraints(0, 0, 1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins,0,0));
    this.add(_radName,      new GridBagConstraints(0, 1, 1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins,0,0));
    this.add(_txtName,      new GridBagConstraints(0, 2, 2,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, topleft,0,0));
    this.add(_radPath,      new GridBagConstraints(0, 3, 1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins,0,0));
    // The scroll pane spans two grid columns and rows 4 to 6 with vertical weight, so the table
    // grows as the panel grows.
    this.add(new JScrollPane(_tblPaths),
                            new GridBagConstraints(0, 4, 2,3,1.0,1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, topleft,0,0));
    
    this.add(_radOtherPath, new GridBagConstraints(0, 7, 1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins,0,0));
    this.add(_txtOtherpath, new GridBagConstraints(0, 8, 1,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, topleft,0,0));
    this.add(_btnBrowse,    new GridBagConstraints(1, 8, 1,1,0.0,0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, top,0,0));

    // This empty filler at row 9 shares the extra vertical space with the table, which keeps the
    // controls packed toward the top.
    this.add(new JPanel(),  new GridBagConstraints(1, 9, 1,1,0.0,1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, top,0,0));
  }
  
  /**
   * A value matching none of the three names leaves both the selection and the enabled controls
   * unchanged. Selecting through the group fires no action events, so the enabled state is set
   * here explicitly.
   */
  public void setPathRadio(String value) {
    if (_radName.getName().equals(value)) {
      _grpPath.setSelected(_radName.getModel(), true);
      // Arguments are ordered otherPath, paths, name, so name mode passes true last.
      initRadioMembers(false, false,true);
    } else if (_radPath.getName().equals(value)) {
      _grpPath.setSelected(_radPath.getModel(), true);
      initRadioMembers(false, true, false);
    } else if (_radOtherPath.getName().equals(value)) {
      _grpPath.setSelected(_radOtherPath.getModel(), true);
      initRadioMembers(true, false, false);
    }  
  }

  public String getPathRadio() {
    if (_grpPath.isSelected(_radName.getModel())) 
      return _radName.getName();
    else if (_grpPath.isSelected(_radPath.getModel())) 
      return _radPath.getName();
    else if (_grpPath.isSelected(_radOtherPath.getModel())) 
      return _radOtherPath.getName();
    else
      return null;
  }
  
  /**
   * Writes only into the input of the currently selected mode; with no mode selected the value is
   * dropped.
   */
  public void setPathLocation(String command) {
    if (_grpPath.isSelected(_radName.getModel())) {     
      _txtName.setText(command);
    } else if (_grpPath.isSelected(_radPath.getModel())) { 
      // Table mode selects the row whose platform path equals command; if none matches, the
      // current selection is kept.
      setSelected(command);
    } else if (_grpPath.isSelected(_radOtherPath.getModel())) {    
      _txtOtherpath.setText(command);
    }
  }
  
  /**
   * Returns null when no mode is selected, or in table mode when there are no locations or no row
   * is selected.
   */
  public String getPathLocation() {
    if (_grpPath.isSelected(_radName.getModel())) {     
      return _txtName.getText();
    } else if (_grpPath.isSelected(_radPath.getModel())) {      
      if (_tblPaths.getModel().getRowCount() == 0)
        return null;
      int row = _tblPaths.getSelectedRowInModel();
      if (row < 0)
        return null;
      return (String)_tblPaths.getModel().getValueAt(row, 0);
    } else if (_grpPath.isSelected(_radOtherPath.getModel())) {
      return _txtOtherpath.getText();
    } 
    return null;
  }
  
  private void initRadioMembers(boolean otherPath, boolean paths, boolean name) {
    _txtOtherpath.setEnabled(otherPath);
    _btnBrowse.setEnabled(otherPath);
    
    _tblPaths.setEnabled(paths);
    _txtName.setEnabled(name);
  }
  
  private void addListeners() {
    _radName.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        initRadioMembers(false, false,true);        
      }
    });

    _radPath.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        initRadioMembers(false, true, false);
        // Entering table mode with no row selected selects the first model row, so getPathLocation
        // has a row to read.
        if (_tblPaths.getSelectedRowCount() == 0)
          _tblPaths.setSelectedRowInModel(0);
      }
    });
    
    _radOtherPath.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        initRadioMembers(true, false, false);
      }
    });
    
    _btnBrowse.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The chooser opens at the directory currently typed in the other-path field, and the
        // chosen URL is written back in platform path form.
        URLChooser chooser = DialogUtil
            .newURLChooser(URLFactory.newDirURL(_txtOtherpath.getText()));
        int ret = chooser.showOpenDialog(Ide.getMainWindow());
        // 0 means the user approved a selection
        if (ret == 0) {
          URL url = chooser.getSelectedURL();
          _txtOtherpath.setText(URLFileSystem.getPlatformPathName(url));
        }    
      }
    });
  }

  private void defaultValues() {
    // The other path starts at the IDE's Oracle home directory, and the name field starts at the
    // subclass's default client.
    _txtOtherpath.setText(Ide.getOracleHomeDirectory()); 
    _txtName.setText(getDefaultClient());
  }

  /**
   * The comparison uses the platform path form that getValueAt produces, which is the same form
   * getPathLocation returns, so a value read back can be restored. The search stops at the first
   * equal row.
   */
  private void setSelected(String command) {
    CommandPathTableModel model = (CommandPathTableModel)_tblPaths.getModel();
    for (int row = 0; row < model.getRowCount(); row ++) {
      String cmd = (String)model.getValueAt(row, 0);
      if (cmd.equals(command)) {
        _tblPaths.setSelectedRowInModel(row);
        return;
      }
    }
  }

  /**
   * This is an inner class so it can call the enclosing panel's getCommandLocations on each
   * access; the only data it stores itself is the version column.
   */
  private class CommandPathTableModel extends AbstractTableModel {

    private String[] colNames = new String[]{VCSArb.get("CLP_PREFERENCE_TABLE_PATH"),
                                            VCSArb.get("CLP_PREFERENCE_TABLE_VERVSION")};
    private String[] _column2data;

    public int getRowCount() {
      if (getCommandLocations() != null)
        return getCommandLocations().length;
      else
        return 0;
    }

    public int getColumnCount() {
      return 2;
    }

    /**
     * Column 0 converts the location URL to a platform path on every call. Column 1 is null until
     * setCommandRevisions has supplied data, and any other column gives null.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
      if (columnIndex == 0)
        return URLFileSystem.getPlatformPathName(getCommandLocations()[rowIndex]);
      else if (columnIndex == 1 && _column2data != null && _column2data.length > 0)
        return _column2data[rowIndex];
      else
        return null;
    }
    
    public String getColumnName(int columnIndex) {
      return colNames[columnIndex];
    }    
    
    /**
     * Only column 1 is stored, and any other column index is ignored; the update event makes the
     * table redraw the new version text.
     */
    private void setValue(String[] data, int col) {
      if (col == 1) {
        _column2data = data;
        fireTableRowsUpdated(0, _column2data.length);
      }
    }
  }
}
