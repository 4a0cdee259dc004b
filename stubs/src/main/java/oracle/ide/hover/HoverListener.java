// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

/** Told when a hover is shown or hidden. */
public interface HoverListener extends java.util.EventListener {
  void hoverChange(HoverEvent e);
}
