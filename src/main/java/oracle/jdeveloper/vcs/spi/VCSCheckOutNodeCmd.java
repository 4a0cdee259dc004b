/*
 * IDE command that checks out the file behind the context node. doit runs a chain of guards (a
 * node exists, its URL is read-only, versioned, operable and editable, and check-outs are
 * automatic or the user confirms), then asks the active VCS extension to make the file writable.
 * undo requires a writable file and calls undoCheckOut. Both methods return 1 at the first failed
 * guard and 0 on success. Subclasses can override the four protected hooks.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.net.URL;
import java.util.Collections;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.ide.vcs.VCSManager;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdevimpl.vcs.VCSManagerImpl;

public class VCSCheckOutNodeCmd extends Command
{
  public VCSCheckOutNodeCmd()
  {
    this(1);
  }

  public VCSCheckOutNodeCmd(int inType)
  {
    this(inType, null);
  }

  public VCSCheckOutNodeCmd(int inType, String inCategory)
  {
    // The command id comes from this class's own name, so subclasses share the same id.
    super(Ide.findOrCreateCmdID(VCSCheckOutNodeCmd.class.getName()), inType,
          inCategory);
  }

  public int doit() throws Exception
  {
    // A call off the event thread while a UI exists only logs a stack trace; execution continues.
    if (!EventQueue.isDispatchThread() && Ide.getIdeArgs().getCreateUI())
    {
      Assert.printStackTrace(new IllegalStateException(
                               "doit() called from non-event thread"));

    }

    Node node = getContext().getNode();
    if (node == null)
    {
      return 1;
    }

    URL url = node.getURL();
    // Only read-only files need a check-out, so a writable or URL-less node ends with 1.
    if (url == null || !URLFileSystem.isReadOnly(url))
    {
      return 1;
    }

    VCSManager vcsManager = VCSManager.getVCSManager();
    if (!vcsManager.isVersioned(url))
    {
      return 1;
    }

    if (!isOperable(url))
    {
      return 1;
    }

    if (VCSFileSystemUtils.isNonEditable(url))
    {
      return 1;
    }

    // When automatic check-outs are set for this URL, the confirmation dialog is skipped.
    if (!VCSManagerImpl.isAutoCheckoutsSet(url) && !canCheckOutUI(url))
    {
      return 1;
    }

    if (!doCheckOut(url))
    {
      return 1;
    }

    (node).isReadOnly();
    return 0;
  }

  public int undo() throws Exception
  {
    Node node = getContext().getNode();
    if (node == null)
    {
      return 1;
    }

    URL url = node.getURL();
    // This is the inverse of doit's test: undo works only on a file that is now writable.
    if (url == null || URLFileSystem.isReadOnly(url))
    {
      return 1;
    }

    if (!isOperable(url))
    {
      return 1;
    }

    if (!undoCheckOut(url))
    {
      return 1;
    }

    (node).isReadOnly();
    (node).markDirty(false);
    return 0;
  }

  protected boolean isOperable(URL ur)
  {
    return true;
  }

  protected boolean canCheckOutUI(URL ur)
  {
    return VCSManagerImpl.confirmCheckOutUI(Collections.singleton(ur));
  }

  protected boolean doCheckOut(URL url) throws Exception
  {
    VCSExtension extension = VCSExtensionUtils.getActiveExtension(url);
    if (extension != null)
    {
      // Returns false when no extension is active for the URL, which makes doit return 1.
      return extension.setReadWrite(new URL[]{url}, VCSProgress.createNullInstance());
    }
    return false;
  }

  protected boolean undoCheckOut(URL url) throws Exception
  {
    // By default this returns false, so undo always returns 1 unless a subclass overrides it.
    return false;
  }
}
