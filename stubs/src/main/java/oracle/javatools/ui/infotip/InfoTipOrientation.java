// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.ui.infotip;

/** Which way an info tip extends from its anchor. */
public enum InfoTipOrientation {
  LEFT_RIGHT, RIGHT_LEFT
}
