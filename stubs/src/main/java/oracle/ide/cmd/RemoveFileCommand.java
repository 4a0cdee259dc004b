// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.util.List;
import oracle.ide.controller.Command;
import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

/** Removes elements from the folder that holds them (files stay on disk). */
public class RemoveFileCommand extends Command {
  public RemoveFileCommand() { super(0, NO_UNDO); }

  public UpdateMessage createUpdateMessage() { return new UpdateMessage(UpdateMessage.CHILD_REMOVED, this); }

  /** 0 when done. A folder-based project holds its files by directory, so they stay in it. */
  public int remove(List<Object> elements, Folder owner, boolean notify) {
    for (Object o : elements) {
      if (owner instanceof Workspaces && o instanceof Workspace) ((Workspaces)owner).remove((Workspace)o);
      else if (owner instanceof Workspace && o instanceof Project) ((Workspace)owner).remove((Project)o);
    }
    return 0;
  }
}
