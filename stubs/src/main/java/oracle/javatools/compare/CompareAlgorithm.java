// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** Compares two contributors. */
public abstract class CompareAlgorithm {
    public abstract CompareModel compare(CompareContributor first, CompareContributor second)
        throws CompareFailedException;
}
