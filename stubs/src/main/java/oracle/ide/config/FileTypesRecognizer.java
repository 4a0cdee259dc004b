// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import oracle.ide.model.ContentType;

public class FileTypesRecognizer {
  public static String getClassNameForExtension(String a0) { return null; }
  public static ContentType getContentTypeForExtension(String a0) { return null; }
  public static ContentType getNonNullContentTypeForExtension(String a0) { return null; }
  public static void mapCustomExtensionToContentType(String a0, ContentType a1) { }
  public FileTypesRecognizer() { }
}
