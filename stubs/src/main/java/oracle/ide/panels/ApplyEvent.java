// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.panels;

public class ApplyEvent {
  public TraversableContext getTraversableContext() { return null; }
  public ApplyEvent() { }
}
