// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.hover;

public class HoverEvent {
  private final boolean _hidden;

  public HoverEvent(boolean hidden) { _hidden = hidden; }
  public HoverEvent() { this(false); }

  public boolean isHidden() { return _hidden; }
}
