package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * Version Control System translatable strings.
 */
public class VCSArb_ja extends ListResourceBundle
{
    /**
     * Get the contents of the resource bundle.
     * @return   the contents of the resource bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, so writing into the returned array
        // alters the one table every caller of this method sees.
        return contents;
    }

    /**
     * Each row is a key and its Japanese text, and each key must equal, character for character,
     * the value of one of the String constants below, since callers look text up by those
     * constants. ListResourceBundle builds its lookup map from this array and rejects a null key
     * or value with a NullPointerException. Where a key appears twice, the later row is the one
     * that is used. Values with {n} are MessageFormat patterns, where a doubled apostrophe prints
     * one apostrophe. With argument "src", DIRECTORY_SINGLE_FILE_PROGRESS_NOTE gives
     * "フォルダ'src'のファイルを処理中". The indices follow Japanese word order, not the order callers pass
     * arguments in. With arguments ("src", 3, 7), DIRECTORY_PROGRESS_NOTE gives
     * "'src'のファイルを処理中(バッチ7の3)", so swapping {1} and {2} in a value changes what is shown.
     */
    static final Object[][] contents = 
    {
        {"VERSIONING_GENERAL_NAVIGABLE", "一般"},
        {"VERSIONING_SUBMENU", "バージョニング(&O)"},
        {"VERSIONING_CATEGORY", "バージョニング"},
        {"SELECT_EXTENSION", "バージョン・システム: {0}"},
        {"SELECT_NONE", "なし"},
        {"TOOLTIP_CHECKED_IN", "チェックイン"},
        {"TOOLTIP_CHECKED_OUT", "チェックアウト"},
        {"TOOLTIP_UNVERSIONED", "バージョニングされていません"},
        {"ERROR_TITLE", "バージョン・コントロール・エラー"},
        {"COORDINATOR_GROUP_NAME", "バージョン・コントロール"},
        {"COORDINATOR_GROUP_DESCRIPTION", "統合されたバージョン・コントロールを使用します。"},
        {"CONTEXT_MENU_MNEMONIC", "V"},
        {"LEGACY_GROUP_NAME", "レガシー拡張機能"},
        {"LEGACY_GROUP_DESCRIPTION", "レガシーのバージョン・コントロール拡張機能を表します。"},
        {"LEGACY_INITIALIZE_ERROR", "失敗したアクション - レガシー以外の拡張機能が現在アクティブです。拡張マネージャの設定で最初にその拡張機能を非アクティブにします。"},
        {"LEGACY_DEINITIALIZE_ERROR", "失敗したアクション - レガシー拡張機能が現在アクティブです。ソース・コントロール・プリファレンスで最初にその拡張機能を非アクティブにします。"},
        {"TOOLTIP_CONFUSED_COMPOSITE", "複数の状態"},
        {"VERSION_HISTORY", "履歴"},
        {"VERSION_TREE_TAB", "バージョン・ツリー"},
        {"VERSION_TREE_MENU", "バージョン・ツリー(&N)"},
        {"VERSION_TREE_ZOOM", "ズーム(&Z)"},
        {"VCS_ABOUT_TITLE", "バージョニング・サポート"},
        {"VOP_FILE", "名前"},
        {"VOP_LOCATION", "場所"},
        {"VERSION_HISTORY_BUILDING", "バージョン履歴の問合せ中..."},
        {"VERSION_HISTORY_STATUS", "{0}履歴エントリ"},
        {"VERSION_HISTORY_STATUS_FILTERED", "{0}履歴エントリ(フィルタ適用済)"},
        {"VTREE_ACCESSIBLENAME", "{1}における{0}のバージョン・ツリー"},
        {"COMPARE_PREFS_VIEWER", "比較ビューア(&V):"},
        {"COMPARE_PREFS_JDEV", "&{0} 比較"},
        {"DEFAULT_AUTO_CHECK_OUT_COMMENTS", "{0}による自動的なチェックアウト"},
        {"PROMPT_SAVE_FILES", "ファイルの保存"},
        {"PROMPT_SAVE_MODIFIED_FILES", "リストされたファイルを保存(&F):"},
        {"PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0}は変更されています。変更を保存しますか。"},
        {"COMMENTS_LABEL_TEXT", "コメント:"},
        {"COMMENTS_LABEL_MNEMONIC", "C"},
        {"REUSE_COMMENTS_CHECKBOX_TEXT", "チェックアウトのコメントを使用"},
        {"REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U"},
        {"LIST_CHECKOUTS_TITLE", "チェックアウトのリスト表示"},
        {"LIST_CHECKOUTS_STATUS_BUSY", "検索中..."},
        {"USE_OVERLAYS_CHECKBOX_TEXT", "ナビゲータで状態オーバーレイ・アイコンを使用"},
        {"USE_OVERLAYS_CHECKBOX_MNEMONIC", "I"},
        {"SILENTLY_SAVE_CHECKBOX_TEXT", "操作の前に警告なしでファイルを保存"},
        {"SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E"},
        {"AUTO_CHECKOUTS_CHECKBOX_TEXT", "自動的にファイルをチェックアウト"},
        {"AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A"},
        {"USE_LABEL_DECORATIONS_TEXT", "ナビゲータで状態オーバーレイ・ラベルを使用"},
        {"USE_LABEL_DECORATIONS_MNEMONIC", "L"},
        {"OPERATION_TIMEOUT", "操作タイムアウト(&T):"},
        {"OPERATION_TIMEOUT_SECONDS", "秒(&S)"},
        {"OPERATION_TIMEOUT_MINUTES", "分(&M)"},
        {"OPERATION_TIMEOUT_HOURS", "時間(&O)"},
        {"ENVIRONMENT_SETTINGS", "環境設定(&E):"},
        {"AUTO_ADDFILE_TEXT", "作成時に自動的に新規ファイルを追加"},
        {"AUTO_ADDFILE_MNEMONIC", "N"},
        {"AUTO_PROGRESS_ON_CHECKOUT_TEXT", "自動チェックアウトで進行状況ダイアログを表示"},
        {"AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P"},
        {"AUTO_LOG_MESSAGE_TEXT", "ログ・ウィンドウにメッセージを書込み"},
        {"AUTO_LOG_MESSAGE_MNEMONIC", "W"},
        {"DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "フォルダ''{0}''のファイルを処理中"},
        {"DIRECTORY_PROGRESS_NOTE", "''{0}''のファイルを処理中(バッチ{2}の{1})"},
        {"BATCH_PROGRESS_NOTE", "ファイルを処理中(バッチ{1}の{0})"},
        {"CHANGELIST_TITLE", "チェックアウト・ファイル"},
        {"CHANGELIST_TOGGLE_COMMENTS_NAME", "コメント"},
        {"CHANGELIST_BUSY", "チェックアウト・ファイルの検索中..."},
        {"CHANGELIST_COPY_FILE_LIST_NAME", "ファイル・リストのコピー"},
        {"CHANGELIST_CREATE_FILE", "ファイル''{0}'' は存在しません。作成しますか。"},
        {"CHANGELIST_CREATE_FILE_TITLE", "ファイルの作成の確認"},
        {"CHANGELIST_OPEN_NAME", "開く"},
        {"CHANGELIST_OPEN_MNEMONIC", "O"},
        {"CHANGELIST_SCOPE_ALL_APPLICATIONS", "<すべてのアプリケーション>"},
        {"CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<アクティブ・アプリケーション>"},
        {"CHANGE_SETS_ADD_TO", "追加先(&A)"},
        {"TOGGLE_CHANGE_SETS_NAME", "変更セット(&C)"},
        {"EDIT_CHANGE_SET_NAME", "変更セットの編集(&E)..."},
        {"MAKE_DEFAULT_CHANGE_SET_NAME", "デフォルトに設定(&S)"},
        {"UNSET_DEFAULT_CHANGE_SET_NAME", "デフォルトの設定解除(&U)"},
        {"NEW_CHANGE_SET_NAME", "新規変更セット(&N)..."},
        {"REMOVE_CHANGE_SET_NAME", "変更セットの削除(&R)"},
        {"REMOVE_FROM_CHANGE_SET_NAME", "変更セットからの削除(&R)"},
        {"COMMIT_CHANGE_SET_NAME", "変更セットのコミット(&O)..."},
        {"NEW_CHANGE_SET_TITLE", "新規変更セット"},
        {"EDIT_CHANGE_SET_TITLE", "変更セットの編集"},
        {"CHANGE_SET_NAME", "名前(&N):"},
        {"CHANGE_SET_USE_TITLE", "タイトルをコメントとして使用(&U)"},
        {"CHANGE_SET_DEFAULT_CATEGORY", "<デフォルト>"},
        {"CHANGE_SET_SCOPE_PREFIX", "変更セット: {0}"},
        {"CONFIRM_REMOVE_CHANGE_SET", "変更セット: ''{0}''を削除しますか。"},
        {"CONFIRM_REMOVE_CHANGE_SET_TITLE", "変更セットの削除の確認"},
        {"CONFIRM_REMOVE_FROM_CHANGE_SET", "変更セットからファイルを削除しますか。"},
        {"CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "変更セットからの削除の確認"},
        {"CONFIRM_SET_DEFAULT_CHANGE_SET", "デフォルトの変更セットを''{0}''に設定しますか。"},
        {"CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "デフォルトの変更セットの確認"},
        {"ERROR_CHANGE_SET_EXISTS", "変更セットがすでに存在します: ''{0}''"},
        {"ERROR_CHANGE_SET_EXISTS_TITLE", "無効な名前"},
        {"USE_RECENT_COMMENT_LABEL", "最近のコメントを使用..."},
        {"USE_RECENT_COMMENT_MNEMONIC", "U"},
        {"EXCLUDE_NEW_FILTER", "新規フィルタ"},
        {"EXCLUDE_ADD", "追加"},
        {"EXCLUDE_REMOVE", "削除"},
        {"EXCLUDE_RESTORE", "デフォルトに戻す"},
        {"EXCLUDE_FILTER_COL_NAME", "フィルタ"},
        {"ERROR_FAILED_DEACTIVATE", "{0}を非アクティブにできませんでした。"},
        {"ERROR_FAILED_ACTIVATE", "{0}をアクティブにできませんでした。"},
        {"SYSTEM_ACTIVATED_STATUS", "{0}バージョン・システム・アクティブ"},
        {"PROPERTIES_GENERAL", "一般"},
        {"PROPERTIES_FILE_TYPE", "ファイル・タイプ(&F):"},
        {"PROPERTIES_OPENS_WITH_EDITOR", "開くエディタ(&O):"},
        {"PROPERTIES_LOCATION", "場所(&L):"},
        {"PROPERTIES_SIZE", "サイズ(&S):"},
        {"PROPERTIES_CONTAINS", "次を含む(&C):"},
        {"PROPERTIES_MODIFIED", "更新(&M):"},
        {"PROPERTIES_ATTRIBUTES", "属性(&A):"},
        {"PROPERTIES_CONTENT_TYPE", "コンテンツ・タイプ(&C):"},
        {"PROPERTIES_READ_ONLY", "読取り専用"},
        {"PROPERTIES_READ_WRITE", "読取り/書込み"},
        {"PROPERTIES_CONTENT_TEXT", "テキスト"},
        {"PROPERTIES_CONTENT_BINARY", "バイナリ"},
        {"PROPERTIES_FILE_TYPE_FOLDER", "フォルダ"},
        {"PROPERTIES_CONTENTS_FILES", "{0}ファイル"},
        {"PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0}ファイル、{1}フォルダ"},
        {"PROPERTIES_CONTENTS_FOLDERS", "{0}フォルダ"},
        {"PROPERTIES_SIZE_BYTES", "{0}バイト"},
        {"PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})"},
        {"PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})"},
        {"PROPERTIES", "プロパティ..."},
        {"PROPERTIES_CONTEXT_INDEPENDENT_NAME", "プロパティ(バージョニング)"},
        {"PROPERTIES_VERSIONING", "バージョニング"},
        {"VALIDATION_FAILED", "検証失敗"},
        {"PROPERTIES_TITLE_SIMPLE", "プロパティ"},
        {"PROPERTIES_TITLE", "{0}のプロパティ"},
        {"VERSION_HISTORY_TEXT", "バージョン履歴"},
        {"HISTORY_LEFT_FILTER", "左フィルタ(&L):"},
        {"HISTORY_RIGHT_FILTER", "右フィルタ(&I): "},
        {"VERSIONING_VERSION_SYSTEM", "バージョン・システム(&V):"},
        {"VERSIONING_NONE", "なし"},
        {"AUTO_CHECKOUTS_COMMENT_TEXT", "チェックアウトのコメント:"},
        {"AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C"},
        {"PREFERENCES_CMD_NAME", "プリファレンス..."},
        {"SET_SCOPE_CMD_NAME", "スコープの結果"},
        {"SET_COMMENTS_CMD_NAME", "コメントの設定"},
        {"VERSION_HISTORY_NAME", "履歴: {0}"},
        {"VERSIONING", "バージョニング(&V)"},
        {"CREATE_CONNECTION", "<接続の作成>"},
        {"GO_TO", "移動先"},
        {"CHANGELIST_REFRESH_TEMPLATE", "{0}のリフレッシュ(&R)"},
        {"CHANGELIST_REFRESH_ALL", "すべてリフレッシュ(&A)"},
        {"TEMPLATES", "テンプレート(&T):"},
        {"PREVIEW_TEMPLATE", "プレビュー(&P):"},
        {"ADD_TEMPLATE", "追加(&A)..."},
        {"REMOVE_TEMPLATE", "削除(&R)"},
        {"EDIT_TEMPLATE", "編集(&E)..."},
        {"VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "コメント・テンプレート"},
        {"ADD_TEMPLATE_TITLE", "テンプレートの追加"},
        {"TEMPLATE_LABEL", "テンプレート(&T):"},
        {"EDIT_TEMPLATE_TITLE", "テンプレートの編集"},
        {"SET_TEMPLATE_AS_DEFAULT", "デフォルトに設定(&S)"},
        {"DEFAULT_TEMPLATE_POSTFIX", "{0}(デフォルト)"},
        {"CHOOSE_PREVIOUS_COMMENT", "<選択>"},
        {"COMMENT_TEMPLATES_HYPERLINK_TEXT", "このリストは<a href=\"http:commentTemplatesAction\">コメント・テンプレート</a>で構成されています"},
        {"TEMPLATE_PREFIX", "テンプレート: {0}"},
        {"IMPORT_TEMPLATES", "インポート(&I)..."},
        {"EXPORT_TEMPLATES", "エクスポート(&X)..."},
        {"TEMPLATES_FILTER_NAME", "コメント・テンプレート"},
        {"IMPORT_TEMPLATES_TITLE", "コメント・テンプレートのインポート"},
        {"EXPORT_TEMPLATES_TITLE", "コメント・テンプレートのエクスポート"},
        {"EXPORT_ERROR_TITLE", "エクスポートのエラー"},
        {"EXPORT_ERROR_MESSAGE", "ファイル{0}をエクスポート中にエラーが発生しました。\n{1}"},
        {"EXPORT_OVERWRITE_WARNING_TITLE", "警告のエクスポート"},
        {"EXPORT_OVERWRITE_WARNING_MESSAGE", "ファイル{0}はすでに存在しています。上書きしますか。"},
        {"EXPORT_READ_ONLY_MESSAGE", "{0}を上書きできません。ファイルは読取り専用です。"},
        {"TOGGLE_ANNOTATIONS", "バージョン注釈の切替え(&A)"},
        {"ANNOTATIONS_NOT_AVAILABLE", "注釈が使用できません"},
        {"ANNOTATIONS_NOT_GATHERING", "注釈の取得"},
        {"ANNOTATIONS_BUG_LABEL", "バグ:"},
        {"CONFIRM_CHECK_OUT", "{0}はバージョン・コントロールされています。このファイルをチェックアウトしますか。"},
        {"CONFIRM_CHECK_OUT_MULTI", "次のファイルはバージョン・コントロールされています。これらのファイルをチェックアウトしますか。"},
        {"CONFIRM_CHECK_OUT_TITLE", "チェックアウトの確認"},
        {"CONFIRM_IMPORT_TEMPLATES", "現在のテンプレート設定は失われます。続行しますか。"},
        {"CONFIRM_IMPORT_TEMPLATES_TITLE", "テンプレートのインポートの確認"},
        {"CONFIRM_OVERWRITE_COMMENTS", "コメントが変更されたため、失われます。続行しますか。"},
        {"CONFIRM_OVERWRITE_COMMENTS_TITLE", "コメントの上書きの確認"},
        {"TEMPLATE_OR_PREVIOUS_COMMENT", "テンプレートまたは前のコメント(&T):"},
        {"NO_OPERATIONS_AVAILABLE", "使用可能な操作はありません"},
        {"IMPORT_EXPORT_BROWSE", "参照(&B)..."},
        {"TEMPLATE_ONLY", "テンプレート(&T):"},
        {"IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"},
        {"IMPORTEXPORT_OVERWRITE", "宛先ファイル{0}はすでに存在しています。\n\n既存のファイルを置き換えますか。"},
        {"IMPORTEXPORT_OVERWRITE_TITLE", "ファイルの上書きの確認"},
        {"CLP_PREFERENCE_NAME", "システム・パス上の名前(&N)"},
        {"CLP_PREFERENCE_PATH", "環境からのパス(&P)"},
        {"CLP_PREFERENCE_OTHERPATH", "その他のパス(&O)"},
        {"CLP_PREFERENCE_OTHERPATH_BROWSE", "参照(&B)..."},
        {"CLP_PREFERENCE_TABLE_PATH", "パス"},
        {"CLP_PREFERENCE_TABLE_VERVSION", "バージョン"},
        {"CLP_PREFERNECE_NO_REVISION", "リビジョンを判別できません"},
        {"CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "競合フィルタ"},
        {"GRAPH_BUTTON_TOOLTIP_REFRESH", "リフレッシュ"},
        {"GRAPH_COMMIT_FROM", "{0}からコミット"},
        {"GRAPH_COMMIT_FROM_30", "30日からコミット"},
        {"GRAPH_COMMIT_FROM_60", "60日からコミット"},
        {"GRAPH_COMMIT_FROM_90", "90日からコミット"}
    };
    
    // begin for externalization
    /** A Key in the Bundle
     *  Simple version control navigable prompt: "一般"
     */
    public static final String VERSIONING_GENERAL_NAVIGABLE = 
        "VERSIONING_GENERAL_NAVIGABLE";
    /** A Key in the Bundle
     *  Simple version control menu option: "バージョニング(&O)"
     */
    public static final String VERSIONING_SUBMENU           = 
        "VERSIONING_SUBMENU";
    /** A Key in the Bundle
     *  Simple version control category: "バージョニング"
     */
    public static final String VERSIONING_CATEGORY = 
        "VERSIONING_CATEGORY";
    /** A Key in the Bundle
     *  Simple version control server label: "バージョン・システム: {0}"
     */
    public static final String SELECT_EXTENSION             = 
        "SELECT_EXTENSION";
    /** A Key in the Bundle
     *  Simple version control message: "なし"
     */
    public static final String SELECT_NONE                  = 
        "SELECT_NONE";
    /** A Key in the Bundle
     *  Simple version control decorator: "チェックイン"
     */
    public static final String TOOLTIP_CHECKED_IN           = 
        "TOOLTIP_CHECKED_IN";
    /** A Key in the Bundle
     *  Simple version control decorator: "チェックアウト"
     */
    public static final String TOOLTIP_CHECKED_OUT          = 
        "TOOLTIP_CHECKED_OUT";
    /** A Key in the Bundle
     *  Simple version control decorator: "バージョニングされていません"
     */
    public static final String TOOLTIP_UNVERSIONED          = 
        "TOOLTIP_UNVERSIONED";
    /** A Key in the Bundle
     *  Simple version control error: "バージョン・コントロール・エラー"
     */
    public static final String ERROR_TITLE                  = 
        "ERROR_TITLE";
    /** A Key in the Bundle
     *  VCS coordinator group name: "バージョン・コントロール"
     */
    public static final String COORDINATOR_GROUP_NAME       = 
        "COORDINATOR_GROUP_NAME";
    /** A Key in the Bundle
     *  VCS coordinator group description: 
     "統合されたバージョン・コントロールを使用します。"
     */
    public static final String COORDINATOR_GROUP_DESCRIPTION = 
        "COORDINATOR_GROUP_DESCRIPTION";
    /** A Key in the Bundle
     *  VCS context menu mnemonic: "V"
     */
    public static final String CONTEXT_MENU_MNEMONIC        = 
        "CONTEXT_MENU_MNEMONIC";
    /** A Key in the Bundle
     *  VCS legacy group name: "レガシー拡張機能"
     */
    public static final String LEGACY_GROUP_NAME            = 
        "LEGACY_GROUP_NAME";
    /** A Key in the Bundle
     *  VCS legacy group description: 
     *    "レガシーのバージョン・コントロール拡張機能を表します。"
     */
    public static final String LEGACY_GROUP_DESCRIPTION     = 
        "LEGACY_GROUP_DESCRIPTION";
    /** A Key in the Bundle
     *  VCS legacy initialization error: 
     *    "失敗したアクション - レガシー以外の拡張機能が現在アクティブです。拡張マネージャの設定で最初にその拡張機能を非アクティブにします。"
     */
    public static final String LEGACY_INITIALIZE_ERROR      = 
        "LEGACY_INITIALIZE_ERROR";
    /** A Key in the Bundle
     *  VCS legacy deinitialization error: 
     *    "失敗したアクション - レガシー拡張機能が現在アクティブです。ソース・コントロール・プリファレンスで最初にその拡張機能を非アクティブにします。"
     */
    public static final String LEGACY_DEINITIALIZE_ERROR    = 
        "LEGACY_DEINITIALIZE_ERROR";
    /** A Key in the Bundle
     *  VCS confused composite decorator: "複数の状態"
     */
    public static final String TOOLTIP_CONFUSED_COMPOSITE   = 
        "TOOLTIP_CONFUSED_COMPOSITE";
    /** A Key in the Bundle
     *  VCS version history: "履歴"
     */
    public static final String VERSION_HISTORY              = 
        "VERSION_HISTORY";
    /** A Key in the Bundle
     *  VCS version tree tab name: "バージョン・ツリー"
     */
    public static final String VERSION_TREE_TAB             = 
        "VERSION_TREE_TAB";
    /** A Key in the Bundle
     *  VCS version tree menu name: "バージョン・ツリー(&N)"
     */
    public static final String VERSION_TREE_MENU            = 
        "VERSION_TREE_MENU";
    /** A Key in the Bundle
     *  VCS version tree zoom menu "ズーム(&Z)"
     */
    public static final String VERSION_TREE_ZOOM            = 
        "VERSION_TREE_ZOOM";
    /** A Key in the Bundle
     *  VCS about box title "バージョニング・サポート"
     */
    public static final String VCS_ABOUT_TITLE              = 
        "VCS_ABOUT_TITLE";
    /** A Key in the Bundle
     *  Version operation panel namespace browser file column header
     *    "名前"
     */
    public static final String VOP_FILE                     = 
        "VOP_FILE";
    /** A Key in the Bundle
     *  Version operation panel namespace browser location column header
     *    "場所"
     */
    public static final String VOP_LOCATION                 = 
        "VOP_LOCATION";
    /** A Key in the Bundle
     *  Message displayed when building version history
     "バージョン履歴の問合せ中..."
     */
    public static final String VERSION_HISTORY_BUILDING = 
        "VERSION_HISTORY_BUILDING";
    /** A Key in the Bundle
     *  Message displayed in version history after building:
     "{0}履歴エントリ"
     */
    public static final String VERSION_HISTORY_STATUS = 
        "VERSION_HISTORY_STATUS";
    /** A Key in the Bundle
     *  Same as above but when a filter is in use:
     "{0}履歴エントリ(フィルタ適用済)"
     */
    public static final String VERSION_HISTORY_STATUS_FILTERED = 
        "VERSION_HISTORY_STATUS_FILTERED";
    /** A Key in the Bundle
     *  Accessible name for a version tree
     "{1}における{0}のバージョン・ツリー"
     */
    public static final String VTREE_ACCESSIBLENAME = 
        "VTREE_ACCESSIBLENAME";
    /** A Key in the Bundle
     *  Preferences label for version viewer: "比較ビューア(&V):"
     */
    public static final String COMPARE_PREFS_VIEWER          = 
        "COMPARE_PREFS_VIEWER";
    /** A Key in the Bundle
     *  Preferences radio button for JDeveloper compare "&{0} 比較"
     */
    public static final String COMPARE_PREFS_JDEV          = 
        "COMPARE_PREFS_JDEV";
    /** A Key in the Bundle
     *  Auto checkout comment: "{0}による自動的なチェックアウト"
     */
    public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = 
        "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
    /** A Key in the Bundle
     *  Preferences section label for auto save: "ファイルの保存"
     */
    public static final String PROMPT_SAVE_FILES = 
        "PROMPT_SAVE_FILES";
    /** A Key in the Bundle
     *  Checkbox for preferences confirm before auto save: 
     *    "リストされたファイルを保存(&F):"
     */
    public static final String PROMPT_SAVE_MODIFIED_FILES = 
        "PROMPT_SAVE_MODIFIED_FILES";
    /** A Key in the Bundle
     *  Confirmation prompt: "{0}は変更されています。変更を保存しますか。"
     */
    public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = 
        "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
    /** A Key in the Bundle
     *  Checkout dialog comment label: "コメント:"
     */
    public static final String COMMENTS_LABEL_TEXT = 
        "COMMENTS_LABEL_TEXT";
    /** A Key in the Bundle
     *  Accelerator for comment label: "C"
     */
    public static final String COMMENTS_LABEL_MNEMONIC = 
        "COMMENTS_LABEL_MNEMONIC";
    /** A Key in the Bundle
     *  Text on checkbox in checkout dialog prompting re-use of previous 
     *    check out comment: "チェックアウトのコメントを使用"
     */
    public static final String REUSE_COMMENTS_CHECKBOX_TEXT = 
        "REUSE_COMMENTS_CHECKBOX_TEXT";
    /** A Key in the Bundle
     *  Accelerator for checkbox in checkout dialog prompting re-use of 
     *    previous check out comment: "U"
     */
    public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = 
        "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
    /** A Key in the Bundle
     *  List checkouts dialog title: "チェックアウトのリスト表示"
     */
    public static final String LIST_CHECKOUTS_TITLE          = 
        "LIST_CHECKOUTS_TITLE";
    // status while refresh button on list checkouts dialog is busy
    public static final String LIST_CHECKOUTS_STATUS_BUSY    = 
        "LIST_CHECKOUTS_STATUS_BUSY";
    /** A Key in the Bundle
     *  Navigator toggle overlay preference: 
     *    "ナビゲータで状態オーバーレイ・アイコンを使用"
     */
    public static final String USE_OVERLAYS_CHECKBOX_TEXT    = 
        "USE_OVERLAYS_CHECKBOX_TEXT";
    /** A Key in the Bundle
     *  Accelerator for navigator toggle overlay preference: "I"
     */
    public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC    = 
        "USE_OVERLAYS_CHECKBOX_MNEMONIC";
    /** A Key in the Bundle
     *  Label for checkbox on version preferences: 
     *    "操作の前に警告なしでファイルを保存"
     */
    public static final String SILENTLY_SAVE_CHECKBOX_TEXT = 
        "SILENTLY_SAVE_CHECKBOX_TEXT";
    /** A Key in the Bundle
     *  Mnemonic for checkbox on version preferences: "E"
     */
    public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = 
        "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
    /** A Key in the Bundle
     *  Text for auto checkout checkbox: "自動的にファイルをチェックアウト"
     */
    public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = 
        "AUTO_CHECKOUTS_CHECKBOX_TEXT";
    /** A Key in the Bundle
     *  Accelerator for auto checkout checkbox: "A"
     */
    public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = 
        "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
    /** A Key in the Bundle
     *  Toggle label prefernce: 
     *    "ナビゲータで状態オーバーレイ・ラベルを使用"
     */
    public static final String USE_LABEL_DECORATIONS_TEXT = 
        "USE_LABEL_DECORATIONS_TEXT";
    /** A Key in the Bundle
     *  Mnemonic for toggle label prefernce: "L"
     */
    public static final String USE_LABEL_DECORATIONS_MNEMONIC = 
        "USE_LABEL_DECORATIONS_MNEMONIC";
    /** A Key in the Bundle
     *  Label for timeout field on version preferences "操作タイムアウト(&T):"
     */
    public static final String OPERATION_TIMEOUT = 
        "OPERATION_TIMEOUT";
    /** A Key in the Bundle
     *  Timeout combo entry for seconds: "秒(&S)"
     */
    public static final String OPERATION_TIMEOUT_SECONDS = 
        "OPERATION_TIMEOUT_SECONDS";
    /** A Key in the Bundle
     *  Timeout combo entry for minutes: "分(&M)"
     */
    public static final String OPERATION_TIMEOUT_MINUTES = 
        "OPERATION_TIMEOUT_MINUTES";
    /** A Key in the Bundle
     *  Timeout combo entry for hours: "時間(&O)"
     */
    public static final String OPERATION_TIMEOUT_HOURS = 
        "OPERATION_TIMEOUT_HOURS";
    /** A Key in the Bundle
     *  Main label on preferences panel: "環境設定(&E):"
     */
    public static final String ENVIRONMENT_SETTINGS = 
        "ENVIRONMENT_SETTINGS";
    /** A Key in the Bundle
     *  Text for add new files checkbox: "作成時に自動的に新規ファイルを追加"
     */
    public static final String AUTO_ADDFILE_TEXT = 
        "AUTO_ADDFILE_TEXT";
    /** A Key in the Bundle
     *  Mnemonic on add new files checkbox: "N"
     */
    public static final String AUTO_ADDFILE_MNEMONIC = 
        "AUTO_ADDFILE_MNEMONIC";
    /** A Key in the Bundle
     *  Text on checkbox for displaying progress dialog for checkouts: 
     *    "自動チェックアウトで進行状況ダイアログを表示"
     */
    public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT = 
        "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
    /** A Key in the Bundle
     *  Mnemonic for checkbox displaying progress dialog: "P"
     */
    public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = 
        "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
    /** A Key in the Bundle
     *  Text on checkbox to write version control output to log window: 
     *    "ログ・ウィンドウにメッセージを書込み"
     */
    public static final String AUTO_LOG_MESSAGE_TEXT = 
        "AUTO_LOG_MESSAGE_TEXT";
    /** A Key in the Bundle
     *  Mnemonic for checkbox writing output to log window: "W"
     */
    public static final String AUTO_LOG_MESSAGE_MNEMONIC = 
        "AUTO_LOG_MESSAGE_MNEMONIC";
    /** A Key in the Bundle
     *  Progress dialog note when operating on a single file in a directory: 
     *    "フォルダ''{0}''のファイルを処理中"
     */
    public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = 
        "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
    /** A Key in the Bundle
     *  Progress dialog note when operating on files in a directory: 
     *    "''{0}''のファイルを処理中(バッチ{2}の{1})"
     */
    public static final String DIRECTORY_PROGRESS_NOTE = 
        "DIRECTORY_PROGRESS_NOTE";
    /** A Key in the Bundle
     *  Progress dialog note when operating on batches of files: 
     *    "ファイルを処理中(バッチ{1}の{0})"
     */
    public static final String BATCH_PROGRESS_NOTE = 
        "BATCH_PROGRESS_NOTE";
    /** A Key in the Bundle
     *  Checkout file list title: "チェックアウト・ファイル"
     */
    public static final String CHANGELIST_TITLE                  = 
        "CHANGELIST_TITLE";
    /** A Key in the Bundle
     *  Local tool bar button in checkout list "コメント"
     */
    public static final String CHANGELIST_TOGGLE_COMMENTS_NAME   = 
        "CHANGELIST_TOGGLE_COMMENTS_NAME";
    /** A Key in the Bundle
     *  A message shown when search is not complete in checkout list 
     "チェックアウト・ファイルの検索中..."
     */
    public static final String CHANGELIST_BUSY                   = 
        "CHANGELIST_BUSY";
    /** A Key in the Bundle
     *  Button label in checkout list: "ファイル・リストのコピー"
     */
    public static final String CHANGELIST_COPY_FILE_LIST_NAME    = 
        "CHANGELIST_COPY_FILE_LIST_NAME";
    /** A Key in the Bundle
     *  Error message shown to user when a selected file is not on disk 
     "ファイル''{0}'' は存在しません。作成しますか。"
     */
    public static final String CHANGELIST_CREATE_FILE    = 
        "CHANGELIST_CREATE_FILE";
    /** A Key in the Bundle
     *  Dialog title when asking user to whether to create a file 
     "ファイルの作成の確認"
     */
    public static final String CHANGELIST_CREATE_FILE_TITLE  = 
        "CHANGELIST_CREATE_FILE_TITLE";
    /** A Key in the Bundle
     *  Open file menu option in checkout file list: "開く"
     */
    public static final String CHANGELIST_OPEN_NAME = 
        "CHANGELIST_OPEN_NAME";
    /** A Key in the Bundle
     *  Mnemonic for open file menu option in checkout file list: "O"
     */
    public static final String CHANGELIST_OPEN_MNEMONIC = 
        "CHANGELIST_OPEN_MNEMONIC";
    /** A Key in the Bundle
     *  Change list scope name: "<すべてのアプリケーション>"
     */
    public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = 
        "CHANGELIST_SCOPE_ALL_APPLICATIONS";
    /** A Key in the Bundle
     *  Change list scope name: "<アクティブ・アプリケーション>"
     */
    public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = 
        "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
    /** A Key in the Bundle
     *  Checkout dialog label indicating the change set the file will be added 
    to: "追加先(&A)"
     */
    public static final String CHANGE_SETS_ADD_TO = 
        "CHANGE_SETS_ADD_TO";
    /** A Key in the Bundle
     *  Table column in checkout dialog containing change set: 
     *    "変更セット(&C)"
     */
    public static final String TOGGLE_CHANGE_SETS_NAME = 
        "TOGGLE_CHANGE_SETS_NAME";
    /** A Key in the Bundle
     *  Menu for editing (renaming) a change set: 
     *    "変更セットの編集(&E)..."
     */
    public static final String EDIT_CHANGE_SET_NAME = 
        "EDIT_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for making a change set the default (the one new checkouts get 
    added to):
     "デフォルトに設定(&S)"
     */
    public static final String MAKE_DEFAULT_CHANGE_SET_NAME = 
        "MAKE_DEFAULT_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for making a change set no longer the default (ie, new checkouts 
    will not be added to any change set unless explicitly specified):
     "デフォルトの設定解除(&U)"
     */
    public static final String UNSET_DEFAULT_CHANGE_SET_NAME = 
        "UNSET_DEFAULT_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for creating a new change set: "新規変更セット(&N)..."
     */
    public static final String NEW_CHANGE_SET_NAME = 
        "NEW_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for removing a change set: "変更セットの削除(&R)"
     */
    public static final String REMOVE_CHANGE_SET_NAME = 
        "REMOVE_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for removing a file from a change set: 
     *    "変更セットからの削除(&R)"
     */
    public static final String REMOVE_FROM_CHANGE_SET_NAME = 
        "REMOVE_FROM_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Menu for committing a change set: "変更セットのコミット(&O)..."
     */
    public static final String COMMIT_CHANGE_SET_NAME = 
        "COMMIT_CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Title for creating a new change set: "新規変更セット"
     */
    public static final String NEW_CHANGE_SET_TITLE = 
        "NEW_CHANGE_SET_TITLE";
    /** A Key in the Bundle
     *  Title for editing a change set: "変更セットの編集"
     */
    public static final String EDIT_CHANGE_SET_TITLE = 
        "EDIT_CHANGE_SET_TITLE";
    /** A Key in the Bundle
     *  Label for entering change set name: "名前(&N):"
     */
    public static final String CHANGE_SET_NAME = 
        "CHANGE_SET_NAME";
    /** A Key in the Bundle
     *  Checkbox which allows user to use the title of a change set as the 
    comment for the change set: "タイトルをコメントとして使用(&U)"
     */
    public static final String CHANGE_SET_USE_TITLE = 
        "CHANGE_SET_USE_TITLE";
    /** A Key in the Bundle
     *  Default category name for change set scope: "<デフォルト>"
     */
    public static final String CHANGE_SET_DEFAULT_CATEGORY = 
        "CHANGE_SET_DEFAULT_CATEGORY";
    /** A Key in the Bundle
     *  Change set prefix for change set scope: "変更セット: {0}"
     */
    public static final String CHANGE_SET_SCOPE_PREFIX = 
        "CHANGE_SET_SCOPE_PREFIX";
    /** A Key in the Bundle
     *  Confirmation for removeing a change set:
     "変更セット: ''{0}''を削除しますか。"
     */
    public static final String CONFIRM_REMOVE_CHANGE_SET = 
        "CONFIRM_REMOVE_CHANGE_SET";
    /** A Key in the Bundle
     *  Title for removeing a change set: "変更セットの削除の確認"
     */
    public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = 
        "CONFIRM_REMOVE_CHANGE_SET_TITLE";
    /** A Key in the Bundle
     *  Confirmation for removing a file from a change set: 
     *    "変更セットからファイルを削除しますか。"
     */
    public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = 
        "CONFIRM_REMOVE_FROM_CHANGE_SET";
    /** A Key in the Bundle
     *  Title for removing a file from a change set: 
     *    "変更セットからの削除の確認"
     */
    public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = 
        "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
    /** A Key in the Bundle
     *  Confirmation for making a change set the default, ie, the one which 
    receives new checkouts:
     "デフォルトの変更セットを''{0}''に設定しますか。"
     */
    public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = 
        "CONFIRM_SET_DEFAULT_CHANGE_SET";
    /** A Key in the Bundle
     *  Title for confirming a default change set: 
     *    "デフォルトの変更セットの確認"
     */
    public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = 
        "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
    /** A Key in the Bundle
     *  Change set error message when creating a change set with and existing 
    name: 
     "変更セットがすでに存在します: ''{0}''"
     */
    public static final String ERROR_CHANGE_SET_EXISTS = 
        "ERROR_CHANGE_SET_EXISTS";
    /** A Key in the Bundle
     *  Change set error title message when creating a change set with and 
    existing name: 
     "無効な名前"
     */
    public static final String ERROR_CHANGE_SET_EXISTS_TITLE = 
        "ERROR_CHANGE_SET_EXISTS_TITLE";
    /** A Key in the Bundle
     *  Menu item allowing re-use of a previous comment: 
     *    "最近のコメントを使用..."
     */
    public static final String USE_RECENT_COMMENT_LABEL = 
        "USE_RECENT_COMMENT_LABEL";
    /** A Key in the Bundle
     *  Mnemonic for menu item allowing re-use of a previous comment: "U"
     */
    public static final String USE_RECENT_COMMENT_MNEMONIC = 
        "USE_RECENT_COMMENT_MNEMONIC";
    /** A Key in the Bundle
     *  Label for 'new exclude filter' text field: "新規フィルタ"
     */
    public static final String EXCLUDE_NEW_FILTER = 
        "EXCLUDE_NEW_FILTER";
    /** A Key in the Bundle
     *  Label for 'add new exclude filter' button: "追加"
     */
    public static final String EXCLUDE_ADD = 
        "EXCLUDE_ADD";
    /** A Key in the Bundle
     *  Label for 'remove exclude filter' button: "削除"
     */
    public static final String EXCLUDE_REMOVE = 
        "EXCLUDE_REMOVE";
    /** A Key in the Bundle
     *  Label for 'reset to default' button: "デフォルトに戻す"
     */
    public static final String EXCLUDE_RESTORE = 
        "EXCLUDE_RESTORE";
    /** A Key in the Bundle
     *  Column title for filter table: "フィルタ"
     */
    public static final String EXCLUDE_FILTER_COL_NAME = 
        "EXCLUDE_FILTER_COL_NAME";
    /** A Key in the Bundle
     *  Error message when attempting to deactivate a inactive version 
    control system: 
     "{0}を非アクティブにできませんでした。"
     */
    public static final String ERROR_FAILED_DEACTIVATE = 
        "ERROR_FAILED_DEACTIVATE";
    /** A Key in the Bundle
     *  Error message when attempting to activate an active version control 
    system: 
     "{0}をアクティブにできませんでした。"
     */
    public static final String ERROR_FAILED_ACTIVATE = 
        "ERROR_FAILED_ACTIVATE";
    /** A Key in the Bundle
     *  Status message appended to vcs in use status message: 
     *    "{0}バージョン・システム・アクティブ"
     */
    public static final String SYSTEM_ACTIVATED_STATUS = 
        "SYSTEM_ACTIVATED_STATUS";
    /** A Key in the Bundle
     *  File properties panel tab name: "一般"
     */
    public static final String PROPERTIES_GENERAL = 
        "PROPERTIES_GENERAL";
    /** A Key in the Bundle
     *  Corresponding label: "ファイル・タイプ(&F):"
     */
    public static final String PROPERTIES_FILE_TYPE = 
        "PROPERTIES_FILE_TYPE";
    /** A Key in the Bundle
     *  Corresponding label: "開くエディタ(&O):"
     */
    public static final String PROPERTIES_OPENS_WITH_EDITOR = 
        "PROPERTIES_OPENS_WITH_EDITOR";
    /** A Key in the Bundle
     *  Corresponding label: "場所(&L):"
     */
    public static final String PROPERTIES_LOCATION = 
        "PROPERTIES_LOCATION";
    /** A Key in the Bundle
     *  Corresponding label: "サイズ(&S):"
     */
    public static final String PROPERTIES_SIZE = 
        "PROPERTIES_SIZE";
    /** A Key in the Bundle
     *  Corresponding label: "次を含む(&C):"
     */
    public static final String PROPERTIES_CONTAINS = 
        "PROPERTIES_CONTAINS";
    /** A Key in the Bundle
     *  Corresponding label: "更新(&M):"
     */
    public static final String PROPERTIES_MODIFIED = 
        "PROPERTIES_MODIFIED";
    /** A Key in the Bundle
     *  Corresponding label: "属性(&A):"
     */
    public static final String PROPERTIES_ATTRIBUTES = 
        "PROPERTIES_ATTRIBUTES";
    /** A Key in the Bundle
     *  Corresponding label: "コンテンツ・タイプ(&C):"
     */
    public static final String PROPERTIES_CONTENT_TYPE = 
        "PROPERTIES_CONTENT_TYPE";
    /** A Key in the Bundle
     *  Attribute in properties panel: "読取り専用"
     */
    public static final String PROPERTIES_READ_ONLY = 
        "PROPERTIES_READ_ONLY";
    /** A Key in the Bundle
     *  Attribute in properties panel: "読取り/書込み"
     */
    public static final String PROPERTIES_READ_WRITE = 
        "PROPERTIES_READ_WRITE";
    /** A Key in the Bundle
     *  Content type in properties panel: "テキスト"
     */
    public static final String PROPERTIES_CONTENT_TEXT = 
        "PROPERTIES_CONTENT_TEXT";
    /** A Key in the Bundle
     *  Content type in properties panel: "バイナリ"
     */
    public static final String PROPERTIES_CONTENT_BINARY = 
        "PROPERTIES_CONTENT_BINARY";
    /** A Key in the Bundle
     *  File type in properties panel: "フォルダ"
     */
    public static final String PROPERTIES_FILE_TYPE_FOLDER = 
        "PROPERTIES_FILE_TYPE_FOLDER";
    /** A Key in the Bundle
     *  Content label in properties panel "{0}ファイル"
     */
    public static final String PROPERTIES_CONTENTS_FILES = 
        "PROPERTIES_CONTENTS_FILES";
    /** A Key in the Bundle
     *  Content label in properties panel "{0}ファイル、{1}フォルダ"
     */
    public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = 
        "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
    /** A Key in the Bundle
     *  Content label in properties panel "{0}フォルダ"
     */
    public static final String PROPERTIES_CONTENTS_FOLDERS = 
        "PROPERTIES_CONTENTS_FOLDERS";
    /** A Key in the Bundle
     *  Size label in properties panel "{0}バイト"
     */
    public static final String PROPERTIES_SIZE_BYTES = 
        "PROPERTIES_SIZE_BYTES";
    /** A Key in the Bundle
     *  Size label in properties panel: "{0} KB ({1})"
     */
    public static final String PROPERTIES_SIZE_KILOBYTES = 
        "PROPERTIES_SIZE_KILOBYTES";
    /** A Key in the Bundle
     *  Size label in properties panel: "{0} MB ({1})"
     */
    public static final String PROPERTIES_SIZE_MEGABYTES = 
        "PROPERTIES_SIZE_MEGABYTES";
    /** A Key in the Bundle
     *  Menu item to show source control properties: "プロパティ..."
     */
    public static final String PROPERTIES = 
        "PROPERTIES";
    /** A Key in the Bundle
     *  Context independent name for properties: "プロパティ(バージョニング)"
     */
    public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = 
        "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
    /** A Key in the Bundle
     *  Properties versioning menu item: "バージョニング"
     */
    public static final String PROPERTIES_VERSIONING = 
        "PROPERTIES_VERSIONING";
    /** A Key in the Bundle
     *  Version operation validation: "検証失敗"
     */
    public static final String VALIDATION_FAILED = 
        "VALIDATION_FAILED";
    /** A Key in the Bundle
     *  Title of version control properties panel for a multiselection: 
     *    "プロパティ"
     */
    public static final String PROPERTIES_TITLE_SIMPLE = 
        "PROPERTIES_TITLE_SIMPLE";
    /** A Key in the Bundle
     *  Title of version control properties panel for a single file with 
    placeholder for file name: 
     "{0}のプロパティ"
     */
    public static final String PROPERTIES_TITLE = 
        "PROPERTIES_TITLE";
    /** A Key in the Bundle
     *  Version history pane title: "バージョン履歴"
     */
    public static final String VERSION_HISTORY_TEXT = 
        "VERSION_HISTORY_TEXT";
    /** A Key in the Bundle
     *  Version history left filter label: "左フィルタ(&L):"
     */
    public static final String HISTORY_LEFT_FILTER = 
        "HISTORY_LEFT_FILTER";
    /** A Key in the Bundle
     *  Version history right filter label: "右フィルタ(&I): "
     */
    public static final String HISTORY_RIGHT_FILTER = 
        "HISTORY_RIGHT_FILTER";
    /** A Key in the Bundle
     *  Version history version system label: "バージョン・システム(&V):"
     */
    public static final String VERSIONING_VERSION_SYSTEM = 
        "VERSIONING_VERSION_SYSTEM";
    /** A Key in the Bundle
     *  Null versioning option: "なし"
     */
    public static final String VERSIONING_NONE = 
        "VERSIONING_NONE";
    /** A Key in the Bundle
     *  Label on preference panel:
     "チェックアウトのコメント:"
     */
    public static final String AUTO_CHECKOUTS_COMMENT_TEXT = 
        "AUTO_CHECKOUTS_COMMENT_TEXT";
    /** A Key in the Bundle
     *  Mnemonic of label on preference panel: "C"
     */
    public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC = 
        "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
    /** A Key in the Bundle
     *  Version control preferences label: "プリファレンス..."
     */
    public static final String PREFERENCES_CMD_NAME = 
        "PREFERENCES_CMD_NAME";
    /** A Key in the Bundle
     *  Version control set the scope label: "スコープの結果"
     */
    public static final String SET_SCOPE_CMD_NAME = 
        "SET_SCOPE_CMD_NAME";
    /** A Key in the Bundle
     *  Version control set comments label: "コメントの設定"
     */
    public static final String  SET_COMMENTS_CMD_NAME = 
        "SET_COMMENTS_CMD_NAME";
    /**
     * Takes one argument, placed after "履歴: ". With "Foo.java", it gives "履歴: Foo.java".
     */
    public static final String VERSION_HISTORY_NAME             = 
        "VERSION_HISTORY_NAME";
    /**
     * Differs from VERSIONING_SUBMENU, which marks &O, and from VERSIONING_CATEGORY, which has no
     * & at all. Pick the key by which of these forms the place needs.
     */
    public static final String VERSIONING                       = 
        "VERSIONING";

    /**
     * The angle brackets are part of the text, and MessageFormat leaves them as they are. The
     * value has no argument.
     */
    public static final String CREATE_CONNECTION                = 
        "CREATE_CONNECTION";

    /**
     * Plain text with no argument and no mnemonic.
     */
    public static final String GO_TO                            = 
        "GO_TO";

    // change list tool bar buttons
    public static final String CHANGELIST_REFRESH_TEMPLATE          = 
        "CHANGELIST_REFRESH_TEMPLATE";//"Refresh {0}"
    /**
     * Takes no argument, unlike CHANGELIST_REFRESH_TEMPLATE above, whose value "{0}のリフレッシュ(&R)"
     * gives "srcのリフレッシュ(&R)" for argument "src". Both labels carry the same &R, so choosing
     * between them is up to the caller.
     */
    public static final String CHANGELIST_REFRESH_ALL               = 
        "CHANGELIST_REFRESH_ALL";//"Refresh All"

    // labels in comment templates dialog
    public static final String TEMPLATES                        = 
        "TEMPLATES";
    /**
     * The label marks &P and ends in a colon, like the other labels of this dialog.
     */
    public static final String PREVIEW_TEMPLATE                 = 
        "PREVIEW_TEMPLATE";
    /**
     * Ends in "..." with &A, while ADD_TEMPLATE_TITLE has neither. The menu label and the dialog
     * title are separate keys.
     */
    public static final String ADD_TEMPLATE                     = 
        "ADD_TEMPLATE";
    /**
     * Shares the mnemonic letter R with the remove entries for change sets. Each key carries its
     * own letter.
     */
    public static final String REMOVE_TEMPLATE                  = 
        "REMOVE_TEMPLATE";
    /**
     * Has "..." and &E, the same form as EDIT_CHANGE_SET_NAME, but is a separate key.
     */
    public static final String EDIT_TEMPLATE                    = 
        "EDIT_TEMPLATE";
    /**
     * Has the same text as TEMPLATES_FILTER_NAME, but is a separate key, so either can be
     * retranslated without touching the other.
     */
    public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = 
        "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";

    // label on add template dialog
    public static final String ADD_TEMPLATE_TITLE               = 
        "ADD_TEMPLATE_TITLE";
    /**
     * Shares its text "テンプレート(&T):" with TEMPLATES and TEMPLATE_ONLY. The three stay separate keys
     * so that each place can change alone.
     */
    public static final String TEMPLATE_LABEL                   = 
        "TEMPLATE_LABEL";
    // label on edit template dialog
    public static final String EDIT_TEMPLATE_TITLE              = 
        "EDIT_TEMPLATE_TITLE";
    // check box on edit template dialog which sets the template as default 
    // (ie, the one that gets displayed when the dialog is opened)
    public static final String SET_TEMPLATE_AS_DEFAULT          = 
        "SET_TEMPLATE_AS_DEFAULT";

    /**
     * The value "{0}(デフォルト)" appends the marker to the name with no space between. Name "Daily"
     * becomes "Daily(デフォルト)", so any code that strips the marker back off must match this exact
     * suffix.
     */
    public static final String DEFAULT_TEMPLATE_POSTFIX         = 
        "DEFAULT_TEMPLATE_POSTFIX";
    /**
     * The angle brackets are literal text, and the value takes no argument.
     */
    public static final String CHOOSE_PREVIOUS_COMMENT          = 
        "CHOOSE_PREVIOUS_COMMENT";
    /**
     * The value holds an HTML anchor whose quotes are escaped for the Java literal. It has no
     * braces and no apostrophes, so it reads the same whether or not it goes through
     * MessageFormat. A translation must keep the anchor markup and href unchanged for the link
     * text to stay a link.
     */
    public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = 
        "COMMENT_TEMPLATES_HYPERLINK_TEXT";
    /**
     * Takes one argument, placed after "テンプレート: ". Template "Daily" gives "テンプレート: Daily".
     */
    public static final String TEMPLATE_PREFIX                  = 
        "TEMPLATE_PREFIX";

    /**
     * Carries &I, while EXPORT_TEMPLATES below carries &X, so the two keep distinct mnemonics on
     * one panel.
     */
    public static final String IMPORT_TEMPLATES                 = 
        "IMPORT_TEMPLATES";
    public static final String EXPORT_TEMPLATES                 = 
        "EXPORT_TEMPLATES";
    /**
     * Has the same text as VERSIONING_COMMENT_TEMPLATES_NAVIGABLE, but is a separate key.
     */
    public static final String TEMPLATES_FILTER_NAME            = 
        "TEMPLATES_FILTER_NAME";
    /**
     * A plain title with no mnemonic and no argument.
     */
    public static final String IMPORT_TEMPLATES_TITLE           = 
        "IMPORT_TEMPLATES_TITLE";
    /**
     * A plain title with no mnemonic and no argument.
     */
    public static final String EXPORT_TEMPLATES_TITLE           = 
        "EXPORT_TEMPLATES_TITLE";

    /**
     * A plain title, paired with EXPORT_ERROR_MESSAGE.
     */
    public static final String EXPORT_ERROR_TITLE               = 
        "EXPORT_ERROR_TITLE";
    /**
     * Takes two arguments. {0} is placed before the fixed error sentence, and {1} goes on the next
     * line because of the \n in the value. With ("a.xml", "X"), it gives
     * "ファイルa.xmlをエクスポート中にエラーが発生しました。" followed by a line holding "X".
     */
    public static final String EXPORT_ERROR_MESSAGE            = 
        "EXPORT_ERROR_MESSAGE";
    /**
     * A plain title, paired with EXPORT_OVERWRITE_WARNING_MESSAGE.
     */
    public static final String EXPORT_OVERWRITE_WARNING_TITLE   = 
        "EXPORT_OVERWRITE_WARNING_TITLE";
    /**
     * Takes {0} only. With "t.xml", it gives "ファイルt.xmlはすでに存在しています。上書きしますか。".
     */
    public static final String EXPORT_OVERWRITE_WARNING_MESSAGE = 
        "EXPORT_OVERWRITE_WARNING_MESSAGE";
    /**
     * Takes {0}, named once at the start of the message, with no quotes around it.
     */
    public static final String EXPORT_READ_ONLY_MESSAGE        = 
        "EXPORT_READ_ONLY_MESSAGE";

    // annotations
    public static final String TOGGLE_ANNOTATIONS               = 
        "TOGGLE_ANNOTATIONS";
    /**
     * Plain text with no argument.
     */
    public static final String ANNOTATIONS_NOT_AVAILABLE        = 
        "ANNOTATIONS_NOT_AVAILABLE";
    public static final String ANNOTATIONS_NOT_GATHERING        = 
        "ANNOTATIONS_NOT_GATHERING";
    /**
     * The value ends in a colon and takes no argument, so whatever follows it is added by the
     * caller.
     */
    public static final String ANNOTATIONS_BUG_LABEL            = 
        "ANNOTATIONS_BUG_LABEL";

    /**
     * Takes one argument naming the single file. The multi-file key below takes none, so the file
     * list has to be shown apart from this text.
     */
    public static final String CONFIRM_CHECK_OUT                = 
        "CONFIRM_CHECK_OUT";
    /**
     * Has no placeholder, so the text names no file itself.
     */
    public static final String CONFIRM_CHECK_OUT_MULTI          = 
        "CONFIRM_CHECK_OUT_MULTI";
    /**
     * A plain title with no argument, used with both check-out confirmations above.
     */
    public static final String CONFIRM_CHECK_OUT_TITLE          = 
        "CONFIRM_CHECK_OUT_TITLE";

    /**
     * Has no placeholder. The text warns that the current template settings are lost.
     */
    public static final String CONFIRM_IMPORT_TEMPLATES         = 
        "CONFIRM_IMPORT_TEMPLATES";
    /**
     * A plain title, paired with CONFIRM_IMPORT_TEMPLATES.
     */
    public static final String CONFIRM_IMPORT_TEMPLATES_TITLE   = 
        "CONFIRM_IMPORT_TEMPLATES_TITLE";

    /**
     * Has no placeholder and names no file.
     */
    public static final String CONFIRM_OVERWRITE_COMMENTS       = 
        "CONFIRM_OVERWRITE_COMMENTS";
    /**
     * A plain title, paired with CONFIRM_OVERWRITE_COMMENTS.
     */
    public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = 
        "CONFIRM_OVERWRITE_COMMENTS_TITLE";

    /**
     * The label marks &T, as TEMPLATE_ONLY does too, so the two should not both appear on one
     * panel with the same letter.
     */
    public static final String TEMPLATE_OR_PREVIOUS_COMMENT     = 
        "TEMPLATE_OR_PREVIOUS_COMMENT";

    /**
     * Plain text with no argument.
     */
    public static final String NO_OPERATIONS_AVAILABLE          = 
        "NO_OPERATIONS_AVAILABLE";
    /**
     * Has the same text and &B as CLP_PREFERENCE_OTHERPATH_BROWSE, but each is its own key.
     */
    public static final String IMPORT_EXPORT_BROWSE             = 
        "IMPORT_EXPORT_BROWSE";
    /**
     * Has the same text as TEMPLATES and TEMPLATE_LABEL, but is kept as a separate key.
     */
    public static final String TEMPLATE_ONLY                    = 
        "TEMPLATE_ONLY";

    /**
     * The value is an image file name, not display text, and is identical in form to what a caller
     * would use as a resource name. Changing it changes which file name every caller receives.
     */
    public static final String IMPORTEXPORT_WIZARD_IMAGE        = 
        "IMPORTEXPORT_WIZARD_IMAGE";
    /**
     * Takes {0}. The value holds two \n, so the question appears after one blank line. With
     * "t.xml", the first line reads "宛先ファイルt.xmlはすでに存在しています。".
     */
    public static final String IMPORTEXPORT_OVERWRITE           = 
        "IMPORTEXPORT_OVERWRITE";
    /**
     * A plain title, paired with IMPORTEXPORT_OVERWRITE.
     */
    public static final String IMPORTEXPORT_OVERWRITE_TITLE     = 
        "IMPORTEXPORT_OVERWRITE_TITLE";

    /**
     * Each of the three path choices here and below marks its own letter: N, P and O.
     */
    public static final String CLP_PREFERENCE_NAME               =
        "CLP_PREFERENCE_NAME";
    /**
     * Marks &P, distinct from the other two path choices.
     */
    public static final String CLP_PREFERENCE_PATH               =
        "CLP_PREFERENCE_PATH";
    /**
     * Marks &O, distinct from the other two path choices.
     */
    public static final String CLP_PREFERENCE_OTHERPATH          =
        "CLP_PREFERENCE_OTHERPATH";
    /**
     * Has the same text and &B as IMPORT_EXPORT_BROWSE, but is kept separate.
     */
    public static final String CLP_PREFERENCE_OTHERPATH_BROWSE   =
        "CLP_PREFERENCE_OTHERPATH_BROWSE";
    /**
     * A column header with no mnemonic.
     */
    public static final String CLP_PREFERENCE_TABLE_PATH         =
        "CLP_PREFERENCE_TABLE_PATH";
    /**
     * The key text is used exactly as spelled here and in the contents table, so the two must stay
     * identical even where the spelling looks odd.
     */
    public static final String CLP_PREFERENCE_TABLE_VERVSION     =
        "CLP_PREFERENCE_TABLE_VERVSION";
    /**
     * As with the key above, this spelling must match the contents row exactly, or the lookup
     * fails with MissingResourceException.
     */
    public static final String CLP_PREFERNECE_NO_REVISION        =
        "CLP_PREFERNECE_NO_REVISION";
        
    /**
     * Plain text with no argument.
     */
    public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = 
        "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
        
    /**
     * Plain text, used as a tooltip with no mnemonic.
     */
    public static final String GRAPH_BUTTON_TOOLTIP_REFRESH =
        "GRAPH_BUTTON_TOOLTIP_REFRESH";
    /**
     * Takes one argument, placed before "からコミット". With {0} = "7日", it reads "7日からコミット", the same
     * shape as the three fixed entries that follow.
     */
    public static final String GRAPH_COMMIT_FROM =
        "GRAPH_COMMIT_FROM";
    /**
     * The day count here and in the next two keys is literal text in the value, not an argument,
     * so these three take no arguments and a different count needs its own key or
     * GRAPH_COMMIT_FROM.
     */
    public static final String GRAPH_COMMIT_FROM_30 =
        "GRAPH_COMMIT_FROM_30";
    public static final String GRAPH_COMMIT_FROM_60 =
        "GRAPH_COMMIT_FROM_60";
    /**
     * Like the 30 and 60 forms, this one holds its day count as literal text.
     */
    public static final String GRAPH_COMMIT_FROM_90 =
        "GRAPH_COMMIT_FROM_90";     
    // end for externlization
}
