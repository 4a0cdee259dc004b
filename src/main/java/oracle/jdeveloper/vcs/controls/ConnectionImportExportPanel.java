/*
 * Swing panel, shown in an IDE dialog by runDialog, where the user picks a file and a set of
 * connections to import from it or export to it. Subclasses supply the exportable connections, the
 * reaction to file name edits, and the actual import or export. The mode set by setImportMode
 * decides whether the file must already exist, which chooser dialog Browse opens and which
 * abstract operation runs. Edits to the file field and changes to the list selection both
 * re-evaluate the OK button. When the dialog reports it is closing, the operation runs, and a
 * failure or exception vetoes the close.
 */
package oracle.jdeveloper.vcs.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.help.HelpSystem;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.controls.FileField;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.nav.VersioningNavigatorConstants;

/*
 * Panel to import / export a number of items.
 * 
 */
public abstract class ConnectionImportExportPanel extends JPanel
{
    // Controls
    private GridBagLayout   m_layout          = new GridBagLayout();
    /**
     * Spans the top row; its text comes from setExplanatoryText.
     */
    private JLabel          m_hintText        = new JLabel();
    private JLabel          m_fileNameLabel   = new JLabel();

    /**
     * Filled by typing or by Browse; its text is the import source or the export target.
     */
    private FileField       m_fileNameField   = new FileField();

    private JButton         m_browseButton    = new JButton();
    private JLabel          m_connectionsLabel =
        new JLabel();
    private JScrollPane     m_connectionsPane = new JScrollPane();
    /**
     * Its selection is what getSelectedConnections returns and what enables OK.
     */
    private JList           m_connectionsList = new JList();
    // Variables to handle/control import/export and the associated dialog
    private boolean         m_isImportMode    = true;
    /**
     * Non-null only while runDialog is running; checkDialogOKButton does nothing when it is null,
     * so edits made before or after the dialog touch no button.
     */
    private JEWTDialog      m_dialog          = null;

    public ConnectionImportExportPanel()
    {
        try
        {
            // Components are laid out before the listeners and resource strings are attached to
            // them.
            jbInit();
            // Add listeners
            m_browseButton.addActionListener( new ActionListener()
                {
                    @Override
                    public void actionPerformed( ActionEvent ae )
                    {
                        try
                        {
                            browseClicked();
                        }
                        catch ( RuntimeException re )
                        {
                            // Runtime failures while browsing are shown in an exception dialog
                            // instead of escaping the event handler.
                            ExceptionDialog.showExceptionDialog(
                                ConnectionImportExportPanel.this, re );
                        }
                    }
                } );
            // All three document events go to the same handler, so typing, deleting or an
            // attribute change each re-check the OK button.
            DocumentListener dl = new DocumentListener()
            {
                @Override
                public void insertUpdate( DocumentEvent de ) {
                    filenameChangedImpl(); }
                @Override
                public void changedUpdate( DocumentEvent de ) {
                    filenameChangedImpl(); }
                @Override
                public void removeUpdate( DocumentEvent de ) {
                    filenameChangedImpl(); }
            };
            m_fileNameField.getDocument().addDocumentListener( dl );
            // Selecting or deselecting connections can enable or disable OK.
            m_connectionsList.getSelectionModel().addListSelectionListener(
                new ListSelectionListener()
                {
                    @Override
                    public void valueChanged( ListSelectionEvent lse )
                    {
                        checkDialogOKButton();
                    }
                } );
            // Set the strings for the screen using the lingo of the VCS
            ResourceUtils.resButton( m_browseButton,
                                     VCSArb.get( "IMPORT_EXPORT_BROWSE" ) );
            // Label texts come from the VCS resource bundle and are given together with the
            // component each one labels.
            ResourceUtils.resLabel( m_fileNameLabel, m_fileNameField,
                                    VCSArb.get( "IMPORT_EXPORT_FILE_NAME" ) );
            ResourceUtils.resLabel( m_connectionsLabel, m_connectionsList,
                                    VCSArb.get( "IMPORT_EXPORT_CONNECTIONS" ) );
        }
        catch ( Exception e )
        {
            // Setup failures are only printed, and the panel is still constructed with whatever
            // wiring was done before the failure.
            e.printStackTrace();
        }
    }

