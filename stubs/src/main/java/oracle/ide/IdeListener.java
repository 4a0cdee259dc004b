// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

/**
 * Is told of the main window's life.
 */
public interface IdeListener {
  default void mainWindowOpened(IdeEvent e) { }

  default void mainWindowClosing(IdeEvent e) { }
}
