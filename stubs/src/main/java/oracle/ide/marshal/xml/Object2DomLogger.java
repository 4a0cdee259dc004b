// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.marshal.xml;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import org.xml.sax.SAXParseException;

/** Told of problems while XML is turned into objects; every call does nothing by default. */
public class Object2DomLogger {
  public Object2DomLogger() { }
  public void logXMLParseException(XMLParseException e) { }
  public void logSAXParseException(SAXParseException e) { }
  public void logUnmarshalException(int line, int column, Throwable t) { }
  public void logOtherException(Throwable t) { }
  public void logMessage(String message) { }
  public void logXMLDocument(XMLDocument doc) { }
}
