/*
 * Supplies Simplified Chinese text for 21 string keys as a ListResourceBundle. ResourceBundle
 * lookup calls getContents and indexes the returned key/value table. The public constants mirror
 * the table's keys so that callers can refer to them by name. A key not found in this table falls
 * back to the parent bundle, and a key found nowhere throws MissingResourceException.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix makes ResourceBundle.getBundle choose this class for a Chinese locale with
 * country CN.
 */
public class UtilArb_zh_CN extends ListResourceBundle
{
  /**
   * Gives back the same static array on every call. ListResourceBundle indexes it by key, throws
   * NullPointerException on a null key or value, and keeps the later row when a key repeats.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, Chinese text}. The DESC values follow MessageFormat syntax: with argument src,
   * 匹配 ''{0}'' 的文件 formats as 匹配 'src' 的文件, while raw getString output keeps both quote pairs.
   */
  static final Object[][] contents =
  {
    { "FILTER_TITLE",                       "过滤器文件" },
    { "FILTER_AVAILABLE",                   "可用过滤器(&A):" },
    { "FILTER_SELECTED",                    "所选过滤器(&S):" },
    { "FILTER_NEW",                         "新建(&W)..." },

    { "CREATE_FILTER_TITLE",                "创建过滤器" },
    { "CREATE_FILTER_APPLY_TO",             "应用于(&P):" },
    { "CREATE_FILTER_FILES",                "文件(&L)" },
    { "CREATE_FILTER_FOLDERS",              "文件夹(&R)" },
    { "CREATE_FILTER_FILES_AND_FOLDERS",    "文件和文件夹(&A)" },
    { "CREATE_FILTER_DESCRIPTION",          "说明(&D):" },
    { "CREATE_FILTER_FILTER",               "过滤器(&F):" },

    { "CREATE_FILTER_DESC_FILES",           "匹配 ''{0}'' 的文件" },
    { "CREATE_FILTER_DESC_FOLDERS",         "匹配 ''{0}'' 的文件夹" },
    { "CREATE_FILTER_DESC_BOTH",            "匹配 ''{0}'' 的文件和文件夹" },

    { "VERSION_BROWSABLE_VIEWER",           "版本" },
    { "STATUS_READ_ONLY_REMOTE",            "只读 (远程)" },
    { "FILE_PANEL_BROWSE_BUTTON_LABEL",     "浏览(&B)..." },
    { "LOADING_LABEL",                      "正在加载..." },
    { "OPEN_APPLICATION_COLUMN",            "应用程序" },
    { "OPEN_APPLICATION_TITLE",             "打开应用程序" },
    { "OPEN_APPLICATION_HINT",              "已搜索到以下应用程序。" },
  };

  /**
   * Each constant holds the same string as its name and the first column of one row, so
   * getString(VERSION_BROWSABLE_VIEWER) returns 版本.
   */
  public static final String FILTER_TITLE =                         "FILTER_TITLE";
  public static final String FILTER_AVAILABLE =                     "FILTER_AVAILABLE";
  public static final String FILTER_SELECTED =                      "FILTER_SELECTED";
  public static final String FILTER_NEW =                           "FILTER_NEW";
  public static final String CREATE_FILTER_TITLE =                  "CREATE_FILTER_TITLE";
  public static final String CREATE_FILTER_APPLY_TO =               "CREATE_FILTER_APPLY_TO";
  public static final String CREATE_FILTER_FILES =                  "CREATE_FILTER_FILES";
  public static final String CREATE_FILTER_FOLDERS =                "CREATE_FILTER_FOLDERS";
  public static final String CREATE_FILTER_FILES_AND_FOLDERS =      "CREATE_FILTER_FILES_AND_FOLDERS";
  public static final String CREATE_FILTER_DESCRIPTION =            "CREATE_FILTER_DESCRIPTION";
  public static final String CREATE_FILTER_FILTER =                 "CREATE_FILTER_FILTER";
  public static final String CREATE_FILTER_DESC_FILES =             "CREATE_FILTER_DESC_FILES";
  public static final String CREATE_FILTER_DESC_FOLDERS =           "CREATE_FILTER_DESC_FOLDERS";
  public static final String CREATE_FILTER_DESC_BOTH =              "CREATE_FILTER_DESC_BOTH";
  public static final String VERSION_BROWSABLE_VIEWER =             "VERSION_BROWSABLE_VIEWER";
  public static final String STATUS_READ_ONLY_REMOTE =              "STATUS_READ_ONLY_REMOTE";
  public static final String FILE_PANEL_BROWSE_BUTTON_LABEL =       "FILE_PANEL_BROWSE_BUTTON_LABEL";
  public static final String LOADING_LABEL =                        "LOADING_LABEL";
  public static final String OPEN_APPLICATION_COLUMN =              "OPEN_APPLICATION_COLUMN";
  public static final String OPEN_APPLICATION_TITLE =               "OPEN_APPLICATION_TITLE";
  public static final String OPEN_APPLICATION_HINT =                "OPEN_APPLICATION_HINT";
}
