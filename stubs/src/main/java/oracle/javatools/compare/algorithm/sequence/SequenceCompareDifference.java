// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.algorithm.sequence;

import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.ContributorKind;

/**
 * A difference between line sequences, with its character range [start, end) in the text of
 * each contributor. The ANCESTOR range is in the result text and moves when the result is
 * edited.
 */
public class SequenceCompareDifference extends CompareDifference {
    private final Integer _id;
    private final int[] _first;
    private final int[] _second;
    private final int[] _result;

    public SequenceCompareDifference(int id, int kind, int firstStart, int firstEnd,
                                     int secondStart, int secondEnd, int resultStart, int resultEnd) {
        super(kind);
        _id = Integer.valueOf(id);
        _first = new int[] { firstStart, firstEnd };
        _second = new int[] { secondStart, secondEnd };
        _result = new int[] { resultStart, resultEnd };
    }

    public Object getId() {
        return _id;
    }

    public int getStart(ContributorKind kind) {
        return range(kind)[0];
    }

    public int getEnd(ContributorKind kind) {
        return range(kind)[1];
    }

    void setResultRange(int start, int end) {
        _result[0] = start;
        _result[1] = end;
    }

    private int[] range(ContributorKind kind) {
        return kind == ContributorKind.FIRST ? _first : kind == ContributorKind.SECOND ? _second : _result;
    }
}
