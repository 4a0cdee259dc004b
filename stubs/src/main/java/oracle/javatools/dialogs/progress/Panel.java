// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.dialogs.progress;

public class Panel {
  public void setNote(String a0) { }
  public Panel() { }
}
