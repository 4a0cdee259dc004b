// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

/** One side of a compare: its labels and its content type (for example a file suffix). */
public interface CompareContributor {
    String getShortLabel();

    String getLongLabel();

    String getType();

    void setShortLabel(String label);

    void setLongLabel(String label);

    void setType(String type);
}
