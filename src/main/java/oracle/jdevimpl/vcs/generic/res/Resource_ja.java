/*
 * Supplies Japanese text for nine string keys as a ListResourceBundle; ResourceBundle.getBundle
 * selects it by its _ja suffix, reads the pairs through getContents, and the constants name the
 * same keys for callers.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_ja extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle reads it on first
     * lookup to build its key map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Key/value rows; keys must be unique Strings, and the {0} placeholder and any & are returned
     * untouched for the caller to handle.
     */
    static final Object[][] contents =
    {
        { "VIEW_PENDING_CHANGES_ACTION", "保留中の変更(&G)" },
        { "PENDING_CHANGES_LABEL",       "保留中の変更" },
        { "COMPARE_LOCAL_DIRECTORY",     "ローカル・ディレクトリ - {0}" },
        { "NEW_FILES_TITLE",             "新規ファイルの処理" },
        { "NEW_FILE_PROMPT",             "新規ファイルが検出されました。何を実行しますか。" },
        { "NEW_FILES_CHOICE_OPEN_FILES", "アクティブ・プロジェクト内でファイルを開く(&O)" },
        { "NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "ファイルから新規プロジェクトを作成(&C)" },
        { "NEW_FILES_CHOICE_EDIT_FILES",   "ファイルをエディタで開く(&E)" },
        { "NEW_FILES_CHOICE_DO_NOT_OPEN",  "ファイルを開かない(&D)" }
    };

    /**
     * Each constant's value equals its own name and a key above, so renaming a key means editing
     * both.
     */
    public static final String VIEW_PENDING_CHANGES_ACTION = "VIEW_PENDING_CHANGES_ACTION";
    public static final String PENDING_CHANGES_LABEL = "PENDING_CHANGES_LABEL";
    public static final String COMPARE_LOCAL_DIRECTORY = "COMPARE_LOCAL_DIRECTORY";
    public static final String NEW_FILES_TITLE = "NEW_FILES_TITLE";
    public static final String NEW_FILE_PROMPT = "NEW_FILE_PROMPT";
    public static final String NEW_FILES_CHOICE_OPEN_FILES = "NEW_FILES_CHOICE_OPEN_FILES";
    public static final String NEW_FILES_CHOICE_CREATE_NEW_PROJECT = "NEW_FILES_CHOICE_CREATE_NEW_PROJECT";
    public static final String NEW_FILES_CHOICE_EDIT_FILES = "NEW_FILES_CHOICE_EDIT_FILES";
    public static final String NEW_FILES_CHOICE_DO_NOT_OPEN = "NEW_FILES_CHOICE_DO_NOT_OPEN";
}
