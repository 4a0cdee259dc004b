/*
 * Gives Traditional Chinese text for nine keys through a ListResourceBundle that getBundle picks
 * for zh_TW. getContents passes the pairs to the superclass, and the constants hold the key names.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_zh_TW extends ListResourceBundle
{
    /**
     * Supplies the static table directly; the superclass builds its map from it once.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row maps a unique String key to its value; the & and {0} are kept literally for the
     * reading code.
     */
    static final Object[][] contents =
    {
        { "VIEW_PENDING_CHANGES_ACTION", "擱置變更(&G)" },
        { "PENDING_CHANGES_LABEL",       "擱置變更" },
        { "COMPARE_LOCAL_DIRECTORY",     "本機目錄 - {0}" },
        { "NEW_FILES_TITLE",             "處理新檔案" },
        { "NEW_FILE_PROMPT",             "偵測到新檔案. 您要如何處理這些檔案?" },
        { "NEW_FILES_CHOICE_OPEN_FILES", "在作用中專案中開啟檔案(&O)" },
        { "NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "從檔案建立新專案(&C)" },
        { "NEW_FILES_CHOICE_EDIT_FILES",   "以編輯器開啟檔案(&E)" },
        { "NEW_FILES_CHOICE_DO_NOT_OPEN",  "不要開啟檔案(&D)" }
    };

    /**
     * Each constant equals its own name and a key in contents; if one is renamed without the
     * other, lookups throw MissingResourceException.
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
