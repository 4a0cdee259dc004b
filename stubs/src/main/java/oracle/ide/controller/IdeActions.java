// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

public class IdeActions {
  public static IdeAction getFileCloseAction() { return null; }
  public static IdeAction getFileExitAction() { return null; }
  public static FileSaveAction getFileSaveAction() { return null; }
  public IdeActions() { }
}
