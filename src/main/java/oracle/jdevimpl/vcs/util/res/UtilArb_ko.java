/*
 * Holds Korean translations for 21 string keys, served through ListResourceBundle. The standard
 * bundle lookup calls getContents, which returns the static table of {key, text} pairs; each
 * public constant names one of those keys. The table and the constants use the same 21 names, and
 * both have to stay that way for constant-based lookups to resolve here rather than fall through
 * to a parent bundle or MissingResourceException.
 */
package oracle.jdevimpl.vcs.util.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _ko suffix appended to the base name when the
 * locale's language is Korean.
 */
public class UtilArb_ko extends ListResourceBundle
{
  /**
   * Hands back the static array directly. ListResourceBundle turns it into a map, where a null
   * entry raises NullPointerException and a duplicate key keeps the last row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key with its Korean text. The DESC values are MessageFormat patterns: doubled
   * single quotes become one literal quote and {0} is replaced by the first argument, so argument
   * *.tmp yields '*.tmp' in quotes.
   */
  static final Object[][] contents =
  {
    { "FILTER_TITLE",                       "파일 필터링" },
    { "FILTER_AVAILABLE",                   "사용 가능한 필터(&A):" },
    { "FILTER_SELECTED",                    "선택된 필터(&S):" },
    { "FILTER_NEW",                         "새로 만들기(&W)..." },

    { "CREATE_FILTER_TITLE",                "필터 생성" },
    { "CREATE_FILTER_APPLY_TO",             "적용 대상(&P):" },
    { "CREATE_FILTER_FILES",                "파일(&L)" },
    { "CREATE_FILTER_FOLDERS",              "폴더(&R)" },
    { "CREATE_FILTER_FILES_AND_FOLDERS",    "파일 및 폴더(&A)" },
    { "CREATE_FILTER_DESCRIPTION",          "설명(&D):" },
    { "CREATE_FILTER_FILTER",               "필터(&F):" },

    { "CREATE_FILTER_DESC_FILES",           "''{0}''과(와) 일치하는 파일입니다." },
    { "CREATE_FILTER_DESC_FOLDERS",         "''{0}''과(와) 일치하는 폴더입니다." },
    { "CREATE_FILTER_DESC_BOTH",            "''{0}''과(와) 일치하는 파일 및 폴더입니다." },

    { "VERSION_BROWSABLE_VIEWER",           "버전" },
    { "STATUS_READ_ONLY_REMOTE",            "읽기 전용(원격)" },
    { "FILE_PANEL_BROWSE_BUTTON_LABEL",     "찾아보기(&B)..." },
    { "LOADING_LABEL",                      "로드 중..." },
    { "OPEN_APPLICATION_COLUMN",            "애플리케이션" },
    { "OPEN_APPLICATION_TITLE",             "애플리케이션 열기" },
    { "OPEN_APPLICATION_HINT",              "다음 애플리케이션이 검색되었습니다. " },
  };

  /**
   * The constant values repeat their own names, so a caller's getString(LOADING_LABEL) finds the
   * row keyed LOADING_LABEL and returns 로드 중....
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
