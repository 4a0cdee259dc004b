package oracle.jdeveloper.vcs.changelist.cmd;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry;

/**
 * <p>Command that shows a change list view.</p>
 */
public class ViewChangeListCommand
    extends Command {

  /**
   * <p>The command ID of this class.</p>
   */
  public final static int VIEW_CHANGELIST_CMD_ID =
    Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd." +
                            "ViewChangeListCommand");

  /**
   * <p>The view ID of this command.</p>
   */
  private final String _viewId;

  /**
   * <p>Creates a new {@link ViewChangeListCommand} with the default command ID
   * to display the change list view described by the view ID.</p>
   *
   * @param viewId The change list view ID (cannot be <code>null</code>).
   */
  public ViewChangeListCommand(final String viewId) {
    // Every instance made through this constructor shares the same command ID and differs only by
    // view ID.
    this(VIEW_CHANGELIST_CMD_ID, viewId);
  }

  /**
   * <p>Creates a new {@link ViewChangeListCommand} to display a specified
   * change list view ID described by the view ID.</p>
   *
   * @param cmdId  The change list menu item command ID.
   * @param viewId The change list view ID (cannot be <code>null</code>).
   */
  protected ViewChangeListCommand(final int cmdId,
                                  final String viewId) {
    super(cmdId);
    // The view ID is validated once here; doit uses the stored result.
    _viewId = ViewId.validate(viewId);
  }

  /**
   * <p>Shows the dockable view with the view ID of this command.</p>
   */
  @Override
  public int doit() {
    DockStation dockStation = DockStation.getDockStation();
    dockStation.getDockable(new ViewId(_viewId));
    // The view is shown by ID through the registry.
    VCSDockableViewRegistry.showDockableView(_viewId);
    return 0;
  }
}
