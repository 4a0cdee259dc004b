// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public class ContributorKind {
  public static final Object ANCESTOR = "ANCESTOR";
  public static ContributorKind FIRST = null;
  public static ContributorKind SECOND = null;
  public ContributorKind() { }
}
