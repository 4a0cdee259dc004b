// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

public class InfoTipOrientation {
  public static final Object RIGHT_LEFT = "RIGHT_LEFT";
  public InfoTipOrientation() { }
}
