/*
 * Holds the Traditional Chinese strings of the merge tool, from menu labels and conflict
 * navigation to save and close confirmations, as a java.util.ListResourceBundle for the zh_TW
 * locale. Its keys and their order match the Simplified Chinese table, so the same key constants
 * resolve to the same message in either locale. ResourceBundle.getBundle builds its lookup from
 * getContents.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * 繁體中文 merge tool shared resources.
 */
public class MergeArb_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array lazily on the first lookup and copies every pair into
     * its own map, so the array is consulted only once per bundle instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows pair a key with its text, and every key and value must be non-null. Placeholders such
     * as {0} take the arguments the caller formats in, and each keeps the same index as in the
     * other locale's row.
     */
    static final Object[][] contents =
    {
        { "MERGE_TAB", "合併" },
        { "MERGE_MENU", "合併(&M)" },
        { "MERGE_CATEGORY", "合併" },
        { "RESTART_MERGE_TEXT", "重新啟動合併(&R)" },
        { "SAVE_MERGE_TEXT", "儲存並完成合併(&S)" },

        { "MERGE_STATUS_ZERO", "沒有合併衝突" },
        { "MERGE_STATUS_FORMAT", "{0} 個合併衝突: {1} 已解決, {2} 未解決" },
        { "MERGE_STATUS_COMPLETE", "合併完成" },

        { "CONFIRM_RESTART_MERGE", "重新啟動合併並放棄未儲存的變更?" },
        { "CONFIRM_RESTART_MERGE_TITLE", "確認重新啟動合併" },
        { "CONFIRM_SAVE_MERGE", "將合併結果儲存至 {0}?" },
        { "CONFIRM_SAVE_MERGE_DIRTY",
        "將合併結果儲存至 {0}?\n\n" +
        "警告: 文件狀態在開始合併之後已變更, 儲存合併將會導致遺失這些變更." },

        { "CONFIRM_SAVE_MERGE_TITLE", "確認儲存合併" },
        { "MERGE_COMPLETE", "合併已完成." },
        { "MERGE_DOCUMENT_CHANGED", "警告: 文件狀態已經變更. 請重新啟動合併以選取變更." },

        { "CLOSE_MERGE_FILE_PROMPT",
        "{0} 有一個進行中的合併工作. 要關閉而不儲存嗎?" },

        { "CLOSE_MERGE_LIST_PROMPT",
        "關閉合併工作而不儲存?" },
        { "CLOSE_MERGE_TITLE", "關閉合併" },
        { "MERGE_IN_PROGRESS", "合併中..." },

        { "RESULT_OF_MERGE", "合併結果" },
        { "SAVE_CHOOSER_TITLE", "儲存結果" },
        { "MERGE_SHORT_NAME", "合併: {0}" },
        { "RESULT_FILE_NAME", "結果" },

        { "MERGE_DIFFERENCE_ANNOTATION", "提供者: {0}" },

        { "ERROR_MERGE_SAVE_READ_ONLY", "無法將合併變更儲存到唯讀檔案 {0}." },
        { "ERROR_MERGE_SAVE_READ_ONLY_TITLE", "無法儲存" },

        { "MERGE_GO_FIRST_TEXT", "前往第一個衝突(&I)" },
        { "MERGE_GO_PREV_TEXT", "前往上一個衝突(&R)" },
        { "MERGE_GO_NEXT_TEXT", "前往下一個衝突(&E)" },
        { "MERGE_GO_LAST_TEXT", "前往最後一個衝突(&A)" },

        { "AUTO_RESOLVED",
        "合併已自動解決所有衝突." },

        { "AUTO_RESOLVED_TITLE", "合併完成" },
        
        { "MERGE_CANCELLING", "取消中..." },
    };

    /**
     * Values equal the key strings in the table, so code can pass these constants to getString.
     * The javadoc above MERGE_MENU and MERGE_CATEGORY shows English text, while the value in the
     * table is Chinese.
     */
    public static final String MERGE_TAB = "MERGE_TAB";

    /**
     * Merge|&Merge
     */
    public static final String MERGE_MENU = "MERGE_MENU";

    /**
     * Merge
     */
    public static final String MERGE_CATEGORY = "MERGE_CATEGORY";

    public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";

    public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";

    public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";

    /**
     * With arguments 4, 1 and 3, the format yields "4 個合併衝突: 1 已解決, 3 未解決". The argument order of
     * total, resolved, unresolved must match the zh_CN row.
     */
    public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";

    public static final String MERGE_STATUS_COMPLETE = "MERGE_STATUS_COMPLETE";

    public static final String CONFIRM_RESTART_MERGE = "CONFIRM_RESTART_MERGE";

    public static final String CONFIRM_RESTART_MERGE_TITLE =
        "CONFIRM_RESTART_MERGE_TITLE";

    public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";

    /**
     * Same question as CONFIRM_SAVE_MERGE, plus a warning paragraph after a blank line for when
     * the document changed after the merge began.
     */
    public static final String CONFIRM_SAVE_MERGE_DIRTY =
        "CONFIRM_SAVE_MERGE_DIRTY";

    public static final String CONFIRM_SAVE_MERGE_TITLE =
        "CONFIRM_SAVE_MERGE_TITLE";

    public static final String MERGE_COMPLETE ="MERGE_COMPLETE";

    public static final String MERGE_DOCUMENT_CHANGED =
        "MERGE_DOCUMENT_CHANGED";

    public static final String CLOSE_MERGE_FILE_PROMPT =
        "CLOSE_MERGE_FILE_PROMPT";

    public static final String CLOSE_MERGE_LIST_PROMPT =
        "CLOSE_MERGE_LIST_PROMPT";

    public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";

    public static final String MERGE_IN_PROGRESS = "MERGE_IN_PROGRESS";

    public static final String RESULT_OF_MERGE = "RESULT_OF_MERGE";

    public static final String SAVE_CHOOSER_TITLE = "SAVE_CHOOSER_TITLE";

    public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";

    public static final String RESULT_FILE_NAME = "RESULT_FILE_NAME";

    public static final String MERGE_DIFFERENCE_ANNOTATION =
        "MERGE_DIFFERENCE_ANNOTATION";

    public static final String ERROR_MERGE_SAVE_READ_ONLY =
        "ERROR_MERGE_SAVE_READ_ONLY";

    public static final String ERROR_MERGE_SAVE_READ_ONLY_TITLE =
        "ERROR_MERGE_SAVE_READ_ONLY_TITLE";

    public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";

    public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";

    public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";

    public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";

    public static final String AUTO_RESOLVED = "AUTO_RESOLVED";

    public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
    
    /**
     * This is the last key. A new message needs both a table row and a constant here, plus the
     * same pair in the zh_CN class, so the keys stay aligned.
     */
    public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
