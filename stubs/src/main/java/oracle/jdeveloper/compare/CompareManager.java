// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ChangeListener;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareMergeAlgorithm;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

/** The registered compare methods: text (compare and merge), binary and directory. */
public class CompareManager {
    private static final CompareManager _instance = new CompareManager();

    private final List<CompareMethod> _methods = new ArrayList<CompareMethod>();

    private CompareManager() {
        _methods.add(new CompareMethod(CompareType.TEXT, TextCompareContributor.class, new CompareMergeAlgorithm() {
            public CompareModel compare(CompareContributor first, CompareContributor second)
                throws CompareFailedException {
                try {
                    return SequenceCompareModel.compare((TextCompareContributor) first, (TextCompareContributor) second);
                } catch (UncheckedIOException e) {
                    throw new CompareFailedException(e.getCause().getMessage(), e.getCause());
                }
            }

            public CompareModel merge(CompareContributor first, CompareContributor second, CompareContributor ancestor)
                throws CompareFailedException {
                try {
                    return SequenceCompareModel.merge((TextCompareContributor) first, (TextCompareContributor) second,
                                                      (TextCompareContributor) ancestor);
                } catch (UncheckedIOException e) {
                    throw new CompareFailedException(e.getCause().getMessage(), e.getCause());
                }
            }
        }));
        _methods.add(new CompareMethod(CompareType.BINARY, BinaryCompareContributor.class, new CompareMergeAlgorithm() {
            public CompareModel compare(CompareContributor first, CompareContributor second)
                throws CompareFailedException {
                try {
                    return new WholeModel(first, second, CompareType.BINARY, !Arrays.equals(
                        ((BinaryCompareContributor) first).getBytes(), ((BinaryCompareContributor) second).getBytes()));
                } catch (IOException e) {
                    throw new CompareFailedException(e.getMessage(), e);
                }
            }

            public CompareModel merge(CompareContributor first, CompareContributor second, CompareContributor ancestor)
                throws CompareFailedException {
                throw new FileNotComparableException();
            }
        }));
        _methods.add(new CompareMethod(CompareType.DIRECTORY, DirectoryCompareContributor.class, new CompareMergeAlgorithm() {
            public CompareModel compare(CompareContributor first, CompareContributor second) {
                return new WholeModel(first, second, CompareType.DIRECTORY,
                    !((DirectoryCompareContributor) first).getDirectoryList().getNames().equals(
                        ((DirectoryCompareContributor) second).getDirectoryList().getNames()));
            }

            public CompareModel merge(CompareContributor first, CompareContributor second, CompareContributor ancestor)
                throws CompareFailedException {
                throw new FileNotComparableException();
            }
        }));
    }

    public static CompareManager getCompareManager() {
        return _instance;
    }

    public List<CompareMethod> getCompareMethods() {
        return Collections.unmodifiableList(_methods);
    }

    public CompareMethod getCompareMethod(Object compareType) {
        for (CompareMethod method : _methods) {
            if (method.getCompareType().equals(compareType)) {
                return method;
            }
        }
        return null;
    }

    /** Files can be compared (as text or bytes); directories only by a VCS that lists them. */
    public boolean isContentComparable(URL url) {
        return url != null && !URLFileSystem.isDirectoryPath(url);
    }

    /** Compares two contributors with the first method that takes them. */
    public CompareModel compare(CompareContributor first, CompareContributor second) throws CompareFailedException {
        for (CompareMethod method : _methods) {
            if (method.canCompare(first, second)) {
                CompareModel model = method.getAlgorithm().compare(first, second);
                model.setType(method.getCompareType());
                return model;
            }
        }
        throw new FileNotComparableException();
    }

    /** A compare of two contents as a whole: one difference or none. */
    private static class WholeModel implements CompareModel {
        private final CompareContributor _first;
        private final CompareContributor _second;
        private final CompareDifference[] _differences;
        private Object _type;

        WholeModel(CompareContributor first, CompareContributor second, Object type, boolean differ) {
            _first = first;
            _second = second;
            _type = type;
            _differences = differ ? new CompareDifference[] { new CompareDifference(CompareDifference.CHANGE) { } }
                                  : new CompareDifference[0];
        }

        public CompareContributor getContributor(ContributorKind kind) {
            return kind == ContributorKind.FIRST ? _first : kind == ContributorKind.SECOND ? _second : null;
        }

        public CompareDifference[] getDifferences() {
            return _differences;
        }

        public int getConflictCount() {
            return 0;
        }

        public int getResolvedCount() {
            return 0;
        }

        public Object getType() {
            return _type;
        }

        public void setType(Object type) {
            _type = type;
        }

        public void addChangeListener(ChangeListener listener) {
        }

        public void removeChangeListener(ChangeListener listener) {
        }
    }
}
