/*
 * Lets the user rename a change set or change its comment in a dialog. The dialog is prefilled
 * with the old name and comments, configured with the system's comment templates, and guarded by a
 * name validator that accepts the old name. On OK, an unchanged name only updates the comment. A
 * new name moves the set's URLs from the old set to the new one, sets the comment, fires one
 * change event and carries over default status.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import java.net.URL;
import java.util.Collections;

import javax.swing.JComponent;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.IdeUtil;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;

public class EditChangeSetCommand extends BaseChangeSetCommand
  {
    public EditChangeSetCommand()
      {
        super(ChangeSetChangeList.EDIT_CHANGE_SET_COMMAND_ID, NO_CHANGE);
      }

    public int doit() throws Exception
      {
        final ChangeSetAdapter csa = getContextChangeSetAdapter();
        if (csa == null)
          return 1;

        final String oldName = getContextChangeSetName();
        if (oldName == null)
          return 1;

        final String oldComments = csa.getChangeSetComments(oldName);

        VCSCommentsCustomizer customizer = new VCSCommentsCustomizer(csa.getSystemId());
        CommentTemplatesConfiguration.configure(customizer, csa.getSystemId());
        customizer.setSuppressDefaultTemplate(true);
        // The "setting_comments" key is used both to seed the panel with the old comment and to
        // read back the edited text.
        customizer.setOptions(Collections.singletonMap("setting_comments", oldComments));

        NewChangeSetCommand.EditChangeSetPanelUI panelUI = new NewChangeSetCommand.EditChangeSetPanelUI(customizer);
        panelUI.getNameTextField().setText(oldName);

        JEWTDialog dialog = new JEWTDialog(IdeUtil.getMainWindow(), VCSArb.get("EDIT_CHANGE_SET_TITLE"));
        dialog.setButtonMask(7);
        dialog.setContent(panelUI);

        panelUI.attachToDialog(dialog);

        // Read before anything changes, so a renamed set can inherit default status.
        final boolean wasDefault = oldName.equals(csa.getDefaultChangeSet());

        NewChangeSetCommand.NameValidationListener nameValidator = new NewChangeSetCommand.NameValidationListener(getContext(), panelUI);
        // Registers the set's own name with the validator as acceptable; the dialog consults the
        // validator as a vetoable change listener.
        nameValidator.setPermissableName(oldName);
        dialog.addVetoableChangeListener(nameValidator);

        HelpSystem.getHelpSystem().registerTopic((JComponent)dialog.getContent(),
                "f1_scseditchangelist_html");

        boolean ok = dialog.runDialog();
        dialog.dispose();
        // Cancel returns 1 and changes nothing.
        if (!ok)
          return 1;

        String name = panelUI.getNameTextField().getText();

        String comment = null;
        // With the use-title box checked, the name becomes the comment, so renaming to "Bugfix"
        // stores "Bugfix" as the comment.
        if (panelUI.getUseTitleCheckBox().isSelected())
          comment = name;
        else
          comment = (String)customizer.getOptions().get("setting_comments");

        if (oldName.equals(name))
          {
            // CL comments have been edited:
            csa.setChangeSetComments(name, comment);
          }
        else
          {
            // CL name has been edited:
            URL[] urls = getContextChangeSetURLs(oldName);
            // URLs are read under oldName before removal, then added under the new name. The event
            // is fired once, after both moves and the comment update.
            csa.removeFromChangeSet(urls, oldName);
            csa.addToChangeSet(urls, name);
            csa.setChangeSetComments(name, comment);
            csa.fireChangeSetsChanged();

            if (wasDefault)
              csa.setDefaultChangeSet(name);
          }

        return 0;
      }
  }
