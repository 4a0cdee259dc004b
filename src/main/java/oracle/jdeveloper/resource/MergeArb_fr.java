/*
 * Supplies the French text for the merge feature as a ListResourceBundle: a ResourceBundle lookup
 * calls getContents, indexes the static contents table by key, and returns the French string for a
 * key. The public String constants let callers name those keys without retyping the literals. Some
 * values are patterns with {0}-style placeholders that the caller fills in, and menu texts mark
 * one letter with a preceding '&'.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

public class MergeArb_fr extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
   * lookup and builds its own key map, so later edits to the array would not reach lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a {key, value} pair, and a null key or value makes the first lookup throw
   * NullPointerException. A value run through MessageFormat must write an apostrophe as '',
   * because a lone quote opens a quoted span that would swallow the following text and
   * placeholders. Here '' appears only in values that also carry a placeholder. For example,
   * formatting ERROR_MERGE_SAVE_READ_ONLY with "a.txt" gives "Impossible d'enregistrer les
   * modifications de la fusion dans le fichier en lecture seule a.txt."
   */
  static final Object[][] contents = {
    {"MERGE_TAB", "Fusionner"},
    {"MERGE_MENU", "&Fusionner "},
    {"MERGE_CATEGORY", "Fusionner"},
    {"RESTART_MERGE_TEXT", "&Red\u00E9marrer la fusion"},
    {"SAVE_MERGE_TEXT", "Enregi&strer et terminer la fusion"},
    {"MERGE_STATUS_ZERO", "Aucun conflit de fusion"},
    {"MERGE_STATUS_FORMAT", "{0} conflits de fusion : {1} r\u00E9solus, {2} non r\u00E9solus"},
    {"MERGE_STATUS_COMPLETE", "Fusion termin\u00E9e"},
    {"CONFIRM_RESTART_MERGE", "Red\u00E9marrer la fusion et perdre les modifications non enregistr\u00E9es ?"},
    {"CONFIRM_RESTART_MERGE_TITLE", "Confirmer le red\u00E9marrage de la fusion"},
    {"CONFIRM_SAVE_MERGE", "Enregistrer les r\u00E9sultats de la fusion dans {0} ?"},
    {"CONFIRM_SAVE_MERGE_DIRTY", "Enregistrer les r\u00E9sultats de la fusion dans {0} ?\n\nAvertissement : l''\u00E9tat du document a chang\u00E9 depuis le d\u00E9but de la fusion et l''enregistrement de cette derni\u00E8re entra\u00EEnera la perte des modifications."},
    {"CONFIRM_SAVE_MERGE_TITLE", "Confirmer l'enregistrement de la fusion"},
    {"MERGE_COMPLETE", "La fusion est termin\u00E9e."},
    {"MERGE_DOCUMENT_CHANGED", "Avertissement : l'\u00E9tat du document a chang\u00E9. Red\u00E9marrez la fusion pour r\u00E9cup\u00E9rer les modifications."},
    {"CLOSE_MERGE_FILE_PROMPT", "Une t\u00E2che de fusion est en cours pour {0}. Fermer sans enregistrer ?"},
    {"CLOSE_MERGE_LIST_PROMPT", "Fermer les t\u00E2ches de fusion sans enregistrer ?"},
    {"CLOSE_MERGE_TITLE", "Fermer la fusion"},
    {"MERGE_IN_PROGRESS", "Fusion en cours..."},
    {"RESULT_OF_MERGE",         "R\u00E9sultat de la fusion"},
    {"SAVE_CHOOSER_TITLE",      "Enregistrer le r\u00E9sultat"},
    {"MERGE_SHORT_NAME",        "Fusion : {0}"},
    {"RESULT_FILE_NAME",        "R\u00E9sultat"},
    {"MERGE_DIFFERENCE_ANNOTATION", "Contributeur : {0}"},
    {"ERROR_MERGE_SAVE_READ_ONLY", "Impossible d''enregistrer les modifications de la fusion dans le fichier en lecture seule {0}."},
    {"ERROR_MERGE_SAVE_READ_ONLY_TITLE", "Impossible d'enregistrer"},
    {"MERGE_GO_FIRST_TEXT", "Acc\u00E9der au prem&ier conflit"},
    {"MERGE_GO_PREV_TEXT", "Acc\u00E9der au conflit p&r\u00E9c\u00E9dent"},
    {"MERGE_GO_NEXT_TEXT", "Acc\u00E9d&er au conflit suivant"},
    {"MERGE_GO_LAST_TEXT", "Acc\u00E9der &au dernier conflit"},    
    {"AUTO_RESOLVED", "La fusion a automatiquement r\u00E9solu tous les conflits."},
    {"AUTO_RESOLVED_TITLE", "Fusion termin\u00E9e"},
    {"MERGE_CANCELLING", "Annulation..."}
  };
  
  /**
   * Each constant holds exactly its own key string, so getString(MERGE_TAB) finds the first row.
   * If a constant drifted from its row, lookup would fall to the parent bundle and throw
   * MissingResourceException if no bundle had the key. Being compile-time constants, these values
   * are copied into the classes that use them.
   */
  public static final String MERGE_TAB = "MERGE_TAB";
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  /**
   * With arguments 5, 3 and 2, MessageFormat yields "5 conflits de fusion : 3 résolus, 2 non
   * résolus".
   */
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String MERGE_STATUS_COMPLETE = "MERGE_STATUS_COMPLETE";
  public static final String CONFIRM_RESTART_MERGE = "CONFIRM_RESTART_MERGE";
  public static final String CONFIRM_RESTART_MERGE_TITLE = "CONFIRM_RESTART_MERGE_TITLE";
  public static final String CONFIRM_SAVE_MERGE = "CONFIRM_SAVE_MERGE";
  /**
   * The \n\n puts a blank line between the save question and the warning.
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
   * The four navigation texts mark the letters i, r, e and a, so each of the four texts has its
   * own letter.
   */
  public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
  public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
  public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
  public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
  public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
  public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
  public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
