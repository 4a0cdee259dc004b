/*
 * Supplies the French display text for the version-control screens as a ListResourceBundle. A
 * static two-column table pairs each lookup key with its translated value. getContents hands that
 * table to the ResourceBundle machinery, which reads it on the first lookup and answers later
 * getString or getObject calls from it. A block of public String constants repeats the keys as
 * compile-time values, so callers can name a key without typing its literal. Some values are
 * MessageFormat patterns with numbered placeholders, some carry an ampersand inside the text, and
 * most single-letter entries pair with a neighbouring text entry.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale because its name is a base name
 * plus the _fr suffix. The class has no state beyond the static table. A key absent from contents
 * makes getString throw MissingResourceException unless a parent bundle in the lookup chain
 * supplies it. Values come back as Object, so string entries are read with getString, which casts
 * them.
 */
public class VCSArb_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first lookup or key enumeration. It copies the
   * rows into its own lookup map and then answers from that map, so the array is read once per
   * bundle instance rather than on each getString call.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, with no copy and the same reference on every
    // call. Because the table is package-private, code in this package sees the very rows the
    // bundle loads.
    return contents;
  }

  static final Object[][] contents = 
  {
    { "VERSIONING_GENERAL_NAVIGABLE",             "G\u00e9n\u00e9ral" },
    { "VERSIONING_SUBMENU",                       "Gestion des versi&ons" },
    { "VERSIONING_CATEGORY",                      "Gestion des versions" },
    { "SELECT_EXTENSION",                         "Syst\u00e8me de version : {0}" },
    { "SELECT_NONE",                              "Aucun" },
    { "TOOLTIP_CHECKED_IN",                       "R\u00e9ins\u00e9r\u00e9" },
    { "TOOLTIP_CHECKED_OUT",                      "Extrait (check out)" },
    { "TOOLTIP_UNVERSIONED",                      "Non dot\u00e9 d'attributs de gestion des versions" },
    { "ERROR_TITLE",                              "Erreur de contr\u00f4le de version" },
    { "COORDINATOR_GROUP_NAME",                   "Contr\u00f4le de version" },
    { "COORDINATOR_GROUP_DESCRIPTION",            "Utiliser le contr\u00f4le de version int\u00e9gr\u00e9." },
    { "CONTEXT_MENU_MNEMONIC",                    "V" },
    { "LEGACY_GROUP_NAME",                        "Extension propri\u00e9taire" },
    { "LEGACY_GROUP_DESCRIPTION",                 "Repr\u00e9sente une extension propri\u00e9taire du contr\u00f4le de version." },
    { "LEGACY_INITIALIZE_ERROR",                  "Echec de l'action : une extension non propri\u00e9taire est actuellement active. Commencez par d\u00e9sactiver l'extension \u00e0 partir des pr\u00e9f\u00e9rences du gestionnaire d'extension." },
    { "LEGACY_DEINITIALIZE_ERROR",                "Echec de l'action : une extension propri\u00e9taire est actuellement active. Commencez par d\u00e9sactiver l'extension \u00e0 partir des pr\u00e9f\u00e9rences de contr\u00f4le source." },
    { "TOOLTIP_CONFUSED_COMPOSITE",               "Etats multiples" },
    { "VERSION_HISTORY",                          "Historique" },
    { "VERSION_TREE_TAB",                         "Arborescence des versions" },
    { "VERSION_TREE_MENU",                        "Arborescence des versio&ns" },
    { "VERSION_TREE_ZOOM",                        "&Zoomer" },
    { "VCS_ABOUT_TITLE",                          "Prise en charge de la gestion des versions" },
    { "VOP_FILE",                                 "Nom" },
    { "VOP_LOCATION",                             "Emplacement" },
    { "VERSION_HISTORY_BUILDING",                 "Requ\u00eate de l'historique des versions..." },
    { "VERSION_HISTORY_STATUS",                   "{0} entr\u00e9es d''historique" },
    { "VERSION_HISTORY_STATUS_FILTERED",          "{0} entr\u00e9es d''historique (filtre appliqu\u00e9)" },
    { "VTREE_ACCESSIBLENAME",                     "Arborescence des versions de {0} dans {1}" },
    { "COMPARE_PREFS_VIEWER",                     "&Visualiseur de comparaison :" },
    { "COMPARE_PREFS_JDEV",                       "Comparer &{0}" },
    { "DEFAULT_AUTO_CHECK_OUT_COMMENTS",          "Extrait automatiquement par {0}" },
    { "PROMPT_SAVE_FILES",                        "Enregistrer les fichiers" },
    { "PROMPT_SAVE_MODIFIED_FILES",               "Enregistrer les &fichiers de la liste :" },
    { "PROMPT_SAVE_SINGLE_MODIFIED_FILE",         "{0} a \u00e9t\u00e9 modifi\u00e9. Voulez-vous enregistrer les modifications ?" },
    { "COMMENTS_LABEL_TEXT",                      "Commentaires :" },
    { "COMMENTS_LABEL_MNEMONIC",                  "C" },
    { "REUSE_COMMENTS_CHECKBOX_TEXT",             "Utiliser les commentaires d'extraction" },
    { "REUSE_COMMENTS_CHECKBOX_MNEMONIC",         "U" },
    { "LIST_CHECKOUTS_TITLE",                     "Enum\u00e9rer les extractions" },
    { "LIST_CHECKOUTS_STATUS_BUSY",               "Recherche..." },
    { "USE_OVERLAYS_CHECKBOX_TEXT",               "Utiliser les ic\u00f4nes de recouvrement d'\u00e9tats du navigateur" },
    { "USE_OVERLAYS_CHECKBOX_MNEMONIC",           "I" },
    { "SILENTLY_SAVE_CHECKBOX_TEXT",              "Enregistrer les fichiers en mode sans invite avant les op\u00e9rations" },
    { "SILENTLY_SAVE_CHECKBOX_MNEMONIC",          "E" },
    { "AUTO_CHECKOUTS_CHECKBOX_TEXT",             "Extraire les fichiers automatiquement" },
    { "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC",         "A" },
    { "USE_LABEL_DECORATIONS_TEXT",               "Utiliser les libell\u00e9s de recouvrement d'\u00e9tats du navigateur" },
    { "USE_LABEL_DECORATIONS_MNEMONIC",           "L" },
    { "OPERATION_TIMEOUT",                        "&D\u00e9lai d'expiration de l'op\u00e9ration" },
    { "OPERATION_TIMEOUT_SECONDS",                "&Seconde(s)" },
    { "OPERATION_TIMEOUT_MINUTES",                "&Minute(s)" },
    { "OPERATION_TIMEOUT_HOURS",                  "&Heure(s)" },
    { "ENVIRONMENT_SETTINGS",                     "Param\u00e8tres d'en&vironnement :" },
    { "AUTO_ADDFILE_TEXT",                        "Ajouter automatiquement de nouveaux fichiers lors de la cr\u00e9ation" },
    { "AUTO_ADDFILE_MNEMONIC",                    "N" },
    { "AUTO_PROGRESS_ON_CHECKOUT_TEXT",           "Afficher la bo\u00eete de dialogue de progression lors de l'extraction automatique" },
    { "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC",       "P" },
    { "AUTO_LOG_MESSAGE_TEXT",                    "Ecrire des messages dans la fen\u00eatre de journalisation" },
    { "AUTO_LOG_MESSAGE_MNEMONIC",                "J" },
    { "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE",      "Traitement des fichiers dans le dossier {0}" },
    { "DIRECTORY_PROGRESS_NOTE",                  "Traitement des fichiers dans {0} (batch {1} sur {2})" },
    { "BATCH_PROGRESS_NOTE",                      "Traitement des fichiers (batch {0} sur {1})" },
    { "CHANGELIST_TITLE",                         "Fichiers extraits" },
    { "CHANGELIST_TOGGLE_COMMENTS_NAME",          "Commentaires" },
    { "CHANGELIST_BUSY",                          "Recherche des fichiers extraits..." },
    { "CHANGELIST_COPY_FILE_LIST_NAME",           "Copier la liste de fichiers" },
    { "CHANGELIST_CREATE_FILE",                   "Le fichier {0} n''existe pas. Voulez-vous le cr\u00e9er ?" },
    { "CHANGELIST_CREATE_FILE_TITLE",             "Confirmer la cr\u00e9ation du fichier" },
    { "CHANGELIST_OPEN_NAME",                     "Ouvrir" },
    { "CHANGELIST_OPEN_MNEMONIC",                 "O" },
    { "CHANGELIST_SCOPE_ALL_APPLICATIONS",        "<Toutes les applications>" },
    { "CHANGELIST_SCOPE_ACTIVE_APPLICATION",      "<Application active>" },
    { "CHANGE_SETS_ADD_TO",                       "&Ajouter \u00e0" },
    { "TOGGLE_CHANGE_SETS_NAME",                  "Ensembles de modifi&cations" },
    { "EDIT_CHANGE_SET_NAME",                     "Modifi&er l'ensemble de modifications..." },
    { "MAKE_DEFAULT_CHANGE_SET_NAME",             "D\u00e9finir en tant &que valeur par d\u00e9faut" },
    { "UNSET_DEFAULT_CHANGE_SET_NAME",            "Ann&uler la d\u00e9finition comme valeur par d\u00e9faut" },
    { "NEW_CHANGE_SET_NAME",                      "&Nouvel ensemble de modifications..." },
    { "REMOVE_CHANGE_SET_NAME",                   "Enleve&r l'ensemble de modifications" },
    { "REMOVE_FROM_CHANGE_SET_NAME",              "Enleve&r de l'ensemble de modifications" },
    { "COMMIT_CHANGE_SET_NAME",                   "Valider l'ensemble de m&odifications..." },
    { "NEW_CHANGE_SET_TITLE",                     "Nouvel ensemble de modifications" },
    { "EDIT_CHANGE_SET_TITLE",                    "Modifier l'ensemble de modifications" },
    { "CHANGE_SET_NAME",                          "&Nom :" },
    { "CHANGE_SET_USE_TITLE",                     "&Utiliser le titre comme commentaire" },
    { "CHANGE_SET_DEFAULT_CATEGORY",              "<Valeur par d\u00e9faut>" },
    { "CHANGE_SET_SCOPE_PREFIX",                  "Ensemble de modifications : {0}" },
    { "CONFIRM_REMOVE_CHANGE_SET",                "Enlever l''ensemble de modifications : {0} ?" },
    { "CONFIRM_REMOVE_CHANGE_SET_TITLE",          "Confirmer la suppression de l'ensemble de modifications" },
    { "CONFIRM_REMOVE_FROM_CHANGE_SET",           "Enlever les fichiers des ensembles de modifications ?" },
    { "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE",     "Confirmer la suppression dans l'ensemble de modifications" },
    { "CONFIRM_SET_DEFAULT_CHANGE_SET",           "D\u00e9finir l''ensemble de modifications par d\u00e9faut sur : {0} ?" },
    { "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE",     "Confirmer l'ensemble de modifications par d\u00e9faut" },
    { "ERROR_CHANGE_SET_EXISTS",                  "L''ensemble de modifications existe d\u00e9j\u00e0 : {0}" },
    { "ERROR_CHANGE_SET_EXISTS_TITLE",            "Nom non valide" },
    { "USE_RECENT_COMMENT_LABEL",                 "Utiliser le dernier commentaire..." },
    { "USE_RECENT_COMMENT_MNEMONIC",              "U" },
    { "EXCLUDE_NEW_FILTER",                       "Nouveau filtre" },
    { "EXCLUDE_ADD",                              "Ajouter" },
    { "EXCLUDE_REMOVE",                           "Enlever" },
    { "EXCLUDE_RESTORE",                          "Restaurer la valeur par d\u00e9faut" },
    { "EXCLUDE_FILTER_COL_NAME",                  "Filtre" },
    { "ERROR_FAILED_DEACTIVATE",                  "Impossible de d\u00e9sactiver {0}." },
    { "ERROR_FAILED_ACTIVATE",                    "Impossible d''activer {0}." },
    { "SYSTEM_ACTIVATED_STATUS",                  "syst\u00e8me de version {0} actif" },
    { "PROPERTIES_GENERAL",                       "G\u00e9n\u00e9ral" },
    { "PROPERTIES_FILE_TYPE",                     "Type de &fichier :" },
    { "PROPERTIES_OPENS_WITH_EDITOR",             "S'&ouvre avec l'\u00e9diteur :" },
    { "PROPERTIES_LOCATION",                      "Emp&lacement :" },
    { "PROPERTIES_SIZE",                          "&Taille :" },
    { "PROPERTIES_CONTAINS",                      "&Contient :" },
    { "PROPERTIES_MODIFIED",                      "&Modifi\u00e9 :" },
    { "PROPERTIES_ATTRIBUTES",                    "&Attributs :" },
    { "PROPERTIES_CONTENT_TYPE",                  "Type de &contenu :" },
    { "PROPERTIES_READ_ONLY",                     "Lecture seule" },
    { "PROPERTIES_READ_WRITE",                    "Lecture/Ecriture" },
    { "PROPERTIES_CONTENT_TEXT",                  "Texte" },
    { "PROPERTIES_CONTENT_BINARY",                "Binaire" },
    { "PROPERTIES_FILE_TYPE_FOLDER",              "Dossier" },
    { "PROPERTIES_CONTENTS_FILES",                "{0} fichiers" },
    { "PROPERTIES_CONTENTS_FILES_AND_FOLDERS",    "{0} fichiers, {1} dossiers" },
    { "PROPERTIES_CONTENTS_FOLDERS",              "{0} dossiers" },
    { "PROPERTIES_SIZE_BYTES",                    "{0} octets" },
    { "PROPERTIES_SIZE_KILOBYTES",                "{0} KB ({1})" },
    { "PROPERTIES_SIZE_MEGABYTES",                "{0} MB ({1})" },
    { "PROPERTIES",                               "Propri\u00e9t\u00e9s..." },
    { "PROPERTIES_CONTEXT_INDEPENDENT_NAME",      "Propri\u00e9t\u00e9s (gestion des versions)" },
    { "PROPERTIES_VERSIONING",                    "Gestion des versions" },
    { "VALIDATION_FAILED",                        "Echec de la validation" },
    { "PROPERTIES_TITLE_SIMPLE",                  "Propri\u00e9t\u00e9s" },
    { "PROPERTIES_TITLE",                         "Propri\u00e9t\u00e9s de {0}" },
    { "VERSION_HISTORY_TEXT",                     "Historique des versions" },
    { "HISTORY_LEFT_FILTER",                      "Fi&ltre de gauche :" },
    { "HISTORY_RIGHT_FILTER",                     "F&iltre de droite : " },
    { "VERSIONING_VERSION_SYSTEM",                "Syst\u00e8me de &version :" },
    { "VERSIONING_NONE",                          "Aucun" },
    { "AUTO_CHECKOUTS_COMMENT_TEXT",              "Commentaire d'extraction :" },
    { "AUTO_CHECKOUTS_COMMENT_MNEMONIC",          "C" },
    { "PREFERENCES_CMD_NAME",                     "Pr\u00e9f\u00e9rences..." },
    { "SET_SCOPE_CMD_NAME",                       "R\u00e9sultats de la port\u00e9e" },
    { "SET_COMMENTS_CMD_NAME",                    "D\u00e9finir les commentaires" },
    { "VERSION_HISTORY_NAME",                     "Historique : {0}" },
    { "VERSIONING",                               "Gestion des &versions" },
    { "CREATE_CONNECTION",                        "<Cr\u00e9er une connexion>" },
    { "GO_TO",                                    "Atteindre" },
    { "CHANGELIST_REFRESH_TEMPLATE",              "&R\u00e9g\u00e9n\u00e9rer {0}" },
    { "CHANGELIST_REFRESH_ALL",                   "Tout r\u00e9g\u00e9&n\u00e9rer" },
    { "TEMPLATES",                                "Mo&d\u00e8les :" },
    { "PREVIEW_TEMPLATE",                         "A&per\u00e7u :" },
    { "ADD_TEMPLATE",                             "&Ajouter..." },
    { "REMOVE_TEMPLATE",                          "&Enlever" },
    { "EDIT_TEMPLATE",                            "&Modifier..." },
    { "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE",   "Mod\u00e8les de commentaire" },
    { "ADD_TEMPLATE_TITLE",                       "Ajouter un mod\u00e8le" },
    { "TEMPLATE_LABEL",                           "&Mod\u00e8le :" },
    { "EDIT_TEMPLATE_TITLE",                      "Modifier le mod\u00e8le" },
    { "SET_TEMPLATE_AS_DEFAULT",                  "D\u00e9finir en tant &que valeur par d\u00e9faut" },
    { "DEFAULT_TEMPLATE_POSTFIX",                 "{0} (valeur par d\u00e9faut)" },
    { "CHOOSE_PREVIOUS_COMMENT",                  "<S\u00e9lectionner>" },
    { "COMMENT_TEMPLATES_HYPERLINK_TEXT",         "Cette liste est configur\u00e9e avec des <a href=\"http:commentTemplatesAction\">mod\u00e8les de commentaire</a>" },
    { "TEMPLATE_PREFIX",                          "Mod\u00e8le : {0}" },
    { "IMPORT_TEMPLATES",                         "&Importer..." },
    { "EXPORT_TEMPLATES",                         "E&xporter..." },
    { "TEMPLATES_FILTER_NAME",                    "Mod\u00e8les de commentaire" },
    { "IMPORT_TEMPLATES_TITLE",                   "Importer des mod\u00e8les de commentaire" },
    { "EXPORT_TEMPLATES_TITLE",                   "Exporter des mod\u00e8les de commentaire" },
    { "EXPORT_ERROR_TITLE",                       "Erreur d'export" },
    { "EXPORT_ERROR_MESSAGE",                     "Erreur lors de l''export vers le fichier {0}.\n{1}" },
    { "EXPORT_OVERWRITE_WARNING_TITLE",           "Avertissement d'export" },
    { "EXPORT_OVERWRITE_WARNING_MESSAGE",         "Le fichier {0} existe. L''\u00e9craser ?" },
    { "EXPORT_READ_ONLY_MESSAGE",                 "Impossible d''\u00e9craser {0}. Il s''agit d''un fichier en lecture seule." },
    { "TOGGLE_ANNOTATIONS",                       "&Activer/D\u00e9sactiver les annotations de la version" },
    { "ANNOTATIONS_NOT_AVAILABLE",                "Annotations indisponibles" },
    { "ANNOTATIONS_NOT_GATHERING",                "Obtention des annotations" },
    { "ANNOTATIONS_BUG_LABEL",                    "Bugs :" },
    { "CONFIRM_CHECK_OUT",                        "La version de {0} est contr\u00f4l\u00e9e. Extraire ce fichier ?" },
    { "CONFIRM_CHECK_OUT_MULTI",                  "La version des fichiers suivants est contr\u00f4l\u00e9e. Extraire ces fichiers ?" },
    { "CONFIRM_CHECK_OUT_TITLE",                  "Confirmer l'extraction" },
    { "CONFIRM_IMPORT_TEMPLATES",                 "Les param\u00e8tres du mod\u00e8le en cours seront perdus. Voulez-vous continuer ?" },
    { "CONFIRM_IMPORT_TEMPLATES_TITLE",           "Confirmer l'import des mod\u00e8les" },
    { "CONFIRM_OVERWRITE_COMMENTS",               "Les commentaires ont chang\u00e9 et seront perdus. Voulez-vous continuer ?" },
    { "CONFIRM_OVERWRITE_COMMENTS_TITLE",         "Confirmer l'\u00e9crasement des commentaires" },
    { "TEMPLATE_OR_PREVIOUS_COMMENT",             "Mod\u00e8le ou commen&taires pr\u00e9c\u00e9dents :" },
    { "NO_OPERATIONS_AVAILABLE",                  "Aucune op\u00e9ration n'est disponible" },
    { "IMPORT_EXPORT_BROWSE",                     "&Parcourir..." },
    { "TEMPLATE_ONLY",                            "&Mod\u00e8le :" },
    { "IMPORTEXPORT_WIZARD_IMAGE",                "vcsimportexport_wizard.png" },
    { "IMPORTEXPORT_OVERWRITE",                   "Le fichier de destination {0} existe d\u00e9j\u00e0.\n\nVoulez-vous le remplacer ?" },
    { "IMPORTEXPORT_OVERWRITE_TITLE",             "Confirmer l'\u00e9crasement du fichier" },
    { "CLP_PREFERENCE_NAME",                      "&Nom dans le chemin syst\u00e8me" },
    { "CLP_PREFERENCE_PATH",                      "&Chemin \u00e0 partir de l'environnement" },
    { "CLP_PREFERENCE_OTHERPATH",                 "&Autre chemin" },
    { "CLP_PREFERENCE_OTHERPATH_BROWSE",          "&Parcourir..." },
    { "CLP_PREFERENCE_TABLE_PATH",                "Chemin" },
    { "CLP_PREFERENCE_TABLE_VERVSION",            "Version" },
    { "CLP_PREFERNECE_NO_REVISION",               "Impossible de d\u00e9terminer la r\u00e9vision" },
    { "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME",   "Filtre de conflits" },
    { "GRAPH_BUTTON_TOOLTIP_REFRESH",             "R\u00e9g\u00e9n\u00e9rer" },
    { "GRAPH_COMMIT_FROM",                        "Validations depuis {0}" },
    { "GRAPH_COMMIT_FROM_30",                     "Validations depuis 30 jours" },
    { "GRAPH_COMMIT_FROM_60",                     "Validations depuis 60 jours" },
    { "GRAPH_COMMIT_FROM_90",                     "Validations depuis 90 jours" },
  };
  /**
   * Each constant's value is spelled exactly like its key in contents, and lookups only work while
   * the two stay identical. Renaming a constant without changing its row, or the reverse, leaves a
   * key with no entry and a MissingResourceException at the first lookup. These are compile-time
   * constants, so javac copies the literal into every class that uses them. Changing a value
   * therefore takes effect elsewhere only after those classes are recompiled.
   */
  public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
  public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  /**
   * A one-argument pattern. Formatting it with the argument abc gives "Système de version : abc",
   * keeping the space before the colon as the text has it.
   */
  public static final String SELECT_EXTENSION = "SELECT_EXTENSION";
  /**
   * SELECT_NONE and VERSIONING_NONE hold the same word under different keys. Editing one leaves
   * the other untouched, so both rows have to be changed if they should stay alike.
   */
  public static final String SELECT_NONE = "SELECT_NONE";
  /**
   * The three tooltip keys are plain text with no placeholders. The apostrophe in the unversioned
   * tooltip is a single one for that reason.
   */
  public static final String TOOLTIP_CHECKED_IN = "TOOLTIP_CHECKED_IN";
  public static final String TOOLTIP_CHECKED_OUT = "TOOLTIP_CHECKED_OUT";
  public static final String TOOLTIP_UNVERSIONED = "TOOLTIP_UNVERSIONED";
  public static final String ERROR_TITLE = "ERROR_TITLE";
  public static final String COORDINATOR_GROUP_NAME = "COORDINATOR_GROUP_NAME";
  public static final String COORDINATOR_GROUP_DESCRIPTION = "COORDINATOR_GROUP_DESCRIPTION";
  /**
   * A single letter with no matching text key in this class, unlike the *_MNEMONIC_TEXT pairs
   * further down.
   */
  public static final String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";
  public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public static final String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
  /**
   * Both LEGACY error strings are long and have no placeholders, so each keeps its apostrophes
   * single. They must be doubled if an argument is ever inserted.
   */
  public static final String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
  public static final String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
  public static final String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";
  public static final String VERSION_HISTORY = "VERSION_HISTORY";
  public static final String VERSION_TREE_TAB = "VERSION_TREE_TAB";
  /**
   * VERSIONING_SUBMENU and VERSION_TREE_MENU place the ampersand inside a word rather than before
   * its first letter. Lookup returns the text with the ampersand still in it.
   */
  public static final String VERSION_TREE_MENU = "VERSION_TREE_MENU";
  public static final String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";
  public static final String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";
  public static final String VOP_FILE = "VOP_FILE";
  public static final String VOP_LOCATION = "VOP_LOCATION";
  public static final String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
  /**
   * The plain and filtered status patterns share one placeholder and a doubled apostrophe.
   * Formatting with 42 gives "42 entrées d'historique", and the filtered key appends "(filtre
   * appliqué)" after the same text.
   */
  public static final String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
  public static final String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";
  /**
   * A two-argument pattern whose order matters: {0} fills the slot after "de" and {1} the slot
   * after "dans". Callers must pass the arguments in that order.
   */
  public static final String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
  public static final String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
  /**
   * Here the ampersand sits directly before {0}. After formatting it therefore precedes the first
   * character of whatever argument is substituted, not a fixed French letter.
   */
  public static final String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
  /**
   * A one-argument pattern with no apostrophe. The argument is appended after "par", so formatting
   * with abc yields "Extrait automatiquement par abc".
   */
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  public static final String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
  public static final String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
  /**
   * A one-argument question in which the placeholder opens the sentence. The file name or other
   * argument comes first, followed by "a été modifié".
   */
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  /**
   * COMMENTS_LABEL_TEXT and COMMENTS_LABEL_MNEMONIC follow the text/mnemonic pairing used in
   * several places below. The mnemonic row holds one letter that also occurs in the paired text,
   * here the C of "Commentaires".
   */
  public static final String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
  public static final String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
  /**
   * This mnemonic's letter U is the first letter of "Utiliser" in the paired checkbox text.
   * USE_RECENT_COMMENT_MNEMONIC further down also uses U, for a different label.
   */
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  public static final String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
  public static final String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";
  /**
   * The letters for these checkbox pairs are I, E, A and L. Each occurs in its own text: icônes,
   * Enregistrer, automatiquement and libellés.
   */
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * One label plus three unit choices, each with its own ampersand before a different letter: D,
   * S, M and H. The unit rows are plain text without placeholders.
   */
  public static final String OPERATION_TIMEOUT = "OPERATION_TIMEOUT";
  public static final String OPERATION_TIMEOUT_SECONDS = "OPERATION_TIMEOUT_SECONDS";
  public static final String OPERATION_TIMEOUT_MINUTES = "OPERATION_TIMEOUT_MINUTES";
  public static final String OPERATION_TIMEOUT_HOURS = "OPERATION_TIMEOUT_HOURS";
  /**
   * ENVIRONMENT_SETTINGS ends with a colon and places the ampersand inside "environnement", before
   * the v.
   */
  public static final String ENVIRONMENT_SETTINGS = "ENVIRONMENT_SETTINGS";
  /**
   * The letters for these three pairs are N, P and J. They occur in "nouveaux", "progression" and
   * "journalisation" respectively.
   */
  public static final String AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
  public static final String AUTO_ADDFILE_MNEMONIC = "AUTO_ADDFILE_MNEMONIC";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
  public static final String AUTO_LOG_MESSAGE_TEXT = "AUTO_LOG_MESSAGE_TEXT";
  public static final String AUTO_LOG_MESSAGE_MNEMONIC = "AUTO_LOG_MESSAGE_MNEMONIC";
  /**
   * The single-folder note takes one argument, while the directory note takes three in a fixed
   * order: folder, batch number, batch count. With src, 2 and 5 the directory note reads
   * "Traitement des fichiers dans src (batch 2 sur 5)". BATCH_PROGRESS_NOTE drops the folder and
   * uses only {0} and {1}.
   */
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  public static final String DIRECTORY_PROGRESS_NOTE = "DIRECTORY_PROGRESS_NOTE";
  public static final String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";
  public static final String CHANGELIST_TITLE = "CHANGELIST_TITLE";
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY = "CHANGELIST_BUSY";
  public static final String CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
  /**
   * A one-argument question with a doubled apostrophe before the placeholder. Its title row has no
   * placeholder and keeps a single apostrophe.
   */
  public static final String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
  public static final String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
  public static final String CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
  public static final String CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";
  /**
   * The angle brackets in both scope values are literal characters of the text. MessageFormat only
   * treats braces as special, so these are neither placeholders nor markup.
   */
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  /**
   * The change-set menu names each put one ampersand inside the text. MAKE_DEFAULT_CHANGE_SET_NAME
   * carries the same value as SET_TEMPLATE_AS_DEFAULT, under a separate key.
   */
  public static final String CHANGE_SETS_ADD_TO = "CHANGE_SETS_ADD_TO";
  public static final String TOGGLE_CHANGE_SETS_NAME = "TOGGLE_CHANGE_SETS_NAME";
  public static final String EDIT_CHANGE_SET_NAME = "EDIT_CHANGE_SET_NAME";
  public static final String MAKE_DEFAULT_CHANGE_SET_NAME = "MAKE_DEFAULT_CHANGE_SET_NAME";
  public static final String UNSET_DEFAULT_CHANGE_SET_NAME = "UNSET_DEFAULT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_NAME = "NEW_CHANGE_SET_NAME";
  public static final String REMOVE_CHANGE_SET_NAME = "REMOVE_CHANGE_SET_NAME";
  public static final String REMOVE_FROM_CHANGE_SET_NAME = "REMOVE_FROM_CHANGE_SET_NAME";
  public static final String COMMIT_CHANGE_SET_NAME = "COMMIT_CHANGE_SET_NAME";
  public static final String NEW_CHANGE_SET_TITLE = "NEW_CHANGE_SET_TITLE";
  public static final String EDIT_CHANGE_SET_TITLE = "EDIT_CHANGE_SET_TITLE";
  public static final String CHANGE_SET_NAME = "CHANGE_SET_NAME";
  public static final String CHANGE_SET_USE_TITLE = "CHANGE_SET_USE_TITLE";
  /**
   * Like the scope entries, the angle brackets here are part of the displayed text.
   */
  public static final String CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";
  /**
   * The placeholder follows a fixed prefix, so formatting with abc gives "Ensemble de
   * modifications : abc".
   */
  public static final String CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
  /**
   * The question row has a placeholder and a doubled apostrophe. The title row has neither and
   * keeps a single one, the same split seen in the other confirm/title pairs.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  /**
   * The default-change-set confirmation follows the same rule: a doubled apostrophe in the pattern
   * with {0} and a single one in its plain title.
   */
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  /**
   * The placeholder sits at the end after a doubled apostrophe. The title row is plain text.
   */
  public static final String ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";
  public static final String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
  public static final String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";
  /**
   * The exclude-filter rows are short plain labels with no ampersand and no placeholders.
   */
  public static final String EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
  public static final String EXCLUDE_ADD = "EXCLUDE_ADD";
  public static final String EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
  public static final String EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
  public static final String EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
  /**
   * The two failure messages differ in apostrophes only because of their wording. ACTIVATE
   * contains d''activer, which formats to "Impossible d'activer abc." when given abc, while
   * DEACTIVATE has no apostrophe at all.
   */
  public static final String ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
  public static final String ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
  /**
   * A one-argument pattern whose placeholder sits in the middle of the phrase, between "version"
   * and "actif".
   */
  public static final String SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";
  public static final String PROPERTIES_GENERAL = "PROPERTIES_GENERAL";
  /**
   * The property field labels each end with a colon and carry one ampersand. The plain value rows
   * that follow, such as read-only or folder, have neither.
   */
  public static final String PROPERTIES_FILE_TYPE = "PROPERTIES_FILE_TYPE";
  public static final String PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
  public static final String PROPERTIES_LOCATION = "PROPERTIES_LOCATION";
  public static final String PROPERTIES_SIZE = "PROPERTIES_SIZE";
  public static final String PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
  public static final String PROPERTIES_MODIFIED = "PROPERTIES_MODIFIED";
  public static final String PROPERTIES_ATTRIBUTES = "PROPERTIES_ATTRIBUTES";
  public static final String PROPERTIES_CONTENT_TYPE = "PROPERTIES_CONTENT_TYPE";
  public static final String PROPERTIES_READ_ONLY = "PROPERTIES_READ_ONLY";
  public static final String PROPERTIES_READ_WRITE = "PROPERTIES_READ_WRITE";
  public static final String PROPERTIES_CONTENT_TEXT = "PROPERTIES_CONTENT_TEXT";
  public static final String PROPERTIES_CONTENT_BINARY = "PROPERTIES_CONTENT_BINARY";
  public static final String PROPERTIES_FILE_TYPE_FOLDER = "PROPERTIES_FILE_TYPE_FOLDER";
  /**
   * There are three variants of the folder contents text. FILES uses {0}, FILES_AND_FOLDERS uses
   * {0} for files and {1} for folders (3 and 2 give "3 fichiers, 2 dossiers"), and FOLDERS uses
   * {0}. Which variant to use is left to the caller.
   */
  public static final String PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public static final String PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
  /**
   * The byte pattern takes one argument. The kilobyte and megabyte patterns take two, with {0}
   * before the unit and {1} inside the parentheses.
   */
  public static final String PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
  public static final String PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
  public static final String PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";
  /**
   * PROPERTIES is a menu-style text ending in three dots. PROPERTIES_CONTEXT_INDEPENDENT_NAME
   * appends a parenthesised qualifier to the same word.
   */
  public static final String PROPERTIES = "PROPERTIES";
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public static final String PROPERTIES_VERSIONING = "PROPERTIES_VERSIONING";
  public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
  /**
   * The simple title is plain text. PROPERTIES_TITLE is its one-argument form, giving "Propriétés
   * de abc" for abc.
   */
  public static final String PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
  public static final String PROPERTIES_TITLE = "PROPERTIES_TITLE";
  public static final String VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
  /**
   * The two history filter labels carry their ampersands before different letters, l and i, inside
   * the word "Filtre".
   */
  public static final String HISTORY_LEFT_FILTER = "HISTORY_LEFT_FILTER";
  public static final String HISTORY_RIGHT_FILTER = "HISTORY_RIGHT_FILTER";
  public static final String VERSIONING_VERSION_SYSTEM = "VERSIONING_VERSION_SYSTEM";
  public static final String VERSIONING_NONE = "VERSIONING_NONE";
  public static final String AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
  public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
  public static final String PREFERENCES_CMD_NAME = "PREFERENCES_CMD_NAME";
  public static final String SET_SCOPE_CMD_NAME = "SET_SCOPE_CMD_NAME";
  public static final String SET_COMMENTS_CMD_NAME = "SET_COMMENTS_CMD_NAME";
  /**
   * A one-argument pattern with the placeholder after a colon and a space.
   */
  public static final String VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME";
  public static final String VERSIONING = "VERSIONING";
  public static final String CREATE_CONNECTION = "CREATE_CONNECTION";
  public static final String GO_TO = "GO_TO";
  /**
   * The single-item refresh text is a one-argument pattern with the ampersand at its start. The
   * refresh-all text has no placeholder and marks a letter inside the word instead.
   */
  public static final String CHANGELIST_REFRESH_TEMPLATE = "CHANGELIST_REFRESH_TEMPLATE";
  public static final String CHANGELIST_REFRESH_ALL = "CHANGELIST_REFRESH_ALL";
  /**
   * The template editor labels and buttons are plain text with one ampersand each. ADD_TEMPLATE
   * and EDIT_TEMPLATE end with three dots, REMOVE_TEMPLATE does not.
   */
  public static final String TEMPLATES = "TEMPLATES";
  public static final String PREVIEW_TEMPLATE = "PREVIEW_TEMPLATE";
  public static final String ADD_TEMPLATE = "ADD_TEMPLATE";
  public static final String REMOVE_TEMPLATE = "REMOVE_TEMPLATE";
  public static final String EDIT_TEMPLATE = "EDIT_TEMPLATE";
  public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
  public static final String ADD_TEMPLATE_TITLE = "ADD_TEMPLATE_TITLE";
  public static final String TEMPLATE_LABEL = "TEMPLATE_LABEL";
  public static final String EDIT_TEMPLATE_TITLE = "EDIT_TEMPLATE_TITLE";
  public static final String SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
  /**
   * The placeholder comes first and the parenthesised suffix follows, so formatting with abc gives
   * "abc (valeur par défaut)".
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";
  /**
   * The value embeds HTML anchor markup whose attribute quotes are escaped as backslash-quote
   * inside the Java literal. Those escapes must stay paired, or the literal no longer compiles or
   * the markup loses its closing quote.
   */
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";
  /**
   * A one-argument pattern that puts the placeholder after a fixed "Modèle :" prefix.
   */
  public static final String TEMPLATE_PREFIX = "TEMPLATE_PREFIX";
  public static final String IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
  public static final String EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
  public static final String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";
  public static final String IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
  public static final String EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
  public static final String EXPORT_ERROR_TITLE = "EXPORT_ERROR_TITLE";
  /**
   * A two-argument pattern. The \n escape puts {1} on a new line under the sentence naming {0},
   * and the apostrophe in l''export is doubled because of the placeholders.
   */
  public static final String EXPORT_ERROR_MESSAGE = "EXPORT_ERROR_MESSAGE";
  public static final String EXPORT_OVERWRITE_WARNING_TITLE = "EXPORT_OVERWRITE_WARNING_TITLE";
  /**
   * Both export messages are one-argument patterns. The read-only text has three doubled
   * apostrophes, each of which formats to a single one.
   */
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE = "EXPORT_OVERWRITE_WARNING_MESSAGE";
  public static final String EXPORT_READ_ONLY_MESSAGE = "EXPORT_READ_ONLY_MESSAGE";
  public static final String TOGGLE_ANNOTATIONS = "TOGGLE_ANNOTATIONS";
  public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
  public static final String ANNOTATIONS_NOT_GATHERING = "ANNOTATIONS_NOT_GATHERING";
  public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";
  /**
   * The single-file confirmation takes the file as {0}. The multi-file variant has no placeholder,
   * so the list of files is not part of this string.
   */
  public static final String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT";
  public static final String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI";
  public static final String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE";
  /**
   * The import and overwrite confirmations are plain questions, and their titles are plain labels
   * with single apostrophes.
   */
  public static final String CONFIRM_IMPORT_TEMPLATES = "CONFIRM_IMPORT_TEMPLATES";
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE = "CONFIRM_IMPORT_TEMPLATES_TITLE";
  public static final String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS";
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";
  public static final String NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE";
  public static final String IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
  public static final String TEMPLATE_ONLY = "TEMPLATE_ONLY";
  /**
   * This value is an image file name rather than display text. getString still returns it, because
   * the value is a String like the other entries.
   */
  public static final String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE";
  /**
   * A one-argument pattern with two \n escapes, which leave an empty line between the sentence
   * naming {0} and the question.
   */
  public static final String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
  public static final String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";
  /**
   * The CLP preference labels carry ampersands on the three choice labels and the browse button.
   * The two table header rows are plain text.
   */
  public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";
  public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";
  public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";
  public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
  /**
   * The constants on this line and the next keep the exact spelling of their keys in contents.
   * Renaming either one must change the row and the constant together.
   */
  public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";
  public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";
  /**
   * A plain label with no ampersand or placeholder.
   */
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * GRAPH_COMMIT_FROM takes its span as {0}. The 30, 60 and 90 variants write the number directly
   * into the text and take no argument.
   */
  public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";
}
