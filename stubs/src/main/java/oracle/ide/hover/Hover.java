// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

/** A popup shown while the mouse rests over part of a {@link Hoverable} component. */
public interface Hover {
  default void showHover() { }
  default void hideHover() { }
}
