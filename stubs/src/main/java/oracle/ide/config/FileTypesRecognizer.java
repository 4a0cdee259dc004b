// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.config;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import oracle.ide.model.ContentType;

/** Maps file suffixes (".txt") to content types and node classes. */
public class FileTypesRecognizer {
  private static final Map<File, ContentType> MAP = Collections.synchronizedMap(new HashMap<File, ContentType>());

  static {
    for (String s : new String[] { ".txt", ".java", ".xml", ".properties", ".html", ".htm", ".css", ".js", ".json", ".md",
                                   ".c", ".h", ".cpp", ".py", ".sh", ".sql", ".yml", ".yaml", ".csv", ".jws", ".jpr" }) {
      MAP.put(new File(s), ContentType.TEXT);
    }
    for (String s : new String[] { ".class", ".jar", ".zip", ".gif", ".png", ".jpg", ".jpeg", ".ico", ".pdf", ".gz" }) {
      MAP.put(new File(s), ContentType.BINARY);
    }
  }

  public FileTypesRecognizer() { }

  private static File key(String suffix) {
    String s = suffix == null ? "" : suffix.toLowerCase();
    return new File(s.isEmpty() || s.startsWith(".") ? s : "." + s);
  }

  /** The live map; lock it to iterate. */
  public static Map<File, ContentType> getExtensionMap() { return MAP; }

  public static ContentType getContentTypeForExtension(String suffix) { return MAP.get(key(suffix)); }

  /** The registered type, or TEXT when the suffix is unknown. */
  public static ContentType getNonNullContentTypeForExtension(String suffix) {
    ContentType t = getContentTypeForExtension(suffix);
    return t != null ? t : ContentType.TEXT;
  }

  public static void mapCustomExtensionToContentType(String suffix, ContentType type) { MAP.put(key(suffix), type); }

  /** The node class for a suffix: the text node class for text files, null otherwise. */
  public static String getClassNameForExtension(String suffix) {
    return getContentTypeForExtension(suffix) == ContentType.TEXT ? "oracle.ide.model.TextNode" : null;
  }

  /** True unless the suffix is registered as binary. */
  public static boolean isText(String suffix) { return getContentTypeForExtension(suffix) != ContentType.BINARY; }
}
