// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.net.URL;
import javax.ide.util.MetaClass;
import javax.swing.KeyStroke;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ideimpl.cmd.NewProjectContext;

/**
 * The host's standard actions, created with the first {@link IdeAction}: File Save (6), Close (5) and
 * Exit (4) with replaceable commands, and Cut (17), Copy (18), Paste (19, 78), Delete (20), Select All (22),
 * Refresh (51), Select in Navigator (57), previous and next tab (70, 71), which only the views'
 * controllers handle, and New Empty Project ({@code NEW_EMPTY_PROJECT_CMD}).
 */
public class IdeActions {
  public static final int EXIT_CMD_ID = 4;
  public static final int CLOSE_CMD_ID = 5;
  public static final int SAVE_CMD_ID = 6;

  private static FileSaveAction _save;

  static void createStandardActions() {
    if (_save != null) return;
    _save = new FileSaveAction(SAVE_CMD_ID);
    _save.putValue(IdeAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl S"));
    _save.putValue(IdeAction.MNEMONIC_KEY, KeyEvent.VK_S);
    create(CLOSE_CMD_ID, "oracle.ide.cmd.CloseNodeCommand", "Close", KeyEvent.VK_C);
    create(EXIT_CMD_ID, ExitCommand.class.getName(), "Exit", KeyEvent.VK_X);
    create(17, null, "Cut", KeyEvent.VK_T);
    create(18, null, "Copy", KeyEvent.VK_C);
    create(19, null, "Paste", KeyEvent.VK_P);
    create(78, null, "Paste Special", 0);
    create(20, null, "Delete", KeyEvent.VK_D);
    create(22, null, "Select All", KeyEvent.VK_A);
    create(51, null, "Refresh", KeyEvent.VK_R);
    create(57, null, "Select in Navigator", KeyEvent.VK_N);
    create(70, null, "Previous Tab", 0);
    create(71, null, "Next Tab", 0);
    create(Ide.findOrCreateCmdID("NEW_EMPTY_PROJECT_CMD"), NewEmptyProjectCommand.class.getName(), "New Project", 0);
  }

  private static void create(int id, String commandClass, String name, int mnemonic) {
    MetaClass meta = commandClass == null ? null : new MetaClass(IdeActions.class.getClassLoader(), commandClass);
    IdeAction.findOrCreate(id, meta, name, null, Integer.valueOf(mnemonic), null, null, true);
  }

  /** Loads IdeAction, whose class initialization creates the standard actions. */
  private static void ensure() { IdeAction.find(0); }

  public static IdeAction getFileCloseAction() { ensure(); return IdeAction.find(CLOSE_CMD_ID); }

  public static IdeAction getFileExitAction() { ensure(); return IdeAction.find(EXIT_CMD_ID); }

  public static FileSaveAction getFileSaveAction() { ensure(); return _save; }

  /** Saves the nodes selected in the context (or its node). */
  public static class SaveCommand extends Command {
    public SaveCommand() { super(SAVE_CMD_ID, NO_CHANGE); }

    @Override
    public int doit() throws Exception {
      if (context == null) return 1;
      Element[] sel = context.getSelection();
      boolean saved = false;
      if (sel != null) {
        for (Element e : sel) {
          if (e instanceof Node) { ((Node) e).save(); saved = true; }
        }
      }
      if (!saved && context.getNode() != null) context.getNode().save();
      return 0;
    }
  }

  /** Closes the main window and ends the program. */
  public static class ExitCommand extends Command {
    public ExitCommand() { super(EXIT_CMD_ID, NO_CHANGE); }

    @Override
    public int doit() {
      if (!oracle.ide.cmd.ExitCommand.runShutdownHooks()) return 1;
      Window w = Ide.getMainWindow();
      if (w != null) w.dispose();
      System.exit(0);
      return 0;
    }
  }

  /**
   * Creates the empty project a {@link NewProjectContext} describes (its name and directory), adds it to
   * the context's application and sets it on the context.
   */
  public static class NewEmptyProjectCommand extends Command {
    public NewEmptyProjectCommand() { super(Ide.findOrCreateCmdID("NEW_EMPTY_PROJECT_CMD"), NO_CHANGE); }

    @Override
    public int doit() throws Exception {
      URL dir = (URL) context.getProperty(NewProjectContext.PROJECT_DIRECTORY);
      String name = (String) context.getProperty(NewProjectContext.PROJECT_NAME);
      Project project = (Project) NodeFactory.findOrCreate(Project.class, URLFactory.newURL(dir, name + ".jpr"));
      context.getWorkspace().add(project, true);
      context.setProject(project);
      return 0;
    }
  }
}
