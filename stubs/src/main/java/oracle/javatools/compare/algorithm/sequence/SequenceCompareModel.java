// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.github.difflib.DiffUtils;
import com.github.difflib.patch.AbstractDelta;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.buffer.TextBufferListener;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.text.EditableTextCompareContributor;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/**
 * Line-based compare of two texts, or three-way merge of two texts against their ancestor.
 * In a merge the ANCESTOR contributor holds the editable result: non-conflicting changes of
 * both sides are applied to it; conflicts keep the ancestor's lines until resolved with
 * {@link #resolve}. Differences follow edits of the result.
 */
public class SequenceCompareModel implements CompareModel {
    public static final int ACCEPT_FIRST = 1;
    public static final int ACCEPT_SECOND = 2;
    public static final int ACCEPT_FIRST_THEN_SECOND = 3;
    public static final int ACCEPT_SECOND_THEN_FIRST = 4;

    private final TextCompareContributor _first;
    private final TextCompareContributor _second;
    private final TextCompareContributor _ancestor;
    private final SequenceCompareDifference[] _differences;
    private final List<ChangeListener> _listeners = new CopyOnWriteArrayList<ChangeListener>();
    private Object _type = CompareType.TEXT;
    private boolean _resolving;

    public SequenceCompareModel(TextCompareContributor first, TextCompareContributor second,
                                TextCompareContributor ancestor, SequenceCompareDifference[] differences) {
        _first = first;
        _second = second;
        _ancestor = ancestor;
        _differences = differences != null ? differences : new SequenceCompareDifference[0];
        if (ancestor != null && _differences.length > 0) {
            ancestor.getTextBuffer().addTextBufferListener(new ResultTracker());
        }
    }

    /** Two-way compare of the texts of two contributors. */
    public static SequenceCompareModel compare(TextCompareContributor first, TextCompareContributor second) {
        List<String> a = lines(first.getTextBuffer().getText());
        List<String> b = lines(second.getTextBuffer().getText());
        List<AbstractDelta<String>> deltas =
            diff(a, b, first.isIgnoreWhitespace() || second.isIgnoreWhitespace());
        int[] oa = offsets(a);
        int[] ob = offsets(b);
        SequenceCompareDifference[] diffs = new SequenceCompareDifference[deltas.size()];
        for (int i = 0; i < diffs.length; i++) {
            AbstractDelta<String> d = deltas.get(i);
            int s = d.getSource().getPosition();
            int t = d.getTarget().getPosition();
            diffs[i] = new SequenceCompareDifference(i, CompareDifference.CHANGE,
                oa[s], oa[s + d.getSource().size()], ob[t], ob[t + d.getTarget().size()], -1, -1);
        }
        return new SequenceCompareModel(first, second, null, diffs);
    }

