package oracle.jdeveloper.vcs.changelist.cmd;

import java.awt.datatransfer.StringSelection;
import java.net.URL;

import oracle.ide.IdeClipboard;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * <p>A command that copies the file paths of the change list to the
 * clipboard.</p>
 */
public class CopyFileListCommand
    extends Command {
  /**
   * <p>Creates a new <code>CopyFileListCommand</code> command.</p>
   */
  public CopyFileListCommand() {
    super(ChangeListWindow.COPY_FILE_LIST_CMD_ID, NO_CHANGE);
  }

  public CopyFileListCommand(int commandId) {
    super(commandId, NO_CHANGE);
  }

  @Override
  public int doit() {
    // get the change list elements
    Element[] allItems = getContextElements();
    // copy
    StringBuilder copyBuffer = new StringBuilder();
    // Only Locatable elements with a URL contribute; other elements are skipped silently.
    for (int i = 0; i < allItems.length; i++) {
      Element thisElement = allItems[i];
      if (thisElement instanceof Locatable) {
        URL url = ((Locatable)thisElement).getURL();
        if (url != null) {
          // Every path is followed by a newline, so the text ends with one; an empty list copies
          // an empty string.
          copyBuffer.append(URLFileSystem.getPlatformPathName(url));
          copyBuffer.append("\n");
        }
      }
    }
    StringSelection ssel = new StringSelection(copyBuffer.toString());
    // The current clipboard contents are pushed onto the clipboard stack before being replaced.
    ClipboardStack.pushCurrentClipboard();
    // The selection serves as both the transferable and its owner.
    IdeClipboard.getClipboard().setContents(ssel, ssel);
    return 0;
  }

  /**
   * Get the elements of the context change list.
   * @return Array of Element objects.
   */
  protected Element[] getContextElements() {
    // Assumes the context view is a ChangeListWindow; any other view throws ClassCastException.
    ChangeListWindow changeListWindow =
        (ChangeListWindow)getContext().getView();
    return changeListWindow.getContextChangeList().getElements();
  }
}
