/*
 * Provides German texts for the same keys as MergeArb, as a ListResourceBundle.
 * ResourceBundle.getBundle picks it when the default locale is German and links it to MergeArb as
 * parent. It holds only a table and key constants and has no get or format helpers, so callers
 * reach its strings through MergeArb's static methods, which read from whichever variant was
 * loaded. Any key left out of this table resolves to the parent's text rather than failing.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than MergeArb, so it inherits none of MergeArb's
 * static helpers. The parent link to MergeArb exists only when the bundle is obtained through
 * ResourceBundle.getBundle, not when this class is constructed directly.
 */
public class MergeArb_de extends ListResourceBundle 
{
  /**
   * Hands over the table; ListResourceBundle answers getString for this locale from it before it
   * consults the parent.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a new one per call.
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair whose key must match a MergeArb key exactly. Placeholders must
   * keep the same numbers and meaning as in the parent pattern, because format passes the same
   * arguments whatever the locale. For example, format(MERGE_STATUS_FORMAT, 5, 3, 2) yields "5
   * Merge-Konflikte: 3 gelöst, 2 ungelöst". Texts split with + are joined at compile time into one
   * constant value. Any apostrophe added to a pattern must be doubled for MessageFormat.
   */
  static final Object[][] contents = 
  {
    { "MERGE_TAB",                   "Zusammenführen" },
    { "MERGE_MENU",                  "&Zusammenführen" },
    { "MERGE_CATEGORY",              "Zusammenführen" },
    { "RESTART_MERGE_TEXT",          "Zusammenführung erneut &starten" },
    { "SAVE_MERGE_TEXT",             "Zusammenführung &speichern und abschließen" },
    { "MERGE_STATUS_ZERO",           "Keine Merge-Konflikte" },
    { "MERGE_STATUS_FORMAT",         "{0} Merge-Konflikte: {1} gelöst, {2} ungelöst" },
    { "MERGE_STATUS_COMPLETE",       "Zusammenführung abgeschlossen" },
    { "CONFIRM_RESTART_MERGE",       "Zusammenführung erneut starten und nicht gespeicherte "+
                                     "Änderungen verlieren?" },
    { "CONFIRM_RESTART_MERGE_TITLE", "Neustarten der Zusammenführung bestätigen " },
    { "CONFIRM_SAVE_MERGE",          "Ergebnisse der Zusammenführung in {0} speichern?" },
    { "CONFIRM_SAVE_MERGE_DIRTY",    "Ergebnisse der Zusammenführung in {0} speichern?\n\n"+
                                     "Warnung: der Dokumentstatus wurde geändert, seit die "+
                                     "Zusammenführung begonnen hat. Wenn die Zusammenführung "+
                                     "gespeichert wird, gehen diese Änderungen verloren." },
    { "CONFIRM_SAVE_MERGE_TITLE",    "Speichern der Zusammenführung bestätigen" },
    { "MERGE_COMPLETE",              "Die Zusammenführung ist abgeschlossen." },
    { "MERGE_DOCUMENT_CHANGED",      "Warnung: Der Dokumentstatus wurde geändert. Starten Sie "+
                                     "die Zusammenführung neu, um die Änderungen zu "+
                                     "berücksichtigen." },
    { "CLOSE_MERGE_FILE_PROMPT",     "Für {0} wird eine Zusammenführung ausgeführt. Schließen, "+
                                     "ohne zu speichern?" },
    { "CLOSE_MERGE_LIST_PROMPT",     "Zusammenführungsaufgaben schließen, ohne zu speichern?" },
    { "CLOSE_MERGE_TITLE",           "Zusammenführung schließen" },
    { "MERGE_IN_PROGRESS",           "Zusammenführung erfolgt..." },
    { "RESULT_OF_MERGE",             "Merge-Ergebnis" },
    { "SAVE_CHOOSER_TITLE",          "Ergebnis speichern" },
    { "MERGE_SHORT_NAME",            "Zusammenführen: {0}" },
    { "RESULT_FILE_NAME",            "Ergebnis" },
    { "MERGE_DIFFERENCE_ANNOTATION", "Contributor: {0}" },
    { "ERROR_MERGE_SAVE_READ_ONLY",       "Zusammenführungsänderungen können nicht in "+
                                          "schreibgeschützter Datei {0} gespeichert werden." },
    { "ERROR_MERGE_SAVE_READ_ONLY_TITLE", "Speichern nicht möglich" },
    { "MERGE_GO_FIRST_TEXT",         "Zu e&rstem Konflikt gehen" },
    { "MERGE_GO_PREV_TEXT",          "Zu vor&herigem Konflikt gehen" },
    { "MERGE_GO_NEXT_TEXT",          "Zu &nächstem Konflikt gehen" },
    { "MERGE_GO_LAST_TEXT",          "Zu &letztem Konflikt gehen" },
    { "AUTO_RESOLVED",               "Durch die Zusammenführung wurden alle Konflikte "+
                                     "automatisch gelöst." },
    { "AUTO_RESOLVED_TITLE",         "Zusammenführung abgeschlossen" },
    { "MERGE_CANCELLING",            "Wird abgebrochen..." }
  };
  
  /**
   * Repeats MergeArb's key names with equal values. Lookups go by the string value, so a constant
   * from either class finds the same row in whichever variant is loaded.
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
