// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.Map;
import oracle.ide.config.FileTypesRecognizer;
import oracle.ide.nulls.NullIcon;

/** Tells which kind of document a class or file is. */
public class Recognizer {
  public Recognizer() { }

  public static DocumentInfo getDocumentInfo(Class<? extends Element> type) {
    return type == null ? null : getDocumentInfo(type.getName());
  }

  /** A label derived from the class name ("TextNode" gives "Text"), with a blank icon. */
  public static DocumentInfo getDocumentInfo(String className) {
    if (className == null) return null;
    String simple = className.substring(className.lastIndexOf('.') + 1);
    if (simple.endsWith("Node") && simple.length() > 4) simple = simple.substring(0, simple.length() - 4);
    return new DocumentInfo(simple, new NullIcon());
  }

  /** Keys are Files named by a suffix (".png"), values ContentTypes; lock the map to iterate. */
  public static Map getExtensionToContentTypeMap() { return FileTypesRecognizer.getExtensionMap(); }
}
