// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import java.util.Map;

public class Maps {
  public Maps() { }
  public static class CacheMap<T0,T1> extends java.util.HashMap implements Map {
    public static final Object NOT_CANONICAL = "NOT_CANONICAL";
    public CacheMap(int a0, Object a1) { }
    public CacheMap() { }
  }
}
