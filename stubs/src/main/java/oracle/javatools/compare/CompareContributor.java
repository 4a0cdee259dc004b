// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public interface CompareContributor {
  default String getLongLabel() { return null; }
  default String getType() { return null; }
  default void setLongLabel(String a0) { }
  default void setShortLabel(String a0) { }
  default void setType(Object a0) { }
}
