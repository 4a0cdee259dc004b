// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

public class Version implements Comparable {
  public int compareTo(Object o) { return 0; }
  public Version(String a0) { }
  public Version() { }
}
