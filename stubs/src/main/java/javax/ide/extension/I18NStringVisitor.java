// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package javax.ide.extension;

public class I18NStringVisitor {
  public void end(ElementEndContext a0) { }
  public void start(ElementStartContext a0) { }
  public I18NStringVisitor() { }
}
