// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.log;

/** Owns the IDE's message log page. */
public class LogManager {
  private static final LogManager INSTANCE = new LogManager();
  private final LogPage _msgPage = new LogPage();

  public LogManager() { }

  public static LogManager getLogManager() { return INSTANCE; }

  public LogPage getMsgPage() { return _msgPage; }

  /** The IDE's log window (its message page); docked windows are placed relative to it. */
  public static Object getIdeLogWindow() { return INSTANCE._msgPage; }
}
