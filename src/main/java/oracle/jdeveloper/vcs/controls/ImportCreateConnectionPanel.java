package oracle.jdeveloper.vcs.controls;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.ide.util.ResourceUtils;

/**
 * Provides a subpanel style layout of two radio buttons - one for manual
 * creation and the other for importing.
 * 
 * Also provides an additional Component which can be used as a subpanel to
 * display extra information. This may also provide any kind of Import
 * functionality when the import radio button is selected.
 */
public abstract class ImportCreateConnectionPanel extends JPanel
{
    ButtonGroup _group;
    JRadioButton _manualButton;
    JRadioButton _importButton;
    Component _component;

    public ImportCreateConnectionPanel( Component component )
    {
        // One row for each radio button, plus a third row when the extra component is given.
        super( new GridLayout( ( component == null ? 2 : 3 ), 1 ) );

        _component = component;

        // createComponents calls the abstract text getters from this constructor. Subclass
        // overrides therefore run before the subclass's own fields are initialised.
        createComponents();
        layoutComponents();
    }

    public ImportCreateConnectionPanel()
    {
        // Only the "create manually" and the "import" buttons
        this( null );

        _component = null;
    }

    private void createComponents()
    {
        _manualButton = new JRadioButton();
        ResourceUtils.resButton( _manualButton, getManualButtonText() );
        // This is the default
        _manualButton.setSelected( true );
        _importButton = new JRadioButton();
        ResourceUtils.resButton( _importButton, getImportButtonText() );

        // The group keeps the two buttons exclusive. Manual starts selected, so
        // isManualCreationSelected stays true until import is picked.
        _group = new ButtonGroup();
        _group.add( _manualButton );
        _group.add( _importButton );
    }

    private void layoutComponents()
    {
        add( _manualButton );
        add( _importButton );
        if ( _component != null )
        {
            add( _component );
        }
    }

    /**
     * False means the import button is selected.
     */
    public boolean isManualCreationSelected()
    {
        return _manualButton.isSelected();
    }

    public abstract String getManualButtonText();

    public abstract String getImportButtonText();
}
