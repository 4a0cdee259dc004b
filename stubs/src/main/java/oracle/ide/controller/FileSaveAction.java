// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.ide.util.MetaClass;

/** The File Save action: its controllers may veto a save; its command saves the context's nodes. */
public class FileSaveAction extends IdeAction {
  FileSaveAction(int cmdId) {
    super(cmdId, new MetaClass(FileSaveAction.class.getClassLoader(), IdeActions.SaveCommand.class.getName()), "Save");
  }
}
