// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** One difference of a compare model. */
public abstract class CompareDifference {
    /** A difference between two texts (no merge). */
    public static final int CHANGE = 0;
    /** A change on the first side only. */
    public static final int FIRST_CHANGE = 1;
    /** A change on the second side only. */
    public static final int SECOND_CHANGE = 2;
    /** The same change on both sides. */
    public static final int BOTH_CHANGE = 3;
    /** Different changes on both sides: a conflict a person resolves. */
    public static final int CONFLICT = 4;

    private final int _kind;
    private boolean _resolved;

    protected CompareDifference(int kind) {
        _kind = kind;
    }

    public int getKind() {
        return _kind;
    }

    public boolean isConflict() {
        return _kind == CONFLICT;
    }

    public boolean isResolved() {
        return _resolved;
    }

    public void setResolved(boolean resolved) {
        _resolved = resolved;
    }
}
