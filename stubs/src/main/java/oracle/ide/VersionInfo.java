// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

public class VersionInfo {
  public void addComponent(String a0, Object a1) { }
  public VersionInfo() { }
}
