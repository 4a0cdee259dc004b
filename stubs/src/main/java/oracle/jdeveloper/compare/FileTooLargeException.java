// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.compare;

import oracle.javatools.compare.CompareFailedException;

/** The contents are too large to compare. */
public class FileTooLargeException extends CompareFailedException {
    public FileTooLargeException() {
    }
}
