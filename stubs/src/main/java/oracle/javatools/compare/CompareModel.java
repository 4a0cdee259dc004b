// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare;

public interface CompareModel {
  default int getConflictCount() { return 0; }
  default CompareContributor getContributor(Object a0) { return null; }
  default Object[] getDifferences() { return null; }
  default int getResolvedCount() { return 0; }
  default Object getType() { return null; }
  default void setType(Object a0) { }
}
