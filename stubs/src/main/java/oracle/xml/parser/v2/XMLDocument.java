// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.xml.parser.v2;

/** A parsed XML document (only passed to loggers here). */
public class XMLDocument {
  public XMLDocument() { }
}
