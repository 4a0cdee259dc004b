/*
 * Traditional Chinese (Taiwan) texts for the file-filter, browse, loading and open-application
 * dialogs, kept as key/text pairs in a ListResourceBundle. The public constants below repeat each
 * key so callers can name a key without retyping it. ResourceBundle.getBundle picks this class for
 * the zh_TW locale from its name suffix and reads the pairs through getContents.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

public class UtilArb_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is {key, text}. A key missing here is looked up in the parent bundle, and if no
   * bundle has it, getObject throws MissingResourceException. If the ''{0}'' entries are formatted
   * with java.text.MessageFormat, the doubled apostrophes put literal single quotes around
   * argument 0.
   */
  static final Object[][] contents = 
  {
    {"FILTER_TITLE",                  "篩選檔案"},
    {"FILTER_AVAILABLE",              "可用的篩選(&A):"},
    {"FILTER_SELECTED",               "選取的篩選(&S):"},
    {"FILTER_NEW",                    "新建(&W)..."},
    {"CREATE_FILTER_TITLE",           "建立篩選"},
    {"CREATE_FILTER_APPLY_TO",        "套用至(&P):"},
    {"CREATE_FILTER_FILES",           "檔案(&L)"},
    {"CREATE_FILTER_FOLDERS",         "資料夾(&R)"},
    {"CREATE_FILTER_FILES_AND_FOLDERS",         "檔案和資料夾(&A)"},
    {"CREATE_FILTER_DESCRIPTION",     "描述(&D):"},
    {"CREATE_FILTER_FILTER",          "篩選(&F):"},
    {"CREATE_FILTER_DESC_FILES",      "符合 ''{0}'' 的檔案"},
    {"CREATE_FILTER_DESC_FOLDERS",    "符合 ''{0}'' 的資料夾"},
    {"CREATE_FILTER_DESC_BOTH",       "符合 ''{0}'' 的檔案和資料夾"},
    {"VERSION_BROWSABLE_VIEWER",      "版本"},
    {"STATUS_READ_ONLY_REMOTE",       "唯讀 (遠端)"},
    {"FILE_PANEL_BROWSE_BUTTON_LABEL", "瀏覽(&B)..."},
    {"LOADING_LABEL",                 "正在載入..."},
    {"OPEN_APPLICATION_COLUMN",       "應用程式"},
    {"OPEN_APPLICATION_TITLE",        "開啟應用程式"},
    {"OPEN_APPLICATION_HINT",         "已經找到下列應用程式. "},
  };
  
  /**
   * Each constant equals its row key, so a mismatch between a constant and its row would make
   * every lookup through that constant miss.
   */
  public static final String FILTER_TITLE                 = "FILTER_TITLE";
  public static final String FILTER_AVAILABLE             = "FILTER_AVAILABLE";
  public static final String FILTER_SELECTED             = "FILTER_SELECTED";
  public static final String FILTER_NEW                  = "FILTER_NEW";
  public static final String CREATE_FILTER_TITLE          = "CREATE_FILTER_TITLE";
  public static final String CREATE_FILTER_APPLY_TO       = "CREATE_FILTER_APPLY_TO";
  public static final String CREATE_FILTER_FILES          = "CREATE_FILTER_FILES";
  public static final String CREATE_FILTER_FOLDERS        = "CREATE_FILTER_FOLDERS";
  public static final String CREATE_FILTER_FILES_AND_FOLDERS = "CREATE_FILTER_FILES_AND_FOLDERS";
  public static final String CREATE_FILTER_DESCRIPTION     = "CREATE_FILTER_DESCRIPTION";
  public static final String CREATE_FILTER_FILTER         = "CREATE_FILTER_FILTER";
  public static final String CREATE_FILTER_DESC_FILES     = "CREATE_FILTER_DESC_FILES";
  public static final String CREATE_FILTER_DESC_FOLDERS   = "CREATE_FILTER_DESC_FOLDERS";
  public static final String CREATE_FILTER_DESC_BOTH      = "CREATE_FILTER_DESC_BOTH";
  public static final String VERSION_BROWSABLE_VIEWER     = "VERSION_BROWSABLE_VIEWER";
  public static final String STATUS_READ_ONLY_REMOTE      = "STATUS_READ_ONLY_REMOTE";
  public static final String FILE_PANEL_BROWSE_BUTTON_LABEL = "FILE_PANEL_BROWSE_BUTTON_LABEL";
  public static final String LOADING_LABEL                = "LOADING_LABEL";
  public static final String OPEN_APPLICATION_COLUMN      = "OPEN_APPLICATION_COLUMN";
  public static final String OPEN_APPLICATION_TITLE       = "OPEN_APPLICATION_TITLE";
  public static final String OPEN_APPLICATION_HINT        = "OPEN_APPLICATION_HINT";
}
