// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.xml;

public class XMLUtil {
  public static String toNamespaceURI(String a0) { return null; }
  public XMLUtil() { }
}
