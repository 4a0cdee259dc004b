// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  default boolean handleEvent(IdeAction a0, Context a1) { return false; }
  default boolean update(IdeAction a0, Object a1) { return false; }
  default boolean update(IdeAction a0, Context a1) { return false; }
}
