// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.util;

/** A named trace log, printed when the system property {@code ide.log.<name>} is true. */
public class Log {
  private final String _name;
  private final boolean _on;

  public Log(String name) {
    _name = name;
    _on = Boolean.getBoolean("ide.log." + name);
  }

  public boolean isEnabled() { return _on; }

  public void trace(String message) { if (_on) System.err.println("[" + _name + "] " + message); }
}
