package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashSet;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.ResourceUtils;

/**
 * JPanel which is used in the VCS "ignore" dialog to set the ignore pattern
 */
public abstract class VCSIgnorePanel extends JPanel implements ActionListener
{
    private JLabel _existingPatternLabel;
    private JLabel _pathLabel;
    private JTextField _existingPatternField;

    private JLabel _chooseTextLabel;

    private ButtonGroup _radioGroup;
    private JRadioButton _fileRadio;
    private JTextField _fileTextField;
    private JRadioButton _extensionRadio;
    private JTextField _extensionTextField;
    private JRadioButton _customRadio;
    private JTextField _customTextField;

    private URL[] _urls;
    private String _existingPattern;
    private URL _ignoreURL;

    /**
     * Create a VCSIgnorePanel.
     *
     * @param urls          the urls for the element that is being ignored
     * @param existingPattern  a list of everything that is already set to be "ignored" in the
     *                      property (i.e. ".project\nproject.properties\n")
     */
    public VCSIgnorePanel( URL[] urls, String existingPattern )
    {
        this(null, urls, existingPattern);
    }

    /**
     * @param ignoreURL The URL for the property that the ignore pattern will be added to.
     *
     * @see #VCSIgnorePanel(URL[],String)
     */
    public VCSIgnorePanel( URL ignoreURL, URL[] urls, String existingPattern )
    {
        super( new GridBagLayout() );
        _ignoreURL = ignoreURL;
        _urls = urls;
        _existingPattern = existingPattern;

        // Components must exist before they are laid out and before listeners are attached to
        // them.
        createComponents();
        layoutComponents();
        initListeners();
    }

    private void createComponents()
    {
        _pathLabel = new JLabel();
        // Calls getIgnoreURL during construction, so _urls and _ignoreURL must be assigned before
        // createComponents runs.
        _pathLabel.setText(getIgnoreURL().getPath());

        _existingPatternLabel = new JLabel();
        ResourceUtils.resLabel( _existingPatternLabel, _existingPatternLabel, getExistingPattern() );

        _existingPatternField = new JTextField();
        _existingPatternField.setEditable( false );
        _existingPatternField.setText( _existingPattern );

        _chooseTextLabel = new JLabel();
        ResourceUtils.resLabel( _chooseTextLabel, _chooseTextLabel, getLabelChoose() );

        _radioGroup = new ButtonGroup();
        _fileRadio = new JRadioButton();
        ResourceUtils.resButton( _fileRadio, getRadioFile() );
        // The file radio starts selected, which matches the initial enabled states of the three
        // fields.
        _fileRadio.setSelected( true );

        _fileTextField = new JTextField();
        // The file and extension patterns are computed and read-only; only the custom field can be
        // edited.
        _fileTextField.setEditable( false );
        _fileTextField.setEnabled( true ); //default enabled
        _fileTextField.setText( getNameBasedPattern( _urls ) );

        _extensionRadio = new JRadioButton();
        ResourceUtils.resButton( _extensionRadio, getRadioExtension() );

        _extensionTextField = new JTextField();
        _extensionTextField.setEditable( false );
        _extensionTextField.setEnabled( false );
        _extensionTextField.setText( getExtensionBasedPattern() );

        _customRadio = new JRadioButton();
        ResourceUtils.resButton( _customRadio, getRadioCustom() );

        _customTextField = new JTextField();
        _customTextField.setEnabled( false );

        // Set up radiogroup
        _radioGroup.add( _fileRadio );
        _radioGroup.add( _extensionRadio );
        _radioGroup.add( _customRadio );
    }

    private void layoutComponents()
    {
        Insets insets = new Insets( 6, 2, 2, 6 );
        Insets insetsFields = new Insets(6, 40, 2, 6);
        // Radios are indented 18 pixels and their fields 40, so each field sits under its radio.
        Insets insetsRadio = new Insets(6, 18, 2, 6);

        // Only the path label has a horizontal weight, so it takes any extra width.
        this.add( _pathLabel,             new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insets, 0, 0 ) );
        this.add( _existingPatternLabel,  new GridBagConstraints( 0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insets, 0, 0 ) );
        this.add( _existingPatternField,  new GridBagConstraints( 0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       insets, 0, 0 ) );

