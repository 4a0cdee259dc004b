/*
 * Builds a form where the user enters a filter pattern and an optional description, and chooses
 * whether the filter applies to files, folders or both. runDialog shows the form in a modal dialog
 * and turns the input into a user-defined FileOrFolderFilter. Edits to the filter field fire an
 * "isComplete" property change, which DialogFactory uses to enable or disable OK. The description
 * is filled in from the filter and the chosen scope until the user edits it. The two boolean
 * fields tell the user's edits apart from the panel's own setText calls.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.ResourceUtils;
import oracle.jdevimpl.vcs.util.res.UtilArb;

//------------------------------------------------------------------------------
/**
 * The create filter dialog.
 */
public class DefaultCreateFilterPanel extends JPanel implements CreateFilterPanel, Validatable
  {
  //----------------------------------------------------------------------------
  /**
   * Creates a <code>DefaultCreateFilterPanel</code>.
   */
  public DefaultCreateFilterPanel()
    {
    super();
    
    try
      {
      // Lays out and labels the child components; an exception here is only printed, so
      // construction goes on with whatever layout was done.
      jbInit();
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }
    
    // Listen for filter updates
    DocumentListener filterListener = new SimpleDocumentListener()
      {
      protected void update(DocumentEvent de)
        {
        boolean isComplete = isComplete();
        // The old value is passed as the negation of the new one so that they always differ;
        // PropertyChangeSupport drops events whose old and new values are equal, so this fires on
        // every filter edit without tracking the previous state.
        firePropertyChange("isComplete", !isComplete, isComplete);
        updateDefaultDescription();
        }
      };
    
    m_tfFilter.getDocument().addDocumentListener(filterListener);

    // Listen for when the user modifies the description text
    DocumentListener descriptionListener = new DocumentListener()
      {
      private void doit()
        {
        // Any description edit that does not come from updateDefaultDescription turns defaulting
        // off for the rest of the panel's life. Clearing the field counts as such an edit, and
        // runDialog then falls back to the filter text.
        if (!m_ignoreDescriptionUpdates) m_isDefaultingDescription = false;
        }
      
      public void insertUpdate(DocumentEvent de)
        {
        doit();
        }
      public void changedUpdate(DocumentEvent de)
        {
        doit();
        }
      public void removeUpdate(DocumentEvent de)
        {
        doit();
        }
      };

    m_tfDescription.getDocument().addDocumentListener(descriptionListener);
    
    // Listen for changes to the radio buttons
    ButtonGroup bg = new ButtonGroup();
    // The group makes the three scope buttons mutually exclusive, so at most one is selected.
    bg.add(m_rbFiles);
    bg.add(m_rbFolders);
    bg.add(m_rbFilesAndFolders);
    
    ActionListener al = new ActionListener()
      {
      public void actionPerformed(ActionEvent ae)
        {
        updateDefaultDescription();
        }
      };
      
    // A scope change rewrites the description while it is still defaulted.
    m_rbFiles.addActionListener(al);
    m_rbFolders.addActionListener(al);
    m_rbFilesAndFolders.addActionListener(al);
    }
  //----------------------------------------------------------------------------
  /**
   * Update the default description.
   */
  private void updateDefaultDescription()
    {
    if (m_isDefaultingDescription)
      {
      // setText on a JTextField fires remove and insert events, which would otherwise clear
      // m_isDefaultingDescription. The finally block resets the flag even if formatting throws.
      m_ignoreDescriptionUpdates = true;
      try
        {
        // Stays empty if no scope button is selected.
        String description = "";
        if (m_rbFiles.isSelected())
          {
          description = UtilArb.format("CREATE_FILTER_DESC_FILES", m_tfFilter.getText());
          }
        else if (m_rbFolders.isSelected())
          {
          description = UtilArb.format("CREATE_FILTER_DESC_FOLDERS", m_tfFilter.getText());
          }
        else if (m_rbFilesAndFolders.isSelected())
          {
          description = UtilArb.format("CREATE_FILTER_DESC_BOTH", m_tfFilter.getText());
          }
        
        m_tfDescription.setText(description);
        }
      finally
        {
        m_ignoreDescriptionUpdates = false;
        }
      }
    }
    
  //----------------------------------------------------------------------------
  /**
   * Initializes the dialog.
   *
   * @throws Exception an exception was raised.
   */
  private void jbInit() throws Exception
    {
    this.setLayout(gridBagLayout1);
    // Resource localized string
    ResourceUtils.resLabel(m_lbApplyTo, m_rbFiles, UtilArb.get("CREATE_FILTER_APPLY_TO"));
    // Resource localized string
    ResourceUtils.resButton(m_rbFiles, UtilArb.get("CREATE_FILTER_FILES"));
    // Resource localized string
    ResourceUtils.resButton(m_rbFolders, UtilArb.get("CREATE_FILTER_FOLDERS"));
    // Resource localized string
    ResourceUtils.resButton(m_rbFilesAndFolders, UtilArb.get("CREATE_FILTER_FILES_AND_FOLDERS"));
    // Resource localized string
    ResourceUtils.resLabel(m_lbDescription, m_tfDescription, UtilArb.get("CREATE_FILTER_DESCRIPTION"));
    // Resource localized string
    ResourceUtils.resLabel(m_lbFilter, m_tfFilter, UtilArb.get("CREATE_FILTER_FILTER"));

    // Files is the scope selected when the panel opens.
    m_rbFiles.setSelected(true);
    // Grid rows: filter at 0, description at 1, the "apply to" label at 2, and the radio buttons
    // at 3 to 5, indented 24 px. The text fields in column 1 take all extra width (weightx 1.0),
    // and the description field gets 150 px of internal horizontal padding.
    this.add(m_lbApplyTo,        new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(0, 0, 5, 0), 0, 0));
    this.add(m_rbFiles,                       new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
    this.add(m_rbFolders,              new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
    this.add(m_rbFilesAndFolders, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0, 0));
    this.add(m_lbDescription,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 15, 12), 0, 0));
    this.add(m_tfDescription,              new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 15, 0), 150, 0));
    this.add(m_lbFilter,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       new Insets(0, 0, 5, 12), 0, 0));
    this.add(m_tfFilter,                  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
    }
  //----------------------------------------------------------------------------
  //
  // Validatable
  //
  //----------------------------------------------------------------------------
  public boolean isComplete()
    {
    // Whitespace-only filter text counts as incomplete, so OK stays disabled.
    return m_tfFilter.getText().trim().length() > 0;
    }
  //----------------------------------------------------------------------------
  //
  // CreateFilterPanel
  //
  //----------------------------------------------------------------------------
  public URLFilter runDialog(Component parent)
    {
    HelpSystem.getHelpSystem().registerTopic(this, "f1_scmdcreatefilter_html");
    // Blocks until the dialog closes. This panel is a Validatable, so DialogFactory sets the OK
    // state from isComplete and listens for "isComplete". No callback is passed, so nothing is
    // checked at close time.
    boolean ok = new DialogFactory().runDialog(parent, UtilArb.get("CREATE_FILTER_TITLE"),
      7,
      this);
    if (ok)
      {
      FileOrFolderFilter filter = new FileOrFolderFilter();
      filter.setUserDefined(true);
      filter.setFilter(m_tfFilter.getText());
      // A blank or whitespace-only description falls back to the filter text. Otherwise both
      // strings are stored untrimmed.
      if (m_tfDescription.getText().trim().length() == 0)
        {
        filter.setDescription(m_tfFilter.getText());
        }
      else
        {
        filter.setDescription(m_tfDescription.getText());
        }
      
      // Example: "files and folders" sets both flags true; "folders" sets only applyToFolders.
      filter.setApplyToFiles(m_rbFiles.isSelected() || m_rbFilesAndFolders.isSelected());
      filter.setApplyToFolders(m_rbFolders.isSelected() || m_rbFilesAndFolders.isSelected());
      return filter;
      }
    else
      {
      // Null tells the caller the dialog was not committed.
      return null;
      }
    }

  //----------------------------------------------------------------------------
  // Instance data
  //----------------------------------------------------------------------------
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel m_lbApplyTo = new JLabel();
  private JRadioButton m_rbFiles = new JRadioButton();
  private JRadioButton m_rbFolders = new JRadioButton();
  private JRadioButton m_rbFilesAndFolders = new JRadioButton();
  private JLabel m_lbDescription = new JLabel();
  private JTextField m_tfDescription = new JTextField();
  private JLabel m_lbFilter = new JLabel();
  private JTextField m_tfFilter = new JTextField();
  /**
   * True until the user edits the description field.
   */
  private boolean m_isDefaultingDescription = true;
  /**
   * True only while updateDefaultDescription is writing the description.
   */
  private boolean m_ignoreDescriptionUpdates = false;
  }
// class DefaultCreateFilterPanel
