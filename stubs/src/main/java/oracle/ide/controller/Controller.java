// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Decides about an {@link IdeAction} in a context: {@link #update} sets its enabled state and returns
 * true when this controller handles it; {@link #handleEvent} runs it and returns true when consumed.
 */
public interface Controller {
  default boolean handleEvent(IdeAction action, Context context) { return false; }
  default boolean update(IdeAction action, Context context) { return false; }
}