        this.add( _chooseTextLabel,       new GridBagConstraints( 0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insets, 0, 0 ) );
        this.add( _fileRadio,             new GridBagConstraints( 0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insetsRadio, 0, 0 ) );
        this.add( _fileTextField,         new GridBagConstraints( 0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       insetsFields, 0, 0 ) );
        this.add( _extensionRadio,        new GridBagConstraints( 0, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insetsRadio, 0, 0 ) );
        this.add( _extensionTextField,    new GridBagConstraints( 0, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       insetsFields, 0, 0 ) );
        this.add( _customRadio,           new GridBagConstraints( 0, 8, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,       insetsRadio, 0, 0 ) );
        this.add( _customTextField,       new GridBagConstraints( 0, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,       insetsFields, 0, 0 ) );

        this.setVisible( true );
        _fileRadio.requestFocus();
    }

    private void initListeners()
    {
        _fileRadio.addActionListener( this );
        _extensionRadio.addActionListener( this );
        _customRadio.addActionListener( this );
    }

    // ---------------------------------------------------------------------
    // ---    Implementation of the ActionListener interface
    // ---------------------------------------------------------------------

    /**
     * When a radio button has been chosen, set the corresponding text field to be enabled.
     */
    public void actionPerformed( ActionEvent e )
    {
        // Exactly one radio is selected within the group, so only its field ends up enabled.
        _fileTextField.setEnabled( _fileRadio.isSelected() );
        _extensionTextField.setEnabled( _extensionRadio.isSelected() );
        _customTextField.setEnabled( _customRadio.isSelected() );
    }

    // ---------------------------------------------------------------------
    // ---    Utility methods
    // ---------------------------------------------------------------------

    protected URL getIgnoreURL()
    {
        // Defaults to the parent of the first URL and keeps that value; urls must be non-empty
        // when no ignoreURL was given.
        if (_ignoreURL == null)
            _ignoreURL = URLFileSystem.getParent( _urls[ 0 ] );

        return _ignoreURL;
    }
    
    /**
     * Get a newline separated list of the names of all the urls
     * This will determine the filename based Ignore pattern
     */
    protected String getNameBasedPattern( URL[] urls )
    {
        StringBuilder buffer = new StringBuilder();
        for ( URL url : urls )
        {
            buffer.append( URLFileSystem.getFileName( url ) );
            // Every name ends with a newline, including the last: "a.txt\nb.txt\n".
            buffer.append( "\n" );
        }

        return buffer.toString();
    }

    /**
     * Get a newline separated list of all the extensions to be ignored
     */
    private String getExtensionBasedPattern()
    {
        HashSet<String> extSet = new HashSet<String>();
        for ( URL url : _urls )
        {
            String ext = URLFileSystem.getSuffix( url );
            // Files without a suffix add nothing, and the set collapses repeats, so two files with
            // the same suffix give one line. The order of lines follows the set and is not fixed.
            if (ext.length() > 0)
                extSet.add( "*" + URLFileSystem.getSuffix( url ) );
        }

        StringBuffer buffer = new StringBuffer();
        for ( String ext : extSet )
        {
            buffer.append( ext );
            buffer.append( "\n" );
        }

        return buffer.toString();
    }
    
    private String getCustomPattern()
    {
        String pattern = _customTextField.getText();
        // Splits on runs of whitespace, so "a b\tc" becomes "a\nb\nc\n".
        String[] patternSegs = pattern.split("\\s+");

        StringBuffer buffer = new StringBuffer();
        for ( String str : patternSegs )
        {
            if ( str.length() == 0 )
                continue;
            buffer.append( str );
            buffer.append( "\n" );
        }
        return buffer.toString();
    }

    /**
     * Get the pattern that needs to be added to the Ignore property.
     */
    public String getPattern()
    {
        if ( _fileRadio.isSelected() )
            return getNameBasedPattern( _urls );
        
        if ( _extensionRadio.isSelected() )
            return getExtensionBasedPattern();
        
        if ( _customRadio.isSelected() )
            return getCustomPattern();

        // Returns an empty pattern when no radio is selected.
        return "";
    }
    
    public Component getInitialFocusComponent()
    {
        return _fileRadio;
    }
    
    //--------------------------------------------
    // ---    Abstract methods that need to be implemented by the VCS provider
    //--------------------------------------------

    /**
     * Utility method to get the "Existing Pattern:" message from the resource bundle.
     */
    protected abstract String getExistingPattern();

    /**
     * Return the "Choose Which Files to Ignore:" string
     */
    protected abstract String getLabelChoose();

    /**
     * Return the "by filename" string
     */
    protected abstract String getRadioFile();

    /**
     * Return the "by extension" string
     */
    protected abstract String getRadioExtension();

    /**
     * Return the "custom" string
     */
    protected abstract String getRadioCustom();
}
