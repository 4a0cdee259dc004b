// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.diffmerge.diff3;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;

/**
 * Reads a text with conflict markers: a block is "<<<<<<< label", the first part, optionally
 * "|||||||" and the ancestor part, "=======", the second part, and ">>>>>>> label". Text outside
 * blocks is common to all three texts; a block's ancestor part (empty when absent) goes into the
 * ancestor text, which becomes the merge result.
 */
public class Diff3Format {
    private Class<?> _annotationClass = Diff3Model.Annotation.class;

    public void setAnnotationClass(Class<?> annotationClass) {
        _annotationClass = annotationClass;
    }

    public Diff3Model parse(Reader reader) throws IOException {
        StringBuilder all = new StringBuilder();
        char[] chars = new char[8192];
        for (int n; (n = reader.read(chars)) > 0; ) {
            all.append(chars, 0, n);
        }
        StringBuilder first = new StringBuilder();
        StringBuilder second = new StringBuilder();
        StringBuilder ancestor = new StringBuilder();
        List<SequenceCompareDifference> blocks = new ArrayList<SequenceCompareDifference>();
        Map<Object, Object> source = new LinkedHashMap<Object, Object>();
        Map<Object, Object> target = new LinkedHashMap<Object, Object>();
        int state = 0; // 0 common, 1 first part, 2 ancestor part, 3 second part
        int fs = 0, ss = 0, as = 0;
        String firstLabel = null;
        for (String line : SequenceCompareModel.lines(all.toString())) {
            if (state == 0 && line.startsWith("<<<<<<<")) {
                state = 1;
                firstLabel = line.substring(7).trim();
                fs = first.length();
                ss = second.length();
                as = ancestor.length();
            } else if ((state == 1 || state == 2) && line.startsWith("=======")) {
                state = 3;
            } else if (state == 1 && line.startsWith("|||||||")) {
                state = 2;
            } else if (state == 3 && line.startsWith(">>>>>>>")) {
                addBlock(blocks, source, target, firstLabel, line.substring(7).trim(), fs, first.length(), ss,
                         second.length(), as, ancestor.length());
                state = 0;
            } else if (state == 0) {
                first.append(line);
                second.append(line);
                ancestor.append(line);
            } else {
                (state == 1 ? first : state == 2 ? ancestor : second).append(line);
            }
        }
        if (state != 0) {
            addBlock(blocks, source, target, firstLabel, "", fs, first.length(), ss, second.length(), as,
                     ancestor.length());
        }
        return new Diff3Model(buffer(first), buffer(second), buffer(ancestor),
                              blocks.toArray(new SequenceCompareDifference[blocks.size()]), source, target);
    }

    private void addBlock(List<SequenceCompareDifference> blocks, Map<Object, Object> source,
                          Map<Object, Object> target, String firstLabel, String secondLabel, int fs, int fe, int ss,
                          int se, int as, int ae) {
        SequenceCompareDifference block =
            new SequenceCompareDifference(blocks.size(), CompareDifference.CONFLICT, fs, fe, ss, se, as, ae);
        blocks.add(block);
        if (firstLabel != null && firstLabel.length() > 0) {
            source.put(block.getId(), annotation(firstLabel));
        }
        if (secondLabel.length() > 0) {
            target.put(block.getId(), annotation(secondLabel));
        }
    }

    private Object annotation(String label) {
        try {
            return _annotationClass.getConstructor(String.class).newInstance(label);
        } catch (ReflectiveOperationException e) {
            return new Diff3Model.Annotation(label);
        }
    }

    private static TextBuffer buffer(StringBuilder text) {
        return TextBufferFactory.createTextBuffer(text.toString());
    }
}
