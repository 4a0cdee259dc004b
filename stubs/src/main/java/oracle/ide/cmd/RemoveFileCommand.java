// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.util.List;
import oracle.ide.controller.Command;
import oracle.ide.model.Folder;

public class RemoveFileCommand extends Command {
  public Object createUpdateMessage() { return null; }
  public int remove(List<Object> a0, Folder a1, boolean a2) { return 0; }
  public RemoveFileCommand() { }
}
