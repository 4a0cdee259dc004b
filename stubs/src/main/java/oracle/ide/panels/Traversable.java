// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

import java.awt.Component;

/** A page of a preferences dialog or wizard. */
public interface Traversable {
  Component getComponent();

  /** The page is about to show the data of the context. */
  void onEntry(TraversableContext tc);

  /** The page is left; it writes its values back, or refuses by throwing. */
  void onExit(TraversableContext tc) throws TraversalException;

  default String getHelpID() { return null; }
}
