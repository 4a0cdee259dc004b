/*
 * Supplies Simplified Chinese text for nine keys via ListResourceBundle, found by getBundle from
 * the zh_CN suffix. getContents exposes the key/value table, and the constants name its keys.
 */
package oracle.jdevimpl.vcs.generic.res;

import java.util.ListResourceBundle;

public class Resource_zh_CN extends ListResourceBundle
{
    /**
     * Returns the single static array without copying; ListResourceBundle indexes it lazily on the
     * first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Rows are String key and value pairs; duplicate keys are not allowed, and {0} stays as a
     * placeholder for the caller to fill.
     */
    static final Object[][] contents =
    {
        { "VIEW_PENDING_CHANGES_ACTION", "暂挂更改(&G)" },
        { "PENDING_CHANGES_LABEL",       "暂挂更改" },
        { "COMPARE_LOCAL_DIRECTORY",     "本地目录 - {0}" },
        { "NEW_FILES_TITLE",             "处理新文件" },
        { "NEW_FILE_PROMPT",             "检测到新文件。希望如何处理它们?" },
        { "NEW_FILES_CHOICE_OPEN_FILES", "在活动项目中打开文件(&O)" },
        { "NEW_FILES_CHOICE_CREATE_NEW_PROJECT", "从文件创建新项目(&C)" },
        { "NEW_FILES_CHOICE_EDIT_FILES",   "打开编辑器以编辑文件(&E)" },
        { "NEW_FILES_CHOICE_DO_NOT_OPEN",  "不打开文件(&D)" }
    };

    /**
     * Values match the keys above one for one, so getString(PENDING_CHANGES_LABEL) returns that
     * row's text.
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
