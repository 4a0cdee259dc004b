// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public class CompareViewFactory {
  public static CompareView createMergeView(CompareModel a0) { return null; }
  public CompareViewFactory() { }
}
