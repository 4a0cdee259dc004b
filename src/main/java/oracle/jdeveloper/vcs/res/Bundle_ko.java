/*
 * Supplies Korean display text for the versioning features through ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a Korean locale from its _ko suffix and calls
 * getContents to fill its lookup table. getString then answers by key. Keys not present here fall
 * through to the parent bundle of the chain, when one exists. The public String constants restate
 * every key so callers can refer to it without a bare literal.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Carries nothing but constant data, so a single instance can serve every lookup for its locale.
 */
public class Bundle_ko extends ListResourceBundle {
    /**
     * getBundle instantiates this class by reflection, so the public no-argument constructor must
     * remain; it has no work to do because the static table holds all the text.
     */
    public Bundle_ko() {
    }

    /**
     * Returns the shared static array directly, not a copy; ListResourceBundle reads it on the
     * first lookup and stores the pairs in its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Every row pairs a key with its Korean text, and keys must be unique and non-null. A null key
     * or value makes the first lookup throw NullPointerException, and a duplicate key keeps its
     * later row. Values containing {0} or {1} are patterns for the caller to fill: formatting {0}에
     * 대한 코드 검토 생성을 실패했습니다 with a file name through MessageFormat puts that name first.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME", "버전 지정 지원"},
        {"EXTENSION_OWNER", "Oracle"},
        {"VERSION_HISTORY_TAB", "내역"},
        {"VERSIONING_CATEGORY", "버전 지정"},
        {"VERSIONING_NAVIGABLE", "버전 지정"},
        {"VERSION_SEARCH_TAG", "SCM,소스 제어,VCS"},
        {"MERGE_OPTIONS_NAME", "병합"},
        {"MERGE_SEARCH_TAGS", "병합,텍스트,XML"},

        {"CREATE_CODE_REVIEW", "코드 검토 생성..."},
        {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
        {"CODE_REVIEW_NO_TPC_LOGIN", "Team Productivity Center에 로그인해야 합니다."},
        {"CODE_REVIEW_NO_TPC_TITLE", "접속 없음"},
        {"CODE_REVIEW_ERROR", "{0}에 대한 코드 검토 생성을 실패했습니다."},
        {"CODE_REVIEW_TITLE", "오류 코드 검토"},

        {"UI_CHECKBOX_PROPERTY_NAME", "선택"},
        {"FILE_SAVE_CONFLICT", "파일이 병합 충돌 상태입니다. 추가 변경사항을 저장하기 전에 파일의 병합 충돌을 해결하십시오."},
        {"FILE_SAVE_CONFLICT_TITLE", "병합 충돌입니다."},
        {"RESTORE_FILE_ERROR", "{0} 복원을 실패했습니다."},
        {"RESTORE_FILE_TITLE", "파일 복원"},
        {"TASK_TRACKING_TITLE", "작업 추적"},
        {"TASK_TRACKING_ERROR", "버그 추적 구성요소를 로드할 수 없습니다."},
        {"TREE_COMPARE", "버전 트리 비교"},
        {"HISTORY_GRAPH_TAB", "커밋 그래프"},
        {"ERROR_FILE_TABLE", "파일 테이블 {0} 채우기를 실패했습니다."},
        {"COMMIT_HISTORY_MESSAGE", "커밋 메시지(&C):"},
        {"COMMIT_HISTORY_FILE_LIST", "파일 목록(&F):"},
        {"COMMIT_HISTORY_EDIT_TYPE", "변경"},
        {"COMMIT_HISTORY_FILE_PATH", "파일 이름"},
        {"COMMIT_HISTORY_ADD", "추가됨"},
        {"COMMIT_HISTORY_DELETE", "제거됨"},
        {"COMMIT_HISTORY_DIR", "{0}에 대한 커밋 내역을 표시하는 중"},
        {"COMMIT_HISTORY_HEAD", "헤드"},

        {"HISTORY_GRAPH_PROMPT", "검색"},
        {"HISTORY_GRAPH_AUTHOR", "작성자"},
        {"HISTORY_GRAPH_DESC", "설명"},
        {"HISTORY_GRAPH_COMMIT", "첫 글자 커밋 해시"},
        {"HISTORY_GRAPH_SEARCH_COUNT", "{0}/{1}"}
    };

    /**
     * Every constant holds exactly its own name and has to match a key in contents, since the
     * table never consults these fields. A new message needs both a row and a constant. Changing
     * only one of them makes getString throw MissingResourceException, unless a parent bundle
     * provides the key.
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
     * Key spelled as it stands; the string has to equal the row key in contents exactly.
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
    public static final String COMMIT_HISTORY_MESSAGE= "COMMIT_HISTORY_MESSAGE";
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
     * The value for this key is a two-argument pattern, so both arguments must be supplied when it
     * is formatted.
     */
    public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
