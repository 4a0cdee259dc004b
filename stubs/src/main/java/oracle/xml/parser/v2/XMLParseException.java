// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.xml.parser.v2;

/** An XML parse error. */
public class XMLParseException extends Exception {
  public XMLParseException() { }
  public XMLParseException(String message) { super(message); }
}
