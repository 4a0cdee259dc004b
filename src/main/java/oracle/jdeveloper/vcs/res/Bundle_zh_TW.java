/*
 * Supplies the Traditional Chinese (zh_TW) user-interface strings for the versioning extension
 * through Java's ListResourceBundle mechanism, so the bundle is picked up when the base bundle is
 * requested for that locale. getContents hands the standard lookup the key/value table. The public
 * String constants repeat every key so that callers can name a key through a compile-time constant
 * instead of a literal.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * zh_TW Translation resource for the product.
 */
public class Bundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy; ListResourceBundle reads it when
   * the first key is looked up and builds its own lookup map from it.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * Each row is a key followed by its translated value; keys must be unique and neither key nor
   * value may be null, or ListResourceBundle fails when it loads the table. Values such as
   * "{0}/{1}" are MessageFormat-style patterns whose placeholders the caller fills, so arguments 3
   * and 10 would give "3/10".
   */
  static final Object[][] contents =
  { 
    { "EXTENSION_NAME", "多版本功能支援" }, 
    { "EXTENSION_OWNER", "Oracle" },
    { "VERSION_HISTORY_TAB", "歷史記錄" }, 
    { "VERSIONING_CATEGORY", "啟動多版本功能"},
    { "VERSIONING_NAVIGABLE", "啟動多版本功能"},
    { "VERSION_SEARCH_TAG", "SCM,Source Control,VCS"},
    { "MERGE_OPTIONS_NAME", "合併"},
    { "MERGE_SEARCH_TAGS", "Merge,Text,XML"},
    { "CREATE_CODE_REVIEW", "建立程式碼複查..."},
    { "CREATE_CODE_REVIEW_MNEMOBIC", "C"},
    { "CODE_REVIEW_NO_TPC_LOGIN", "需要登入「小組生產力中心」."},
    { "CODE_REVIEW_NO_TPC_TITLE", "沒有連線"},
    { "CODE_REVIEW_ERROR", "無法建立 {0} 的程式碼複查."},
    { "CODE_REVIEW_TITLE", "錯誤程式碼複查"},
    { "UI_CHECKBOX_PROPERTY_NAME", "選取"},
    { "FILE_SAVE_CONFLICT", "檔案處於合併衝突狀態. 請先解決檔案中的合併衝突, 再嘗試儲存進一步的變更."},
    { "FILE_SAVE_CONFLICT_TITLE", "合併衝突."},
    { "RESTORE_FILE_ERROR", "無法回復 {0}."},
    { "RESTORE_FILE_TITLE", "回復檔案"},
    { "TASK_TRACKING_TITLE", "工作追蹤"},
    { "TASK_TRACKING_ERROR", "無法載入錯誤追蹤元件."},
    { "TREE_COMPARE", "版本樹狀結構比較"},
    { "HISTORY_GRAPH_TAB", "確認圖表"},
    { "ERROR_FILE_TABLE", "無法填入檔案表格 {0}."},
    { "COMMIT_HISTORY_MESSAGE", "確認訊息(&C):"},
    { "COMMIT_HISTORY_FILE_LIST", "檔案清單(&F):"},
    { "COMMIT_HISTORY_EDIT_TYPE", "變更"},
    { "COMMIT_HISTORY_FILE_PATH", "檔案名稱"},
    { "COMMIT_HISTORY_ADD", "已新增"},
    { "COMMIT_HISTORY_DELETE", "已移除"},
    { "COMMIT_HISTORY_DIR", "顯示 {0} 的確認歷史記錄"},
    { "COMMIT_HISTORY_HEAD", "最新版本"},
    { "HISTORY_GRAPH_PROMPT", "搜尋"},
    { "HISTORY_GRAPH_AUTHOR", "作者"},
    { "HISTORY_GRAPH_DESC", "描述"},
    { "HISTORY_GRAPH_COMMIT", "第一個字元確認雜湊"},
    { "HISTORY_GRAPH_SEARCH_COUNT", "{0}/{1}"},
  };
  
  /**
   * Every constant's value equals its own name, and each of the 37 rows above has exactly one
   * matching constant in the same order; a new row needs a matching constant here, or callers must
   * fall back to a string literal.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";  
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  public static final String VERSIONING_NAVIGABLE = "VERSIONING_NAVIGABLE";
  public static final String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
  public static final String MERGE_OPTIONS_NAME = "MERGE_OPTIONS_NAME";
  public static final String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
  public static final String CREATE_CODE_REVIEW = "CREATE_CODE_REVIEW";
  /**
   * The key's spelling must match the row in contents exactly, because lookups go by string value
   * and not by constant name.
   */
  public static final String CREATE_CODE_REVIEW_MNEMOBIC = "CREATE_CODE_REVIEW_MNEMOBIC";
  public static final String CODE_REVIEW_NO_TPC_LOGIN = "CODE_REVIEW_NO_TPC_LOGIN";
  public static final String CODE_REVIEW_NO_TPC_TITLE = "CODE_REVIEW_NO_TPC_TITLE";
  public static final String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
  public static final String CODE_REVIEW_TITLE = "CODE_REVIEW_TITLE";
  public static final String UI_CHECKBOX_PROPERTY_NAME = "UI_CHECKBOX_PROPERTY_NAME";
  public static final String FILE_SAVE_CONFLICT = "FILE_SAVE_CONFLICT";
  public static final String FILE_SAVE_CONFLICT_TITLE = "FILE_SAVE_CONFLICT_TITLE";
  public static final String RESTORE_FILE_ERROR = "RESTORE_FILE_ERROR";
  public static final String RESTORE_FILE_TITLE = "RESTORE_FILE_TITLE";
  public static final String TASK_TRACKING_TITLE = "TASK_TRACKING_TITLE";
  public static final String TASK_TRACKING_ERROR = "TASK_TRACKING_ERROR";
  public static final String TREE_COMPARE = "TREE_COMPARE";
  public static final String HISTORY_GRAPH_TAB = "HISTORY_GRAPH_TAB";
  public static final String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
  public static final String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
  public static final String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
  public static final String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
  public static final String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
  public static final String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
  public static final String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
  public static final String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
  public static final String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";
  public static final String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";
  public static final String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";
  public static final String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";
  public static final String HISTORY_GRAPH_COMMIT = "HISTORY_GRAPH_COMMIT";  
  /**
   * Names the counter pattern whose two placeholders take the current position and the total.
   */
  public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";  
}
