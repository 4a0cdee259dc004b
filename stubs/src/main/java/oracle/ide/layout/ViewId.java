// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.layout;

/** The id of a view: {@code type} or {@code type.name}. */
public class ViewId {
  private final String _id;

  public ViewId(String id) { _id = id; }

  /** The part of the id before the first dot (the whole id without one). */
  public String getType() {
    if (_id == null) return null;
    int i = _id.indexOf('.');
    return i < 0 ? _id : _id.substring(0, i);
  }

  public String getId() { return _id; }

  /** The id with every slash replaced, so it can name a dockable. */
  public static String validate(String id) { return id == null ? null : id.replace('/', '-'); }

  @Override
  public boolean equals(Object o) { return o instanceof ViewId && java.util.Objects.equals(((ViewId) o)._id, _id); }

  @Override
  public int hashCode() { return _id == null ? 0 : _id.hashCode(); }

  @Override
  public String toString() { return _id; }
}
