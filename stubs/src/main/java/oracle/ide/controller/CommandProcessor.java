// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import javax.ide.util.MetaClass;
import oracle.ide.Context;

public class CommandProcessor {
  public static Command createCommandFromMeta(MetaClass a0, Context a1) { return null; }
  public static Object createCommandFromMeta(MetaClass a0, Object a1) { return null; }
  public static CommandProcessor getInstance() { return null; }
  public int invoke(Object a0) { return 0; }
  public CommandProcessor() { }
}
