// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.editor;

import java.awt.event.MouseEvent;
import oracle.ide.Context;

public interface PopupManager {
  default Context getContext() { return null; }
  default void showPopup(Object a0, MouseEvent a1) { }
}
