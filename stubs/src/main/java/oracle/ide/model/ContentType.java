// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

/** Whether a kind of file holds text or binary data. */
public class ContentType {
  public static final ContentType TEXT = new ContentType("TEXT");
  public static final ContentType BINARY = new ContentType("BINARY");
  private final String _name;

  public ContentType(String name) { _name = name; }

  public String toString() { return _name; }
}