    public void setConnectionsCellRenderer( ListCellRenderer cellRenderer )
    {
        m_connectionsList.setCellRenderer( cellRenderer );
    }

    /**
     * Export mode immediately loads the subclass's exportable connections into the list and
     * selects them all. Import mode leaves the list for the caller or subclass to fill through
     * setConnections.
     */
    public void setImportMode( boolean isImportMode )
    {
        m_isImportMode = isImportMode;
        // An import source must already exist; an export target need not.
        m_fileNameField.setValidateExistingFile( m_isImportMode );
        if ( !isImportMode )
        {
            // Export mode - fetch the connections
            setConnections( getExportableConnections() );
        }
    }

    public boolean isImportMode()
    {
        return m_isImportMode;
    }

    public void setExplanatoryText( String text )
    {
        m_hintText.setText( text );
    }

    /**
     * Replaces the list model with the given array and preselects every entry, so by default every
     * connection is included. For example, 4 connections select indices 0 to 3, and an empty array
     * selects nothing.
     */
    public void setConnections( Object[] connections )
    {
        // Init the model
        m_connectionsList.setModel( new ArrayListModel( connections ) );
        // Select all
        int count = m_connectionsList.getModel().getSize();
        if ( count > 0 )
        {
            m_connectionsList.setSelectionInterval( 0, count - 1 );
        }
    }

    public Object[] getSelectedConnections()
    {
        // Returns the selected entries in increasing index order.
        return m_connectionsList.getSelectedValues();
    }

    /**
     * Shared handler for every file field edit. Only import mode passes the new name to the
     * subclass, but both modes re-check OK. Runtime errors are printed, not shown in a dialog.
     */
    private void filenameChangedImpl()
    {
        try
        {
            if ( isImportMode() )
            {
                // Notify in import mode only
                filenameChanged( m_fileNameField.getText() );
            }
            // Check that the OK button can be enabled
            checkDialogOKButton();
        }
        catch ( RuntimeException re )
        {
            Assert.printStackTrace( re );
        }
    }

    /**
     * Subclass hook, called with the current field text after every edit, in import mode only.
     */
    protected abstract void filenameChanged( String filename );

    /**
     * Supplies the list contents each time setImportMode(false) is called.
     */
    protected abstract Object[] getExportableConnections();

    protected Object getRenderedConnectionValue( Object connection )
    {
        return connection;
    }

    /**
     * Opens a file chooser, open-style in import mode and save-style in export mode. It starts
     * from the current field value when that value is not blank. A zero result writes the chosen
     * URL's platform path back into the field, which then fires the document listener and
     * re-checks OK.
     */
    protected void browseClicked()
    {
        URLChooser urc = DialogUtil.newURLChooser();
        urc.setSelectionMode( 0 );
        // Passes no filter, so this class leaves the chooser unfiltered; an override of
        // setURLChooserFilter can install one.
        setURLChooserFilter( urc, null );
        String currentValue = m_fileNameField.getText();
        // Blank or whitespace-only text leaves the chooser at its default location.
        if ( currentValue.trim().length() > 0 )
        {
            URL u = URLFactory.newFileURL( currentValue );
            urc.setSelectedURL( u );
        }
        int result;
        if ( isImportMode() )
        {
            result = urc.showOpenDialog( this );
        }
        else
        {
            result = urc.showSaveDialog( this );
        }
        if ( result == 0 )
        {
            m_fileNameField.setText( URLFileSystem.getPlatformPathName( urc
                                                                            .getSelectedURL() ) );
        }
    }

    /**
     * Subclasses may set an appropriate filter here.
     */
    protected void setURLChooserFilter( URLChooser urc, URLFilter filter )
    {
        // A null filter leaves the chooser unchanged.
        if ( filter != null )
        {
            urc.setURLFilter( filter );
        }

    }

