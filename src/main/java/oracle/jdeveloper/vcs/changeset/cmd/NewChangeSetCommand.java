/*
 * Creates a change set from the context's files. A modal dialog collects a name, and the comment
 * is either that name or the text entered in the embedded comments customizer. The context URLs
 * are then taken out of every change set that currently holds them and added to the new set, and
 * listeners are notified. The panel keeps the OK button disabled while the name field is empty and
 * turns the comment controls off while the use-title box is ticked. The validation listener can
 * veto the dialog closing, and afterwards the user may make the new set the default.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.net.URL;
import java.util.Collection;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetChangeList;
import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

/**
 * An action to create a new change set.
 *
 */
public class NewChangeSetCommand extends BaseChangeSetCommand
{
  public NewChangeSetCommand()
  {
    super(ChangeSetChangeList.NEW_CHANGE_SET_COMMAND_ID, NO_CHANGE);
  }

  @Override
  public int doit() throws Exception
  {
    // Get the change set adapter for the context.
    ChangeSetAdapter adapter = getContextChangeSetAdapter();

    // If no change set system is selected return.
    if( adapter == null )
      return 1;

    // Create a comments customizer for the adapter's system.
    VCSCommentsCustomizer commentsCustomizer = new VCSCommentsCustomizer(adapter.getSystemId());
    CommentTemplatesConfiguration.configure(commentsCustomizer, adapter.getSystemId());
    // Only the customizer's own options are used to get the comment below.
    commentsCustomizer.setSuppressDefaultTemplate(true);

    // Create and show the dialog.
    EditChangeSetPanelUI ui = new EditChangeSetPanelUI(commentsCustomizer);
    JEWTDialog dialog = new JEWTDialog(IdeUtil.getMainWindow(), VCSArb.get("NEW_CHANGE_SET_TITLE"));
    dialog.setButtonMask(7);
    dialog.setContent(ui);
    // This adds the name-field listener and sets the initial OK state; with the field empty, OK
    // starts disabled.
    ui.attachToDialog(dialog);
    // No permissable name is ever set here, so any name already present in the change set view's
    // category cache is rejected.
    dialog.addVetoableChangeListener(new NameValidationListener(getContext(), ui));
    HelpSystem.getHelpSystem().registerTopic((JComponent) dialog.getContent(), "f1_scsnewchangelist_html");

    // Return if the user cancels the dialog.
    if( !dialog.runDialog() )
    {
      // On cancel nothing has changed yet, so the dialog is disposed right away and 1 reports that
      // no change set was made.
      dialog.dispose();
      return 1;
    }

    // Retrieve the name of the change set.
    String name = ui.getNameTextField().getText();
    String comment = null;

    // Retrieve the comment for change set.
    if( ui.getUseTitleCheckBox().isSelected() )
    {
      comment = name;
    }
    else
    {
      // The comment comes from the customizer's options map under "setting_comments"; it may be
      // null, which is handled below.
      comment = (String) commentsCustomizer.getOptions().get("setting_comments");
    }

    // A blank comment is stored as "" rather than null.
    if( comment == null )
      comment = "";

    // Get the urls for the context.
    URL[] urls = getContextURLs();

    // Remove the urls from their existing change sets.
    Map<String, Collection<VCSHashURL>> changesets = adapter.getChangeSets(urls);
    // getChangeSets groups the context URLs by the change set that holds them. For example, {"A":
    // [u1], "B": [u2, u3]} makes two remove calls before all URLs are added to the new set.
    for( Map.Entry<String, Collection<VCSHashURL>> entry : changesets.entrySet() )
      adapter.removeFromChangeSet(VCSHashURL.convertToURLs(entry.getValue()).toArray(new URL [0]), entry.getKey());

    // Add the urls to the named change set.
    adapter.addToChangeSet(urls, name);

    // Set the comment for the change set.
    adapter.setChangeSetComments(name, comment);

    // Notify the adapter.
    adapter.fireChangeSetsChanged();

    // Check if they want this to be the default change set.
    if( MessageDialog.optionalConfirm("VCS.SetDefaultChangeSetConfirm", IdeUtil.getMainWindow(), VCSArb.format("CONFIRM_SET_DEFAULT_CHANGE_SET", name),
          VCSArb.get("CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE"), null) )
    {
      // This runs only on confirmation; the optionalConfirm key lets the user turn the prompt off.
      adapter.setDefaultChangeSet(name);
    }

    // After a successful run, disposal is queued on the event dispatch thread instead of happening
    // inline.
    EventQueue.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        dialog.dispose();
      }
    });

    // 0 marks a change set that was created; every early exit returns 1.
    return 0;
  }

  /**
   * A panel with a name label and field, a use-title check box in the center, and the customizer's
   * component docked below them.
   */
  static final class EditChangeSetPanelUI extends JPanel
  {
    private VCSCommentsCustomizer _customizer;

    private JLabel _nameLabel;
    private JTextField _nameTextField;
    private JCheckBox _useTitleCheckBox;

    EditChangeSetPanelUI(VCSCommentsCustomizer commentsCustomizer)
    {
      super(new BorderLayout());
      _customizer = commentsCustomizer;

      createComponents();
      resComponents();
      layoutComponents();

      _useTitleCheckBox.addActionListener(new ActionListener()
      {
        @Override
        public final void actionPerformed(ActionEvent ae)
        {
          // While the name is used as the comment, the customizer's comment controls are disabled.
          _customizer.setCommentsComponentsEnabled(!_useTitleCheckBox.isSelected());
        }
      });
    }

    private final void createComponents()
    {
      _nameLabel = new JLabel();
      _nameTextField = new JTextField();
      _useTitleCheckBox = new JCheckBox();
    }

    private final void resComponents()
    {
      ResourceUtils.resLabel(_nameLabel, _nameTextField, VCSArb.get("CHANGE_SET_NAME"));
      ResourceUtils.resButton(_useTitleCheckBox, VCSArb.get("CHANGE_SET_USE_TITLE"));
    }

    private final void layoutComponents()
    {
      LayoutBuilder builder = new LayoutBuilder();

      Insets insets = new Insets(2, 2, 2, 2);

      builder.add(_nameLabel, insets, 1, false, false);
      builder.add(_nameTextField, insets, 1, false, false);
      builder.nl();
      builder.add(_useTitleCheckBox, insets, 2, false, true);
      builder.nl();

      builder.addVGap();
      builder.nl();

      JPanel center = new JPanel();

      builder.addToPanel(center);

      // Fifty columns set the field's preferred width, and with it the dialog's width.
      _nameTextField.setColumns(50);

      add(center, BorderLayout.CENTER);
      add(_customizer.getComponent(), BorderLayout.SOUTH);
    }

    final VCSCommentsCustomizer getCustomizer()
    {
      return _customizer;
    }

    final JTextField getNameTextField()
    {
      return _nameTextField;
    }

    final JCheckBox getUseTitleCheckBox()
    {
      return _useTitleCheckBox;
    }

    /**
     * Must be called with the dialog that shows this panel; it ties that dialog's OK button to
     * whether the name field has text.
     */
    final void attachToDialog(final JEWTDialog dialog)
    {
      _nameTextField.getDocument().addDocumentListener(new DocumentListener()
      {
        @Override
        public void insertUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        @Override
        public void removeUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        @Override
        public void changedUpdate(DocumentEvent e)
        {
          documentUpdate(e);
        }

        private final void documentUpdate(DocumentEvent e)
        {
          // Any non-empty text, even only spaces, enables OK; deleting the last character disables
          // it again.
          dialog.setOKButtonEnabled(e.getDocument().getLength() > 0);
        }
      });

      // Sets the starting state, since document events only fire on later edits.
      dialog.setOKButtonEnabled(_nameTextField.getDocument().getLength() > 0);
    }
  }

  static final class NameValidationListener implements VetoableChangeListener
  {
    private final Context _context;
    private final EditChangeSetPanelUI _ui;
    /**
     * A name that may be reused even though it already exists; it stays null unless
     * setPermissableName is called.
     */
    private String _permissableName;

    NameValidationListener(Context context, EditChangeSetPanelUI ui)
    {
      _context = context;
      _ui = ui;
    }

    final void setPermissableName(String name)
    {
      _permissableName = name;
    }

    @Override
    public final void vetoableChange(PropertyChangeEvent vce) throws PropertyVetoException
    {
      // Only the dialog's closing event is checked; every other property change passes.
      if( !JEWTDialog.isDialogClosingEvent(vce) )
        return;

      // Ensure the view is the change set view.
      if( !(_context.getView() instanceof ChangeListWindow) )
        return;

      ChangeListWindow window = (ChangeListWindow) _context.getView();
      if( !(window.getContextChangeList() instanceof ChangeSetChangeList) )
        return;

      String name = _ui.getNameTextField().getText();

      // Check if the name did not change.
      if( name.equals(_permissableName) )
        return;

      // Ensure the change set does not exist.
      if( !window.getContextChangeList().getCategoryCache().containsValue(name) )
        return;

      // The user sees the error before the veto keeps the dialog open to pick another name.
      MessageDialog.error(_ui, VCSArb.format("ERROR_CHANGE_SET_EXISTS", name), VCSArb.get("ERROR_CHANGE_SET_EXISTS_TITLE"), null);

      // Throwing the veto stops the dialog from closing.
      throw (new PropertyVetoException("", vce));
    }
  }
}
