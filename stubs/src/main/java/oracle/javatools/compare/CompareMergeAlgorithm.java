// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** Compares two contributors and merges them against their common ancestor. */
public abstract class CompareMergeAlgorithm extends CompareAlgorithm {
    public abstract CompareModel merge(CompareContributor first, CompareContributor second,
                                       CompareContributor ancestor) throws CompareFailedException;
}