    /**
     * Three-way merge: the changes from ancestor to first and from ancestor to second are found;
     * changes whose ancestor ranges overlap (or insert at the same place) form one difference,
     * a conflict when the two sides differ. The result starts as the ancestor with every
     * non-conflicting change applied.
     */
    public static SequenceCompareModel merge(TextCompareContributor first, TextCompareContributor second,
                                             TextCompareContributor ancestor) {
        List<String> base = lines(ancestor.getTextBuffer().getText());
        List<String> f = lines(first.getTextBuffer().getText());
        List<String> s = lines(second.getTextBuffer().getText());
        boolean ignore = first.isIgnoreWhitespace() || second.isIgnoreWhitespace();
        List<AbstractDelta<String>> df = diff(base, f, ignore);
        List<AbstractDelta<String>> ds = diff(base, s, ignore);
        int[] of = offsets(f);
        int[] os = offsets(s);
        StringBuilder result = new StringBuilder();
        List<SequenceCompareDifference> diffs = new ArrayList<SequenceCompareDifference>();
        int i = 0, j = 0, basePos = 0, offF = 0, offS = 0;
        while (i < df.size() || j < ds.size()) {
            int gs = Math.min(i < df.size() ? start(df.get(i)) : Integer.MAX_VALUE,
                              j < ds.size() ? start(ds.get(j)) : Integer.MAX_VALUE);
            int ge = gs, dF = 0, dS = 0;
            boolean hasF = false, hasS = false, grew = true;
            while (grew) {
                grew = false;
                if (i < df.size() && joins(df.get(i), gs, ge)) {
                    AbstractDelta<String> d = df.get(i++);
                    ge = Math.max(ge, start(d) + d.getSource().size());
                    dF += d.getTarget().size() - d.getSource().size();
                    hasF = grew = true;
                }
                if (j < ds.size() && joins(ds.get(j), gs, ge)) {
                    AbstractDelta<String> d = ds.get(j++);
                    ge = Math.max(ge, start(d) + d.getSource().size());
                    dS += d.getTarget().size() - d.getSource().size();
                    hasS = grew = true;
                }
            }
            result.append(join(base, basePos, gs));
            int fStart = gs + offF, fEnd = ge + offF + dF, sStart = gs + offS, sEnd = ge + offS + dS;
            String ft = join(f, fStart, fEnd);
            String st = join(s, sStart, sEnd);
            int kind;
            String rt;
            if (!hasS) {
                kind = CompareDifference.FIRST_CHANGE;
                rt = ft;
            } else if (!hasF) {
                kind = CompareDifference.SECOND_CHANGE;
                rt = st;
            } else if (ft.equals(st)) {
                kind = CompareDifference.BOTH_CHANGE;
                rt = ft;
            } else {
                kind = CompareDifference.CONFLICT;
                rt = join(base, gs, ge);
            }
            int rs = result.length();
            result.append(rt);
            diffs.add(new SequenceCompareDifference(diffs.size(), kind, of[fStart], of[fEnd],
                                                    os[sStart], os[sEnd], rs, result.length()));
            basePos = ge;
            offF += dF;
            offS += dS;
        }
        result.append(join(base, basePos, base.size()));
        EditableTextCompareContributor merged =
            new EditableTextCompareContributor(TextBufferFactory.createTextBuffer(result.toString()));
        merged.setShortLabel(ancestor.getShortLabel());
        merged.setLongLabel(ancestor.getLongLabel());
        merged.setType(ancestor.getType());
        return new SequenceCompareModel(first, second, merged,
                                        diffs.toArray(new SequenceCompareDifference[diffs.size()]));
    }

    public CompareContributor getContributor(ContributorKind kind) {
        return kind == ContributorKind.FIRST ? _first : kind == ContributorKind.SECOND ? _second : _ancestor;
    }

    public SequenceCompareDifference[] getDifferences() {
        return _differences.clone();
    }

    public boolean isMerge() {
        return _ancestor != null;
    }

    public int getConflictCount() {
        int count = 0;
        for (SequenceCompareDifference d : _differences) {
            if (d.isConflict()) {
                count++;
            }
        }
        return count;
    }

    public int getResolvedCount() {
        int count = 0;
        for (SequenceCompareDifference d : _differences) {
            if (d.isConflict() && d.isResolved()) {
                count++;
            }
        }
        return count;
    }

    public Object getType() {
        return _type;
    }

    public void setType(Object type) {
        _type = type;
    }

    /** The text of a difference on one side. */
    public String getText(ContributorKind kind, SequenceCompareDifference d) {
        TextBuffer buffer = ((TextCompareContributor) getContributor(kind)).getTextBuffer();
        return buffer.getText(d.getStart(kind), d.getEnd(kind) - d.getStart(kind));
    }

