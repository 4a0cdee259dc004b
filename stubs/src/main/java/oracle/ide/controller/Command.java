// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.net.URL;
import oracle.ide.Context;

/**
 * A unit of work run by an {@link IdeAction} (or directly through the {@link CommandProcessor}).
 * Subclasses implement {@link #doit()}; the context is set before it runs.
 */
public class Command {
  /** Type: a normal command. */
  public static final int NORMAL = 0;
  /** Type: a command that changes nothing that could be undone. */
  public static final int NO_CHANGE = 1;
  /** Type: a command that cannot be undone. */
  public static final int NO_UNDO = 2;

  public Context context;
  private final int _id;
  private final int _type;
  private final String _name;
  private Object _data;

  public Command(int id, int type, String name) { _id = id; _type = type; _name = name; }
  public Command(int id, int type) { this(id, type, null); }
  public Command(int id) { this(id, NORMAL, null); }
  public Command() { this(0, NORMAL, null); }

  /** Runs the command; 0 means success. */
  public int doit() throws Exception { return 0; }
  public int undo() throws Exception { return 0; }
  public Context getContext() { return context; }
  public void setContext(Context context) { this.context = context; }
  public Object getData() { return _data; }
  public void setData(Object data) { _data = data; }
  public int getId() { return _id; }
  public int getType() { return _type; }
  public String getName() { return _name; }
}
