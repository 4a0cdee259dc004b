// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.text;

import oracle.javatools.buffer.TextBuffer;

/** A text contributor whose buffer may be edited, such as the result of a merge. */
public class EditableTextCompareContributor extends TextCompareContributor {
    public EditableTextCompareContributor(TextBuffer textBuffer) {
        super(textBuffer);
    }
}
