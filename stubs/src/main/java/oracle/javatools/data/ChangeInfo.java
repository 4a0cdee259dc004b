// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.List;

/** The keys whose values changed in one structure change. */
public class ChangeInfo {
  private final List<String> _keys = new ArrayList<String>();

  public ChangeInfo() { }

  public ChangeInfo(String key) { _keys.add(key); }

  public List<String> getChangedKeys() { return _keys; }

  public boolean isEmpty() { return _keys.isEmpty(); }
}
