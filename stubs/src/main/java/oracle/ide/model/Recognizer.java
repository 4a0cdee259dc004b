// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Map;

public class Recognizer {
  public static DocumentInfo getDocumentInfo(Class<? extends Element> a0) { return null; }
  public static DocumentInfo getDocumentInfo(String a0) { return null; }
  public static Map getExtensionToContentTypeMap() { return null; }
  public Recognizer() { }
}
