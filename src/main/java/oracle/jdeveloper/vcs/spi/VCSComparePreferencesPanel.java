/*
 * Presents two radio buttons for choosing between the integrated comparison viewer and a client
 * compare tool, plus an options component for the client tool. The client button and its options
 * stay hidden until setClientToolDetails supplies a label and, optionally, a replacement options
 * component. The selection is read and written as the int constants below. A shared action
 * listener, and setSelectedOption itself, enable the options component only while the client
 * button is selected. setClientToolDetails must run before setSelectedOption(CLIENT_COMPARE_TOOL),
 * or that call throws.
 */
package oracle.jdeveloper.vcs.spi;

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

import oracle.bali.share.nls.StringUtils;
import oracle.ide.ProductInformation;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.resource.VCSArb;

/**
 * Panel to select the comparison tool to be used.
 */
public class VCSComparePreferencesPanel 
  extends JPanel
{
    public VCSComparePreferencesPanel()
    {
        // Field initializers have already created the components, so jbInit can lay them out here.
        // The group starts with only the integrated button; the client button joins it in
        // setClientToolDetails.
        jbInit();
        m_buttonGroup = new ButtonGroup();
        m_buttonGroup.add(m_rbIntegratedCompare);
        
        ActionListener al = 
            new ActionListener()
            { 
                public void actionPerformed(ActionEvent ae)
                {
                    try
                    {
                        // m_clientPanel is read when the event fires, so a component swapped in by
                        // setClientToolDetails is the one enabled or disabled.
                        if(m_rbIntegratedCompare.isSelected())
                        {
                            m_clientPanel.setEnabled(false);
                        }
                        else if (m_rbClientCompare.isSelected())
                        {
                            m_clientPanel.setEnabled(true);                            
                        }
                            
                    }
                    catch(RuntimeException re)
                    {
                        // A runtime failure while toggling the options component is reported in a
                        // dialog owned by this panel instead of propagating out of the listener.
                        ExceptionDialog.showExceptionDialog(VCSComparePreferencesPanel.this,
                                                            re);
                    }
                }
        };
        
        // Both stay hidden until setClientToolDetails makes the client option visible.
        m_rbClientCompare.setVisible(false);        
        m_clientPanel.setVisible(false);
        
        m_rbClientCompare.addActionListener(al);
        m_rbIntegratedCompare.addActionListener(al);
    }
    
    public void setSelectedOption(int selection)
    {
        // m_isClientToolAvailable only becomes true in setClientToolDetails.
        if(selection == CLIENT_COMPARE_TOOL && !m_isClientToolAvailable)
        {
            throw new IllegalArgumentException("Client tool not available.");
        }
        
        // unknown options are deliberately ignored
        switch(selection)
        {
        case INTEGRATED_COMPARE : 
            m_rbIntegratedCompare.setSelected(true); 
            m_clientPanel.setEnabled(false);           
            break;
        case CLIENT_COMPARE_TOOL :
            m_rbClientCompare.setSelected(true); 
            m_clientPanel.setEnabled(true);            
            break;
        default : break;
        }
    }
    
    /**
     * Any state other than the client button being selected maps to INTEGRATED_COMPARE, including
     * the initial state where neither button has been selected.
     */
    public int getSelectedOption()
    {
        if (m_rbClientCompare.isSelected())
        {
            return CLIENT_COMPARE_TOOL;
        }            
        else 
        {
            return INTEGRATED_COMPARE;
        }
    }
    
    public void setClientToolDetails(String label, Component options)
    {
        m_isClientToolAvailable = true;
        // Adding the client button to the group makes the two buttons mutually exclusive.
        m_buttonGroup.add(m_rbClientCompare);
        // The label may carry a mnemonic marker: it is stripped from the visible text and applied
        // separately. A key code of -1 means the label had no mnemonic.
        m_rbClientCompare.setText(StringUtils.stripMnemonic(label));
        int mnemonic = StringUtils.getMnemonicKeyCode(label);
        if(mnemonic != -1)
        {
            m_rbClientCompare.setMnemonic(mnemonic);            
        }
        // With null options, the hidden placeholder panel stays in place.
        if(options != null)
        {
            remove(m_clientPanel);
            m_clientPanel = options;
            // These are the same constraints jbInit uses for row 3, so the replacement takes the
            // placeholder's slot, indented 48 pixels under the client button.
            add(m_clientPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.BOTH,
                                                      new Insets(0, 48, 0, 0),
                                                      0, 0));            
        }
        
        m_rbClientCompare.setVisible(true);        
    }
    
    /**
     * Builds a four-row grid. Row 0 holds the label, rows 1 and 2 hold the two radio buttons
     * indented 24 pixels, and row 3 holds the client options, indented 48 pixels and filling its
     * cell.
     */
    private void jbInit()
    {
        setLayout(m_layout);
        ResourceUtils.resLabel(m_viewerLabel, m_rbIntegratedCompare,
                               VCSArb.get("COMPARE_PREFS_VIEWER"));
        // Pressing the label's mnemonic moves focus to the integrated radio button.
        m_viewerLabel.setLabelFor(m_rbIntegratedCompare);
        ResourceUtils.resButton(m_rbIntegratedCompare, 
                                VCSArb.format("COMPARE_PREFS_JDEV",
                                        ProductInformation.getProductInformation().getShortName()));
        add(m_viewerLabel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 5, 0),
                                                  0, 0));
        add(m_rbIntegratedCompare, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 24, 0, 0),
                                                          0, 0));
        add(m_rbClientCompare, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 24, 0, 0),
                                                      0, 0));
        add(m_clientPanel, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(0, 48, 0, 0),
                                                  0, 0));
    }
    
    private GridBagLayout m_layout = new GridBagLayout();
    private JLabel m_viewerLabel = new JLabel();
    private JRadioButton m_rbIntegratedCompare = new JRadioButton();
    private JRadioButton m_rbClientCompare = new JRadioButton();
    private Component m_clientPanel = new JPanel();
    private ButtonGroup m_buttonGroup;
    
    private boolean m_isClientToolAvailable = false;
    
    public static final int INTEGRATED_COMPARE = 0;
    public static final int CLIENT_COMPARE_TOOL = 1;
    
    /**
     * setSelectedOption treats this value as unknown and ignores it, and getSelectedOption never
     * returns it.
     */
    public static final int EXTERNAL_COMPARE_TOOL = 2;   
}
