/*
 * Supplies the Traditional Chinese texts for the merge preference page through ListResourceBundle.
 * getContents returns the key/value table. Each label ends with a parenthesized mnemonic such as
 * (&N), and {0} in MERGE_MAX_VALUE gets the spinner maximum.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_zh_TW extends ListResourceBundle
{
    public  Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"MERGE_OPTIONS_XML_MERGE", "啟用 XML 合併(&N)"},
        {"MERGE_OPTIONS_MAX_FILE_SIZE", "檔案大小上限 (KB)(&X):"},
        {"REFORMAT_RESULT","重新格式化結果(&R)"},
        {"VALIDATE_RESULT","驗證結果 (可能需要網際網路存取能力)(&V)"},
        {"MERGE_MAX_VALUE", "最大值 {0}"}
    };

    /**
     * These constants duplicate the contents table's keys for lookups by constant.
     */
    public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
    public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
    public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
    public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
    public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";
}
