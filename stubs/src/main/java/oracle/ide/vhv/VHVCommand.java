// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vhv;

import java.net.URL;
import javax.ide.util.MetaClass;
import oracle.ide.controller.IdeAction;

public class VHVCommand {
  public static IdeAction getVHVAction(int a0, MetaClass a1) { return null; }
  public static void show(URL a0, VHVQuery a1, VHVCustomizer a2, String a3) { }
  public VHVCommand() { }
}
