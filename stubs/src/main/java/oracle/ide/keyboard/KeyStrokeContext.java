// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import oracle.ide.controller.IdeAction;

/** A named group of actions whose keystrokes can be set (see {@link KeyStrokeContextRegistry}). */
public class KeyStrokeContext {
  private final String _name;
  private final List<IdeAction> _actions;

  public KeyStrokeContext(String name, IdeAction[] actions) {
    _name = name;
    _actions = actions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(actions));
  }

  public KeyStrokeContext() { this(null, null); }

  public String getName() { return _name; }

  public List<IdeAction> getActions() { return Collections.unmodifiableList(_actions); }
}
