/*
 * Checks that the compare-preferences panel refuses the client-tool option with
 * IllegalArgumentException until client tool details are set, keeps the integrated option after
 * the refusal, and switches freely between both options once a tool is configured.
 */
package oracle.jdeveloper.vcs.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.swing.JPanel;

import org.junit.Test;

public class VCSComparePreferencesPanelTest {
    @Test
    public void clientToolCanBeChosenOnlyOnceConfigured() {
        VCSComparePreferencesPanel panel = new VCSComparePreferencesPanel();
        try {
            panel.setSelectedOption(VCSComparePreferencesPanel.CLIENT_COMPARE_TOOL);
            fail("No client tool is configured yet");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(VCSComparePreferencesPanel.INTEGRATED_COMPARE, panel.getSelectedOption());

        // Supplying a label and a details panel is what makes the client option selectable.
        panel.setClientToolDetails("&Client tool", new JPanel());
        panel.setSelectedOption(VCSComparePreferencesPanel.CLIENT_COMPARE_TOOL);
        assertEquals(VCSComparePreferencesPanel.CLIENT_COMPARE_TOOL, panel.getSelectedOption());
        panel.setSelectedOption(VCSComparePreferencesPanel.INTEGRATED_COMPARE);
        assertEquals(VCSComparePreferencesPanel.INTEGRATED_COMPARE, panel.getSelectedOption());
    }
}
