// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

import java.util.ArrayList;
import java.util.List;

/** Keeps the user-name substitutions that version systems register for user filters. */
public class CustomFilterManager {
    private final List<Object> _substitutions = new ArrayList<Object>();

    public void registerSubstitution(Object substitution) {
        _substitutions.add(substitution);
    }

    public List<Object> getSubstitutions() {
        return _substitutions;
    }
}
