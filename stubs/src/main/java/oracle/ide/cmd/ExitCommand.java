// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import oracle.ide.Ide;
import oracle.ide.controller.Command;

/** Ends the IDE after every shutdown hook agreed and was shut down. */
public class ExitCommand extends Command {
  private static final List<ShutdownHook> HOOKS = new CopyOnWriteArrayList<ShutdownHook>();

  public ExitCommand() { super(4, NO_CHANGE); }

  public static void addShutdownHook(ShutdownHook hook) { if (hook != null) HOOKS.add(hook); }

  public static void removeShutdownHook(ShutdownHook hook) { HOOKS.remove(hook); }

  /** Asks every hook, then shuts all down; false (nothing shut down) if one refuses. */
  public static boolean runShutdownHooks() {
    for (ShutdownHook h : HOOKS) if (!h.canShutdown()) return false;
    for (ShutdownHook h : HOOKS) h.shutdown();
    return true;
  }

  public int doit() {
    if (!runShutdownHooks()) return 1;
    Window w = Ide.getMainWindow();
    if (w != null) w.dispose();
    System.exit(0);
    return 0;
  }
}
