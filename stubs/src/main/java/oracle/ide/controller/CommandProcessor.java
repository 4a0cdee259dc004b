// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.ide.util.MetaClass;
import oracle.ide.Context;

/** Creates commands from their class and runs them. */
public class CommandProcessor {
  private static final CommandProcessor INSTANCE = new CommandProcessor();

  public static CommandProcessor getInstance() { return INSTANCE; }

  /** Creates the command named by {@code meta} and gives it the context; null when it cannot be created. */
  public static Command createCommandFromMeta(MetaClass meta, Context context) {
    if (meta == null) return null;
    try {
      Object o = meta.toClass().getDeclaredConstructor().newInstance();
      if (!(o instanceof Command)) return null;
      Command c = (Command) o;
      c.setContext(context);
      return c;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /** Runs the command's doit() and returns its result; a null command gives -1. */
  public int invoke(Command command) throws Exception {
    if (command == null) return -1;
    return command.doit();
  }
}
