package oracle.jdeveloper.vcs.changelist.cmd;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changelist.ChangeListItem;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;

/**
 * <p>Open command executed from the change list.</p>
 */
public class OpenCommand extends Command {

  /**
   * <p>Creates a new {@link OpenCommand}.</p>
   */
  public OpenCommand() {
    super(ChangeListWindow.OPEN_CMD_ID, NO_CHANGE);
  }

  /**
   * <p>Creates a new {@link OpenCommand} with the specified command ID.</p>
   *
   * @param cmdId The command ID.
   */
  protected OpenCommand(int cmdId) {
    super(cmdId, NO_CHANGE);
  }

  /**
   * <p>Opens the selected element.</p>
   *
   * @return Zero (<code>0</code> value) if the file has been opened,
   *         <code>-1</code> otherwise (for whatever reasons).
   */
  @Override
  @SuppressWarnings("unchecked")
  public int doit() throws Exception {
    final Context context = getContext();

    if (context == null) {
      return -1;
    }

    // With several selected items, each has its own context stored under this property and is
    // opened separately.
    final Context[] contexts =
        (Context[])context.getProperty("ChangeListWindow.CONTEXTS");

    if (contexts == null) {
      return _doit(context);
    }

    // Individual results are ignored; this returns 0 even if every item fails to open.
    for (Context ctx : contexts) {
      _doit(ctx);
    }

    return 0;
  }

  /**
   * <p>Helper method for doit()</p>
   *
   * @param  context The command context.
   *
   * @return <code>0</code> if successful, <code>-1</code> otherwise.
   *
   * @throws Exception
   */
  private int _doit(final Context context) throws Exception {
    Node node =
      context.getNode();

    // A context without a node but holding a change list item gets its node found or created from
    // the item's URL.
    if (node == null) {
      if (context.getElement() != null &&
          context.getElement() instanceof ChangeListItem) {

        node = ((ChangeListItem)context.getElement()).findOrCreateNode();
      } else {
        return -1;
      }
    }

    URL url = node.getURL();

    if (url == null) {
      return -1;
    }

    // Directories are never opened.
    if (URLFileSystem.isDirectoryPath(url)) {
      return -1;
    }

    // Only a missing local file offers to be created, after the user confirms; other protocols
    // open as they are.
    if ("file".equals(url.getProtocol()) &&
        !URLFileSystem.exists(url)) {
      if (!MessageDialog.confirm(Ide.getMainWindow(),
                                 VCSArb.format("CHANGELIST_CREATE_FILE",
                                               URLFileSystem.getFileName(url)),
                                 VCSArb.get("CHANGELIST_CREATE_FILE_TITLE"),
                                 null, false)) {
        return -1;
      }

      try {
        URL parentUrl = URLFileSystem.getParent(url);

        // Parent directories must exist before createNewFile can succeed.
        if (!URLFileSystem.exists(parentUrl) &&
            !URLFileSystem.mkdirs(parentUrl)) {
          return -1;
        }

        // false means the file could not be created, for example because it appeared in the
        // meantime; the open is abandoned.
        if (!new File(URLFileSystem.getPlatformPathName(url)).createNewFile()) {
          return -1;
        }
      }
      catch(IOException ioe) {
        // An IOException is only logged; the open below is still attempted.
        Assert.printStackTrace(ioe);
      }
    }

    oracle.ide.cmd.OpenCommand oc =
        new oracle.ide.cmd.OpenCommand();
    oc.setContext(context);
    oc.openURL(url);
    return 0;
  }

  /**
   * <p>Opens the default editor in frame as specified through the command
   * context.</p>
   *
   * @param context The command context.
   */
  protected void openDefaultEditorInFrame(Context context) {
    EditorManager.getEditorManager().openDefaultEditorInFrame(context);
  }

}
