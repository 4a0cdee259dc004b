// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

public class Log {
  public Log(String a0) { }
  public void trace(String a0) { }
  public Log() { }
}
