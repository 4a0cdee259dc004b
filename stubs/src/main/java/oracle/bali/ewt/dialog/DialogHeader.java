// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.bali.ewt.dialog;

public class DialogHeader {
  public DialogHeader() { }
  public void setHeaderDescription(String a0) { }
}
