// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public class CompareMergeAlgorithm extends CompareAlgorithm {
  public CompareModel merge(CompareContributor a0, CompareContributor a1, CompareContributor a2) { return null; }
  public CompareMergeAlgorithm() { }
}
