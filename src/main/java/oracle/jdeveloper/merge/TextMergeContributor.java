/*
 * Supplies a fixed text buffer, type and title as one side of a text merge.
 */
package oracle.jdeveloper.merge;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

public class TextMergeContributor extends TextCompareContributor {
    private final TextBuffer _textBuffer;
    private final String _type;
    private final String _title;

    public TextMergeContributor(TextBuffer textBuffer, String type,
                                String title) {
        super();
        // Whitespace is kept significant, so changes that differ only in spacing count as
        // differences.
        setIgnoreWhitespace(false);
        _textBuffer = textBuffer;
        _type = type;
        _title = title;
    }

    @Override
    public TextBuffer getTextBuffer() {
        return (_textBuffer);
    }

    @Override
    public String getType() {
        return (_type);
    }

    @Override
    public String getLongLabel() {
        // The same title serves as both long and short label; the long label is what
        // MergeURLFileSystemHelper joins into labelled merge URLs.
        return (_title);
    }

    public String getShortLabel() {
        return (_title);
    }
}
