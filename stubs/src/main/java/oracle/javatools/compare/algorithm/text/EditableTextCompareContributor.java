// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.text;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareContributor;

public class EditableTextCompareContributor implements CompareContributor {
  public EditableTextCompareContributor(TextBuffer a0) { }
  public EditableTextCompareContributor() { }
}
