/*
 * Converts a real URL to and from a history URL on the ide.scm.versionhistory protocol, and serves
 * such URLs as files. Display names wrap the real URL's name in the localized VERSION_HISTORY_NAME
 * format, the suffix is empty and reads return an empty stream.
 */
package oracle.jdeveloper.vcs.versionhistory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.jdeveloper.resource.VCSArb;

public class VersionHistoryURLHelper extends URLFileSystemHelper {

  public static final String              PROTOCOL                  = "ide.scm.versionhistory";

  public static URL newHistoryURL(URL realUrl) {
    return URLFactory.newIdeURL(PROTOCOL, realUrl);
  }

  public static URL getRealURL(URL versionHistoryUrl) {
    if (versionHistoryUrl == null) {
      return null;
    }
    String protocol = versionHistoryUrl.getProtocol();

    // Keeps only the text after the last dot, so a protocol such as x.y.file becomes file; a
    // protocol with no dot comes back unchanged.
    int dot = protocol.lastIndexOf(".");
    if (dot < 0) {
      return versionHistoryUrl;
    }

    return URLFactory.replaceProtocolPart(versionHistoryUrl, protocol.substring(dot + 1));
  }

  public String getFileName(URL name) {
    return VCSArb.format("VERSION_HISTORY_NAME", URLFileSystem.getFileName(getRealURL(name)));
  }
  
  public String getPlatformPathName(URL name) {
    return VCSArb.format("VERSION_HISTORY_NAME", URLFileSystem.getPlatformPathName(getRealURL(name)));
  }

  public String getSuffix(URL name) {
    return "";
  }

  public InputStream openInputStream(URL url) {
    return new ByteArrayInputStream(new byte[0]);
  }


}
