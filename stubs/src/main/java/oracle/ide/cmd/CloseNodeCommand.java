// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.cmd;

import java.util.Iterator;
import java.util.List;

public class CloseNodeCommand {
  public Object context;
  public CloseNodeCommand(Object a0) { }
  public int checkSave(Iterator a0, boolean a1) { return 0; }
  public void close(List<Object> a0, boolean a1, boolean a2) { }
  public void setContext(Object a0) { }
  public void setNeedConfirm(boolean a0) { }
  public CloseNodeCommand() { }
}
