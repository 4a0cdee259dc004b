// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

public class ExitCommand {
  public static void addShutdownHook(Object a0) { }
  public ExitCommand() { }
}
