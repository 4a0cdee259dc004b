// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** Kinds of compare models. */
public final class CompareType {
    public static final String TEXT = "TEXT";
    public static final String XML = "XML";
    public static final String BINARY = "BINARY";
    public static final String DIRECTORY = "DIRECTORY";

    private CompareType() {
    }
}
