// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.sequence;

public class SequenceCompareDifference {
  public Object getId() { return null; }
  public SequenceCompareDifference() { }
}
