// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

import javax.ide.util.MetaClass;

public class Pair<T0,T1> {
  public Pair(MetaClass a0, Integer a1) { }
  public Pair(int a0, int a1) { }
  public T0 getFirst() { return null; }
  public T1 getSecond() { return null; }
  public Pair() { }
}
