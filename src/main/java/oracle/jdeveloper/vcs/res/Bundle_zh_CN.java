package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese member of the oracle.jdeveloper.vcs.res.Bundle family.
 * ResourceBundle.getBundle selects it for locale zh_CN by the class-name suffix. Keys absent here
 * fall back to the less specific bundles of the family, if any. If none has the key,
 * MissingResourceException is thrown.
 */
public class Bundle_zh_CN
  extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because getBundle instantiates the class by
   * reflection. The explicit super() does the same as the implicit one.
   */
  public Bundle_zh_CN ()
  {
    super();
  }

  /**
   * Hands back the shared static array. ListResourceBundle copies it into its lookup table only on
   * the first key request, so changes made afterwards have no effect. A null key or value fails
   * there with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with its text. Keys must equal the constant values below, and a repeated key
   * keeps only its last row. Argument slots may be reordered to suit the language. For example,
   * HISTORY_GRAPH_SEARCH_COUNT with 3 and 12 gives "第 3 个 (共 12 个)". The & markers are written as
   * "(&C)" or "(&F)" after the Chinese label. The two FILE_SAVE_CONFLICT pieces are concatenated
   * at compile time into one string.
   */
  final static Object[][] contents = {
                                       { "EXTENSION_NAME",  "版本化支持" } ,
                                      { "EXTENSION_OWNER",
                                        "Oracle" } ,
                                      { "VERSION_HISTORY_TAB", "历史记录" },
                                      { "VERSIONING_CATEGORY", "版本化" },
                                      { "VERSIONING_NAVIGABLE", "版本化" },
                                      { "VERSION_SEARCH_TAG", "SCM,源控件,VCS" },
                                      { "MERGE_OPTIONS_NAME", "合并" },
                                      { "MERGE_SEARCH_TAGS", "合并,文本,XML" },
                                      { "CREATE_CODE_REVIEW", "创建代码复查..."},
                                      { "CREATE_CODE_REVIEW_MNEMOBIC", "C"},
                                      { "CODE_REVIEW_NO_TPC_LOGIN", "需要登录 Team Productivity Center。"},
                                      { "CODE_REVIEW_NO_TPC_TITLE",  "无连接"},
                                      { "CODE_REVIEW_ERROR", 
                                        "无法为{0}创建代码复查。"},
                                      { "CODE_REVIEW_TITLE", "错误代码复查"},
                                      { "UI_CHECKBOX_PROPERTY_NAME", "选择"},
                                      { "FILE_SAVE_CONFLICT", 
                                        "文件处于合并冲突状态。请先解决文件中的合并冲突, " + 
                                        "然后再尝试保存进一步的更改。"},
                                       {"FILE_SAVE_CONFLICT_TITLE", "合并冲突项。"},
                                       {"RESTORE_FILE_ERROR", "无法还原{0}。"},
                                       {"RESTORE_FILE_TITLE", "还原文件"},
                                       {"TASK_TRACKING_TITLE", "任务跟踪"},
                                       {"TASK_TRACKING_ERROR", "无法加载 Bug 跟踪组件。"},
                                       {"TREE_COMPARE", "版本树比较" },
                                       {"HISTORY_GRAPH_TAB", "提交图形"},
                                       {"ERROR_FILE_TABLE", "无法填充文件表{0}。"},
                                       {"COMMIT_HISTORY_MESSAGE", "提交消息(&C):"},
                                       {"COMMIT_HISTORY_FILE_LIST", "文件列表(&F):" },
                                       {"COMMIT_HISTORY_EDIT_TYPE", "更改"},
                                       {"COMMIT_HISTORY_FILE_PATH", "文件名"},
                                       {"COMMIT_HISTORY_ADD", "已添加"},
                                       {"COMMIT_HISTORY_DELETE", "已删除"},
                                       {"COMMIT_HISTORY_DIR", "显示{0}的提交历史记录"},
                                       {"COMMIT_HISTORY_HEAD", "文件头" },
                                       { "HISTORY_GRAPH_PROMPT", "搜索"},
                                       { "HISTORY_GRAPH_AUTHOR", "作者"},
                                       { "HISTORY_GRAPH_DESC", "说明"},
                                       { "HISTORY_GRAPH_COMMIT", 
                                         "首字符提交散列"},
                                       { "HISTORY_GRAPH_SEARCH_COUNT", "第 {0} 个 (共 {1} 个)" }
                                      };

  /**
   * The name of this extension.

   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  /**
   * The owner of this extension.

   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /**
   * The name of the Version History tab.

   */
  public static final String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";

  /**
   * The name of the versioning navigable category.

   */
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";

  /**
   * The name of the versioning navigable.

   */
  public static final String VERSIONING_NAVIGABLE = 
    "VERSIONING_NAVIGABLE";
  
  /**
   * The versioning navigable search tags.

   */
  public static final String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
  
  /**
   * The name of the merge preference panel node.

   */
  public static final String MERGE_OPTIONS_NAME = 
    "MERGE_OPTIONS_NAME";
  
  /**
   * The search tags for merge.

   */
  public static final String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
  
  /**
   * The create code review action string.

   */
  public static final String CREATE_CODE_REVIEW = 
    "CREATE_CODE_REVIEW";
  
  /**
   * The create code review action mnemobic.
   */
  public static final String CREATE_CODE_REVIEW_MNEMOBIC = 
    "CREATE_CODE_REVIEW_MNEMOBIC";
  
  /**
   * The Code review login string.

   */
  public static final String CODE_REVIEW_NO_TPC_LOGIN = 
    "CODE_REVIEW_NO_TPC_LOGIN";
  
  /**
   * The Code review no TPC connection title.

   */
  public static final String CODE_REVIEW_NO_TPC_TITLE = 
    "CODE_REVIEW_NO_TPC_TITLE";
  
  /**
   * The code review error string.

   */
  public static final String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
  
  /**
   * The code review dialog title.

   */
  public static final String CODE_REVIEW_TITLE = 
    "CODE_REVIEW_TITLE";
  
  /**
   * The name of the UI Checkbox property.

   */
  public static final String UI_CHECKBOX_PROPERTY_NAME = 
    "UI_CHECKBOX_PROPERTY_NAME";
  
  /**
   * File save conflict error message.

   */
  public static final String FILE_SAVE_CONFLICT = 
    "FILE_SAVE_CONFLICT";
  
  /**
   * File save conflict title message.

   */
  public static final String FILE_SAVE_CONFLICT_TITLE = 
    "FILE_SAVE_CONFLICT_TITLE";
  
  /**
   * Restore failed error message.

   */
  public static final String RESTORE_FILE_ERROR = 
    "RESTORE_FILE_ERROR";
  
  /**
   * Restore file title string.

   */
  public static final String RESTORE_FILE_TITLE = 
    "RESTORE_FILE_TITLE";
  
  /**
   * Task tracking title.

   */
  public static final String TASK_TRACKING_TITLE = 
    "TASK_TRACKING_TITLE";
  
  /**
   * Task Tracking error message.

   */
  public static final String TASK_TRACKING_ERROR = 
    "TASK_TRACKING_ERROR";
  
  /**
   * The name of the tree compare panel for version history.

   */
  public static final String TREE_COMPARE = "TREE_COMPARE";
  
  /**
   * The name of the History graph tab in the version history navigable.

   */
  public static final String HISTORY_GRAPH_TAB = 
    "HISTORY_GRAPH_TAB";

  /**
   * Fill file table error message.

   */
  public static final String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
  
  /**
   * Message for the History Message tab.

   */
  public static final String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
  
  /**
   * File list string for the History Message tab.

   */
  public static final String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
  
  /**
   * Edit type message for the History Message tab.

   */
  public static final String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
  
  /**
   * Path description message for the File List table.

   */
  public static final String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
  
  /**
   * Add message for the Edit Type table.

   */
  public static final String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
  
  /**
   * Delete message for the Edit Type table.

   */
  public static final String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
  
  /**
   * History message for a directory commit.

   */
  public static final String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
  
  /**
   * The commit head string.

   */
  public static final String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";

  
  /**
   * History Graph search prompt string. 

   */
  public static final String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";

  /**
   * History Graph author search string. 

   */
  public static final String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";

  /**
   * History Graph Description search string. 

   */
  public static final String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";

  /**
   * History Graph search commit string. 

   */
  public static final String HISTORY_GRAPH_COMMIT = 
    "HISTORY_GRAPH_COMMIT";

  /**
   * String used to display search results. 

   */
  public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
