/*
 * Supplies the Italian text for the merge feature through ListResourceBundle. The keys are the
 * same as in the French and Japanese bundles, so any key the caller asks for resolves the same way
 * in each locale. Values with {0}-style placeholders are patterns for the caller to fill, and menu
 * texts carry an '&' before one letter.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

public class MergeArb_it extends ListResourceBundle
{
  /**
   * Hands back the static table itself. ListResourceBundle loads it once, on first lookup, into
   * its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows are {key, value} pairs and neither part may be null. In a Java literal \' is the same
   * character as a plain apostrophe, so RESULT_OF_MERGE reads "Risultato dell'unione". For
   * MessageFormat, apostrophes must be doubled, and here '' appears only in values that also hold
   * a placeholder. CONFIRM_SAVE_MERGE formatted with "a.txt" gives "Salvare i risultati
   * dell'unione in a.txt?", while a single quote there would start a quoted span and leave {0}
   * unreplaced.
   */
  static final Object[][] contents = {
    {"MERGE_TAB", "Unisci"},
    {"MERGE_MENU", "&Unisci "},
    {"MERGE_CATEGORY", "Unisci"},
    {"RESTART_MERGE_TEXT", "&Riavvia unione"},
    {"SAVE_MERGE_TEXT", "&Salva e completa unione"},
    {"MERGE_STATUS_ZERO", "Nessun conflitto di unione"},
    {"MERGE_STATUS_FORMAT", "{0} conflitti di unione: {1} risolti, {2} non risolti"},
    {"MERGE_STATUS_COMPLETE", "Unione completata"},
    {"CONFIRM_RESTART_MERGE", "Riavviare l'unione e perdere le modifiche non salvate?"},
    {"CONFIRM_RESTART_MERGE_TITLE", "Conferma riavvio unione"},
    {"CONFIRM_SAVE_MERGE", "Salvare i risultati dell''unione in {0}?"},
    {"CONFIRM_SAVE_MERGE_DIRTY", "Salvare i risultati dell''unione in {0}?\n\nAvvertenza: lo stato del documento \u00E8 cambiato dall''inizio dell''unione. Se si salva l''unione, queste modifiche andranno perse."},
    {"CONFIRM_SAVE_MERGE_TITLE", "Conferma salvataggio dell\'unione"},
    {"MERGE_COMPLETE", "Unione completata."},
    {"MERGE_DOCUMENT_CHANGED", "Avvertenza: lo stato del documento \u00E8 cambiato. Riavviare l'unione per recuperare le modifiche."},
    {"CLOSE_MERGE_FILE_PROMPT", "\u00C8 in corso un task di unione per {0}. Chiudere senza salvare?"},
    {"CLOSE_MERGE_LIST_PROMPT", "Chiudere i task di unione senza salvare?"},
    {"CLOSE_MERGE_TITLE", "Chiudi unione"},
    {"MERGE_IN_PROGRESS", "Unione in corso..."},
    {"RESULT_OF_MERGE",         "Risultato dell\'unione"},
    {"SAVE_CHOOSER_TITLE",      "Salva risultato"},
    {"MERGE_SHORT_NAME",        "Unione: {0}"},
    {"RESULT_FILE_NAME",        "Risultato"},
    {"MERGE_DIFFERENCE_ANNOTATION", "Autore: {0}"},
    {"ERROR_MERGE_SAVE_READ_ONLY", "Impossibile salvare le modifiche di unione al file di sola lettura {0}."},
    {"ERROR_MERGE_SAVE_READ_ONLY_TITLE", "Impossibile salvare"},
    {"MERGE_GO_FIRST_TEXT", "Vai a p&rimo conflitto"},
    {"MERGE_GO_PREV_TEXT", "Vai a conflitto p&recedente"},
    {"MERGE_GO_NEXT_TEXT", "Vai a conflitto s&uccessivo"},
    {"MERGE_GO_LAST_TEXT", "Vai a u&ltimo conflitto"},    
    {"AUTO_RESOLVED", "L'unione ha risolto automaticamente tutti i conflitti."},
    {"AUTO_RESOLVED_TITLE", "Unione completata"},
    {"MERGE_CANCELLING", "Annullamento in corso..."}
  };
  
  /**
   * Each constant equals its key literally, so callers can pass the constant to getString. A
   * mismatch would send lookup to the parent bundle and end in MissingResourceException if no
   * bundle defines the key.
   */
  public static final String MERGE_TAB = "MERGE_TAB";
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  /**
   * MERGE_STATUS_FORMAT with arguments 5, 3 and 2 yields "5 conflitti di unione: 3 risolti, 2 non
   * risolti".
   */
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
  /**
   * The four navigation texts mark r, r, u and l, so the first two share the letter r.
   */
  public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
  public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
  public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
  public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
  public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
  public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
  public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
