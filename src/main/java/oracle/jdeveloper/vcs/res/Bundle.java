/*
 * Supplies the versioning extension's user-visible strings through Java's ResourceBundle
 * mechanism. The class is both the base bundle holding the default English pairs and a static
 * accessor. getBundle resolves the locale-specific bundle once and caches it, get and res fetch a
 * raw string from it, and format fills the {n} placeholders of a fetched pattern. Callers name
 * entries with the string constants at the end of the class, each of which equals its own key.
 */
package oracle.jdeveloper.vcs.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Because it extends ListResourceBundle, a lookup by this base name can instantiate this class.
 * Bundles loaded for a more specific locale get it as their parent, so any key they lack falls
 * back to the English text here.
 */
public class Bundle extends ListResourceBundle {
  /**
   * Cached result of the first getBundle call. It stays null until then and is never reset, so the
   * locale chosen at that first call is kept for the life of the class.
   */
  static private ResourceBundle instance;

  /**
   * Looks up the family by its fully qualified base name with the JVM default locale, so a German
   * default yields a Bundle_de instance. A later change of the default locale is not seen, because
   * the cached instance is returned.
   */
  static public final ResourceBundle getBundle() {
    if ( instance == null )
      instance = ResourceBundle.getBundle("oracle.jdeveloper.vcs.res.Bundle");
    
    return instance;
  }

  /**
   * Throws MissingResourceException when the key is in neither the resolved bundle nor its
   * parents. Throws ClassCastException if the stored value is not a String.
   */
  static public String get(String key) {
    return getBundle().getString(key);
  }

  /**
   * Delegates to get, so it has the same lookup and the same exceptions.
   */
  static public String res(String key) {
    return get(key);
  }

  /**
   * The fetched text is used as a MessageFormat pattern: format(CODE_REVIEW_ERROR, "A.java")
   * yields "Failed to create code review for A.java.", and format(HISTORY_GRAPH_SEARCH_COUNT, 3,
   * 12) yields "3 of 12". A placeholder with no matching argument stays as written.
   */
  static public String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }
    
  /**
   * Returns the shared static array itself, from which ListResourceBundle builds its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a key followed by its English value. Keys must match the constants below and the
   * rows in the locale bundles.
   */
  static final Object[][] contents = {
     {"EXTENSION_NAME", "Versioning Support"},
     {"EXTENSION_OWNER", "Oracle"},
     {"VERSION_HISTORY_TAB", "History"},
     {"VERSIONING_CATEGORY", "Versioning"},
     {"VERSIONING_NAVIGABLE", "Versioning"},
     {"VERSION_SEARCH_TAG", "SCM,Source Control,VCS"},
     {"MERGE_OPTIONS_NAME", "Merge"},
     {"MERGE_SEARCH_TAGS", "Merge,Text,XML"},
     {"CREATE_CODE_REVIEW", "Create Code Review..."},
     {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
     {"CODE_REVIEW_NO_TPC_LOGIN", "Need to log in to Team Productivity Center."},
     {"CODE_REVIEW_NO_TPC_TITLE", "No Connection"},
     {"CODE_REVIEW_ERROR", "Failed to create code review for {0}."},
     {"CODE_REVIEW_TITLE", "Error Code Review"},
     {"UI_CHECKBOX_PROPERTY_NAME", "Select"},
     {"FILE_SAVE_CONFLICT", "File is in a merge conflict state. Resolve the merge conflicts in the file before attempting to save further changes."},
     {"FILE_SAVE_CONFLICT_TITLE", "Merge conflicts."},
     {"RESTORE_FILE_ERROR", "Failed to restore {0}."},
     {"RESTORE_FILE_TITLE", "Restore File"},
     {"TASK_TRACKING_TITLE", "Task Tracking"},
     {"TASK_TRACKING_ERROR", "Unable to load bug tracking component."},
     {"TREE_COMPARE", "Version Tree Compare"},
     {"HISTORY_GRAPH_TAB", "Commit Graph"},
     {"ERROR_FILE_TABLE", "Failed to populate files table {0}."},
     {"COMMIT_HISTORY_MESSAGE", "&Commit Message:"},
     {"COMMIT_HISTORY_FILE_LIST", "&File List:"},
     {"COMMIT_HISTORY_EDIT_TYPE", "Change"},
     {"COMMIT_HISTORY_FILE_PATH", "File Name"},
     {"COMMIT_HISTORY_ADD", "Added"},
     {"COMMIT_HISTORY_DELETE", "Removed"},
     {"COMMIT_HISTORY_DIR", "Showing Commit History for {0}"},
     {"COMMIT_HISTORY_HEAD", "Head"},
     {"HISTORY_GRAPH_PROMPT", "Search"},
     {"HISTORY_GRAPH_AUTHOR", "Author"},
     {"HISTORY_GRAPH_DESC", "Description"},
     {"HISTORY_GRAPH_COMMIT", "First chars Commit Hash"},
     {"HISTORY_GRAPH_SEARCH_COUNT", "{0} of {1}"}
  };
  /**
   * Each constant's value is its own key string, so passing Bundle.CODE_REVIEW_ERROR to format is
   * the same as passing the literal key.
   */
  public final static String EXTENSION_NAME = "EXTENSION_NAME";
  public final static String EXTENSION_OWNER = "EXTENSION_OWNER";
  public final static String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";
  public final static String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  public final static String VERSIONING_NAVIGABLE = "VERSIONING_NAVIGABLE";
  public final static String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
  public final static String MERGE_OPTIONS_NAME = "MERGE_OPTIONS_NAME";
  public final static String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
  public final static String CREATE_CODE_REVIEW = "CREATE_CODE_REVIEW";
  public final static String CREATE_CODE_REVIEW_MNEMOBIC = "CREATE_CODE_REVIEW_MNEMOBIC";
  public final static String CODE_REVIEW_NO_TPC_LOGIN = "CODE_REVIEW_NO_TPC_LOGIN";
  public final static String CODE_REVIEW_NO_TPC_TITLE = "CODE_REVIEW_NO_TPC_TITLE";
  public final static String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
  public final static String CODE_REVIEW_TITLE = "CODE_REVIEW_TITLE";
  public final static String UI_CHECKBOX_PROPERTY_NAME = "UI_CHECKBOX_PROPERTY_NAME";
  public final static String FILE_SAVE_CONFLICT = "FILE_SAVE_CONFLICT";
  public final static String FILE_SAVE_CONFLICT_TITLE = "FILE_SAVE_CONFLICT_TITLE";
  public final static String RESTORE_FILE_ERROR = "RESTORE_FILE_ERROR";
  public final static String RESTORE_FILE_TITLE = "RESTORE_FILE_TITLE";
  public final static String TASK_TRACKING_TITLE = "TASK_TRACKING_TITLE";
  public final static String TASK_TRACKING_ERROR = "TASK_TRACKING_ERROR";
  public final static String TREE_COMPARE = "TREE_COMPARE";
  public final static String HISTORY_GRAPH_TAB = "HISTORY_GRAPH_TAB";
  public final static String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
  public final static String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
  public final static String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
  public final static String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
  public final static String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
  public final static String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
  public final static String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
  public final static String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
  public final static String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";
  public final static String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";
  public final static String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";
  public final static String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";
  public final static String HISTORY_GRAPH_COMMIT = "HISTORY_GRAPH_COMMIT";
  public final static String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
