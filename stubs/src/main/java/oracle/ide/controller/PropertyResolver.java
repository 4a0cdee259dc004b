// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

/** Supplies an action value (name, icon, ...) that was not put on the action directly. */
public class PropertyResolver {
  /** Returns the value for {@code key}, or null when this resolver does not know it. */
  public Object get(String key) { return null; }
}
