/*
 * Holds the German texts for the versioning strings, keyed exactly as in the base Bundle. When
 * ResourceBundle lookup runs with a German locale, it instantiates this class, reads the pairs
 * from getContents and chains the base Bundle behind it as parent. A key missing here would
 * therefore still resolve to the English text. Nothing here formats text; Bundle.format applies
 * the {n} placeholders after lookup.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle rather than Bundle, so it inherits neither the static accessors nor
 * the English pairs. Its only link to them is the parent set during lookup.
 */
public class Bundle_de extends ListResourceBundle {
  /**
   * Hands back the static table itself, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Placeholder indices must survive translation even when word order changes. RESTORE_FILE_ERROR
   * puts {0} first, so formatting it with "a.txt" gives "a.txt konnte nicht wiederhergestellt
   * werden.", and HISTORY_GRAPH_SEARCH_COUNT with 3 and 12 gives "3 von 12". Some values, such as
   * CREATE_CODE_REVIEW_MNEMOBIC, MERGE_SEARCH_TAGS and COMMIT_HISTORY_HEAD, are the same as in
   * English. The & characters in the two commit history labels are kept in the values as they are.
   */
  static final Object[][] contents = {
     {"EXTENSION_NAME", "Versionierungsunterstützung"},
     {"EXTENSION_OWNER", "Oracle"},
     {"VERSION_HISTORY_TAB", "Historie"},
     {"VERSIONING_CATEGORY", "Versionierung"},
     {"VERSIONING_NAVIGABLE", "Versionierung"},
     {"VERSION_SEARCH_TAG", "SCM,Versionskontrolle,VCS"},
     {"MERGE_OPTIONS_NAME", "Zusammenführen"},
     {"MERGE_SEARCH_TAGS", "Merge,Text,XML"},
     {"CREATE_CODE_REVIEW", "Codeprüfung erstellen..."},
     {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
     {"CODE_REVIEW_NO_TPC_LOGIN", "Anmeldung beim Team Productivity Center erforderlich."},
     {"CODE_REVIEW_NO_TPC_TITLE", "Keine Verbindung"},
     {"CODE_REVIEW_ERROR", "Codeprüfung für {0} konnte nicht erstellt werden."},
     {"CODE_REVIEW_TITLE", "Fehlercodeprüfung"},
     {"UI_CHECKBOX_PROPERTY_NAME", "Auswählen"},
     {"FILE_SAVE_CONFLICT", "In Datei bestehen Zusammenführungskonflikte. Lösen Sie die Konflikte in der Datei, bevor Sie weitere Änderungen speichern."},
     {"FILE_SAVE_CONFLICT_TITLE", "Zusammenführungskonflikte."},
     {"RESTORE_FILE_ERROR", "{0} konnte nicht wiederhergestellt werden."},
     {"RESTORE_FILE_TITLE", "Datei wiederherstellen"},
     {"TASK_TRACKING_TITLE", "Aufgaben-Tracking"},
     {"TASK_TRACKING_ERROR", "Bug-Tracking-Komponente kann nicht geladen werden."},
     {"TREE_COMPARE", "Versionsbaumvergleich"},
     {"HISTORY_GRAPH_TAB", "Commit-Diagramm"},
     {"ERROR_FILE_TABLE", "Dateitabelle {0} konnte nicht aufgefüllt werden."},
     {"COMMIT_HISTORY_MESSAGE", "&Commit-Nachricht:"},
     {"COMMIT_HISTORY_FILE_LIST", "&Dateiliste:"},
     {"COMMIT_HISTORY_EDIT_TYPE", "Ändern"},
     {"COMMIT_HISTORY_FILE_PATH", "Dateiname"},
     {"COMMIT_HISTORY_ADD", "Hinzugefügt"},
     {"COMMIT_HISTORY_DELETE", "Entfernt"},
     {"COMMIT_HISTORY_DIR", "Commit-Historie für {0} wird angezeigt"},
     {"COMMIT_HISTORY_HEAD", "Head"},
     {"HISTORY_GRAPH_PROMPT", "Suchen"},
     {"HISTORY_GRAPH_AUTHOR", "Autor"},
     {"HISTORY_GRAPH_DESC", "Beschreibung"},
     {"HISTORY_GRAPH_COMMIT", "Erste Zeichen von Commit Hash"},
     {"HISTORY_GRAPH_SEARCH_COUNT", "{0} von {1}"}
  };
  /**
   * Same names and values as the constants in Bundle, so a constant from either class selects the
   * same row of this table.
   */
  public final static String EXTENSION_NAME = "EXTENSION_NAME";
  public final static String EXTENSION_OWNER = "EXTENSION_OWNER";
  public final static String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";
  public final static String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  public final static String VERSIONING_NAVIGABLE = "VERSIONING_NAVIGABLE";
  public final static String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
  public final static String MERGE_OPTIONS_NAME = "MERGE_OPTIONS_NAME";
  public final static String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
  public final static String CREATE_CODE_REVIEW = "CREATE_CODE_REVIEW";
  public final static String CREATE_CODE_REVIEW_MNEMOBIC = "CREATE_CODE_REVIEW_MNEMOBIC";
  public final static String CODE_REVIEW_NO_TPC_LOGIN = "CODE_REVIEW_NO_TPC_LOGIN";
  public final static String CODE_REVIEW_NO_TPC_TITLE = "CODE_REVIEW_NO_TPC_TITLE";
  public final static String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
  public final static String CODE_REVIEW_TITLE = "CODE_REVIEW_TITLE";
  public final static String UI_CHECKBOX_PROPERTY_NAME = "UI_CHECKBOX_PROPERTY_NAME";
  public final static String FILE_SAVE_CONFLICT = "FILE_SAVE_CONFLICT";
  public final static String FILE_SAVE_CONFLICT_TITLE = "FILE_SAVE_CONFLICT_TITLE";
  public final static String RESTORE_FILE_ERROR = "RESTORE_FILE_ERROR";
  public final static String RESTORE_FILE_TITLE = "RESTORE_FILE_TITLE";
  public final static String TASK_TRACKING_TITLE = "TASK_TRACKING_TITLE";
  public final static String TASK_TRACKING_ERROR = "TASK_TRACKING_ERROR";
  public final static String TREE_COMPARE = "TREE_COMPARE";
  public final static String HISTORY_GRAPH_TAB = "HISTORY_GRAPH_TAB";
  public final static String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
  public final static String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
  public final static String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
  public final static String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
  public final static String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
  public final static String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
  public final static String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
  public final static String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
  public final static String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";
  public final static String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";
  public final static String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";
  public final static String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";
  public final static String HISTORY_GRAPH_COMMIT = "HISTORY_GRAPH_COMMIT";
  public final static String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
