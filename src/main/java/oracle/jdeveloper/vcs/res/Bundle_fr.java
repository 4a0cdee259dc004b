/*
 * Supplies the French texts for the versioning extension's labels, dialogs and history views as a
 * ListResourceBundle. When a bundle is looked up, the library calls getContents, takes the static
 * key/text table and builds its key map from those pairs. A key missing here is looked up in the
 * parent bundle along the locale chain. The string constants after the table repeat each key so
 * callers can name a key without typing the literal.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales through the _fr suffix on the base
 * name oracle.jdeveloper.vcs.res.Bundle. The class name and package must stay as they are for the
 * lookup to find it.
 */
public class Bundle_fr extends ListResourceBundle {

    /**
     * Each row is a pair with the key first and the text second. ListResourceBundle rejects a null
     * key or value with a NullPointerException, and a repeated key leaves only one of its texts
     * reachable. Texts holding {0} use MessageFormat pattern syntax, where a doubled apostrophe,
     * as in d''une, prints as a single apostrophe once formatted. A lone apostrophe in such a text
     * would start a quoted run and hide the placeholder.
     */
    final static Object[][] contents = {
        {"EXTENSION_NAME", "Prise en charge de la gestion des versions"},
        {"EXTENSION_OWNER", "Oracle"},
        {"VERSION_HISTORY_TAB", "Historique"},
        {"VERSIONING_CATEGORY", "Gestion des versions"},
        {"VERSIONING_NAVIGABLE", "Gestion des versions"},
        {"VERSION_SEARCH_TAG", "SCM, contrôle source, VCS"},
        {"MERGE_OPTIONS_NAME", "Fusionner"},
        {"MERGE_SEARCH_TAGS", "Fusionner,Texte,XML"},
        {"CREATE_CODE_REVIEW", "Créer une révision de code..."},
        {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
        {"CODE_REVIEW_NO_TPC_LOGIN", "Vous devez vous connecter à Team Productivity Center."},
        {"CODE_REVIEW_NO_TPC_TITLE", "Aucune connexion"},
        {"CODE_REVIEW_ERROR", "Echec de la création d''une révision de code pour {0}."},
        {"CODE_REVIEW_TITLE", "Révision de code d'erreur"},
        {"UI_CHECKBOX_PROPERTY_NAME", "Sélectionner"},
        {"FILE_SAVE_CONFLICT", "Il existe des conflits de fusion dans le fichier. Résolvez ces conflits dans le fichier avant d'enregistrer d'autres modifications."},
        {"FILE_SAVE_CONFLICT_TITLE", "Fusionnez les conflits."},
        {"RESTORE_FILE_ERROR", "Echec de la restauration de l''élément {0}."},
        {"RESTORE_FILE_TITLE", "Restaurer le fichier"},
        {"TASK_TRACKING_TITLE", "Suivi de tâche"},
        {"TASK_TRACKING_ERROR", "Impossible de charger le composant de suivi des bugs."},
        {"TREE_COMPARE", "Comparaison de l'arborescence des versions"},
        {"HISTORY_GRAPH_TAB", "Valider le graphique"},
        {"ERROR_FILE_TABLE", "Echec du remplissage de la table de fichiers {0}."},
        {"COMMIT_HISTORY_MESSAGE", "Valider (&c) le message :"},
        {"COMMIT_HISTORY_FILE_LIST", "Liste des &fichiers :"},
        {"COMMIT_HISTORY_EDIT_TYPE", "Modification"},
        {"COMMIT_HISTORY_FILE_PATH", "Nom de fichier"},
        {"COMMIT_HISTORY_ADD", "Ajouté"},
        {"COMMIT_HISTORY_DELETE", "Enlevé"},
        {"COMMIT_HISTORY_DIR", "Affichage de l''historique de validation pour {0}"},
        {"COMMIT_HISTORY_HEAD", "Dernier"},
        {"HISTORY_GRAPH_PROMPT", "Rechercher"},
        {"HISTORY_GRAPH_AUTHOR", "Auteur"},
        {"HISTORY_GRAPH_DESC", "Description"},
        {"HISTORY_GRAPH_COMMIT", "Hachage de validation des premiers caractères"},
        {"HISTORY_GRAPH_SEARCH_COUNT", "{0} sur {1}"}
    };

    /**
     * ListResourceBundle calls this once, when it first builds its lookup table, and keeps that
     * table, so the rows are read on that first load and not on every getString.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array is returned rather than a copy, so every instance of this bundle
        // serves the same rows.
        return contents;
    }

    /**
     * Every constant below has a value equal to its own name and to a key in contents, so passing
     * Bundle_fr.RESTORE_FILE_ERROR to getString returns the French text. A new key needs both a
     * row and a constant to keep the two lists matched.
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
     * This key's text is the only one with two placeholders. Formatting it with 3 and 12 gives "3
     * sur 12", the position among search hits in the history graph.
     */
    public static final String HISTORY_GRAPH_SEARCH_COUNT = "HISTORY_GRAPH_SEARCH_COUNT";
}
