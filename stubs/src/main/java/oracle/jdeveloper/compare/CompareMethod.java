// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.ide.model.Element;
import oracle.javatools.compare.CompareAlgorithm;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareMergeAlgorithm;

/** A way of comparing one kind of contributor (text, binary, directory). */
public class CompareMethod {
    private final Object _compareType;
    private final Class<?> _contributorClass;
    private final CompareAlgorithm _algorithm;

    public CompareMethod(Object compareType, Class<?> contributorClass, CompareAlgorithm algorithm) {
        _compareType = compareType;
        _contributorClass = contributorClass;
        _algorithm = algorithm;
    }

    public Object getCompareType() {
        return _compareType;
    }

    public CompareAlgorithm getAlgorithm() {
        return _algorithm;
    }

    public boolean canCompare(CompareContributor first, CompareContributor second) {
        return _contributorClass.isInstance(first) && _contributorClass.isInstance(second);
    }

    public boolean canMerge(Element contextNode, CompareContributor first, CompareContributor second,
                            CompareContributor ancestor) {
        return _algorithm instanceof CompareMergeAlgorithm && canCompare(first, second)
            && _contributorClass.isInstance(ancestor);
    }

    /** Asks for options of the method; there are none here. */
    public void processOptions() {
    }
}
