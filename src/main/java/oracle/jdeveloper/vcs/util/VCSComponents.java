package oracle.jdeveloper.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.DetailDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationTablePanel;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;
import oracle.jdevimpl.vcs.vop.ClientVersionOperationModel;

/**
 * Factory methods for the dialogs and file lists that versioning operations show.
 */
public final class VCSComponents {

  /** Button masks as the dialogs take them: OK and Cancel, plus Help. */
  private static final int OK_CANCEL_BUTTONS = 3;
  private static final int HELP_BUTTON = 4;

  private VCSComponents() {
  }

  /**
   * Creates the dialog of a versioning operation: the hint as header, the center component (usually
   * the file list) with the optional options component below it, OK and Cancel, and Help when a
   * help topic is given.
   *
   * @param parent The parent component.
   * @param title The dialog title.
   * @param hint The header text; may be null.
   * @param center The main component.
   * @param options The options component; may be null.
   * @param helpTopicId The help topic; null gives no Help button.
   * @param initialFocus The component focused first; may be null.
   * @return The dialog, not yet shown.
   */
  public static final JEWTDialog createOperationDialog(Component parent, String title, String hint,
                                                       Component center, Component options,
                                                       String helpTopicId, Component initialFocus) {
    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    if (center != null) {
      content.add(center, BorderLayout.CENTER);
    }
    if (options != null) {
      content.add(options, BorderLayout.SOUTH);
    }

    int buttons = OK_CANCEL_BUTTONS;
    if (helpTopicId != null) {
      HelpSystem.getHelpSystem().registerTopic(content, helpTopicId);
      buttons |= HELP_BUTTON;
    }
    JEWTDialog dialog = JEWTDialog.createDialog(parent, title, buttons);
    if (hint != null) {
      DialogHeader header = new DialogHeader();
      header.setHeaderDescription(hint);
      dialog.setDialogHeader(header);
    }
    dialog.setContent(content);
    dialog.setResizable(true);
    if (initialFocus != null) {
      dialog.setInitialFocus(initialFocus);
    }
    return dialog;
  }

  /**
   * Creates a read-only table listing the given Locatables with their location.
   *
   * @param nodes The Locatables to list.
   * @return The table component.
   */
  public static final Component createFileListerComponent(Collection nodes) {
    DisplayProperty locationProperty = new ClientDisplayProperty(VCSArb.get("VOP_LOCATION"), null,
                                                                 String.class);
    MutableVersionOperationModel model =
      createFileListerModel(new ArrayList(), locationProperty, new DisplayProperty[0]);
    model.add(nodes);
    for (int i = 0; i < model.getCount(); i++) {
      Object item = model.getItem(i);
      URL url = item instanceof Locatable ? ((Locatable)item).getURL() : null;
      if (url != null) {
        model.setProperty(i, locationProperty, URLFileSystem.getPlatformPathName(url));
      }
    }
    model.setComplete(true);

    VersionOperationTablePanel panel = new VersionOperationTablePanel();
    panel.installModel(model);
    return panel;
  }

  /**
   * Creates a model holding the items, with one column per property.
   */
  public static final MutableVersionOperationModel createFileListerModel(Collection items,
                                                                         DisplayProperty[] props) {
    MutableVersionOperationModel model =
      new ClientVersionOperationModel(props != null ? props : new DisplayProperty[0]);
    model.add(items);
    return model;
  }

  /**
   * Creates a model holding the items, with the location column first and then one column per
   * property.
   */
  public static final MutableVersionOperationModel createFileListerModel(Collection items,
                                                                         DisplayProperty locationProperty,
                                                                         DisplayProperty[] props) {
    int count = props != null ? props.length : 0;
    DisplayProperty[] all = new DisplayProperty[count + 1];
    all[0] = locationProperty;
    if (count > 0) {
      System.arraycopy(props, 0, all, 1, count);
    }
    return createFileListerModel(items, all);
  }

  /**
   * Creates a check-box list with one row per Locatable, labelled with its platform path.
   *
   * @param items The Locatables.
   * @param checked The initial state of every box.
   */
  public static final CheckBoxListModel createCheckBoxListModel(Locatable[] items, boolean checked) {
    CheckBoxListModel model = new CheckBoxListModel();
    for (int i = 0; i < items.length; i++) {
      URL url = items[i].getURL();
      String text = url != null ? URLFileSystem.getPlatformPathName(url) : items[i].getShortLabel();
      model.addElement(items[i], items[i].getIcon(), checked, false, text);
    }
    return model;
  }

  /**
   * Creates a dialog showing a message with the given detail text below it.
   *
   * @param helpTopicId The help topic; may be null.
   */
  public static final DetailDialog createDetailDialog(Component parent, String title,
                                                      String message, String detail,
                                                      String helpTopicId) {
    return new DetailDialog(parent, title, message, detail, helpTopicId);
  }
}
