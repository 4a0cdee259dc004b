package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

public class MergeArb_ja extends ListResourceBundle
{
  /**
   * Returns the static array directly. ListResourceBundle reads it once, on the first lookup, and
   * serves later calls from its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  static final Object[][] contents = {
    {"MERGE_TAB", "\u30DE\u30FC\u30B8"},
    {"MERGE_MENU", "\u30DE\u30FC\u30B8(&M) "},
    {"MERGE_CATEGORY", "\u30DE\u30FC\u30B8"},
    {"RESTART_MERGE_TEXT", "\u30DE\u30FC\u30B8\u306E\u518D\u8D77\u52D5(&R)"},
    {"SAVE_MERGE_TEXT", "\u30DE\u30FC\u30B8\u3092\u4FDD\u5B58\u3057\u3066\u5B8C\u4E86(&S)"},
    {"MERGE_STATUS_ZERO", "\u30DE\u30FC\u30B8\u7AF6\u5408\u306A\u3057"},
    {"MERGE_STATUS_FORMAT", "{0}\u30DE\u30FC\u30B8\u7AF6\u5408: {1}\u89E3\u6C7A\u6E08\u3001{2}\u672A\u89E3\u6C7A"},
    {"MERGE_STATUS_COMPLETE", "\u30DE\u30FC\u30B8\u5B8C\u4E86"},
    {"CONFIRM_RESTART_MERGE", "\u672A\u4FDD\u5B58\u306E\u5909\u66F4\u3092\u7834\u68C4\u3057\u3066\u30DE\u30FC\u30B8\u3092\u518D\u8D77\u52D5\u3057\u307E\u3059\u304B\u3002"},
    {"CONFIRM_RESTART_MERGE_TITLE", "\u30DE\u30FC\u30B8\u306E\u518D\u8D77\u52D5\u306E\u78BA\u8A8D"},
    {"CONFIRM_SAVE_MERGE", "\u30DE\u30FC\u30B8\u306E\u7D50\u679C\u3092{0}\u306B\u4FDD\u5B58\u3057\u307E\u3059\u304B\u3002"},
    {"CONFIRM_SAVE_MERGE_DIRTY", "\u30DE\u30FC\u30B8\u306E\u7D50\u679C\u3092{0}\u306B\u4FDD\u5B58\u3057\u307E\u3059\u304B\u3002\n\n\u8B66\u544A: \u30DE\u30FC\u30B8\u304C\u958B\u59CB\u3055\u308C\u305F\u305F\u3081\u3001\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u306E\u72B6\u614B\u306F\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002\u30DE\u30FC\u30B8\u3092\u4FDD\u5B58\u3059\u308B\u3068\u3053\u308C\u3089\u306E\u5909\u66F4\u304C\u5931\u308F\u308C\u307E\u3059\u3002"},
    {"CONFIRM_SAVE_MERGE_TITLE", "\u30DE\u30FC\u30B8\u306E\u4FDD\u5B58\u306E\u78BA\u8A8D"},
    {"MERGE_COMPLETE", "\u30DE\u30FC\u30B8\u304C\u5B8C\u4E86\u3057\u307E\u3057\u305F\u3002"},
    {"MERGE_DOCUMENT_CHANGED", "\u8B66\u544A: \u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u306E\u72B6\u614B\u304C\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002\u30DE\u30FC\u30B8\u3092\u518D\u8D77\u52D5\u3057\u3066\u5909\u66F4\u3092\u53D6\u5F97\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
    {"CLOSE_MERGE_FILE_PROMPT", "{0}\u306B\u306F\u5B9F\u884C\u4E2D\u306E\u30DE\u30FC\u30B8\u30FB\u30BF\u30B9\u30AF\u304C\u3042\u308A\u307E\u3059\u3002\u4FDD\u5B58\u3057\u306A\u3044\u3067\u9589\u3058\u307E\u3059\u304B\u3002"},
    {"CLOSE_MERGE_LIST_PROMPT", "\u30DE\u30FC\u30B8\u30FB\u30BF\u30B9\u30AF\u3092\u4FDD\u5B58\u3057\u306A\u3044\u3067\u9589\u3058\u307E\u3059\u304B\u3002"},
    {"CLOSE_MERGE_TITLE", "\u30DE\u30FC\u30B8\u3092\u9589\u3058\u308B"},
    {"MERGE_IN_PROGRESS", "\u30DE\u30FC\u30B8\u9032\u884C\u4E2D..."},
    {"RESULT_OF_MERGE",         "\u30DE\u30FC\u30B8\u306E\u7D50\u679C"},
    {"SAVE_CHOOSER_TITLE",      "\u7D50\u679C\u306E\u4FDD\u5B58"},
    {"MERGE_SHORT_NAME",        "\u30DE\u30FC\u30B8: {0}"},
    {"RESULT_FILE_NAME",        "\u7D50\u679C"},
    {"MERGE_DIFFERENCE_ANNOTATION", "\u30B3\u30F3\u30C8\u30EA\u30D3\u30E5\u30FC\u30BF: {0}"},
    {"ERROR_MERGE_SAVE_READ_ONLY", "\u30DE\u30FC\u30B8\u306E\u5909\u66F4\u3092\u8AAD\u53D6\u308A\u5C02\u7528\u30D5\u30A1\u30A4\u30EB{0}\u306B\u4FDD\u5B58\u3067\u304D\u307E\u305B\u3093\u3002"},
    {"ERROR_MERGE_SAVE_READ_ONLY_TITLE", "\u4FDD\u5B58\u3067\u304D\u307E\u305B\u3093"},
    {"MERGE_GO_FIRST_TEXT", "\u6700\u521D\u306E\u7AF6\u5408\u306B\u79FB\u52D5(&I)"},
    {"MERGE_GO_PREV_TEXT", "\u524D\u306E\u7AF6\u5408\u306B\u79FB\u52D5(&R)"},
    {"MERGE_GO_NEXT_TEXT", "\u6B21\u306E\u7AF6\u5408\u306B\u79FB\u52D5(&E)"},
    {"MERGE_GO_LAST_TEXT", "\u6700\u5F8C\u306E\u7AF6\u5408\u306B\u79FB\u52D5(&A)"},    
    {"AUTO_RESOLVED", "\u30DE\u30FC\u30B8\u306B\u3088\u308A\u3059\u3079\u3066\u306E\u7AF6\u5408\u304C\u81EA\u52D5\u7684\u306B\u89E3\u6C7A\u3055\u308C\u307E\u3057\u305F\u3002"},
    {"AUTO_RESOLVED_TITLE", "\u30DE\u30FC\u30B8\u5B8C\u4E86"},
    {"MERGE_CANCELLING", "\u53D6\u6D88\u4E2D..."}
  };
  
  /**
   * Each constant's value is exactly its key string, so getString with a constant hits the
   * matching row. Changing one side without the other would send the lookup to the parent bundle,
   * and then to MissingResourceException if no bundle has the key. As compile-time constants,
   * these values are copied into every class that uses them.
   */
  public static final String MERGE_TAB = "MERGE_TAB";
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  /**
   * MERGE_STATUS_FORMAT takes three arguments in the same order as in the other locales. In the
   * French and Italian bundles the first is the total and the next two are the resolved and
   * unresolved counts.
   */
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String MERGE_STATUS_COMPLETE = "MERGE_STATUS_COMPLETE";
  public static final String CONFIRM_RESTART_MERGE = "CONFIRM_RESTART_MERGE";
  public static final String CONFIRM_RESTART_MERGE_TITLE = "CONFIRM_RESTART_MERGE_TITLE";
  public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";
  /**
   * The \n\n inside CONFIRM_SAVE_MERGE_DIRTY splits the dialog text into a question, a blank line
   * and a warning, with {0} filled only in the first part.
   */
  public static final String CONFIRM_SAVE_MERGE_DIRTY = "CONFIRM_SAVE_MERGE_DIRTY";
  public static final String CONFIRM_SAVE_MERGE_TITLE = "CONFIRM_SAVE_MERGE_TITLE";  
  public static final String MERGE_COMPLETE = "MERGE_COMPLETE";
  public static final String MERGE_DOCUMENT_CHANGED = "MERGE_DOCUMENT_CHANGED";
  public static final String CLOSE_MERGE_FILE_PROMPT = "CLOSE_MERGE_FILE_PROMPT";
  public static final String CLOSE_MERGE_LIST_PROMPT = "CLOSE_MERGE_LIST_PROMPT";
  public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";  
  public static final String MERGE_IN_PROGRESS = "MERGE_IN_PROGRESS";
  public static final String RESULT_OF_MERGE = "RESULT_OF_MERGE";
  public static final String SAVE_CHOOSER_TITLE = "SAVE_CHOOSER_TITLE";
  public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
  public static final String RESULT_FILE_NAME = "RESULT_FILE_NAME";
  public static final String MERGE_DIFFERENCE_ANNOTATION = "MERGE_DIFFERENCE_ANNOTATION";
  public static final String ERROR_MERGE_SAVE_READ_ONLY = "ERROR_MERGE_SAVE_READ_ONLY";
  public static final String ERROR_MERGE_SAVE_READ_ONLY_TITLE = "ERROR_MERGE_SAVE_READ_ONLY_TITLE";
  /**
   * The navigation texts use (&I), (&R), (&E) and (&A). These are the same letters the French
   * bundle marks for first, previous, next and last conflict.
   */
  public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
  public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
  public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
  public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
  public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
  public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
  public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
