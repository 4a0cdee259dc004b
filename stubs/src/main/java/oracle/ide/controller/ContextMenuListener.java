// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
  default boolean handleDefaultAction(Context a0) { return false; }
  default void menuWillHide(ContextMenu a0) { }
  default void menuWillShow(ContextMenu a0) { }
}