    /**
     * Replaces the result text of a difference with the first side's text, the second's, or
     * both in either order, and marks it resolved. Nothing happens when the result is read-only.
     */
    public void resolve(SequenceCompareDifference d, int how) {
        TextBuffer result = _ancestor.getTextBuffer();
        if (result.isReadOnly()) {
            return;
        }
        String f = getText(ContributorKind.FIRST, d);
        String s = getText(ContributorKind.SECOND, d);
        String text = how == ACCEPT_FIRST ? f : how == ACCEPT_SECOND ? s
                    : how == ACCEPT_FIRST_THEN_SECOND ? lineEnded(f) + s : lineEnded(s) + f;
        int start = d.getStart(ContributorKind.ANCESTOR);
        int end = d.getEnd(ContributorKind.ANCESTOR);
        int delta = text.length() - (end - start);
        _resolving = true;
        result.writeLock();
        try {
            result.remove(start, end - start);
            result.insert(start, text);
        } finally {
            result.writeUnlock();
            _resolving = false;
        }
        boolean after = false;
        for (SequenceCompareDifference other : _differences) {
            if (other == d) {
                after = true;
            } else if (after && other.getStart(ContributorKind.ANCESTOR) >= end) {
                other.setResultRange(other.getStart(ContributorKind.ANCESTOR) + delta,
                                     other.getEnd(ContributorKind.ANCESTOR) + delta);
            }
        }
        d.setResultRange(start, start + text.length());
        d.setResolved(true);
        fireChanged();
    }

    public void addChangeListener(ChangeListener listener) {
        _listeners.add(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        _listeners.remove(listener);
    }

    protected void fireChanged() {
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener l : _listeners) {
            l.stateChanged(event);
        }
    }

    /** Splits a text into lines that keep their line ends. */
    public static List<String> lines(String text) {
        List<String> lines = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lines.add(text.substring(start, i + 1));
                start = i + 1;
            }
        }
        if (start < text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }

    private static List<AbstractDelta<String>> diff(List<String> a, List<String> b, boolean ignoreWhitespace) {
        if (!ignoreWhitespace) {
            return DiffUtils.diff(a, b).getDeltas();
        }
        BiPredicate<String, String> same = (x, y) -> x.replaceAll("\\s+", "").equals(y.replaceAll("\\s+", ""));
        return DiffUtils.diff(a, b, same).getDeltas();
    }

    private static int[] offsets(List<String> lines) {
        int[] offsets = new int[lines.size() + 1];
        for (int i = 0; i < lines.size(); i++) {
            offsets[i + 1] = offsets[i] + lines.get(i).length();
        }
        return offsets;
    }

    private static String join(List<String> lines, int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            sb.append(lines.get(i));
        }
        return sb.toString();
    }

    private static int start(AbstractDelta<String> d) {
        return d.getSource().getPosition();
    }

    /** A change joins the group [gs, ge) when it overlaps it or starts where the group starts. */
    private static boolean joins(AbstractDelta<String> d, int gs, int ge) {
        return start(d) < ge || start(d) == gs;
    }

    private static String lineEnded(String text) {
        return text.isEmpty() || text.endsWith("\n") ? text : text + "\n";
    }

    /** Moves the result ranges of the differences along with edits of the result. */
    private class ResultTracker implements TextBufferListener {
        public void insertUpdate(TextBuffer buffer, int offset, int length, char[] text) {
            if (_resolving) {
                return;
            }
            for (SequenceCompareDifference d : _differences) {
                int s = d.getStart(ContributorKind.ANCESTOR);
                int e = d.getEnd(ContributorKind.ANCESTOR);
                if (offset < s) {
                    d.setResultRange(s + length, e + length);
                } else if (offset <= e) {
                    d.setResultRange(s, e + length);
                }
            }
            fireChanged();
        }

        public void removeUpdate(TextBuffer buffer, int offset, int length, char[] text) {
            if (_resolving) {
                return;
            }
            for (SequenceCompareDifference d : _differences) {
                d.setResultRange(moved(d.getStart(ContributorKind.ANCESTOR), offset, length),
                                 moved(d.getEnd(ContributorKind.ANCESTOR), offset, length));
            }
            fireChanged();
        }

        private int moved(int p, int offset, int length) {
            return p <= offset ? p : p >= offset + length ? p - length : offset;
        }

        public void attributeUpdate(TextBuffer buffer, int attribute) {
        }
    }
}
