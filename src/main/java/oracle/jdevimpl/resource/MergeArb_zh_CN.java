/*
 * Supplies the Simplified Chinese texts for the merge preference page as a ListResourceBundle.
 * getContents returns the key/value table. Mnemonics follow each label in parentheses, such as
 * (&R), and {0} in MERGE_MAX_VALUE receives the spinner maximum.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_zh_CN extends ListResourceBundle
{
    public  Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"MERGE_OPTIONS_XML_MERGE", "启用 XML 合并(&N)"},
        {"MERGE_OPTIONS_MAX_FILE_SIZE", "最大文件大小 (KB)(&X):"},
        {"REFORMAT_RESULT","重新设置结果的格式(&R)"},
        {"VALIDATE_RESULT","验证结果 (可能需要 Internet 访问)(&V)"},
        {"MERGE_MAX_VALUE", "最大值{0}"}
    };

    /**
     * These constants mirror the table keys, so lookups can name entries without literal strings.
     */
    public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
    public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
    public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
    public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
    public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";

}
