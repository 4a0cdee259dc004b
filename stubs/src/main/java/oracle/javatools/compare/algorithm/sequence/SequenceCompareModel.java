// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.sequence;

import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.algorithm.text.EditableTextCompareContributor;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

public class SequenceCompareModel implements CompareModel {
  public SequenceCompareModel(TextCompareContributor a0, TextCompareContributor a1, TextCompareContributor a2, SequenceCompareDifference[] a3) { }
  public SequenceCompareModel(TextCompareContributor a0, TextCompareContributor a1, EditableTextCompareContributor a2, Object a3) { }
  public SequenceCompareModel() { }
}
