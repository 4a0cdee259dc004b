// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.directory;

import java.util.ArrayList;
import java.util.List;

/** The names in a directory (folders end with '/'). */
public class DirectoryList {
    private final List<String> _names = new ArrayList<String>();

    public void add(String name) {
        _names.add(name);
    }

    public List<String> getNames() {
        return _names;
    }
}
