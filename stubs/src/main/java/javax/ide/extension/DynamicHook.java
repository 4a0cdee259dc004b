// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

import java.lang.reflect.Method;
import java.util.logging.Level;

public class DynamicHook {
  public DynamicHook(Object a0) { }
  protected void attachData(Object a0, String a1, ElementEndContext a2) { }
  public Method findMethod(ElementStartContext a0, Object a1, String a2, Class[] a3) { return null; }
  public void log(ElementStartContext a0, Level a1, String a2) { }
  public void registerElementTypeResolver(Object a0) { }
  public DynamicHook() { }
}
