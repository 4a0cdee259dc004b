// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.javatools.compare.CompareFailedException;

/** The contents cannot be compared by any compare method. */
public class FileNotComparableException extends CompareFailedException {
    public FileNotComparableException() {
    }

    public FileNotComparableException(String message) {
        super(message);
    }
}
