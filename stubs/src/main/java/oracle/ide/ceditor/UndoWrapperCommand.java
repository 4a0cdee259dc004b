// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.ceditor;

import oracle.ide.controller.Command;
import oracle.javatools.compare.view.ViewEdit;

/** A command for an edit already made in a view: doing it marks the node modified; undo undoes the edit. */
public class UndoWrapperCommand extends Command {
  private final ViewEdit _edit;
  private final NodeUpdater _updater;

  public UndoWrapperCommand(ViewEdit edit, NodeUpdater updater) {
    super(0, NORMAL);
    _edit = edit;
    _updater = updater;
  }

  @Override
  public int doit() {
    if (_updater != null) _updater.nodeChanged();
    return 0;
  }

  @Override
  public int undo() {
    if (_edit != null && _edit.canUndo()) _edit.undo();
    if (_updater != null) _updater.nodeChanged();
    return 0;
  }
}
