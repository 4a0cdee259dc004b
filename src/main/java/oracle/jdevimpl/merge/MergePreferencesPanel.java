/*
 * Builds the merge preferences page: a master XML-merge checkbox, plus two checkboxes and a
 * file-size spinner that are enabled only while the master is selected. The constructor sets up
 * the spinner, lays the controls into an inner panel, applies localized texts and wires the enable
 * logic. getComponent moves that inner panel into this page on its first call. onEntry copies the
 * stored MergeOptions into the controls and onExit copies them back; both look the options up in
 * the context's property storage.
 */
package oracle.jdevimpl.merge;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultFormatter;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdevimpl.resource.MergeArb;

public final class MergePreferencesPanel extends DefaultTraversablePanel
{
  // Fields.
  private final JCheckBox   _xmlMergeCheckBox         = new JCheckBox();
  private final JLabel      _maxFileSizeLabel         = new JLabel();
  private final JSpinner    _maxFileSizeSpinner       = new JSpinner();
  private final JCheckBox   _reformatResultCheckBox   = new JCheckBox();
  private final JCheckBox   _validateMergeCheckBox    = new JCheckBox();
  
  /**
   * Holds the built layout until the first getComponent call adds it to this page; it is then set
   * to null so that work happens only once.
   */
  private JPanel            _panel;
  
  // Constructor.
  public MergePreferencesPanel()
  {
    // Populate merge max file size spinner.
    int step = (int)Math.pow(2, 2);
    // Start value 4, minimum 4, maximum 2^10 = 1024 and step 4, so the arrows move through 4, 8,
    // 12 and so on up to 1024.
    _maxFileSizeSpinner.setModel(
      new SpinnerNumberModel(step, step, (int)Math.pow(2, 10), step));
    JComponent editor = _maxFileSizeSpinner.getEditor();
    // Keeps the editor's preferred height but sets its width to that of the sample text
    // "1,234,567", leaving room for a grouped seven-digit number.
    Dimension size    = _maxFileSizeSpinner.getEditor().getPreferredSize();
    size.width        = SwingUtilities.computeStringWidth(
      editor.getFontMetrics(editor.getFont()), "1,234,567");
    _maxFileSizeSpinner.getEditor().setPreferredSize(size);
    JFormattedTextField textField = 
      ((JSpinner.DefaultEditor)_maxFileSizeSpinner.getEditor()).getTextField();
    // With allowsInvalid off, the formatter rejects keystrokes that would leave text it cannot
    // parse; the cast expects the default spinner editor's formatter.
    JFormattedTextField.AbstractFormatter format = textField.getFormatter();
    ((DefaultFormatter)format).setAllowsInvalid(false);
    // Passes the model's maximum, 1024, as the argument that fills {0} in the MERGE_MAX_VALUE
    // text.
    _maxFileSizeSpinner.setToolTipText(
      MergeArb.format(MergeArb.MERGE_MAX_VALUE, 
      ((SpinnerNumberModel)_maxFileSizeSpinner.getModel()).getMaximum()));

    // The XML checkbox spans four columns. Each later row starts with a horizontal gap and spans
    // three, which indents the dependent controls under the master checkbox.
    LayoutBuilder builder = new LayoutBuilder();
    Insets insets = new Insets(2,2,2,2);
    
    // XML merge
    builder.add(_xmlMergeCheckBox, insets, 4,
                 false, true);
    builder.nl();

    // Reformat result
    builder.addHGap();
    builder.add(_reformatResultCheckBox, insets, 3,
                false, true);
    builder.nl();

    // Validate result
    builder.addHGap();
    builder.add(_validateMergeCheckBox, insets, 3,
                false, true);
    builder.nl();

    // Max merge file size
    builder.addHGap();
    builder.add(_maxFileSizeLabel, insets, 1,
                 false, true);
    builder.add(_maxFileSizeSpinner, insets, 1,
                 false, false);

    builder.addHFiller();
    builder.nl();     

    _panel = new JPanel();
    builder.addToPanel(_panel);

    // The resource texts mark the mnemonic letter with '&'; resLabel also receives the spinner,
    // which pairs the label with it.
    ResourceUtils.resButton(_xmlMergeCheckBox, MergeArb.get((MergeArb.MERGE_OPTIONS_XML_MERGE)));
    ResourceUtils.resLabel(_maxFileSizeLabel, _maxFileSizeSpinner,
                           MergeArb.get(MergeArb.MERGE_OPTIONS_MAX_FILE_SIZE));
    ResourceUtils.resButton(_reformatResultCheckBox, MergeArb.get(MergeArb.REFORMAT_RESULT));
    ResourceUtils.resButton(_validateMergeCheckBox, MergeArb.get(MergeArb.VALIDATE_RESULT));
      
    _xmlMergeCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        updateComponentsEnabled();
      }
    });
    // Runs once so the starting state matches the unchecked box, which leaves the dependent
    // controls disabled.
    updateComponentsEnabled();

    // Specify help topic
    setHelpID("f1_idedidesetmerge_html");
  }

  @Override
  public Component getComponent()
  {
    // Only the first call builds the layout; later calls find _panel null and return this page
    // unchanged.
    if (_panel != null)
    {
      setLayout(new VerticalFlowLayout(0, 5, 0, true,
                                       false));
      addToLayout();
      add(Box.createGlue());
      _panel = null;
    }

    return this;
  }
  
  protected void addToLayout()
  {
    add(_panel);
  }
  
  // Private methods.
  private void updateComponentsEnabled()
  {
    boolean xmlMergeEnabled = _xmlMergeCheckBox.isSelected();    
    _maxFileSizeLabel.setEnabled(xmlMergeEnabled);
    _maxFileSizeSpinner.setEnabled(xmlMergeEnabled);
    _reformatResultCheckBox.setEnabled(xmlMergeEnabled);
    _validateMergeCheckBox.setEnabled(xmlMergeEnabled);
  }
  
  public void onEntry(TraversableContext tc)
  {
    super.onEntry(tc);    
    // Reads from the same storage that onExit writes to, because both go through getMergeOptions.
    MergeOptions options = getMergeOptions(tc);
    _xmlMergeCheckBox.setSelected(options.isXMLMergeEnabled());
    _maxFileSizeSpinner.setValue(options.getMaximumFileSize());
    _reformatResultCheckBox.setSelected(options.isReformatResult());
    _validateMergeCheckBox.setSelected(options.isValidateResult());    
    // setSelected fires no ActionEvent, so the listener stays silent while values load and the
    // enabled state must be refreshed here.
    updateComponentsEnabled();
  }

  public void onExit(TraversableContext tc)
  {
    MergeOptions options = getMergeOptions(tc);
    options.setXMLMergeEnabled(_xmlMergeCheckBox.isSelected());
    // The spinner's value is a Number from its model, and intValue converts it for the stored
    // setting.
    options.setMaximumFileSize(((Number)_maxFileSizeSpinner.getValue()).intValue());
    options.setReformatResult(_reformatResultCheckBox.isSelected());
    options.setValidateResult(_validateMergeCheckBox.isSelected());
  }
  
  private static MergeOptions getMergeOptions(TraversableContext tc)
  {
    return MergeOptions.getInstance(tc.getPropertyStorage());
  }
}
