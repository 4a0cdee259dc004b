/*
 * Drives the merge preferences page through its life cycle. onEntry loads the options from a
 * TraversableContext's storage into the controls, clicks and edits then change them, and onExit
 * writes them back for MergeOptions to read. The controls are found by walking the page's
 * component tree, so their indices follow layout order. The test also checks that the
 * XML-dependent controls stay disabled until XML merge is ticked, and that an oversized value
 * typed into the spinner is refused.
 */
package oracle.jdevimpl.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;

import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

import org.junit.Test;

public class MergePreferencesPanelTest
{
    @Test
    public void pageEditsTheMergeOptionsAndEnablesTheXmlOptionsOnlyWithXmlMerge() throws Exception
    {
        TraversableContext tc = new TraversableContext(new PropertyStorage());
        MergePreferencesPanel page = new MergePreferencesPanel();
        List<Component> controls = new ArrayList<Component>();
        collect((Container) page.getComponent(), controls);
        // Indices 0 to 3 assume this layout order, and any check box or spinner added earlier in
        // the page would shift them.
        JCheckBox xmlMerge = (JCheckBox) controls.get(0);
        JCheckBox reformat = (JCheckBox) controls.get(1);
        JCheckBox validate = (JCheckBox) controls.get(2);
        JSpinner maxSize = (JSpinner) controls.get(3);

        page.onEntry(tc);
        assertFalse(xmlMerge.isSelected());
        // XML merge starts unticked, so every control that depends on it is disabled.
        assertFalse(reformat.isEnabled());
        assertFalse(validate.isEnabled());
        assertFalse(maxSize.isEnabled());

        xmlMerge.doClick();
        // One click on XML merge enables its dependent controls.
        assertTrue(reformat.isEnabled());
        assertTrue(maxSize.isEnabled());
        validate.doClick();
        maxSize.setValue(Integer.valueOf(256));

        // Typing a size beyond 1024 KB is refused as it is typed.
        JFormattedTextField field = ((JSpinner.DefaultEditor) maxSize.getEditor()).getTextField();
        field.setText("4096");
        field.commitEdit();
        assertEquals(Integer.valueOf(256), maxSize.getValue());

        page.onExit(tc);
        MergeOptions options = MergeOptions.getInstance(tc.getPropertyStorage());
        assertTrue(options.isXMLMergeEnabled());
        assertTrue(options.isValidateResult());
        // reformat was enabled but never clicked, so it is saved as false.
        assertFalse(options.isReformatResult());
        assertEquals(256, options.getMaximumFileSize());
    }

    /** The page's check boxes and spinner, in layout order. */
    private static void collect(Container container, List<Component> controls)
    {
        for (Component c : container.getComponents())
        {
            // A check box or spinner is taken whole, so the spinner's own text field and arrow
            // buttons are not collected as separate controls.
            if (c instanceof JCheckBox || c instanceof JSpinner)
            {
                controls.add(c);
            }
            else if (c instanceof Container)
            {
                collect((Container) c, controls);
            }
        }
    }
}
