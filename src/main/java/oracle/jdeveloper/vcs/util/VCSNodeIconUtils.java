/*
 * Picks a display icon for a URL: a folder icon for directory paths, otherwise the icon registered
 * for the file suffix's document type, with a generic file icon as the fallback.
 */
package oracle.jdeveloper.vcs.util;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.config.FileTypesRecognizer;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;

/**
 * Utility class to sniff out what node icons should be shown for various types of versionable items
 */
public final class VCSNodeIconUtils {
  private VCSNodeIconUtils() {
  }

  public static Icon getIconForURL(URL url) {
    if (URLFileSystem.isDirectoryPath(url)) {
      return OracleIcons.getIcon("folder.png");
    }
    return getIconForSuffix(URLFileSystem.getSuffix(url));
  }

  /**
   * The generic file icon is returned whenever the suffix is null or empty, no node class is
   * registered for it, the class has no document info, or that info has no icon.
   */
  public static Icon getIconForSuffix(String suffix) {
    if (suffix != null && suffix.length() > 0) {
      String nodeType = FileTypesRecognizer.getClassNameForExtension(suffix);
      if (nodeType == null) {
        return OracleIcons.getIcon("file.png");
      }
      DocumentInfo documentInfo = Recognizer.getDocumentInfo(nodeType);
      Icon icon = documentInfo != null ? documentInfo.getIcon() : null;
      return icon == null ? OracleIcons.getIcon("file.png") : icon;
    }
    return OracleIcons.getIcon("file.png");
  }
}
