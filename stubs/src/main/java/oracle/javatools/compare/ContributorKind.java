// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/**
 * The role of a contributor in a compare model. In a merge, ANCESTOR holds the editable result
 * (it starts from the common ancestor).
 */
public final class ContributorKind {
    public static final ContributorKind FIRST = new ContributorKind("FIRST");
    public static final ContributorKind SECOND = new ContributorKind("SECOND");
    public static final ContributorKind ANCESTOR = new ContributorKind("ANCESTOR");

    private final String _name;

    private ContributorKind(String name) {
        _name = name;
    }

    @Override
    public String toString() {
        return _name;
    }
}
