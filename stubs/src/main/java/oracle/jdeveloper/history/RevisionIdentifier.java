// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.history;

/** Identifies a revision by its label (for example a commit id); subclasses may compute the label. */
public class RevisionIdentifier {
    private final String _label;

    public RevisionIdentifier() {
        this(null);
    }

    public RevisionIdentifier(String label) {
        _label = label;
    }

    public String getLabel() {
        return _label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RevisionIdentifier && String.valueOf(getLabel()).equals(((RevisionIdentifier) o).getLabel());
    }

    @Override
    public int hashCode() {
        return String.valueOf(getLabel()).hashCode();
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
