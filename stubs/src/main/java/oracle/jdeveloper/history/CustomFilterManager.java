// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

public class CustomFilterManager {
  public void registerSubstitution(Object a0) { }
  public CustomFilterManager() { }
}
