/*
 * Supplies the Traditional Chinese (Taiwan) text for a versioning feature's user interface as a
 * Java resource bundle. The class extends ListResourceBundle, and ResourceBundle.getBundle selects
 * it when the base name oracle.jdeveloper.resource.VCSArb is requested for the zh_TW locale.
 * ListResourceBundle gets every key and value pair from getContents. It builds its lookup table
 * from that array on the first lookup, and later lookups read that table. The public String
 * constants have values identical to the keys in the table. Callers can therefore look up entries
 * by constant instead of by a literal, which keeps misspelled keys out of call sites.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name followed by the _zh_TW suffix, because getBundle finds
 * locale variants only through that naming pattern. Renaming the class or moving it out of this
 * package means a zh_TW lookup no longer finds it. For a key that is absent here,
 * ResourceBundle.getObject asks the parent bundle that getBundle attached, if one exists. It
 * throws MissingResourceException only when no bundle in the chain has the key. The class keeps no
 * instance state, so one loaded instance can answer any number of lookups.
 */
public class
VCSArb_zh_TW extends ListResourceBundle {
  /**
   * Each inner array holds exactly two elements: a String key, then the value returned for it.
   * ListResourceBundle throws NullPointerException while building its table if a key or a value is
   * null. If a key appears twice, the later pair overwrites the earlier one in the lookup table.
   * Order of pairs has no effect otherwise. Values are Objects, but every one here is a String, so
   * getString works for each key. Several values contain {n} placeholders, doubled apostrophes,
   * ampersands or escapes. Those characters pass through the bundle untouched, and any formatting
   * happens in callers.
   */
  static final Object[][] contents = { { "VERSIONING_GENERAL_NAVIGABLE", "一般" },
                                             { "VERSIONING_SUBMENU", "啟動多版本功能(&O)" }, { "VERSIONING_CATEGORY", "啟動多版本功能" },
                                             { "SELECT_EXTENSION", "版本系統: {0}" }, { "SELECT_NONE", "無" },
                                             { "TOOLTIP_CHECKED_IN", "已存入" }, { "TOOLTIP_CHECKED_OUT", "已取出" },
                                             { "TOOLTIP_UNVERSIONED", "已取消啟動多版本功能" },
                                             { "ERROR_TITLE", "版本控制錯誤" }, { "COORDINATOR_GROUP_NAME", "版本控制" },
                                             { "COORDINATOR_GROUP_DESCRIPTION", "使用整合的版本控制." },
                                             { "CONTEXT_MENU_MNEMONIC", "V" },
                                             { "LEGACY_GROUP_NAME", "舊版擴充套件" },
                                             { "LEGACY_GROUP_DESCRIPTION", "代表舊版版本控制擴充套件." },
                                             { "LEGACY_INITIALIZE_ERROR",
                                               "失敗的動作 - 有一個非舊版擴充套件目前作用中. 請先從擴充套件管理程式偏好設定停用該擴充套件." },
                                             { "LEGACY_DEINITIALIZE_ERROR", "失敗的動作 - 有一個舊版擴充套件目前作用中. 請先從來源控制偏好設定停用該擴充套件." },
                                             { "TOOLTIP_CONFUSED_COMPOSITE", "多重狀態" },
                                             { "VERSION_HISTORY", "歷史記錄" }, { "VERSION_TREE_TAB", "版本樹狀結構" },
                                             { "VERSION_TREE_MENU", "版本樹狀結構(&N)" }, { "VERSION_TREE_ZOOM", "縮放(&Z)" },
                                             { "VCS_ABOUT_TITLE", "多版本功能支援" }, { "VOP_FILE", "名稱" },
                                             { "VOP_LOCATION", "位置" }, { "VERSION_HISTORY_BUILDING", "正在查詢版本歷史記錄..." },
                                             { "VERSION_HISTORY_STATUS", "{0} 歷史記錄項目" },
                                             { "VERSION_HISTORY_STATUS_FILTERED", "{0} 歷史記錄項目 (已套用篩選)" },
                                             { "VTREE_ACCESSIBLENAME", "{1} 中 {0} 的版本樹狀結構" },
                                             { "COMPARE_PREFS_VIEWER", "比較檢視器(&V):" },
                                             { "COMPARE_PREFS_JDEV", "&{0} 比較" },
                                             { "DEFAULT_AUTO_CHECK_OUT_COMMENTS", "已由 {0} 自動取出" },
                                             { "PROMPT_SAVE_FILES", "儲存檔案" },
                                             { "PROMPT_SAVE_MODIFIED_FILES", "儲存列示的檔案(&F):" },
                                             { "PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0} 已經修改. 儲存所做的變更?" },
                                             { "COMMENTS_LABEL_TEXT", "註解:" }, { "COMMENTS_LABEL_MNEMONIC", "C" },
                                             { "REUSE_COMMENTS_CHECKBOX_TEXT", "使用取出註解" },
                                             { "REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U" },
                                             { "LIST_CHECKOUTS_TITLE", "列出取出項目" },
                                             { "LIST_CHECKOUTS_STATUS_BUSY", "正在搜尋..." },
                                             { "USE_OVERLAYS_CHECKBOX_TEXT", "使用導覽器狀態重疊圖示" },
                                             { "USE_OVERLAYS_CHECKBOX_MNEMONIC", "I" },
                                             { "SILENTLY_SAVE_CHECKBOX_TEXT", "作業之前先儲存檔案 (不提示)" },
                                             { "SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E" },
                                             { "AUTO_CHECKOUTS_CHECKBOX_TEXT", "自動取出檔案" },
                                             { "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A" },
                                             { "USE_LABEL_DECORATIONS_TEXT", "使用導覽器狀態重疊標籤" },
                                             { "USE_LABEL_DECORATIONS_MNEMONIC", "L" },
                                             { "OPERATION_TIMEOUT", "作業逾時(&T):" },
                                             { "OPERATION_TIMEOUT_SECONDS", "秒(&S)" },
                                             { "OPERATION_TIMEOUT_MINUTES", "分鐘(&M)" },
                                             { "OPERATION_TIMEOUT_HOURS", "小時(&O)" },
                                             { "ENVIRONMENT_SETTINGS", "環境設定值(&E):" },
                                             { "AUTO_ADDFILE_TEXT", "建立時自動新增檔案" },
                                             { "AUTO_ADDFILE_MNEMONIC", "N" },
                                             { "AUTO_PROGRESS_ON_CHECKOUT_TEXT", "進行自動取出時顯示進度對話方塊" },
                                             { "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P" },
                                             { "AUTO_LOG_MESSAGE_TEXT", "將訊息寫入日誌視窗" },
                                             { "AUTO_LOG_MESSAGE_MNEMONIC", "W" },
                                             { "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "正在處理資料夾 ''{0}'' 中的檔案" },
                                             { "DIRECTORY_PROGRESS_NOTE", "正在處理 ''{0}'' 中的檔案 (批次 {2} 之 {1})" },
                                             { "BATCH_PROGRESS_NOTE", "正在處理檔案 (批次 {1} 之 {0})" },
                                             { "CHANGELIST_TITLE", "已取出檔案" },
                                             { "CHANGELIST_TOGGLE_COMMENTS_NAME", "註解" },
                                             { "CHANGELIST_BUSY", "正在尋找取出的檔案..." },
                                             { "CHANGELIST_COPY_FILE_LIST_NAME", "複製檔案清單" },
                                             { "CHANGELIST_CREATE_FILE", "檔案 ''{0}'' 不存在. 要建立它嗎?" },
                                             { "CHANGELIST_CREATE_FILE_TITLE", "確認建立檔案" },
                                             { "CHANGELIST_OPEN_NAME", "開啟" },
                                             { "CHANGELIST_OPEN_MNEMONIC", "O" },
                                             { "CHANGELIST_SCOPE_ALL_APPLICATIONS", "<所有應用程式>" },
                                             { "CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<作用中應用程式>" },
                                             { "CHANGE_SETS_ADD_TO", "新增至(&A)" },
                                             { "TOGGLE_CHANGE_SETS_NAME", "變更集(&C)" },
                                             { "EDIT_CHANGE_SET_NAME", "編輯變更集(&E)..." },
                                             { "MAKE_DEFAULT_CHANGE_SET_NAME", "設為預設(&S)" },
                                             { "UNSET_DEFAULT_CHANGE_SET_NAME", "取消設為預設值(&U)" },
                                             { "NEW_CHANGE_SET_NAME", "新建變更集(&N)..." },
                                             { "REMOVE_CHANGE_SET_NAME", "移除變更集(&R)" },
                                             { "REMOVE_FROM_CHANGE_SET_NAME", "從變更集移除(&R)" },
                                             { "COMMIT_CHANGE_SET_NAME", "確認變更集(&O)..." },
                                             { "NEW_CHANGE_SET_TITLE", "新建變更集" },
                                             { "EDIT_CHANGE_SET_TITLE", "編輯變更集" },
                                             { "CHANGE_SET_NAME", "名稱(&N):" },
                                             { "CHANGE_SET_USE_TITLE", "使用標題作為註解(&U)" },
                                             { "CHANGE_SET_DEFAULT_CATEGORY", "<預設>" },
                                             { "CHANGE_SET_SCOPE_PREFIX", "變更集: {0}" },
                                             { "CONFIRM_REMOVE_CHANGE_SET", "移除變更集: ''{0}''?" },
                                             { "CONFIRM_REMOVE_CHANGE_SET_TITLE", "確認移除變更集" },
                                             { "CONFIRM_REMOVE_FROM_CHANGE_SET", "從變更集移除檔案?" },
                                             { "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "確認從變更集移除" },
                                             { "CONFIRM_SET_DEFAULT_CHANGE_SET", "將預設變更集設為: ''{0}''?" },
                                             { "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "確認預設變更集" },
                                             { "ERROR_CHANGE_SET_EXISTS", "變更集已經存在: ''{0}''" },
                                             { "ERROR_CHANGE_SET_EXISTS_TITLE", "無效的名稱" },
                                             { "USE_RECENT_COMMENT_LABEL", "使用最近的註解..." },
                                             { "USE_RECENT_COMMENT_MNEMONIC", "U" },
                                             { "EXCLUDE_NEW_FILTER", "新建篩選" }, { "EXCLUDE_ADD", "新增" },
                                             { "EXCLUDE_REMOVE", "移除" }, { "EXCLUDE_RESTORE", "回復預設值" },
                                             { "EXCLUDE_FILTER_COL_NAME", "篩選" },
                                             { "ERROR_FAILED_DEACTIVATE", "無法停用 {0}." },
                                             { "ERROR_FAILED_ACTIVATE", "無法啟動 {0}." },
                                             { "SYSTEM_ACTIVATED_STATUS", "{0} 版本系統作用中" },
                                             { "PROPERTIES_GENERAL", "一般" },
                                             { "PROPERTIES_FILE_TYPE", "檔案類型(&F):" },
                                             { "PROPERTIES_OPENS_WITH_EDITOR", "以編輯器開啟(&O):" },
                                             { "PROPERTIES_LOCATION", "位置(&L):" },
                                             { "PROPERTIES_SIZE", "大小(&S):" },
                                             { "PROPERTIES_CONTAINS", "包含(&C):" },
                                             { "PROPERTIES_MODIFIED", "修改時間(&M):" },
                                             { "PROPERTIES_ATTRIBUTES", "屬性(&A):" },
                                             { "PROPERTIES_CONTENT_TYPE", "內容類型(&C):" },
                                             { "PROPERTIES_READ_ONLY", "唯讀" },
                                             { "PROPERTIES_READ_WRITE", "讀/寫" },
                                             { "PROPERTIES_CONTENT_TEXT", "文字" },
                                             { "PROPERTIES_CONTENT_BINARY", "二進位檔案" },
                                             { "PROPERTIES_FILE_TYPE_FOLDER", "資料夾" },
                                             { "PROPERTIES_CONTENTS_FILES", "{0} 個檔案" },
                                             { "PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0} 個檔案, {1} 個資料夾" },
                                             { "PROPERTIES_CONTENTS_FOLDERS", "{0} 個資料夾" },
                                             { "PROPERTIES_SIZE_BYTES", "{0} 位元組" },
                                             { "PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})" },
                                             { "PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})" },
                                             { "PROPERTIES", "特性..." },
                                             { "PROPERTIES_CONTEXT_INDEPENDENT_NAME", "特性 (啟動多版本功能)" },
                                             { "PROPERTIES_VERSIONING", "啟動多版本功能" },
                                             { "VALIDATION_FAILED", "驗證失敗" },
                                             { "PROPERTIES_TITLE_SIMPLE", "特性" },
                                             { "PROPERTIES_TITLE", "{0} 的特性" },
                                             { "VERSION_HISTORY_TEXT", "版本歷史記錄" },
                                             { "HISTORY_LEFT_FILTER", "左方篩選(&L)" },
                                             { "HISTORY_RIGHT_FILTER", "右方篩選(&I):" },
                                             { "VERSIONING_VERSION_SYSTEM", "版本系統(&V):" },
                                             { "VERSIONING_NONE", "無" }, { "AUTO_CHECKOUTS_COMMENT_TEXT", "取出註解:" },
                                             { "AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C" },
                                             { "PREFERENCES_CMD_NAME", "偏好設定..." },
                                             { "SET_SCOPE_CMD_NAME", "範圍結果" },
                                             { "SET_COMMENTS_CMD_NAME", "設定註解" },
                                             { "VERSION_HISTORY_NAME", "歷史記錄: {0}" },
                                             { "VERSIONING", "啟動多版本功能(&V)" },
                                             { "CREATE_CONNECTION", "<建立連線>" }, { "GO_TO", "前往" },
                                             { "CHANGELIST_REFRESH_TEMPLATE", "重新整理 {0}(&R)" },
                                             { "CHANGELIST_REFRESH_ALL", "全部重新整理(&A)" },
                                             { "TEMPLATES", "樣板(&T):" }, { "PREVIEW_TEMPLATE", "預覽(&P):" },
                                             { "ADD_TEMPLATE", "新增(&A)..." }, { "REMOVE_TEMPLATE", "移除(&R)" },
                                             { "EDIT_TEMPLATE", "編輯(&E)..." },
                                             { "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "註解樣板" },
                                             { "ADD_TEMPLATE_TITLE", "新增樣板" },
                                             { "TEMPLATE_LABEL", "樣板(&T):" },
                                             { "EDIT_TEMPLATE_TITLE", "編輯樣板" },
                                             { "SET_TEMPLATE_AS_DEFAULT", "設為預設(&S)" },
                                             { "DEFAULT_TEMPLATE_POSTFIX", "{0} (預設)" },
                                             { "CHOOSE_PREVIOUS_COMMENT", "<選取>" },
                                             { "COMMENT_TEMPLATES_HYPERLINK_TEXT",
                                               "此清單是使用<a href=\"http:commentTemplatesAction\">註解樣板</a>設定的" },
                                             { "TEMPLATE_PREFIX", "樣板: {0}" },
                                             { "IMPORT_TEMPLATES", "匯入(&I)..." },
                                             { "EXPORT_TEMPLATES", "匯出(&X)..." },
                                             { "TEMPLATES_FILTER_NAME", "註解樣板" },
                                             { "IMPORT_TEMPLATES_TITLE", "匯入註解樣板" },
                                             { "EXPORT_TEMPLATES_TITLE", "匯出註解樣板" },
                                             { "EXPORT_ERROR_TITLE", "匯出錯誤" },
                                             { "EXPORT_ERROR_MESSAGE", "匯出至檔案 {0} 時發生錯誤.\n{1}" },
                                             { "EXPORT_OVERWRITE_WARNING_TITLE", "匯出警告" },
                                             { "EXPORT_OVERWRITE_WARNING_MESSAGE", "檔案 {0} 已經存在.  要覆寫?" },
                                             { "EXPORT_READ_ONLY_MESSAGE", "無法覆寫 {0}.  檔案是唯讀檔案." },
                                             { "TOGGLE_ANNOTATIONS", "切換版本註解(&A)" },
                                             { "ANNOTATIONS_NOT_AVAILABLE", "註解無法使用" },
                                             { "ANNOTATIONS_NOT_GATHERING", "取得註解" },
                                             { "ANNOTATIONS_BUG_LABEL", "錯誤:" },
                                             { "CONFIRM_CHECK_OUT", "{0} 已受版本控制. 要取出此檔案?" },
                                             { "CONFIRM_CHECK_OUT_MULTI", "下列檔案已受版本控制. 要取出這些檔案?" },
                                             { "CONFIRM_CHECK_OUT_TITLE", "確認取出" },
                                             { "CONFIRM_IMPORT_TEMPLATES", "將會遺失目前的樣板設定值. 要繼續嗎?" },
                                             { "CONFIRM_IMPORT_TEMPLATES_TITLE", "確認匯入樣板" },
                                             { "CONFIRM_OVERWRITE_COMMENTS", "註解已經變更且將會遺失. 要繼續嗎?" },
                                             { "CONFIRM_OVERWRITE_COMMENTS_TITLE", "確認覆寫註解" },
                                             { "TEMPLATE_OR_PREVIOUS_COMMENT", "樣板或上一個註解(&T):" },
                                             { "NO_OPERATIONS_AVAILABLE", "沒有可用的作業" },
                                             { "IMPORT_EXPORT_BROWSE", "瀏覽(&B)..." },
                                             { "TEMPLATE_ONLY", "樣板(&T):" },
                                             { "IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png" },
                                             { "IMPORTEXPORT_OVERWRITE", "目的地檔案 {0} 已經存在.\n\n要取代嗎?" },
                                             { "IMPORTEXPORT_OVERWRITE_TITLE", "確認覆寫檔案" },
                                             { "CLP_PREFERENCE_NAME", "系統路徑中的名稱(&N)" },
                                             { "CLP_PREFERENCE_PATH", "環境中的路徑(&P)" },
                                             { "CLP_PREFERENCE_OTHERPATH", "其他路徑(&O)" },
                                             { "CLP_PREFERENCE_OTHERPATH_BROWSE", "瀏覽(&B)..." },
                                             { "CLP_PREFERENCE_TABLE_PATH", "路徑" },
                                             { "CLP_PREFERENCE_TABLE_VERVSION", "版本" },
                                             { "CLP_PREFERNECE_NO_REVISION", "無法決定修訂版本" },
                                             { "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "篩選衝突" },
                                             { "GRAPH_BUTTON_TOOLTIP_REFRESH", "重新整理" },
                                             { "GRAPH_COMMIT_FROM", "{0} 的確認" },
                                             { "GRAPH_COMMIT_FROM_30", "30 天內的確認" },
                                             { "GRAPH_COMMIT_FROM_60", "60 天內的確認" },
                                             { "GRAPH_COMMIT_FROM_90", "90 天內的確認" } };

  /**
   * Every constant below holds a string equal to its own name, and each one must also appear as a
   * key in contents for a lookup to succeed here. If a pair is added to contents, a matching
   * constant keeps callers off raw literals. If a constant is renamed, only its identifier may
   * change, because changing the string value breaks lookups. These constants are compile-time
   * constants, so the compiler copies their values into classes that use them.
   */
  public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
  public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  /**
   * The {0} placeholder is filled by the caller. When the value is formatted with
   * java.text.MessageFormat and the argument "X", the result is 版本系統: X. If the value is shown
   * without formatting, the braces appear literally.
   */
  public static final String SELECT_EXTENSION = "SELECT_EXTENSION";
  public static final String SELECT_NONE = "SELECT_NONE";
  public static final String TOOLTIP_CHECKED_IN = "TOOLTIP_CHECKED_IN";
  public static final String TOOLTIP_CHECKED_OUT = "TOOLTIP_CHECKED_OUT";
  public static final String TOOLTIP_UNVERSIONED = "TOOLTIP_UNVERSIONED";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String COORDINATOR_GROUP_NAME = "COORDINATOR_GROUP_NAME";
  public static final String COORDINATOR_GROUP_DESCRIPTION = "COORDINATOR_GROUP_DESCRIPTION";
  /**
   * The mnemonic entries in this bundle each hold one Latin letter, such as V here or C for
   * COMMENTS_LABEL_MNEMONIC. The letter is stored apart from the Chinese label it belongs to and
   * does not occur in that label's text. Changing one letter therefore leaves the label text
   * untouched.
   */
  public static final String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";
  public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public static final String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
  /**
   * This message and LEGACY_DEINITIALIZE_ERROR contain no braces and no apostrophes. The value
   * reads the same whether a caller prints it directly or passes it through MessageFormat first.
   */
  public static final String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
  public static final String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
  public static final String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";
  public static final String VERSION_HISTORY = "VERSION_HISTORY";
  public static final String VERSION_TREE_TAB = "VERSION_TREE_TAB";
  /**
   * Some values embed an ampersand directly before a Latin letter inside parentheses, as in (&N)
   * here. The bundle returns that sequence exactly as stored, and only the code that displays the
   * value decides how to treat it.
   */
  public static final String VERSION_TREE_MENU = "VERSION_TREE_MENU";
  public static final String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";
  public static final String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";
  public static final String VOP_FILE = "VOP_FILE";
  public static final String VOP_LOCATION = "VOP_LOCATION";
  public static final String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
  /**
   * The caller supplies {0}, usually a count. With MessageFormat and the Integer 12 the result is
   * 12 歷史記錄項目. With the Integer 1200, MessageFormat applies the locale's number format, so
   * grouping separators can appear in the output. The _FILTERED variant on the next line takes the
   * same single argument and only adds the parenthesized note.
   */
  public static final String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
  public static final String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";
  /**
   * The placeholders are matched by index, not by position, so the translation can put {1} before
   * {0}. For example, formatting with the arguments ("A.java", "src") gives src 中 A.java 的版本樹狀結構.
   * The first argument still lands where {0} sits, even though it appears later in the sentence.
   */
  public static final String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
  public static final String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
  public static final String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
  /**
   * {0} is inserted into the default comment for automatic check-outs. Formatting with "user"
   * gives 已由 user 自動取出.
   */
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  public static final String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
  public static final String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  public static final String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
  public static final String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  public static final String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
  public static final String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * The timeout label and its three unit labels each carry their own ampersand letter: T, S, M and
   * O. Within this group no two of them share a letter.
   */
  public static final String OPERATION_TIMEOUT = "OPERATION_TIMEOUT";
  public static final String OPERATION_TIMEOUT_SECONDS = "OPERATION_TIMEOUT_SECONDS";
  public static final String OPERATION_TIMEOUT_MINUTES = "OPERATION_TIMEOUT_MINUTES";
  public static final String OPERATION_TIMEOUT_HOURS = "OPERATION_TIMEOUT_HOURS";
  public static final String ENVIRONMENT_SETTINGS = "ENVIRONMENT_SETTINGS";
  public static final String AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
  public static final String AUTO_ADDFILE_MNEMONIC = "AUTO_ADDFILE_MNEMONIC";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
  public static final String AUTO_LOG_MESSAGE_TEXT = "AUTO_LOG_MESSAGE_TEXT";
  public static final String AUTO_LOG_MESSAGE_MNEMONIC = "AUTO_LOG_MESSAGE_MNEMONIC";
  /**
   * MessageFormat turns a doubled apostrophe into one literal apostrophe. Without doubling, a
   * single apostrophe would start a quoted section and the {0} inside it would not be replaced.
   * Formatting with "src" gives 正在處理資料夾 'src' 中的檔案. If this value were displayed without
   * MessageFormat, both apostrophes and the braces would show as written.
   */
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  /**
   * This value takes three arguments, and {2} appears before {1} in the text. Formatting with
   * ("lib", 5, 2) gives 正在處理 'lib' 中的檔案 (批次 2 之 5): the third argument fills the first number and
   * the second argument fills the last. The doubled apostrophes around {0} follow the same rule as
   * the line above.
   */
  public static final String DIRECTORY_PROGRESS_NOTE = "DIRECTORY_PROGRESS_NOTE";
  /**
   * The arguments are also reversed here. Formatting with (5, 2) yields 正在處理檔案 (批次 2 之 5), so {1}
   * is printed first and {0} second.
   */
  public static final String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";
  public static final String CHANGELIST_TITLE = "CHANGELIST_TITLE";
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY = "CHANGELIST_BUSY";
  public static final String CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
  public static final String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
  public static final String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
  public static final String CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
  public static final String CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";
  /**
   * The angle brackets in both scope values are plain characters. MessageFormat gives no special
   * meaning to < or >, so these values format unchanged.
   */
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  public static final String CHANGE_SETS_ADD_TO = "CHANGE_SETS_ADD_TO";
  public static final String TOGGLE_CHANGE_SETS_NAME = "TOGGLE_CHANGE_SETS_NAME";
  public static final String EDIT_CHANGE_SET_NAME = "EDIT_CHANGE_SET_NAME";
  public static final String MAKE_DEFAULT_CHANGE_SET_NAME = "MAKE_DEFAULT_CHANGE_SET_NAME";
  public static final String UNSET_DEFAULT_CHANGE_SET_NAME = "UNSET_DEFAULT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_NAME = "NEW_CHANGE_SET_NAME";
  public static final String REMOVE_CHANGE_SET_NAME = "REMOVE_CHANGE_SET_NAME";
  public static final String REMOVE_FROM_CHANGE_SET_NAME = "REMOVE_FROM_CHANGE_SET_NAME";
  public static final String COMMIT_CHANGE_SET_NAME = "COMMIT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_TITLE = "NEW_CHANGE_SET_TITLE";
  public static final String EDIT_CHANGE_SET_TITLE = "EDIT_CHANGE_SET_TITLE";
  public static final String CHANGE_SET_NAME = "CHANGE_SET_NAME";
  public static final String CHANGE_SET_USE_TITLE = "CHANGE_SET_USE_TITLE";
  /**
   * This value uses the same angle-bracket style as the scope values but belongs to the change-set
   * entries. It contains no placeholder.
   */
  public static final String CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";
  /**
   * {0} receives a change-set name. Formatting with "fix" gives 變更集: fix.
   */
  public static final String CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
  /**
   * The name argument is wrapped in doubled apostrophes, which MessageFormat reduces to single
   * ones. Formatting with "fix" yields 移除變更集: 'fix'?. The same pattern appears in
   * CONFIRM_SET_DEFAULT_CHANGE_SET and ERROR_CHANGE_SET_EXISTS.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  public static final String ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";
  public static final String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
  public static final String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";
  public static final String EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
  public static final String EXCLUDE_ADD = "EXCLUDE_ADD";
  public static final String EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
  public static final String EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
  public static final String EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
  public static final String ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
  public static final String ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
  public static final String SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";
  public static final String PROPERTIES_GENERAL = "PROPERTIES_GENERAL";
  public static final String PROPERTIES_FILE_TYPE = "PROPERTIES_FILE_TYPE";
  public static final String PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
  public static final String PROPERTIES_LOCATION = "PROPERTIES_LOCATION";
  public static final String PROPERTIES_SIZE = "PROPERTIES_SIZE";
  public static final String PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
  public static final String PROPERTIES_MODIFIED = "PROPERTIES_MODIFIED";
  public static final String PROPERTIES_ATTRIBUTES = "PROPERTIES_ATTRIBUTES";
  public static final String PROPERTIES_CONTENT_TYPE = "PROPERTIES_CONTENT_TYPE";
  public static final String PROPERTIES_READ_ONLY = "PROPERTIES_READ_ONLY";
  public static final String PROPERTIES_READ_WRITE = "PROPERTIES_READ_WRITE";
  public static final String PROPERTIES_CONTENT_TEXT = "PROPERTIES_CONTENT_TEXT";
  public static final String PROPERTIES_CONTENT_BINARY = "PROPERTIES_CONTENT_BINARY";
  public static final String PROPERTIES_FILE_TYPE_FOLDER = "PROPERTIES_FILE_TYPE_FOLDER";
  public static final String PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
  /**
   * This value takes the file count as {0} and the folder count as {1}. Formatting with (3, 2)
   * gives 3 個檔案, 2 個資料夾. The single-count variants on the lines around it each take only {0}.
   */
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public static final String PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
  public static final String PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
  /**
   * The kilobyte and megabyte values each take two arguments. {0} is the scaled size and {1} is
   * any second text the caller supplies inside the parentheses. For example, formatting with ("4",
   * "4,096 位元組") gives 4 KB (4,096 位元組).
   */
  public static final String PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
  public static final String PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";
  public static final String PROPERTIES = "PROPERTIES";
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public static final String PROPERTIES_VERSIONING = "PROPERTIES_VERSIONING";
  public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
  public static final String PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
  /**
   * PROPERTIES_TITLE_SIMPLE is fixed text, while this value takes the item name as {0}. Formatting
   * with "A.java" gives A.java 的特性.
   */
  public static final String PROPERTIES_TITLE = "PROPERTIES_TITLE";
  public static final String VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
  public static final String HISTORY_LEFT_FILTER = "HISTORY_LEFT_FILTER";
  public static final String HISTORY_RIGHT_FILTER = "HISTORY_RIGHT_FILTER";
  public static final String VERSIONING_VERSION_SYSTEM = "VERSIONING_VERSION_SYSTEM";
  public static final String VERSIONING_NONE = "VERSIONING_NONE";
  public static final String AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
  public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
  public static final String PREFERENCES_CMD_NAME = "PREFERENCES_CMD_NAME";
  public static final String SET_SCOPE_CMD_NAME = "SET_SCOPE_CMD_NAME";
  public static final String SET_COMMENTS_CMD_NAME = "SET_COMMENTS_CMD_NAME";
  public static final String VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME";
  public static final String VERSIONING = "VERSIONING";
  public static final String CREATE_CONNECTION = "CREATE_CONNECTION";
  public static final String GO_TO = "GO_TO";
  public static final String CHANGELIST_REFRESH_TEMPLATE = "CHANGELIST_REFRESH_TEMPLATE";
  public static final String CHANGELIST_REFRESH_ALL = "CHANGELIST_REFRESH_ALL";
  public static final String TEMPLATES = "TEMPLATES";
  public static final String PREVIEW_TEMPLATE = "PREVIEW_TEMPLATE";
  public static final String ADD_TEMPLATE = "ADD_TEMPLATE";
  public static final String REMOVE_TEMPLATE = "REMOVE_TEMPLATE";
  public static final String EDIT_TEMPLATE = "EDIT_TEMPLATE";
  public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
  public static final String ADD_TEMPLATE_TITLE = "ADD_TEMPLATE_TITLE";
  public static final String TEMPLATE_LABEL = "TEMPLATE_LABEL";
  public static final String EDIT_TEMPLATE_TITLE = "EDIT_TEMPLATE_TITLE";
  public static final String SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
  /**
   * The postfix wraps an existing template name, so formatting with "T1" gives T1 (預設).
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";
  /**
   * The value holds HTML markup. Each \" is a Java string escape, so the runtime string contains
   * plain double quotes around the href attribute. Only the Chinese prose around the anchor is
   * translated text. The tag, the attribute and its value are stored as written.
   */
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";
  public static final String TEMPLATE_PREFIX = "TEMPLATE_PREFIX";
  public static final String IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
  public static final String EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
  public static final String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";
  public static final String IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
  public static final String EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
  public static final String EXPORT_ERROR_TITLE = "EXPORT_ERROR_TITLE";
  /**
   * \n is a Java escape, so the runtime value contains a real newline. {0} is placed on the first
   * line and {1} on the second. Formatting with ("a.xml", "detail") gives the first sentence
   * ending at a.xml, then a line break, then detail.
   */
  public static final String EXPORT_ERROR_MESSAGE = "EXPORT_ERROR_MESSAGE";
  public static final String EXPORT_OVERWRITE_WARNING_TITLE = "EXPORT_OVERWRITE_WARNING_TITLE";
  /**
   * Both the overwrite warning and the read-only message take only {0}, which is placed in front
   * of the rest of the text.
   */
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE = "EXPORT_OVERWRITE_WARNING_MESSAGE";
  public static final String EXPORT_READ_ONLY_MESSAGE = "EXPORT_READ_ONLY_MESSAGE";
  public static final String TOGGLE_ANNOTATIONS = "TOGGLE_ANNOTATIONS";
  public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
  public static final String ANNOTATIONS_NOT_GATHERING = "ANNOTATIONS_NOT_GATHERING";
  public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";
  public static final String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT";
  public static final String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI";
  public static final String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE";
  public static final String CONFIRM_IMPORT_TEMPLATES = "CONFIRM_IMPORT_TEMPLATES";
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE = "CONFIRM_IMPORT_TEMPLATES_TITLE";
  public static final String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS";
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";
  public static final String NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE";
  public static final String IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
  public static final String TEMPLATE_ONLY = "TEMPLATE_ONLY";
  /**
   * The value here is a file name, not display text, so translation does not apply to it.
   * Replacing it changes which file name callers receive for this key.
   */
  public static final String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE";
  /**
   * The two \n escapes produce a blank line between the sentence containing {0} and the question
   * that follows.
   */
  public static final String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
  public static final String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";
  public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";
  public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";
  public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";
  public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
  /**
   * Keys are compared exactly, character by character, so this constant and the next must keep the
   * spelling they have here in both places. Changing the spelling on only one side makes lookup of
   * that entry fail in this bundle.
   */
  public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";
  public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * Only GRAPH_COMMIT_FROM takes an argument. The 30, 60 and 90 in the three following values are
   * literal digits inside the text, not placeholders, so callers pass no arguments to those three.
   */
  public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";

  /**
   * getContents is the one abstract method of ListResourceBundle, and the library calls it to
   * obtain the pairs. Callers look values up through getString or getObject instead of calling
   * this method directly.
   */
  @Override
  public Object[][]
  getContents() {
    // The method returns the static array itself, not a copy, so every instance of the class
    // shares it. Because the field is package-private and not wrapped, other code in the same
    // package could change the elements of the array.
    return contents;
  }
}
