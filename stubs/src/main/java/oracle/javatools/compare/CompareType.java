// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public class CompareType {
  public static final Object TEXT = "TEXT";
  public static final Object XML = "XML";
  public CompareType() { }
}
