// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import oracle.ide.Context;

/** Gives an action the label to show in a context (asked by {@link IdeAction#updateAction(Context)}). */
public interface LabelUpdater {
  String labelWhenEnabled(Context context, IdeAction action, String originalLabel);
  String labelWhenDisabled(Context context, IdeAction action, String originalLabel);
  default void setEnabledFormat(String format) { }
  default void setDisabledFormat(String format) { }
}
