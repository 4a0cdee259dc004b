package oracle.jdevimpl.vcs.util.search;

/**
 * Keys for values passed along with search results.
 *
 */
public interface SearchKey
{
  /**
   * The key is a String, so map lookups match any equal string, not only this instance.
   */
  public static final Object KEY_RESULT_FILE = initKeyResultFile();

  /**
   * Key for value that represents a path on the file system as a File object.
   * @return key
   */
  
  private static Object initKeyResultFile()
  {
    return "search.result.file";
  }
}
