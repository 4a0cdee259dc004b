// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.diffmerge.diff3;

import java.util.Map;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;

/**
 * A parsed three-way merge: the first and second texts, the ancestor text that serves as the
 * merge result, the conflict blocks, and the annotations (marker labels) of each block's first
 * (source) and second (target) part, keyed by the block's id.
 */
public class Diff3Model {
    private final TextBuffer _first;
    private final TextBuffer _second;
    private final TextBuffer _ancestor;
    private final SequenceCompareDifference[] _blocks;
    private final Map<Object, Object> _sourceAnnotations;
    private final Map<Object, Object> _targetAnnotations;

    public Diff3Model(TextBuffer first, TextBuffer second, TextBuffer ancestor, SequenceCompareDifference[] blocks,
                      Map<Object, Object> sourceAnnotations, Map<Object, Object> targetAnnotations) {
        _first = first;
        _second = second;
        _ancestor = ancestor;
        _blocks = blocks;
        _sourceAnnotations = sourceAnnotations;
        _targetAnnotations = targetAnnotations;
    }

    public TextBuffer getFirstTextBuffer() {
        return _first;
    }

    public TextBuffer getSecondTextBuffer() {
        return _second;
    }

    public TextBuffer getAncestorTextBuffer() {
        return _ancestor;
    }

    public SequenceCompareDifference[] getDifferenceBlocks() {
        return _blocks;
    }

    public Map<Object, Object> getSourceAnnotations() {
        return _sourceAnnotations;
    }

    public Map<Object, Object> getTargetAnnotations() {
        return _targetAnnotations;
    }

    /** The label of a conflict marker. Subclasses need a constructor taking the label. */
    public static class Annotation {
        private final String _label;

        public Annotation(String label) {
            _label = label;
        }

        @Override
        public String toString() {
            return _label;
        }
    }
}
