package oracle.jdeveloper.vcs.generic;

import java.net.URL;

/**
 * Each profile supplies one through getRemovedEntryLister.
 */
public abstract class RemovedEntryLister {
  /**
   * Lists any entries which existed at the specified folder URL and are
   * no longer locally accessible.
   * 
   * @param folderUrl the local folder URL to list the missing entries from.
   * @return the URLs of the removed entries.
   * @throws Exception if any error occurs.
   */
  public abstract URL[] listRemovedEntries(URL folderUrl) throws Exception;
}
