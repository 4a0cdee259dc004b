// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.controller.Command;
import oracle.javatools.compare.view.ViewEdit;

public class UndoWrapperCommand extends Command {
  public UndoWrapperCommand(ViewEdit a0, Object a1) { }
  public UndoWrapperCommand(ViewEdit a0, NodeUpdater a1) { }
  public UndoWrapperCommand() { }
}
