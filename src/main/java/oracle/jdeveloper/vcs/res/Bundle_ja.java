/*
 * Supplies Korean display text for the versioning features as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Korean locale by its _ko suffix and calls
 * getContents to build its lookup table. After that, getString answers by key. Keys missing here
 * are looked up in the parent bundle of the chain, if there is one. The public String constants
 * repeat each key so callers can name it without a bare literal.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Holds only constant data, so one instance can serve every lookup for its locale.
 */
public class Bundle_ja extends ListResourceBundle {
    /**
     * getBundle creates this class by reflection, so the public no-argument constructor has to
     * stay; it does nothing because all the text lives in the static table.
     */
    public Bundle_ja() {
    }

    /**
     * Hands back the shared static array itself rather than a copy; ListResourceBundle reads it on
     * first lookup and keeps the pairs in its own map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its translation, and keys must be unique and non-null. A null key
     * or value makes the first lookup throw NullPointerException, and a repeated key keeps its
     * later row. Values with {0} or {1} are patterns the caller fills in: formatting {0}/{1} for
     * HISTORY_GRAPH_SEARCH_COUNT with 3 and 12 through MessageFormat gives 3/12.
     */
    static final Object[][] contents = {

        {"EXTENSION_NAME", "バージョニング・サポート"},
        {"EXTENSION_OWNER", "Oracle"},
        {"VERSION_HISTORY_TAB", "履歴"},
        {"VERSIONING_CATEGORY", "バージョニング"},
        {"VERSIONING_NAVIGABLE", "バージョニング"},
        {"VERSION_SEARCH_TAG", "SCM,ソース・コントロール,VCS"},
        {"MERGE_OPTIONS_NAME", "マージ"},
        {"MERGE_SEARCH_TAGS", "マージ,テキスト,XML"},

        {"CREATE_CODE_REVIEW", "コード・レビューの作成..."},
        {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
        {"CODE_REVIEW_NO_TPC_LOGIN", "チーム・プロダクティビティ・センターにログインする必要があります。"},
        {"CODE_REVIEW_NO_TPC_TITLE", "接続なし"},
        {"CODE_REVIEW_ERROR", "{0}のコード・レビューの作成に失敗しました。"},
        {"CODE_REVIEW_TITLE", "エラー・コード・レビュー"},

        {"UI_CHECKBOX_PROPERTY_NAME", "選択"},
        {"FILE_SAVE_CONFLICT", "ファイルはマージの競合状態です。さらに変更内容の保存を試みる前に、ファイルのマージの競合を解決してください。"},
        {"FILE_SAVE_CONFLICT_TITLE", "マージ競合。"},
        {"RESTORE_FILE_ERROR", "{0}のリストアに失敗しました。"},
        {"RESTORE_FILE_TITLE", "ファイルのリストア"},
        {"TASK_TRACKING_TITLE", "タスクのトラッキング"},
        {"TASK_TRACKING_ERROR", "バグ・トラッキング・コンポーネントをロードできません。"},
        {"TREE_COMPARE", "バージョン・ツリー比較"},
        {"HISTORY_GRAPH_TAB", "コミット・グラフ"},
        {"ERROR_FILE_TABLE", "ファイル表{0}の移入に失敗しました。"},
        {"COMMIT_HISTORY_MESSAGE", "コミット・メッセージ(&C):"},
        {"COMMIT_HISTORY_FILE_LIST", "ファイル・リスト(&F):"},
        {"COMMIT_HISTORY_EDIT_TYPE", "変更"},
        {"COMMIT_HISTORY_FILE_PATH", "ファイル名"},
        {"COMMIT_HISTORY_ADD", "追加済"},
        {"COMMIT_HISTORY_DELETE", "削除済"},
        {"COMMIT_HISTORY_DIR", "{0}のコミット履歴の表示中"},
        {"COMMIT_HISTORY_HEAD", "先頭"},

        {"HISTORY_GRAPH_PROMPT", "検索"},
        {"HISTORY_GRAPH_AUTHOR", "作成者"},
        {"HISTORY_GRAPH_DESC", "説明"},
        {"HISTORY_GRAPH_COMMIT", "最初の文字のコミット・ハッシュ"},
        {"HISTORY_GRAPH_SEARCH_COUNT", "{0}/{1}"}
    };

    /**
     * Each constant holds exactly its own name and must match a key in contents, because the table
     * never reads these fields. Adding a message means adding both the row and the constant.
     * Renaming only one of them leaves getString throwing MissingResourceException, unless a
     * parent bundle supplies the key.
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
     * Key spelled as it stands; the string must equal the row key in contents character for
     * character.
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
     * The value for this key is a two-argument pattern, so callers must supply both arguments when
     * formatting.
     */
    public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
