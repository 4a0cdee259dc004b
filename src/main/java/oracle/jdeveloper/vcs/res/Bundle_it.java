/*
 * Supplies the Italian texts for the versioning extension's labels, dialogs and history views in
 * the same ListResourceBundle form as the other locale bundles in this package. On first lookup
 * the library calls getContents, reads the pairs and maps each key to its text. A key absent here
 * falls back to the parent bundle in the locale chain. The trailing constants repeat the keys so
 * callers can refer to them by field.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Italian locales by the _it suffix on the base
 * name oracle.jdeveloper.vcs.res.Bundle, so renaming or moving it would make those locales fall
 * back to the parent bundle.
 */
public class Bundle_it extends ListResourceBundle {

    /**
     * Rows are key/text pairs, and a null in either slot makes ListResourceBundle throw a
     * NullPointerException while loading. Texts with {0} are MessageFormat patterns: formatting
     * RESTORE_FILE_ERROR with Main.java yields "Ripristino di Main.java non riuscito.". None of
     * the Italian placeholder texts contains an apostrophe, so none needs the doubled-quote
     * escaping. Any apostrophe added to such a text would have to be written as two.
     */
    final static Object[][] contents = {
        {"EXTENSION_NAME", "Versioning Support"},
        {"EXTENSION_OWNER", "Oracle"},
        {"VERSION_HISTORY_TAB", "Cronologia"},
        {"VERSIONING_CATEGORY", "Controllo versioni"},
        {"VERSIONING_NAVIGABLE", "Controllo versioni"},
        {"VERSION_SEARCH_TAG", "SCM,Controllo origine,VCS"},
        {"MERGE_OPTIONS_NAME", "Unisci"},
        {"MERGE_SEARCH_TAGS", "Unione,testo,XML"},
        {"CREATE_CODE_REVIEW", "Crea revisione codice..."},
        {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
        {"CODE_REVIEW_NO_TPC_LOGIN", "È necessario collegarsi a Team Productivity Center."},
        {"CODE_REVIEW_NO_TPC_TITLE", "Nessuna connessione"},
        {"CODE_REVIEW_ERROR", "Creazione della revisione codice per {0} non riuscita."},
        {"CODE_REVIEW_TITLE", "Revisione codice di errore"},
        {"UI_CHECKBOX_PROPERTY_NAME", "Seleziona"},
        {"FILE_SAVE_CONFLICT", "Il file si trova in uno stato di conflitto di unione. Risolvere i conflitti di unione nel file prima di tentare di salvare ulteriori modifiche."},
        {"FILE_SAVE_CONFLICT_TITLE", "Conflitti di unione."},
        {"RESTORE_FILE_ERROR", "Ripristino di {0} non riuscito."},
        {"RESTORE_FILE_TITLE", "Ripristina file"},
        {"TASK_TRACKING_TITLE", "Registrazione dei task"},
        {"TASK_TRACKING_ERROR", "Impossibile caricare il componente di tracciamento dei bug."},
        {"TREE_COMPARE", "Confronto struttura versione"},
        {"HISTORY_GRAPH_TAB", "Grafico dei commit"},
        {"ERROR_FILE_TABLE", "Inserimento dei dati nella tabella dei file {0} non riuscito."},
        {"COMMIT_HISTORY_MESSAGE", "Messaggio di &commit:"},
        {"COMMIT_HISTORY_FILE_LIST", "Lista dei &file:"},
        {"COMMIT_HISTORY_EDIT_TYPE", "Modifica"},
        {"COMMIT_HISTORY_FILE_PATH", "Nome file"},
        {"COMMIT_HISTORY_ADD", "Aggiunta"},
        {"COMMIT_HISTORY_DELETE", "Rimossa"},
        {"COMMIT_HISTORY_DIR", "Mostra cronologia d commit per {0}"},
        {"COMMIT_HISTORY_HEAD", "Versione iniziale"},
        {"HISTORY_GRAPH_PROMPT", "Cerca"},
        {"HISTORY_GRAPH_AUTHOR", "Autore"},
        {"HISTORY_GRAPH_DESC", "Descrizione"},
        {"HISTORY_GRAPH_COMMIT", "Hash commit primi caratteri"},
        {"HISTORY_GRAPH_SEARCH_COUNT", "{0} di {1}"}
    };

    /**
     * Called by ListResourceBundle when it first builds its key map, which it then keeps for later
     * lookups.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, so every instance reads the same rows.
        return contents;
    }

    /**
     * Each constant's value equals its name and a key in contents, so Bundle_it.TREE_COMPARE
     * passed to getString returns "Confronto struttura versione". Keep the constants and the rows
     * in step when adding or removing a key.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String VERSION_HISTORY_TAB = "VERSION_HISTORY_TAB";
    public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
    public static final String VERSIONING_NAVIGABLE = "VERSIONING_NAVIGABLE";
    public static final String VERSION_SEARCH_TAG = "VERSION_SEARCH_TAG";
    public static final String MERGE_OPTIONS_NAME = "MERGE_OPTIONS_NAME";
    public static final String MERGE_SEARCH_TAGS = "MERGE_SEARCH_TAGS";
    public static final String CREATE_CODE_REVIEW = "CREATE_CODE_REVIEW";
    public static final String CREATE_CODE_REVIEW_MNEMOBIC = "CREATE_CODE_REVIEW_MNEMOBIC";
    public static final String CODE_REVIEW_NO_TPC_LOGIN = "CODE_REVIEW_NO_TPC_LOGIN";
    public static final String CODE_REVIEW_NO_TPC_TITLE = "CODE_REVIEW_NO_TPC_TITLE";
    public static final String CODE_REVIEW_ERROR = "CODE_REVIEW_ERROR";
    public static final String CODE_REVIEW_TITLE = "CODE_REVIEW_TITLE";
    public static final String UI_CHECKBOX_PROPERTY_NAME = "UI_CHECKBOX_PROPERTY_NAME";
    public static final String FILE_SAVE_CONFLICT = "FILE_SAVE_CONFLICT";
    public static final String FILE_SAVE_CONFLICT_TITLE = "FILE_SAVE_CONFLICT_TITLE";
    public static final String RESTORE_FILE_ERROR = "RESTORE_FILE_ERROR";
    public static final String RESTORE_FILE_TITLE = "RESTORE_FILE_TITLE";
    public static final String TASK_TRACKING_TITLE = "TASK_TRACKING_TITLE";
    public static final String TASK_TRACKING_ERROR = "TASK_TRACKING_ERROR";
    public static final String TREE_COMPARE = "TREE_COMPARE";
    public static final String HISTORY_GRAPH_TAB = "HISTORY_GRAPH_TAB";
    public static final String ERROR_FILE_TABLE = "ERROR_FILE_TABLE";
    public static final String COMMIT_HISTORY_MESSAGE = "COMMIT_HISTORY_MESSAGE";
    public static final String COMMIT_HISTORY_FILE_LIST = "COMMIT_HISTORY_FILE_LIST";
    public static final String COMMIT_HISTORY_EDIT_TYPE = "COMMIT_HISTORY_EDIT_TYPE";
    public static final String COMMIT_HISTORY_FILE_PATH = "COMMIT_HISTORY_FILE_PATH";
    public static final String COMMIT_HISTORY_ADD = "COMMIT_HISTORY_ADD";
    public static final String COMMIT_HISTORY_DELETE = "COMMIT_HISTORY_DELETE";
    public static final String COMMIT_HISTORY_DIR = "COMMIT_HISTORY_DIR";
    public static final String COMMIT_HISTORY_HEAD = "COMMIT_HISTORY_HEAD";
    public static final String HISTORY_GRAPH_PROMPT = "HISTORY_GRAPH_PROMPT";
    public static final String HISTORY_GRAPH_AUTHOR = "HISTORY_GRAPH_AUTHOR";
    public static final String HISTORY_GRAPH_DESC = "HISTORY_GRAPH_DESC";
    public static final String HISTORY_GRAPH_COMMIT = "HISTORY_GRAPH_COMMIT";
    /**
     * This key's text is the only one taking two arguments. Formatting it with 3 and 12 gives "3
     * di 12".
     */
    public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
