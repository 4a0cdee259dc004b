/*
 * Supplies the Korean text for the version control user interface as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks up through the _ko suffix
 * when the Korean locale is requested. The contents array pairs each key with its translated
 * string. getContents hands that array to the ListResourceBundle machinery, which builds its
 * lookup table from it the first time a key is requested. The public String constants after the
 * array repeat the keys verbatim, so callers can name a key through a constant instead of a
 * literal. Many values hold numbered placeholders such as {0} that callers fill in at format time.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _ko to the bundle base name and creates
 * it reflectively. The class therefore has to stay public, and its name has to keep that suffix.
 * Keys that are absent here are looked up in the parent bundle chain that ResourceBundle links
 * above it.
 */
public class VCSArb_ko
  extends ListResourceBundle
{
  /**
   * Does nothing, but the reflective instantiation in ResourceBundle.getBundle needs an accessible
   * no-argument constructor. Making this constructor non-public would stop the bundle from
   * loading.
   */
  public VCSArb_ko()
  {
  }

  /**
   * Returns the translatable strings for the module.
   * @return An Object[][] containing the translatable strings for
   *         the module.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle copies the pairs into
    // its own map when the bundle first needs them, so later edits to the array's elements are not
    // seen by lookups.
    return contents;
  }


  /**
   * Each row is a {key, value} pair. When ListResourceBundle loads the table, a null key or value
   * throws NullPointerException. If a key appears twice, the later row replaces the earlier one.
   * Row order has no effect on lookup, and only the key strings, not the constants below, decide
   * what getString finds. The field has no access modifier, so it is visible to the whole package.
   * final fixes only the array reference.
   */
  final static Object[][] contents = {
    // Version Control Resource File
  
    // <String Id>         <Translated String>
    { "VERSIONING_GENERAL_NAVIGABLE", "일반 사항" },
    { "VERSIONING_SUBMENU", "버전 지정(&O)" },
    { "VERSIONING_CATEGORY", "버전 지정" },
    { "SELECT_EXTENSION", "버전 시스템: {0}" },
    { "SELECT_NONE", "없음" },
    { "TOOLTIP_CHECKED_IN", "체크인됨" },
    { "TOOLTIP_CHECKED_OUT", "체크아웃됨" },
    { "TOOLTIP_UNVERSIONED", "버전이 지정되지 않음" },
    { "ERROR_TITLE", "버전 제어 오류" },
    { "COORDINATOR_GROUP_NAME", "버전 제어" },
    { "COORDINATOR_GROUP_DESCRIPTION", "통합된 버전 제어를 사용합니다." },
    { "CONTEXT_MENU_MNEMONIC", "V" },
    { "LEGACY_GROUP_NAME", "레거시 확장" }, 
    { "LEGACY_GROUP_DESCRIPTION", "레거시 버전 제어 확장을 나타냅니다." },
    { "LEGACY_INITIALIZE_ERROR", "작업 실패 - 비레거시 확장이 현재 활성 상태입니다. 먼저 확장 관리자 환경설정에서 해당 확장을 비활성화하십시오." }, 
    { "LEGACY_DEINITIALIZE_ERROR", "작업 실패 - 레거시 확장이 현재 활성 상태입니다. 먼저 소스 제어 환경설정에서 확장을 비활성화하십시오." },  
    { "TOOLTIP_CONFUSED_COMPOSITE", "다중 상태" },
    { "VERSION_HISTORY", "내역" },
    { "VERSION_TREE_TAB", "버전 트리" },
    { "VERSION_TREE_MENU", "버전 트리(&N)" },
    { "VERSION_TREE_ZOOM" , "확대/축소(&Z)" },
    { "VCS_ABOUT_TITLE", "버전 지정 지원" },
    { "VOP_FILE", "이름" },
    { "VOP_LOCATION", "위치" },
    { "VERSION_HISTORY_BUILDING", "버전 내역을 질의하는 중..." },
    { "VERSION_HISTORY_STATUS", "{0}개의 내역 항목" },
    { "VERSION_HISTORY_STATUS_FILTERED", "{0}개의 내역 항목(필터가 적용됨)" },
    { "VTREE_ACCESSIBLENAME", "{1}에 있는 {0}에 대한 버전 트리" },
    { "COMPARE_PREFS_VIEWER", "비교 뷰어(&V):" },
    { "COMPARE_PREFS_JDEV", "&{0} 비교" },
    { "DEFAULT_AUTO_CHECK_OUT_COMMENTS", "{0}이(가) 자동으로 체크아웃함" },
    { "PROMPT_SAVE_FILES", "파일 저장" },
    { "PROMPT_SAVE_MODIFIED_FILES", "나열된 파일 저장(&F):" },
    { "PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0}이(가) 수정되었습니다. 변경사항을 저장하겠습니까?" },
    { "COMMENTS_LABEL_TEXT","설명:" },
    { "COMMENTS_LABEL_MNEMONIC", "C" },
    { "REUSE_COMMENTS_CHECKBOX_TEXT", "체크아웃 설명 사용" },
    { "REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U" },
    { "LIST_CHECKOUTS_TITLE", "체크아웃 나열" },
    { "LIST_CHECKOUTS_STATUS_BUSY", "검색 중..." },
    { "USE_OVERLAYS_CHECKBOX_TEXT", "네비게이터 상태 중첩 아이콘 사용" },
    { "USE_OVERLAYS_CHECKBOX_MNEMONIC", "I" },
    { "SILENTLY_SAVE_CHECKBOX_TEXT", "작업 전 자동으로 파일 저장" },
    { "SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E" },
    { "AUTO_CHECKOUTS_CHECKBOX_TEXT", "자동으로 파일 체크아웃" },
    { "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A" },
    { "USE_LABEL_DECORATIONS_TEXT", "네비게이터 상태 중첩 레이블 사용" },
    { "USE_LABEL_DECORATIONS_MNEMONIC", "L" },
    { "OPERATION_TIMEOUT", "작업 시간 초과(&T):" },
    { "OPERATION_TIMEOUT_SECONDS", "초(&S)" },
    { "OPERATION_TIMEOUT_MINUTES", "분(&M)" },
    { "OPERATION_TIMEOUT_HOURS", "시간(&O)" },
    { "ENVIRONMENT_SETTINGS", "환경 설정(&E):" },
    { "AUTO_ADDFILE_TEXT", "생성할 때 자동으로 새 파일 추가" },
    { "AUTO_ADDFILE_MNEMONIC", "N" },
    { "AUTO_PROGRESS_ON_CHECKOUT_TEXT", "자동 체크아웃 시 진행률 대화상자 표시" },
    { "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P" },
    { "AUTO_LOG_MESSAGE_TEXT", "로그 창에 메시지 쓰기" },
    { "AUTO_LOG_MESSAGE_MNEMONIC", "W" },
    { "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "''{0}'' 폴더의 파일을 처리하는 중" }, 
    { "DIRECTORY_PROGRESS_NOTE", "''{0}''의 파일을 처리하는 중(일괄처리 {1}/{2})" }, 
    { "BATCH_PROGRESS_NOTE", "파일을 처리하는 중(일괄처리 {0}/{1})" }, 
    { "CHANGELIST_TITLE", "체크아웃된 파일" },
    { "CHANGELIST_TOGGLE_COMMENTS_NAME", "설명" },
    { "CHANGELIST_BUSY", "체크아웃된 파일을 찾는 중..." },
    { "CHANGELIST_COPY_FILE_LIST_NAME", "파일 목록 복사" },
    { "CHANGELIST_CREATE_FILE", "''{0}'' 파일이 존재하지 않습니다. 생성하겠습니까?" },
    { "CHANGELIST_CREATE_FILE_TITLE", "파일 생성 확인" },
    { "CHANGELIST_OPEN_NAME", "열기" },
    { "CHANGELIST_OPEN_MNEMONIC", "O" },
    { "CHANGELIST_SCOPE_ALL_APPLICATIONS", "<모든 애플리케이션>" },
    { "CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<활성 애플리케이션>" },
    { "CHANGE_SETS_ADD_TO", "다음에 추가(&A)" },
    { "TOGGLE_CHANGE_SETS_NAME", "변경 집합(&C)" },
    { "EDIT_CHANGE_SET_NAME", "변경 집합 편집(&E)..." },
    { "MAKE_DEFAULT_CHANGE_SET_NAME", "기본값으로 설정(&S)" },
    { "UNSET_DEFAULT_CHANGE_SET_NAME", "기본값으로 설정 해제(&U)" },
    { "NEW_CHANGE_SET_NAME", "새 변경 집합(&N)..." },
    { "REMOVE_CHANGE_SET_NAME", "변경 집합 제거(&R)" },
    { "REMOVE_FROM_CHANGE_SET_NAME", "변경 집합에서 제거(&R)" },
    { "COMMIT_CHANGE_SET_NAME", "변경 집합 커밋(&O)..." },
    { "NEW_CHANGE_SET_TITLE", "새 변경 집합" },
    { "EDIT_CHANGE_SET_TITLE", "변경 집합 편집" },
    { "CHANGE_SET_NAME", "이름(&N):" },
    { "CHANGE_SET_USE_TITLE", "설명으로 제목 사용(&U)" },
    { "CHANGE_SET_DEFAULT_CATEGORY", "<기본값>" },
    { "CHANGE_SET_SCOPE_PREFIX", "변경 집합: {0}" },
    { "CONFIRM_REMOVE_CHANGE_SET", "변경 집합 ''{0}''을(를) 제거하겠습니까?" }, 
    { "CONFIRM_REMOVE_CHANGE_SET_TITLE", "변경 집합 제거 확인" },
    { "CONFIRM_REMOVE_FROM_CHANGE_SET", "변경 집합에서 파일을 제거하겠습니까?" },
    { "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "변경 집합에서 제거 확인" },
    { "CONFIRM_SET_DEFAULT_CHANGE_SET", "기본 변경 집합을 ''{0}''(으)로 설정하겠습니까?" }, 
    { "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "기본 변경 집합 확인" },
    { "ERROR_CHANGE_SET_EXISTS", "변경 집합이 이미 존재함: ''{0}''" }, 
    { "ERROR_CHANGE_SET_EXISTS_TITLE", "부적합한 이름" },
    { "USE_RECENT_COMMENT_LABEL", "최근 설명 사용..." }, 
    { "USE_RECENT_COMMENT_MNEMONIC", "U" },
    { "EXCLUDE_NEW_FILTER", "새 필터" },
    { "EXCLUDE_ADD", "추가" },
    { "EXCLUDE_REMOVE", "제거" },
    { "EXCLUDE_RESTORE", "기본값 복원" },
    { "EXCLUDE_FILTER_COL_NAME", "필터" },
    { "ERROR_FAILED_DEACTIVATE", "{0}을(를) 비활성화할 수 없습니다." },
    { "ERROR_FAILED_ACTIVATE", "{0}을(를) 활성화할 수 없습니다." },
    { "SYSTEM_ACTIVATED_STATUS", "{0} 버전 시스템이 활성화됨" },
    
    { "PROPERTIES_GENERAL", "일반 사항" },
    { "PROPERTIES_FILE_TYPE", "파일 유형(&F):" },
    { "PROPERTIES_OPENS_WITH_EDITOR", "편집기에서 열기(&O):" },
    { "PROPERTIES_LOCATION", "위치(&L):" },
    { "PROPERTIES_SIZE", "크기(&S):" },
    { "PROPERTIES_CONTAINS", "포함(&C):" },
    { "PROPERTIES_MODIFIED", "수정 날짜(&M):" },
    { "PROPERTIES_ATTRIBUTES", "속성(&A):" },
    { "PROPERTIES_CONTENT_TYPE", "콘텐츠 유형(&C):" },
    { "PROPERTIES_READ_ONLY", "읽기 전용" },
    { "PROPERTIES_READ_WRITE", "읽기\\쓰기" },
    { "PROPERTIES_CONTENT_TEXT", "텍스트" },
    { "PROPERTIES_CONTENT_BINARY", "바이너리" },
    { "PROPERTIES_FILE_TYPE_FOLDER", "폴더" },
    { "PROPERTIES_CONTENTS_FILES", "파일 {0}개" },
    { "PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "파일 {0}개, 폴더 {1}개" },
    { "PROPERTIES_CONTENTS_FOLDERS", "폴더 {0}개" },
    { "PROPERTIES_SIZE_BYTES", "{0}바이트" },
    { "PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})" },
    { "PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})" },
    { "PROPERTIES", "속성..." },
    { "PROPERTIES_CONTEXT_INDEPENDENT_NAME", "속성(버전 지정)" },
    { "PROPERTIES_VERSIONING", "버전 지정" },
    { "VALIDATION_FAILED", "검증 실패" },
    { "PROPERTIES_TITLE_SIMPLE", "속성" },
    { "PROPERTIES_TITLE", "{0}의 속성" },
    
    { "VERSION_HISTORY_TEXT", "버전 내역" },
    { "HISTORY_LEFT_FILTER", "왼쪽 필터(&L):" },
    { "HISTORY_RIGHT_FILTER",  "오른쪽 필터(&I): " },
    { "VERSIONING_VERSION_SYSTEM" , "버전 시스템(&V):"},
    { "VERSIONING_NONE" , "없음" },
    { "AUTO_CHECKOUTS_COMMENT_TEXT", "체크아웃 설명:" },
    { "AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C" },
    { "PREFERENCES_CMD_NAME", "환경설정..." },
    { "SET_SCOPE_CMD_NAME", "범위 결과" },
    { "SET_COMMENTS_CMD_NAME", "설명 설정" },
    { "VERSION_HISTORY_NAME", "내역: {0}" },
    { "VERSIONING", "버전 지정(&V)" },
    { "CREATE_CONNECTION", "<접속 생성>" },
    { "GO_TO", "이동" },
    { "CHANGELIST_REFRESH_TEMPLATE", "{0} 새로고침(&R)" },
    { "CHANGELIST_REFRESH_ALL", "모두 새로고침(&A)" },
    { "TEMPLATES", "템플리트(&T):" },
    { "PREVIEW_TEMPLATE", "미리보기(&P):" },
    { "ADD_TEMPLATE", "추가(&A)..." },
    { "REMOVE_TEMPLATE", "제거(&R)" },
    { "EDIT_TEMPLATE", "편집(&E)..." },
    { "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "설명 템플리트" },
    { "ADD_TEMPLATE_TITLE", "템플리트 추가" },
    { "TEMPLATE_LABEL", "템플리트(&T):" },
    { "EDIT_TEMPLATE_TITLE", "템플리트 편집" },
    { "SET_TEMPLATE_AS_DEFAULT" , "기본값으로 설정(&S)" },
    { "DEFAULT_TEMPLATE_POSTFIX", "{0}(기본값)" },
    { "CHOOSE_PREVIOUS_COMMENT", "<선택>" },
    { "COMMENT_TEMPLATES_HYPERLINK_TEXT", "이 목록은 <a href=\"http:commentTemplatesAction\">설명 템플리트</a>로 구성됩니다." },
    { "TEMPLATE_PREFIX", "템플리트: {0}" },
    { "IMPORT_TEMPLATES", "임포트(&I)..." },
    { "EXPORT_TEMPLATES", "익스포트(&X)..." },
    { "TEMPLATES_FILTER_NAME", "설명 템플리트" },
    { "IMPORT_TEMPLATES_TITLE", "설명 템플리트 임포트" },
    { "EXPORT_TEMPLATES_TITLE", "설명 템플리트 익스포트" },
    { "EXPORT_ERROR_TITLE", "익스포트 오류" },
    { "EXPORT_ERROR_MESSAGE", "{0} 파일로 익스포트하는 중 오류가 발생했습니다.\n{1}" },
    { "EXPORT_OVERWRITE_WARNING_TITLE", "익스포트 경고" },
    { "EXPORT_OVERWRITE_WARNING_MESSAGE", "{0} 파일이 존재합니다. 겹쳐 쓰겠습니까?" },
    { "EXPORT_READ_ONLY_MESSAGE", "{0}을(를) 겹쳐 쓸 수 없습니다. 읽기 전용 파일입니다." },
    { "TOGGLE_ANNOTATIONS", "버전 주석 토글(&A)" }, 
    { "ANNOTATIONS_NOT_AVAILABLE", "주석을 사용할 수 없음" },
    { "ANNOTATIONS_NOT_GATHERING", "주석을 가져오는 중" },
    { "ANNOTATIONS_BUG_LABEL", "버그:" },
    { "CONFIRM_CHECK_OUT", "{0}의 버전이 제어되었습니다. 이 파일을 체크아웃하겠습니까?" }, 
    { "CONFIRM_CHECK_OUT_MULTI", "다음 파일의 버전이 제어되었습니다. 해당 파일을 체크아웃하겠습니까?" }, 
    { "CONFIRM_CHECK_OUT_TITLE", "체크아웃 확인" },
    { "CONFIRM_IMPORT_TEMPLATES" , "현재 템플리트 설정이 손실됩니다. 계속하겠습니까?" },
    { "CONFIRM_IMPORT_TEMPLATES_TITLE", "템플리트 임포트 확인" },
    { "CONFIRM_OVERWRITE_COMMENTS", "설명이 변경되었지만 손실됩니다. 계속하겠습니까?" },
    { "CONFIRM_OVERWRITE_COMMENTS_TITLE", "설명 겹쳐쓰기 확인" },
    { "TEMPLATE_OR_PREVIOUS_COMMENT", "템플리트 또는 이전 설명(&T):" },
    { "NO_OPERATIONS_AVAILABLE", "사용 가능한 작업 없음" },
    { "IMPORT_EXPORT_BROWSE", "찾아보기(&B)..." },
    { "TEMPLATE_ONLY", "템플리트(&T):" },
    { "IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png" },
    { "IMPORTEXPORT_OVERWRITE", "대상 파일 {0}이(가) 존재합니다.\n\n바꾸겠습니까?" },
    { "IMPORTEXPORT_OVERWRITE_TITLE", "파일 겹쳐쓰기 확인" },
    
    { "CLP_PREFERENCE_NAME", "시스템 경로의 이름(&N)" },
    { "CLP_PREFERENCE_PATH", "환경 경로(&P)" },
    { "CLP_PREFERENCE_OTHERPATH", "기타 경로(&O)" },
    { "CLP_PREFERENCE_OTHERPATH_BROWSE", "찾아보기(&B)..." },
    { "CLP_PREFERENCE_TABLE_PATH", "경로" },
    { "CLP_PREFERENCE_TABLE_VERVSION", "버전" },
    { "CLP_PREFERNECE_NO_REVISION", "개정을 확인할 수 없음" },
    { "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "충돌 필터" }, 

    // graph preferences
    { "GRAPH_BUTTON_TOOLTIP_REFRESH", "새로고침" },
    { "GRAPH_COMMIT_FROM",  "{0}부터 커밋"},
    { "GRAPH_COMMIT_FROM_30", "30일부터 커밋"},
    { "GRAPH_COMMIT_FROM_60", "60일부터 커밋"},
    { "GRAPH_COMMIT_FROM_90", "90일부터 커밋"}


  };

  /**
   * Each constant's value spells exactly the same characters as its name and as one key in
   * contents. Lookup compares the whole string exactly, so if a constant and its row drift apart,
   * getString throws MissingResourceException for that key unless some parent bundle defines it.
   */
  public static final String VERSIONING_GENERAL_NAVIGABLE="VERSIONING_GENERAL_NAVIGABLE";
  public static final String VERSIONING_SUBMENU="VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY="VERSIONING_CATEGORY";
  /**
   * The matching value "버전 시스템: {0}" takes one argument appended after the colon. For example,
   * passing the name of a version system yields "버전 시스템: " followed by that name.
   */
  public static final String SELECT_EXTENSION="SELECT_EXTENSION";
  public static final String SELECT_NONE="SELECT_NONE";
  public static final String TOOLTIP_CHECKED_IN="TOOLTIP_CHECKED_IN";
  public static final String TOOLTIP_CHECKED_OUT="TOOLTIP_CHECKED_OUT";
  public static final String TOOLTIP_UNVERSIONED="TOOLTIP_UNVERSIONED";
  public static final String ERROR_TITLE="ERROR_TITLE";
  public static final String COORDINATOR_GROUP_NAME="COORDINATOR_GROUP_NAME";
  public static final String COORDINATOR_GROUP_DESCRIPTION="COORDINATOR_GROUP_DESCRIPTION";
  /**
   * Mnemonic entries such as this one hold a single Latin letter, here V, even in the Korean
   * table. Text entries elsewhere embed their key letter in the form (&X) after the Korean word
   * instead.
   */
  public static final String CONTEXT_MENU_MNEMONIC="CONTEXT_MENU_MNEMONIC";
  public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public static final String LEGACY_GROUP_DESCRIPTION="LEGACY_GROUP_DESCRIPTION";
  /**
   * This key and the next one are a pair of operation-failure messages. Their values differ in
   * which kind of extension is reported as active and which preferences page the user is told to
   * visit.
   */
  public static final String LEGACY_INITIALIZE_ERROR =  "LEGACY_INITIALIZE_ERROR";
  public static final String LEGACY_DEINITIALIZE_ERROR =  "LEGACY_DEINITIALIZE_ERROR";
  public static final String TOOLTIP_CONFUSED_COMPOSITE="TOOLTIP_CONFUSED_COMPOSITE";
  public static final String VERSION_HISTORY="VERSION_HISTORY";
  public static final String VERSION_TREE_TAB="VERSION_TREE_TAB";
  public static final String VERSION_TREE_MENU ="VERSION_TREE_MENU";
  public static final String VERSION_TREE_ZOOM ="VERSION_TREE_ZOOM";
  public static final String VCS_ABOUT_TITLE="VCS_ABOUT_TITLE";
  public static final String VOP_FILE="VOP_FILE";
  public static final String VOP_LOCATION="VOP_LOCATION";
  public static final String VERSION_HISTORY_BUILDING="VERSION_HISTORY_BUILDING";
  /**
   * Takes one count argument. If formatted with java.text.MessageFormat, an Integer 12 gives "12개의
   * 내역 항목". An Integer 1234 is grouped by locale rules into "1,234개의 내역 항목".
   */
  public static final String VERSION_HISTORY_STATUS="VERSION_HISTORY_STATUS";
  /**
   * The same message as the unfiltered status, with a parenthesised note that a filter is applied.
   * The argument is still a single count in position {0}.
   */
  public static final String VERSION_HISTORY_STATUS_FILTERED="VERSION_HISTORY_STATUS_FILTERED";
  /**
   * The value places {1} before {0} because Korean word order differs. Substitution follows the
   * index, not the position in the text. With arguments ("a.txt", "/src") the result reads "/src에
   * 있는 a.txt에 대한 버전 트리".
   */
  public static final String VTREE_ACCESSIBLENAME="VTREE_ACCESSIBLENAME";
  public static final String COMPARE_PREFS_VIEWER="COMPARE_PREFS_VIEWER"; 
  /**
   * In the value "&{0} 비교" the ampersand sits directly before the placeholder. After substitution
   * it is followed by the first character of the inserted argument, not by a fixed letter.
   */
  public static final String COMPARE_PREFS_JDEV="COMPARE_PREFS_JDEV";
  /**
   * The value "{0}이(가) 자동으로 체크아웃함" writes both Korean subject particles, 이 and 가. Any argument
   * string then reads correctly whether or not it ends in a consonant.
   */
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS="DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  public static final String PROMPT_SAVE_FILES="PROMPT_SAVE_FILES";
  public static final String PROMPT_SAVE_MODIFIED_FILES="PROMPT_SAVE_MODIFIED_FILES";
  /**
   * The single-file save prompt takes the file name as {0}. The multi-file variant above it is a
   * list label and takes no argument.
   */
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE="PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  public static final String COMMENTS_LABEL_TEXT="COMMENTS_LABEL_TEXT";
  public static final String COMMENTS_LABEL_MNEMONIC="COMMENTS_LABEL_MNEMONIC";
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT="REUSE_COMMENTS_CHECKBOX_TEXT";
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC="REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  public static final String LIST_CHECKOUTS_TITLE="LIST_CHECKOUTS_TITLE";
  public static final String LIST_CHECKOUTS_STATUS_BUSY="LIST_CHECKOUTS_STATUS_BUSY";
  public static final String USE_OVERLAYS_CHECKBOX_TEXT="USE_OVERLAYS_CHECKBOX_TEXT";
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC="USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT="SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC="SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT="AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC="AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT="USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC="USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * This key and the three unit keys after it share one timeout row in the preferences. The
   * seconds, minutes and hours labels each carry their own (&S), (&M) or (&O) letter.
   */
  public static final String OPERATION_TIMEOUT="OPERATION_TIMEOUT";
  public static final String OPERATION_TIMEOUT_SECONDS="OPERATION_TIMEOUT_SECONDS";
  public static final String OPERATION_TIMEOUT_MINUTES="OPERATION_TIMEOUT_MINUTES";
  public static final String OPERATION_TIMEOUT_HOURS="OPERATION_TIMEOUT_HOURS";
  public static final String ENVIRONMENT_SETTINGS="ENVIRONMENT_SETTINGS";
  public static final String AUTO_ADDFILE_TEXT="AUTO_ADDFILE_TEXT";
  public static final String AUTO_ADDFILE_MNEMONIC="AUTO_ADDFILE_MNEMONIC";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT="AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC="AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
  public static final String AUTO_LOG_MESSAGE_TEXT="AUTO_LOG_MESSAGE_TEXT";
  public static final String AUTO_LOG_MESSAGE_MNEMONIC="AUTO_LOG_MESSAGE_MNEMONIC";
  /**
   * The doubled apostrophes matter under java.text.MessageFormat. '' produces one literal quote,
   * while a lone ' would start a quoted section in which {0} is not replaced. With argument "src"
   * the value becomes "'src' 폴더의 파일을 처리하는 중".
   */
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE="DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  /**
   * Three arguments: folder, current batch and batch total. With ("src", 2, 5) it reads "'src'의
   * 파일을 처리하는 중(일괄처리 2/5)".
   */
  public static final String DIRECTORY_PROGRESS_NOTE="DIRECTORY_PROGRESS_NOTE";
  /**
   * Same batch counter without a folder, so the indexes shift to {0} and {1}. With (3, 7) it gives
   * "파일을 처리하는 중(일괄처리 3/7)".
   */
  public static final String BATCH_PROGRESS_NOTE="BATCH_PROGRESS_NOTE";
  public static final String CHANGELIST_TITLE="CHANGELIST_TITLE";
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME="CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY="CHANGELIST_BUSY";
  public static final String CHANGELIST_COPY_FILE_LIST_NAME="CHANGELIST_COPY_FILE_LIST_NAME";
  /**
   * Takes the file path as {0}, wrapped in literal quotes through the doubled apostrophes. Its
   * title is the next key.
   */
  public static final String CHANGELIST_CREATE_FILE="CHANGELIST_CREATE_FILE";
  public static final String CHANGELIST_CREATE_FILE_TITLE="CHANGELIST_CREATE_FILE_TITLE";
  public static final String CHANGELIST_OPEN_NAME="CHANGELIST_OPEN_NAME";
  public static final String CHANGELIST_OPEN_MNEMONIC="CHANGELIST_OPEN_MNEMONIC";
  /**
   * The values for this key and the next are wrapped in angle brackets as plain characters. These
   * characters are part of the text itself and need no escaping in a resource string.
   */
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS="CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION="CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  public static final String CHANGE_SETS_ADD_TO="CHANGE_SETS_ADD_TO";
  public static final String TOGGLE_CHANGE_SETS_NAME="TOGGLE_CHANGE_SETS_NAME";
  public static final String EDIT_CHANGE_SET_NAME="EDIT_CHANGE_SET_NAME";
  public static final String MAKE_DEFAULT_CHANGE_SET_NAME="MAKE_DEFAULT_CHANGE_SET_NAME";
  public static final String UNSET_DEFAULT_CHANGE_SET_NAME="UNSET_DEFAULT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_NAME="NEW_CHANGE_SET_NAME";
  public static final String REMOVE_CHANGE_SET_NAME="REMOVE_CHANGE_SET_NAME";
  public static final String REMOVE_FROM_CHANGE_SET_NAME="REMOVE_FROM_CHANGE_SET_NAME";
  public static final String COMMIT_CHANGE_SET_NAME="COMMIT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_TITLE="NEW_CHANGE_SET_TITLE";
  public static final String EDIT_CHANGE_SET_TITLE="EDIT_CHANGE_SET_TITLE";
  public static final String CHANGE_SET_NAME="CHANGE_SET_NAME";
  public static final String CHANGE_SET_USE_TITLE="CHANGE_SET_USE_TITLE";
  public static final String CHANGE_SET_DEFAULT_CATEGORY="CHANGE_SET_DEFAULT_CATEGORY";
  /**
   * One argument is prefixed by the label. For example, a change set named work becomes "변경 집합:
   * work".
   */
  public static final String CHANGE_SET_SCOPE_PREFIX="CHANGE_SET_SCOPE_PREFIX";
  /**
   * Quotes the change set name with doubled apostrophes and uses the 을(를) particle pair to suit
   * any name. For a set named work the result is "변경 집합 'work'을(를) 제거하겠습니까?".
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET="CONFIRM_REMOVE_CHANGE_SET"; 
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE="CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET="CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE="CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  /**
   * Same quoting rule as the removal prompt, with the (으)로 particle pair after the quoted name.
   */
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET="CONFIRM_SET_DEFAULT_CHANGE_SET"; 
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE="CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  /**
   * The name appears after the colon in literal quotes. ERROR_CHANGE_SET_EXISTS_TITLE supplies the
   * dialog title shown with it.
   */
  public static final String ERROR_CHANGE_SET_EXISTS="ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE="ERROR_CHANGE_SET_EXISTS_TITLE";
  public static final String USE_RECENT_COMMENT_LABEL ="USE_RECENT_COMMENT_LABEL"; 
  public static final String USE_RECENT_COMMENT_MNEMONIC="USE_RECENT_COMMENT_MNEMONIC";
  public static final String EXCLUDE_NEW_FILTER ="EXCLUDE_NEW_FILTER";
  public static final String EXCLUDE_ADD ="EXCLUDE_ADD";
  public static final String EXCLUDE_REMOVE ="EXCLUDE_REMOVE";
  public static final String EXCLUDE_RESTORE ="EXCLUDE_RESTORE";
  public static final String EXCLUDE_FILTER_COL_NAME ="EXCLUDE_FILTER_COL_NAME";
  /**
   * This key and ERROR_FAILED_ACTIVATE take the same single argument. They differ only in the
   * verb, deactivate or activate.
   */
  public static final String ERROR_FAILED_DEACTIVATE ="ERROR_FAILED_DEACTIVATE";
  public static final String ERROR_FAILED_ACTIVATE ="ERROR_FAILED_ACTIVATE";
  public static final String SYSTEM_ACTIVATED_STATUS="SYSTEM_ACTIVATED_STATUS";
  public static final String PROPERTIES_GENERAL ="PROPERTIES_GENERAL";
  public static final String PROPERTIES_FILE_TYPE ="PROPERTIES_FILE_TYPE";
  public static final String PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
  public static final String PROPERTIES_LOCATION ="PROPERTIES_LOCATION";
  public static final String PROPERTIES_SIZE ="PROPERTIES_SIZE";
  public static final String PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
  public static final String PROPERTIES_MODIFIED ="PROPERTIES_MODIFIED";
  public static final String PROPERTIES_ATTRIBUTES ="PROPERTIES_ATTRIBUTES";
  public static final String PROPERTIES_CONTENT_TYPE ="PROPERTIES_CONTENT_TYPE";
  public static final String PROPERTIES_READ_ONLY ="PROPERTIES_READ_ONLY";
  /**
   * The Java literal "읽기\\쓰기" stores one backslash between the two words. java.text.MessageFormat
   * gives backslashes no special meaning, so the backslash is shown as is.
   */
  public static final String PROPERTIES_READ_WRITE ="PROPERTIES_READ_WRITE";
  public static final String PROPERTIES_CONTENT_TEXT ="PROPERTIES_CONTENT_TEXT";
  public static final String PROPERTIES_CONTENT_BINARY ="PROPERTIES_CONTENT_BINARY";
  public static final String PROPERTIES_FILE_TYPE_FOLDER ="PROPERTIES_FILE_TYPE_FOLDER";
  /**
   * Three separate keys cover a folder holding only files, both files and folders, or only
   * folders. With 3 files and 2 folders the combined key yields "파일 3개, 폴더 2개".
   */
  public static final String PROPERTIES_CONTENTS_FILES ="PROPERTIES_CONTENTS_FILES";
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS ="PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public static final String PROPERTIES_CONTENTS_FOLDERS ="PROPERTIES_CONTENTS_FOLDERS";
  /**
   * The byte count is placed directly before the unit word with no space. For example, 512 gives
   * "512바이트".
   */
  public static final String PROPERTIES_SIZE_BYTES ="PROPERTIES_SIZE_BYTES";
  /**
   * Takes two arguments: a size in kilobytes and a second value shown in parentheses. With ("2",
   * "2,048") the result is "2 KB (2,048)". The megabyte key below has the same shape.
   */
  public static final String PROPERTIES_SIZE_KILOBYTES ="PROPERTIES_SIZE_KILOBYTES";
  public static final String PROPERTIES_SIZE_MEGABYTES ="PROPERTIES_SIZE_MEGABYTES";
  public static final String PROPERTIES ="PROPERTIES";
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME ="PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public static final String PROPERTIES_VERSIONING ="PROPERTIES_VERSIONING";
  public static final String VALIDATION_FAILED ="VALIDATION_FAILED";
  public static final String PROPERTIES_TITLE_SIMPLE ="PROPERTIES_TITLE_SIMPLE";
  /**
   * Takes the item name as {0} and puts the 의 particle after it. PROPERTIES_TITLE_SIMPLE is the
   * argument-free form.
   */
  public static final String PROPERTIES_TITLE ="PROPERTIES_TITLE";
  public static final String VERSION_HISTORY_TEXT ="VERSION_HISTORY_TEXT";
  public static final String HISTORY_LEFT_FILTER ="HISTORY_LEFT_FILTER";
  /**
   * The value ends with a trailing space after the colon, unlike the left filter label, so that
   * space is part of the returned string.
   */
  public static final String HISTORY_RIGHT_FILTER ="HISTORY_RIGHT_FILTER";
  public static final String VERSIONING_VERSION_SYSTEM ="VERSIONING_VERSION_SYSTEM";
  public static final String VERSIONING_NONE ="VERSIONING_NONE";
  public static final String AUTO_CHECKOUTS_COMMENT_TEXT ="AUTO_CHECKOUTS_COMMENT_TEXT";
  public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC ="AUTO_CHECKOUTS_COMMENT_MNEMONIC";
  public static final String PREFERENCES_CMD_NAME ="PREFERENCES_CMD_NAME";
  public static final String SET_SCOPE_CMD_NAME ="SET_SCOPE_CMD_NAME";
  public static final String SET_COMMENTS_CMD_NAME ="SET_COMMENTS_CMD_NAME";
  /**
   * The history label puts the argument after a colon. For a file a.txt it yields "내역: a.txt".
   */
  public static final String VERSION_HISTORY_NAME ="VERSION_HISTORY_NAME";
  public static final String VERSIONING ="VERSIONING";
  public static final String CREATE_CONNECTION ="CREATE_CONNECTION";
  public static final String GO_TO ="GO_TO";
  /**
   * The inserted text comes before the Korean verb, and the (&R) letter stays at the end.
   */
  public static final String CHANGELIST_REFRESH_TEMPLATE ="CHANGELIST_REFRESH_TEMPLATE";
  public static final String CHANGELIST_REFRESH_ALL ="CHANGELIST_REFRESH_ALL";
  public static final String TEMPLATES ="TEMPLATES";
  public static final String PREVIEW_TEMPLATE ="PREVIEW_TEMPLATE";
  public static final String ADD_TEMPLATE ="ADD_TEMPLATE";
  public static final String REMOVE_TEMPLATE ="REMOVE_TEMPLATE";
  public static final String EDIT_TEMPLATE ="EDIT_TEMPLATE";
  public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE ="VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
  public static final String ADD_TEMPLATE_TITLE ="ADD_TEMPLATE_TITLE";
  public static final String TEMPLATE_LABEL ="TEMPLATE_LABEL";
  public static final String EDIT_TEMPLATE_TITLE ="EDIT_TEMPLATE_TITLE";
  public static final String SET_TEMPLATE_AS_DEFAULT ="SET_TEMPLATE_AS_DEFAULT";
  /**
   * Appends the parenthesised default marker right after the template name. For a template named
   * daily this gives "daily(기본값)".
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX ="DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT ="CHOOSE_PREVIOUS_COMMENT";
  /**
   * The escaped quotes \" become literal double quotes, so the value holds an HTML anchor. The
   * anchor markup and its href value are not prose. Changing them changes the string every caller
   * receives, not only the visible wording.
   */
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT ="COMMENT_TEMPLATES_HYPERLINK_TEXT";
  public static final String TEMPLATE_PREFIX ="TEMPLATE_PREFIX";
  public static final String IMPORT_TEMPLATES ="IMPORT_TEMPLATES";
  public static final String EXPORT_TEMPLATES ="EXPORT_TEMPLATES";
  public static final String TEMPLATES_FILTER_NAME ="TEMPLATES_FILTER_NAME";
  public static final String IMPORT_TEMPLATES_TITLE ="IMPORT_TEMPLATES_TITLE";
  public static final String EXPORT_TEMPLATES_TITLE ="EXPORT_TEMPLATES_TITLE";
  public static final String EXPORT_ERROR_TITLE ="EXPORT_ERROR_TITLE";
  /**
   * The Java escape \n puts the details argument {1} on its own line below the sentence naming
   * file {0}.
   */
  public static final String EXPORT_ERROR_MESSAGE ="EXPORT_ERROR_MESSAGE";
  public static final String EXPORT_OVERWRITE_WARNING_TITLE ="EXPORT_OVERWRITE_WARNING_TITLE";
  /**
   * Takes the file name as {0}. The matching title key is the one just above.
   */
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE ="EXPORT_OVERWRITE_WARNING_MESSAGE";
  /**
   * Uses the 을(를) particle pair after the file name, as the other single-argument prompts in this
   * table do.
   */
  public static final String EXPORT_READ_ONLY_MESSAGE ="EXPORT_READ_ONLY_MESSAGE";
  public static final String TOGGLE_ANNOTATIONS ="TOGGLE_ANNOTATIONS"; 
  public static final String ANNOTATIONS_NOT_AVAILABLE ="ANNOTATIONS_NOT_AVAILABLE";
  public static final String ANNOTATIONS_NOT_GATHERING ="ANNOTATIONS_NOT_GATHERING";
  public static final String ANNOTATIONS_BUG_LABEL ="ANNOTATIONS_BUG_LABEL";
  /**
   * The single-file prompt takes the file as {0}. CONFIRM_CHECK_OUT_MULTI takes no argument and
   * reads as a lead-in to a list of files.
   */
  public static final String CONFIRM_CHECK_OUT ="CONFIRM_CHECK_OUT"; 
  public static final String CONFIRM_CHECK_OUT_MULTI ="CONFIRM_CHECK_OUT_MULTI"; 
  public static final String CONFIRM_CHECK_OUT_TITLE ="CONFIRM_CHECK_OUT_TITLE";
  public static final String CONFIRM_IMPORT_TEMPLATES ="CONFIRM_IMPORT_TEMPLATES";
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE ="CONFIRM_IMPORT_TEMPLATES_TITLE";
  public static final String CONFIRM_OVERWRITE_COMMENTS ="CONFIRM_OVERWRITE_COMMENTS";
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE ="CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT ="TEMPLATE_OR_PREVIOUS_COMMENT";
  public static final String NO_OPERATIONS_AVAILABLE ="NO_OPERATIONS_AVAILABLE";
  public static final String IMPORT_EXPORT_BROWSE ="IMPORT_EXPORT_BROWSE";
  public static final String TEMPLATE_ONLY ="TEMPLATE_ONLY";
  /**
   * Unlike the other entries, the value is a file name, not displayed text. Editing it changes the
   * name callers receive for the image.
   */
  public static final String IMPORTEXPORT_WIZARD_IMAGE ="IMPORTEXPORT_WIZARD_IMAGE";
  /**
   * The escape \n\n leaves a blank line between the sentence naming target file {0} and the
   * question.
   */
  public static final String IMPORTEXPORT_OVERWRITE ="IMPORTEXPORT_OVERWRITE";
  public static final String IMPORTEXPORT_OVERWRITE_TITLE ="IMPORTEXPORT_OVERWRITE_TITLE";
  public static final String CLP_PREFERENCE_NAME ="CLP_PREFERENCE_NAME";
  public static final String CLP_PREFERENCE_PATH ="CLP_PREFERENCE_PATH";
  public static final String CLP_PREFERENCE_OTHERPATH ="CLP_PREFERENCE_OTHERPATH";
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE ="CLP_PREFERENCE_OTHERPATH_BROWSE";
  public static final String CLP_PREFERENCE_TABLE_PATH ="CLP_PREFERENCE_TABLE_PATH";
  /**
   * The key string is spelled exactly as written here and in contents. The two spellings have to
   * stay identical for the lookup to succeed.
   */
  public static final String CLP_PREFERENCE_TABLE_VERVSION ="CLP_PREFERENCE_TABLE_VERVSION";
  /**
   * As with the key above, this unusual spelling is the key itself. Correcting it in one place
   * only would break the match between the constant and its row.
   */
  public static final String CLP_PREFERNECE_NO_REVISION ="CLP_PREFERNECE_NO_REVISION";
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";

  //graph preferences
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * The one graph key with a placeholder. Its value "{0}부터 커밋" takes the starting point as an
   * argument.
   */
  public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  /**
   * This key and the next two bake their day counts, 30, 60 and 90, into the text itself. They
   * need no format arguments.
   */
  public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";

}
