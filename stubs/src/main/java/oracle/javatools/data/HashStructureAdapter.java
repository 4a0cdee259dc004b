// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.data;

/** Base of typed views over a {@link HashStructure}; subclasses read and write {@link #_hash}. */
public class HashStructureAdapter {
  protected final HashStructure _hash;

  public HashStructureAdapter(HashStructure hash) { _hash = hash != null ? hash : HashStructure.newInstance(); }

  /**
   * The structure stored under {@code key} in the storage, created when missing. A null storage
   * gives a new structure that belongs to no storage.
   */
  public static HashStructure findOrCreate(PropertyStorage storage, String key) {
    return storage == null ? HashStructure.newInstance() : storage.getProperties().getOrCreateHashStructure(key);
  }

  public HashStructure getHashStructure() { return _hash; }

  public void addStructureChangeListener(StructureChangeListener l) { _hash.addStructureChangeListener(l); }
  public void removeStructureChangeListener(StructureChangeListener l) { _hash.removeStructureChangeListener(l); }
}
