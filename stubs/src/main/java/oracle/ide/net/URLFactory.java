// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.net;

import java.net.URL;

public class URLFactory {
  public static URL newDirURL(String a0) { return null; }
  public static URL newDirURL(URL a0, String a1) { return null; }
  public static URL newDirURL(Object a0) { return null; }
  public static URL newFileURL(String a0) { return null; }
  public static URL newFileURL(Object a0) { return null; }
  public static URL newIdeURL(String a0, URL a1) { return null; }
  public static URL newURL(URL a0, String a1) { return null; }
  public static URL newURL(URL a0, Object a1) { return null; }
  public static URL newURL(String a0) { return null; }
  public static URL newURL(String a0, String a1) { return null; }
  public static URL replaceProtocolPart(URL a0, String a1) { return null; }
  public static URL replaceQueryPart(URL a0, Object a1) { return null; }
  public static URL replaceRefPart(URL a0, Object a1) { return null; }
  public URLFactory() { }
}
