/*
 * Moves keyboard focus to the comments selection field in the change list window's options panel.
 * doit returns -1 unless the context view is a ChangeListWindow and its change list's options
 * customizer is a ChangeListCommentsCustomizer. Otherwise it searches the customizer's component
 * tree depth-first for components marked with the comments-selection client property, focuses each
 * one it finds, and opens its popup if it is a combo box.
 */
package oracle.jdeveloper.vcs.changelist.cmd;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import oracle.ide.controller.Command;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListCommentsCustomizer;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

/**
 * <p>Set comments for the selected change list</p>
 */
public class SetCommentsCommand
    extends Command {
  /**
   * <p>Creates a new SetCommentsCommand command.</p>
   */
  public SetCommentsCommand() {
    super(ChangeListWindow.SET_COMMENTS_CMD_ID);
  }

  @Override
  public int doit() {
    View view = getContext().getView();
    if (!(view instanceof ChangeListWindow)) {
        return -1;
    }

    ChangeListWindow window = (ChangeListWindow)getContext().getView();
    ChangeList changeList = window.getChangeList();
    VCSOptionsCustomizer optionsCustomizer = changeList.getOptionsCustomizer();

    if (!(optionsCustomizer instanceof ChangeListCommentsCustomizer)) {
        return -1;
    }

    requestFocusInTemplatesAndComments(optionsCustomizer.getComponent());
    return 0;
  }

  private final void requestFocusInTemplatesAndComments(Component c) {
    if (c instanceof JComponent) {
        // A marked component's children are not searched, but an unmarked component's children
        // are, so more than one marked component in the tree could receive a focus request.
        if (((JComponent)c).getClientProperty("VCSCommentsCustomizer.commentsSelectionComponent") != null) {
          // The comments selection component was found
          c.requestFocusInWindow();
          if (c instanceof JComboBox) {
          ((JComboBox)c).showPopup();
          }
      } else {
        // Check next level of components that are contained in another component
        for (Component child : ((JComponent)c).getComponents()) {
          requestFocusInTemplatesAndComments(child);
        }
      }
    }
  }
}
