/*
 * Supplies the merge feature's user-visible text as a list-based resource bundle and offers static
 * lookups over it. getBundle loads the bundle for this class's base name once, letting the
 * standard ResourceBundle search pick a locale variant such as MergeArb_de or MergeArb_es and
 * chain it to this class as parent, then caches the result. get and res read one string from that
 * cached bundle, and format fills its {n} placeholders through MessageFormat. The key constants at
 * the end must spell the same text as the keys in contents, or a lookup fails.
 */
package oracle.jdeveloper.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class MergeArb extends ListResourceBundle 
{
  /**
   * Set by the first successful getBundle call and never reset, so changing the default locale
   * after that call does not change the strings returned.
   */
  private static ResourceBundle instance;

  /**
   * The locale is taken from the default at the first call only. If no bundle is found,
   * ResourceBundle.getBundle throws MissingResourceException and instance stays null, so the next
   * call tries again.
   */
  public static final ResourceBundle getBundle() 
  {
    if (instance == null)      
    {
      instance = ResourceBundle.getBundle("oracle.jdeveloper.resource.MergeArb");
    }
    return instance;
  }

  /**
   * Throws MissingResourceException when the key is absent from the loaded variant and from every
   * parent, and ClassCastException if the stored value is not a String.
   */
  public static String get(String key) 
  {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get, through the same lookup.
   */
  public static String res(String key)
  {
    return get(key);
  }
  
  /**
   * Example: format(MERGE_STATUS_FORMAT, 5, 3, 2) gives "5 merge conflicts: 3 resolved, 2
   * unresolved" with this class's text. MessageFormat treats a single quote in a pattern as a
   * quoting mark, so an apostrophe added to any pattern must be doubled. Arguments past the
   * highest {n} are ignored.
   */
  public static String format(String key, Object... arguments) 
  {
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * ListResourceBundle calls this to get the {key, text} pairs it answers lookups from. Each key
   * is a String, matched exactly, case included.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Default texts, also returned for any key a locale variant leaves out, because this bundle is
   * the parent of the variants. Entries with {0}, {1} or {2} are patterns meant for format, and
   * the rest are read as they stand with get.
   */
  static final Object[][] contents = 
  {
    { "MERGE_TAB",                   "Merge" },
    { "MERGE_MENU",                  "&Merge " },
    { "MERGE_CATEGORY",              "Merge" },
    { "RESTART_MERGE_TEXT",          "&Restart Merge" },
    { "SAVE_MERGE_TEXT",             "&Save and Complete Merge" },
    { "MERGE_STATUS_ZERO",           "No merge conflicts" },
    { "MERGE_STATUS_FORMAT",         "{0} merge conflicts: {1} resolved, {2} unresolved" },
    { "MERGE_STATUS_COMPLETE",       "Merge complete" },
    { "CONFIRM_RESTART_MERGE",       "Restart merge and lose unsaved changes?" },
    { "CONFIRM_RESTART_MERGE_TITLE", "Confirm Restart Merge" },
    { "CONFIRM_SAVE_MERGE",          "Save results from merge to {0}?" },
    { "CONFIRM_SAVE_MERGE_DIRTY",    "Save results from merge to {0}?\n\n"+
                                     "Warning: the document state has changed since the merge "+
                                     "began and saving the merge will cause these changes to be lost." },
    { "CONFIRM_SAVE_MERGE_TITLE",    "Confirm Save Merge" },
    { "MERGE_COMPLETE",              "The merge is complete." },
    { "MERGE_DOCUMENT_CHANGED",      "Warning: the document state has changed. Restart "+
                                     "the merge to pick up changes." },
    { "CLOSE_MERGE_FILE_PROMPT",     "{0} has a merge task in progress. Close without saving?" },
    { "CLOSE_MERGE_LIST_PROMPT",     "Close merge tasks without saving?" },
    { "CLOSE_MERGE_TITLE",           "Close Merge" },
    { "MERGE_IN_PROGRESS",           "Merge in progress..." },
    { "RESULT_OF_MERGE",             "Result of Merge" },
    { "SAVE_CHOOSER_TITLE",          "Save Result" },
    { "MERGE_SHORT_NAME",            "Merge: {0}" },
    { "RESULT_FILE_NAME",            "Result" },
    { "MERGE_DIFFERENCE_ANNOTATION", "Contributor: {0}" },
    { "ERROR_MERGE_SAVE_READ_ONLY",       "Unable to save merge changes to read-only file {0}." },
    { "ERROR_MERGE_SAVE_READ_ONLY_TITLE", "Unable to Save" },
    { "MERGE_GO_FIRST_TEXT",         "Go to F&irst Conflict" },
    { "MERGE_GO_PREV_TEXT",          "Go to P&revious Conflict" },
    { "MERGE_GO_NEXT_TEXT",          "Go to N&ext Conflict" },
    { "MERGE_GO_LAST_TEXT",          "Go to L&ast Conflict" },
    { "AUTO_RESOLVED",               "The merge has automatically resolved all conflicts." },
    { "AUTO_RESOLVED_TITLE",         "Merge Complete" },
    { "MERGE_CANCELLING",            "Canceling..." }
  };
  
  /**
   * Key names for callers. Each value repeats its key text exactly, so changing a value without
   * changing the matching row here and in each locale variant makes get throw
   * MissingResourceException.
   */
  public static final String MERGE_TAB = "MERGE_TAB";
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String MERGE_STATUS_COMPLETE = "MERGE_STATUS_COMPLETE";
  public static final String CONFIRM_RESTART_MERGE = "CONFIRM_RESTART_MERGE";
  public static final String CONFIRM_RESTART_MERGE_TITLE = "CONFIRM_RESTART_MERGE_TITLE";
  public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";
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
  public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
  public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
  public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
  public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
  public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
  public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
  public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
