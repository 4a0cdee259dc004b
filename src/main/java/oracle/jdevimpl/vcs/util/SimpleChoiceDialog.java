/*
 * Shows a modal dialog with one radio button per choice text, plus an optional hint label, and
 * records the index of the button left selected. Callers construct it, may call setDefaultChoice
 * and setButtonAxis, then call show and read getChoice afterwards. The fields are read only inside
 * show, so setters must come before it. When VCSDialogRunner.runDialog returns false, show returns
 * false and the choice stays -1.
 */
package oracle.jdevimpl.vcs.util;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.vcs.util.VCSDialogRunner;

public class SimpleChoiceDialog
{
    public static final int X_AXIS = BoxLayout.X_AXIS;
    public static final int Y_AXIS = BoxLayout.Y_AXIS;

    private String   _title;
    private String   _label;
    private String[] _choiceText;
    private String   _helpId;

    private int _buttonAxis = Y_AXIS;

    private int _defaultChoice = 0;
    private int _choice;

    public SimpleChoiceDialog (String title, String label, String[] choiceText, String helpId)
    {
        // At least one choice is required because show always selects and focuses the button at
        // the default index, which starts at 0.
        if (choiceText.length <= 0)
        {
            throw new IllegalArgumentException ();
        }

        _title          = title;
        _label          = label;
        _choiceText     = choiceText;
        _helpId         = helpId;
    }

    /**
     * The index must lie in 0..choiceText.length-1, because show uses it directly as an index into
     * the button array.
     */
    public void setDefaultChoice (int defaultChoice)
    {
        _defaultChoice = defaultChoice;
    }

    /**
     * Expected to be X_AXIS or Y_AXIS, since the value goes straight into the Box constructor and
     * is compared with X_AXIS when spacing buttons.
     */
    public void setButtonAxis (int buttonAxis)
    {
        _buttonAxis = buttonAxis;
    }

    public boolean show ()
    {
        // assume failure
        _choice = -1;

        // create buttons for options
        JRadioButton[] radioButtons = new JRadioButton[_choiceText.length];
        // Adding every button to one group makes selection exclusive, so the search after the
        // dialog closes finds at most one selected button.
        ButtonGroup    radioButtonGroup = new ButtonGroup ();
        for (int i = 0; i < radioButtons.length; i++)
        {
            radioButtons[i] = new JRadioButton ();
            radioButtonGroup.add (radioButtons[i]);
            ResourceUtils.resButton (radioButtons[i], _choiceText[i]);
        }
        radioButtons[_defaultChoice].setSelected (true);
        radioButtonGroup = null;

        // optional label to explain choice
        JLabel hintLabel = null;
        if (_label != null)
        {
            hintLabel = new JLabel ();
            hintLabel.setFocusable (true);
            ResourceUtils.resLabel (hintLabel, hintLabel, _label);
        }

        // layout components
        Box panel = new Box (_buttonAxis);
        // Both struts are added so the 10-pixel gap after the label appears on either axis; a
        // vertical strut has zero width and a horizontal one zero height, so only the strut along
        // the box axis adds length.
        if (hintLabel != null)
        {
            panel.add (hintLabel);
            panel.add (Box.createVerticalStrut (10));
            panel.add (Box.createHorizontalStrut (10));
        }
        for (int i = 0; i < radioButtons.length; i++)
        {
            panel.add (radioButtons[i]);
            if (_buttonAxis == X_AXIS)
            {
                // Gaps go only between neighbouring buttons: three buttons on the X axis get two
                // 4-pixel struts.
                if (i < radioButtons.length - 1)
                {
                    panel.add (Box.createHorizontalStrut (4));
                }
            }
        }
        // Keeps the natural height but widens the panel to at least 300 pixels: a preferred width
        // of 180 becomes 300, while 420 stays 420.
        panel.setPreferredSize (new Dimension (Math.max (300, panel.getPreferredSize ().width),
                                               panel.getPreferredSize ().height));

        // create dialog; mask bit 4 is the help button
        JEWTDialog dlg = OnePageWizardDialogFactory.createJEWTDialog (panel, null, _title);
        final int buttonMask = 7;
        dlg.setInitialFocus (radioButtons[_defaultChoice]);
        // With a help id the mask stays 7; without one it is 7 - (7 & 4) = 3, which drops only the
        // help bit.
        dlg.setButtonMask (_helpId != null ? buttonMask : buttonMask - (buttonMask & 4));
        if (_helpId != null)
        {
            HelpSystem.getHelpSystem ().registerTopic (panel, _helpId);
        }
        dlg.setDefaultButton (1);
        dlg.pack ();

        // show dialog
        if (VCSDialogRunner.runDialog (dlg) == false)
        {
            // Returning here leaves _choice at -1, so getChoice reports no selection after a
            // cancelled dialog.
            return false;
        }

        // find option chosen
        for (int i = 0; i < radioButtons.length; i++)
        {
            // The button group allows only one selected button, so the first match is the user's
            // choice.
            if (radioButtons[i].isSelected ())
            {
                _choice = i;
                break;
            }
        }

        return true;
    }

    /**
     * Returns -1 before show has run and after a dialog that was not accepted.
     */
    public int getChoice ()
    {
        return _choice;
    }
}
