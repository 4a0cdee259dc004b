// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import oracle.jdevimpl.compare.CompareController;

public class FileSaveAction {
  public void addController(Controller a0) { }
  public void addController(CompareController a0) { }
  public FileSaveAction() { }
}
