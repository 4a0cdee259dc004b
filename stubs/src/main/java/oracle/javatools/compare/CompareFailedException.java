// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** A compare could not be made. */
public class CompareFailedException extends Exception {
    public CompareFailedException() {
    }

    public CompareFailedException(String message) {
        super(message);
    }

    public CompareFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
