/*
 * Supplies the Japanese texts for the merge preference page as a ListResourceBundle. getContents
 * returns the key/value table. Mnemonics are appended in parentheses, such as (&X), and {0} in
 * MERGE_MAX_VALUE receives the spinner maximum for the tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_ja extends ListResourceBundle
{
    public  Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
        {"MERGE_OPTIONS_XML_MERGE", "XMLマージの有効化(&N)"},
        {"MERGE_OPTIONS_MAX_FILE_SIZE", "最大ファイル・サイズ(KB)(&X):"},
        {"REFORMAT_RESULT","結果の再フォーマット(&R)"},
        {"VALIDATE_RESULT","結果の検証(インターネット・アクセスが必要になることがあります)(&V)"},
        {"MERGE_MAX_VALUE", "最大値{0}"}
    };

    /**
     * These constants repeat the keys of the contents table for lookups by name.
     */
    public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
    public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
    public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
    public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
    public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";
}
