// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

public class SwingClosure {
  public SwingClosure(boolean a0) { }
  public void run() { }
  public SwingClosure() { }
}
