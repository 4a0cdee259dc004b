// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.xml;

/** XML helpers. */
public class XMLUtil {
  public XMLUtil() { }

  /** The namespace URI of an IDE document kind, for example "comment-templates". */
  public static String toNamespaceURI(String name) { return "http://xmlns.ide.local/" + name; }
}
