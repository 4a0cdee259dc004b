// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.xml.parser.v2;

public class XMLDocument {
  public XMLDocument() { }
}
