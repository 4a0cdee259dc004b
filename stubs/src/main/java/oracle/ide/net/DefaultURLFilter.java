// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

public class DefaultURLFilter implements URLFilter {
  public DefaultURLFilter(String a0, String a1) { }
  public DefaultURLFilter() { }
}
