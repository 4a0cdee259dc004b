/*
 * Supplies Japanese text for 21 string keys through the standard ListResourceBundle mechanism.
 * ResourceBundle lookup calls getContents, which hands over the static key/value table. The public
 * String constants repeat each key so callers can name it without a literal. A key absent from the
 * table is looked up in the parent bundle, and a miss there throws MissingResourceException.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is the locale part ResourceBundle.getBundle matches for a Japanese locale, so the
 * class name must keep it.
 */
public class UtilArb_ja extends ListResourceBundle
{
  /**
   * Returns the shared array itself, not a copy. ListResourceBundle builds its lookup map from
   * these rows; a null key or value throws NullPointerException, and a repeated key keeps the
   * later row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, localized text}. In the DESC values, passing ''{0}'' through
   * java.text.MessageFormat with argument x yields 'x' with single quotes, while a plain getString
   * returns the doubled quotes unchanged.
   */
  static final Object[][] contents =
  {
    { "FILTER_TITLE",                       "ファイルのフィルタ" },
    { "FILTER_AVAILABLE",                   "使用可能なフィルタ(&A):" },
    { "FILTER_SELECTED",                    "選択したフィルタ(&S):" },
    { "FILTER_NEW",                         "新規(&W)..." },

    { "CREATE_FILTER_TITLE",                "フィルタの作成" },
    { "CREATE_FILTER_APPLY_TO",             "適用先(&P):" },
    { "CREATE_FILTER_FILES",                "ファイル(&L)" },
    { "CREATE_FILTER_FOLDERS",              "フォルダ(&R)" },
    { "CREATE_FILTER_FILES_AND_FOLDERS",    "ファイルとフォルダ(&A)" },
    { "CREATE_FILTER_DESCRIPTION",          "説明(&D):" },
    { "CREATE_FILTER_FILTER",               "フィルタ(&F):" },

    { "CREATE_FILTER_DESC_FILES",           "''{0}''に一致するファイル" },
    { "CREATE_FILTER_DESC_FOLDERS",         "''{0}''に一致するフォルダ" },
    { "CREATE_FILTER_DESC_BOTH",            "''{0}''に一致するファイルとフォルダ" },

    { "VERSION_BROWSABLE_VIEWER",           "バージョン" },
    { "STATUS_READ_ONLY_REMOTE",            "読取り専用(リモート)" },
    { "FILE_PANEL_BROWSE_BUTTON_LABEL",     "参照(&B)..." },
    { "LOADING_LABEL",                      "ロード中..." },
    { "OPEN_APPLICATION_COLUMN",            "アプリケーション" },
    { "OPEN_APPLICATION_TITLE",             "アプリケーションを開く" },
    { "OPEN_APPLICATION_HINT",              "次のアプリケーションが検出されました。" },
  };

  /**
   * Each constant equals its own name and the first column of one row, so getString(FILTER_TITLE)
   * yields ファイルのフィルタ; renaming only one side breaks that lookup.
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
