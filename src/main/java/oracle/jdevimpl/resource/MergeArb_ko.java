/*
 * Supplies the Korean texts for the merge preference page through ListResourceBundle. getContents
 * returns the key/value table. Each label ends with its mnemonic in parentheses, such as (&V), and
 * {0} in MERGE_MAX_VALUE is replaced by the spinner maximum.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_ko extends ListResourceBundle
{
    public  Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
            {"MERGE_OPTIONS_XML_MERGE", "XML 병합 사용(&N)"},
            {"MERGE_OPTIONS_MAX_FILE_SIZE", "최대 파일 크기(KB)(&X):"},
            {"REFORMAT_RESULT","결과 재형식화(&R)"},
            {"VALIDATE_RESULT","결과 검증(인터넷에 액세스해야 할 수 있음)(&V)"},
            {"MERGE_MAX_VALUE", "최대값 {0}"}
    };

    /**
     * These constants equal the table's keys, so entries can be looked up without literal strings.
     */
    public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
    public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
    public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
    public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
    public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";
}