    /**
     * Runs the import from dialogCommitImpl; returning false vetoes the close and keeps the dialog
     * open.
     */
    protected abstract boolean importConnections();

    /**
     * Runs the export after the overwrite check has passed; returning false keeps the dialog open.
     */
    protected abstract boolean exportConnections( String filename );

    /**
     * Shows this panel in a dialog and returns the dialog's result. OK starts disabled and only
     * checkDialogOKButton enables it. The finally block disposes the dialog and clears m_dialog
     * even when the dialog throws.
     */
    public boolean runDialog( Component parent, String title, String helpID )
    {
        int buttonMask;
        if ( helpID == null )
        {
            // OK and Cancel
            buttonMask = 3;
        }
        else
        {
            // OK, Cancel and Help
            buttonMask = 7;
            // A help ID adds the Help button and registers the topic against this panel.
            HelpSystem.getHelpSystem().registerTopic( this, helpID );
        }
        JEWTDialog jd = null;
        try
        {
            jd = JEWTDialog.createDialog( parent, title, buttonMask );
            // Stored before the content is shown, so the listeners can reach the OK button while
            // the dialog is open.
            m_dialog = jd;
            jd.setContent( this );
            jd.setInitialFocus( m_fileNameField );
            // OK stays disabled until at least one connection is selected and, in export mode, a
            // file name is given.
            jd.setOKButtonEnabled( false );
            jd.setPreferredSize( new Dimension( 588, 401 ) );
            jd.setResizable( true );
            jd.addVetoableChangeListener( new VetoableChangeListener()
                {
                    @Override
                    public void vetoableChange( PropertyChangeEvent pce )
                        throws PropertyVetoException
                    {
                        // On a closing event the import or export runs first, and a
                        // PropertyVetoException from it stops the close.
                        if ( JEWTDialog.isDialogClosingEvent( pce ) )
                        {
                            // Do the import / export
                            dialogCommitImpl( pce );
                        }
                    }
                } );
            return jd.runDialog();
        }
        finally
        {
            // The finally block runs on normal return and on exceptions alike, so no dialog
            // reference outlives this call.
            if ( jd != null )
            {
                jd.dispose();
            }
            m_dialog = null;
        }
    }

    /**
     * Returns true when the file does not exist yet. Otherwise it asks the user to confirm the
     * overwrite and returns the user's answer.
     */
    protected boolean checkCanWrite( String filename )
    {
        URL u = URLFactory.newFileURL( filename );
        if ( URLFileSystem.exists( u ) )
        {
            // Warn the user
            return MessageDialog.confirm( ConnectionImportExportPanel.this,
                                          VCSArb.format( "IMPORTEXPORT_OVERWRITE",
                                                         filename ),
                                          VCSArb.get( "IMPORTEXPORT_OVERWRITE_TITLE" ),
                                          null, true );
        }
        return true;
    }

