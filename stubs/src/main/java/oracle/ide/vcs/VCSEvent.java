// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.vcs;

import java.net.URL;
import java.util.EventObject;

/**
 * Files changed by a version control operation.
 */
public class VCSEvent extends EventObject {
  public static final int FILES_CREATED = 1;
  public static final int FILES_DELETED = 2;
  public static final int FILES_MODIFIED = 3;
  public static final int FILE_STRUCTURE_CHANGED = 4;

  private final URL[] _urls;
  private final int _type;

  public VCSEvent(Object source, URL[] urls, int type) {
    super(source);
    _urls = urls;
    _type = type;
  }

  public int getEventType() { return _type; }

  public URL[] getURLs() { return _urls; }
}
