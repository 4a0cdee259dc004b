// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

public class Attributes {
  public void clear() { }
  public boolean isSet(Object a0) { return false; }
  public void set(Object a0) { }
  public void unset(Object a0) { }
  public Attributes() { }
}