    /**
     * Runs the operation for the current mode and turns failure into a veto. A false result, a
     * declined overwrite or any runtime exception (which is also shown in a dialog) throws
     * PropertyVetoException, so the dialog stays open for another try.
     */
    private void dialogCommitImpl( PropertyChangeEvent pce )
        throws PropertyVetoException
    {
        try
        {
            boolean ok = false;
            if ( isImportMode() )
            {
                ok = importConnections();
                if ( ok )
                {
                    // Open the Navigator
                    final IdeAction showNavigatorAction =
                        IdeAction.find( VersioningNavigatorConstants.SHOW_NAVIGATOR_CMD_ID );
                    // The navigator is opened only after a successful import, and only when its
                    // action is registered.
                    if ( showNavigatorAction != null )
                    {
                        // Queue the action on the event thread so that it runs
                        // after the import has finished.
                        EventQueue.invokeLater( new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    try
                                    {
                                        showNavigatorAction.performAction();
                                    }
                                    catch ( Exception e )
                                    {
                                        Assert.printStackTrace( e );
                                    }
                                }
                            } );
                    }
                }
            }
            else
            {
                // Check if can write, then do the export
                String filename = m_fileNameField.getText();
                // A declined overwrite leaves ok false, so the close is vetoed and the user can
                // choose another file.
                if ( checkCanWrite( filename ) )
                {
                    ok = exportConnections( m_fileNameField.getText() );
                }
            }
            if ( !ok )
            {
                // Cancel the close 
                throw new PropertyVetoException( "", pce );
            }
        }
        catch ( RuntimeException re )
        {
            ExceptionDialog.showExceptionDialog( this, re );
            // Cancel the close
            throw new PropertyVetoException( "", pce );
        }
    }

    /**
     * Enables OK only when at least one connection is selected and, in export mode, the file name
     * is not blank. For example, import with one selection and an empty field enables OK, while
     * export with the same state does not.
     */
    private void checkDialogOKButton()
    {
        try
        {
            // Skipped outside runDialog, when there is no dialog to update.
            if ( m_dialog != null )
            {
                Object[] sel = getSelectedConnections();
                String fname = m_fileNameField.getText();
                m_dialog.setOKButtonEnabled( sel != null &&
                     sel.length > 0 && ( isImportMode() ||
                     fname.trim().length() > 0 ) );

            }
        }
        catch ( RuntimeException re )
        {
            ExceptionDialog.showExceptionDialog( this, re );
        }
    }

    // >>>>>> Beyond this point all code is the machine-generated GUI code.
    private void jbInit() throws Exception
    {
        this.setName( "ConnectionImportExportPanel" );
        this.setLayout( m_layout );
        m_hintText.setName( "ExplanatoryText" );

        m_fileNameLabel.setName( "FileNameLabel" );
        m_fileNameLabel.setLabelFor( m_fileNameField );

        m_browseButton.setName( "BrowseButton" );

        m_connectionsLabel.setName( "ConnectionsLabel" );
        m_connectionsLabel.setLabelFor( m_connectionsList );

        // Four-row grid. The hint text spans three columns. The second row holds the file label,
        // the file field (which stretches) and Browse. Then comes the list label, and finally the
        // scrolled list, which takes all the extra width and height.
        this.add( m_hintText,
                  new GridBagConstraints( 0, 0, 3, 1, 1.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets( 0, 0, 15, 0 ), 0, 0 ) );
        this.add( m_fileNameLabel,
                  new GridBagConstraints( 0, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.NONE,
                                          new Insets( 0, 0, 0, 12 ), 0, 0 ) );
        this.add( m_fileNameField,
                  new GridBagConstraints( 1, 1, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets( 0, 0, 0, 0 ), 0, 0 ) );
        this.add( m_browseButton,
                  new GridBagConstraints( 2, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.NONE,
                                          new Insets( 0, 12, 0, 0 ), 0, 0 ) );
        this.add( m_connectionsLabel,
                  new GridBagConstraints( 0, 2, 3, 1, 1.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets( 5, 0, 5, 0 ), 0, 0 ) );
        // The list sits in the scroll pane's viewport, so a long list scrolls.
        m_connectionsPane.getViewport().add( m_connectionsList, null );
        this.add( m_connectionsPane,
                  new GridBagConstraints( 0, 3, 3, 1, 1.0, 1.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets( 0, 0, 0, 0 ), 0, 0 ) );
    }

    /**
     * Read-only list model that keeps a reference to the array given to setConnections and never
     * fires change events.
     */
    private class ArrayListModel extends AbstractListModel
    {
        private Object[] m_items;

        ArrayListModel( Object[] array )
        {
            m_items = array;
        }

        @Override
        public int getSize()
        {
            // Reads the array length directly, so setConnections needs a non-null array, even if
            // it is empty.
            return m_items.length;
        }

        @Override
        public Object getElementAt( int i )
        {
            return m_items[i];
        }
    }
}
