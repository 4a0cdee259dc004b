/*
 * Supplies the display text of a version control UI: a ListResourceBundle whose contents table
 * maps string keys to English text and MessageFormat patterns, plus public String constants that
 * name those keys. Callers use the static helpers. getBundle loads the bundle once through
 * ResourceBundle.getBundle and caches it in instance. get looks a key up in that bundle, res
 * simply forwards to get, and format fills the looked-up pattern's {n} placeholders through
 * MessageFormat. When ResourceBundle.getBundle resolves the base name to this class, it
 * instantiates it, and the ListResourceBundle machinery reads the table through getContents on the
 * first lookup.
 */
package oracle.jdeveloper.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Version Control System Application Resource Bundle.
 */
public class VCSArb extends ListResourceBundle  {
  /**
   * Holds the bundle loaded by the first successful getBundle call. It stays null until then and
   * nothing here resets it, so every later caller shares that one object.
   */
  private static ResourceBundle instance = null;

  /**
   * Loads through the base name of this very class, so ResourceBundle picks a locale-specific
   * variant for the default Locale when one exists and falls back to this class otherwise. The
   * locale is fixed by whichever call loads first, so later changes to the default Locale do not
   * affect the cached result. If loading throws MissingResourceException, instance stays null and
   * the next call tries again.
   */
  public static final ResourceBundle getBundle(){
    // Every call makes this check, but only calls made before a successful load see null and reach
    // the getBundle call below.
    if (instance == null)
      instance = ResourceBundle.getBundle("oracle.jdeveloper.resource.VCSArb");
    // Hands back the cached bundle, so all of get, res and format read from the same object.
    return instance;
  }

  /**
   * Returns the raw stored text with no formatting applied, so placeholders and doubled quotes
   * come back as written: get(SELECT_EXTENSION) returns "Version System: {0}".
   * ResourceBundle.getString searches this bundle and then its parent chain. It throws
   * MissingResourceException when no bundle in the chain has the key, and NullPointerException for
   * a null key.
   */
  public static String get(final String key) { return getBundle().getString(key); }

  /**
   * Adds nothing to get: it returns the same text and throws the same exceptions for the same key.
   */
  public static String res(final String key) { return get(key); } // short synonym

  /**
   * Fetches the pattern with get and substitutes args by position. For example,
   * format(PROPERTIES_CONTENTS_FILES_AND_FOLDERS, 3, 2) gives "3 Files, 2 Folders". Number
   * arguments are formatted with the default locale, so format(VERSION_HISTORY_STATUS, 1234) gives
   * "1,234 History Entries" under an English locale. A placeholder with no matching argument stays
   * in the output as literal "{1}"-style text, and extra arguments are ignored.
   */
  public static String format(final String key, final Object... args) {
    // The cast passes args as the argument array itself, so {0} binds to args[0] and not to the
    // whole array. MessageFormat treats a single apostrophe as the start of quoted text and a
    // doubled one as a literal quote, so ''{0}'' renders as 'name'. It throws
    // IllegalArgumentException for a malformed pattern.
    return MessageFormat.format(get(key), (Object[])args);
  }

  /**
   * Returns the contents array itself, not a copy. ListResourceBundle reads it when it builds its
   * internal lookup map on the first key lookup. It throws NullPointerException if any row has a
   * null key or value, and edits to the array after that build are not seen by the bundle.
   */
  @Override
  @SuppressWarnings("override")
  public Object[][] getContents() { return contents; }

  /**
   * Each row is a key and then its text. Lookup goes through a map built from these rows, so row
   * order has no effect on results. Texts containing {n} are patterns for format. Their numbers
   * give the argument position, and a text may use them in any order or skip none. Texts without
   * placeholders or apostrophes read the same through get or format.
   */
  static final Object[][] contents =
    {
      {"VERSIONING_GENERAL_NAVIGABLE","General"},
      {"VERSIONING_SUBMENU","Versi&oning"},
      {"VERSIONING_CATEGORY","Versioning"},
      {"SELECT_EXTENSION","Version System: {0}"},
      {"SELECT_NONE","None"},
      {"TOOLTIP_CHECKED_IN","Checked in"},
      {"TOOLTIP_CHECKED_OUT","Checked out"},
      {"TOOLTIP_UNVERSIONED","Unversioned"},
      {"ERROR_TITLE","Version Control Error"},
      {"COORDINATOR_GROUP_NAME","Version Control"},
      {"COORDINATOR_GROUP_DESCRIPTION","Use integrated version control."},
      {"CONTEXT_MENU_MNEMONIC","V"},
      {"LEGACY_GROUP_NAME","Legacy Extension"},
      {"LEGACY_GROUP_DESCRIPTION","Represents a legacy version control extension."},
      {"LEGACY_INITIALIZE_ERROR","Failed action - a non-legacy extension is currently active. Deactivate the extension first from extension manager preferences."},
      {"LEGACY_DEINITIALIZE_ERROR","Failed action - a legacy extension is currently active. Deactivate the extension first from source control preferences."},
      {"TOOLTIP_CONFUSED_COMPOSITE","Multiple states"},
      {"VERSION_HISTORY","History"},
      {"VERSION_TREE_TAB","Version Tree"},
      {"VERSION_TREE_MENU","Versio&n Tree"},
      {"VERSION_TREE_ZOOM","&Zoom"},
      {"VCS_ABOUT_TITLE","Versioning Support"},
      {"VOP_FILE","Name"},
      {"VOP_LOCATION","Location"},
      {"VERSION_HISTORY_BUILDING","Querying version history..."},
      {"VERSION_HISTORY_STATUS","{0} History Entries"},
      {"VERSION_HISTORY_STATUS_FILTERED","{0} History Entries (Filter Applied)"},
      {"VTREE_ACCESSIBLENAME","Version tree for {0} in {1}"},
      {"COMPARE_PREFS_VIEWER","Compare &Viewer:"},
      {"COMPARE_PREFS_JDEV", "&{0} Compare"},
      {"DEFAULT_AUTO_CHECK_OUT_COMMENTS","Automatically checked out by {0}"},
      {"PROMPT_SAVE_FILES","Save Files"},
      {"PROMPT_SAVE_MODIFIED_FILES","Save Listed &Files:"},
      {"PROMPT_SAVE_SINGLE_MODIFIED_FILE","{0} has been modified. Save changes?"},
      {"COMMENTS_LABEL_TEXT","Comments:"},
      {"COMMENTS_LABEL_MNEMONIC","C"},
      {"REUSE_COMMENTS_CHECKBOX_TEXT","Use Checkout Comments"},
      {"REUSE_COMMENTS_CHECKBOX_MNEMONIC","U"},
      {"LIST_CHECKOUTS_TITLE","List Checkouts"},
      {"LIST_CHECKOUTS_STATUS_BUSY","Searching..."},
      {"USE_OVERLAYS_CHECKBOX_TEXT","Use Navigator State Overlay Icons"},
      {"USE_OVERLAYS_CHECKBOX_MNEMONIC","I"},
      {"SILENTLY_SAVE_CHECKBOX_TEXT","Silently Save Files Before Operations"},
      {"SILENTLY_SAVE_CHECKBOX_MNEMONIC","E"},
      {"AUTO_CHECKOUTS_CHECKBOX_TEXT","Automatically Check Out Files"},
      {"AUTO_CHECKOUTS_CHECKBOX_MNEMONIC","A"},
      {"USE_LABEL_DECORATIONS_TEXT","Use Navigator State Overlay Labels"},
      {"USE_LABEL_DECORATIONS_MNEMONIC","L"},
      {"OPERATION_TIMEOUT","Operation &Timeout:"},
      {"OPERATION_TIMEOUT_SECONDS","&Second(s)"},
      {"OPERATION_TIMEOUT_MINUTES","&Minute(s)"},
      {"OPERATION_TIMEOUT_HOURS","H&our(s)"},
      {"ENVIRONMENT_SETTINGS", "&Environment Settings:"},
      {"AUTO_ADDFILE_TEXT", "Automatically Add New Files on Create"},
      {"AUTO_ADDFILE_MNEMONIC", "N"},
      {"AUTO_PROGRESS_ON_CHECKOUT_TEXT", "Display Progress Dialog on Automatic Checkout"},
      {"AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC","P"},
      {"AUTO_LOG_MESSAGE_TEXT", "Write Messages to Log Window"},
      {"AUTO_LOG_MESSAGE_MNEMONIC","W"},
      {"DIRECTORY_SINGLE_FILE_PROGRESS_NOTE","Processing files in folder ''{0}''"},
      {"DIRECTORY_PROGRESS_NOTE","Processing files in ''{0}'' (batch {1} of {2})"},
      {"BATCH_PROGRESS_NOTE","Processing files (batch {0} of {1})"},
      {"CHANGELIST_TITLE","Checked Out Files"},
      {"CHANGELIST_TOGGLE_COMMENTS_NAME","Comments"},
      {"CHANGELIST_BUSY","Finding checked out files..."},
      {"CHANGELIST_COPY_FILE_LIST_NAME","Copy File List"},
      {"CHANGELIST_CREATE_FILE", "File ''{0}'' does not exist. Do you want to create it?"},
      {"CHANGELIST_CREATE_FILE_TITLE", "Confirm Create File"},
      {"CHANGELIST_OPEN_NAME","Open"},
      {"CHANGELIST_OPEN_MNEMONIC","O"},
      {"CHANGELIST_SCOPE_ALL_APPLICATIONS", "<All Applications>"},
      {"CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<Active Application>"},
      {"CHANGE_SETS_ADD_TO","&Add To"},
      {"TOGGLE_CHANGE_SETS_NAME","&Change Sets"},
      {"EDIT_CHANGE_SET_NAME","&Edit Change Set..."},
      {"MAKE_DEFAULT_CHANGE_SET_NAME","&Set as Default"},
      {"UNSET_DEFAULT_CHANGE_SET_NAME","&Unset as Default"},
      {"NEW_CHANGE_SET_NAME","&New Change Set..."},
      {"REMOVE_CHANGE_SET_NAME","&Remove Change Set"},
      {"REMOVE_FROM_CHANGE_SET_NAME","&Remove from Change Set"},
      {"COMMIT_CHANGE_SET_NAME","C&ommit Change Set..."},
      {"NEW_CHANGE_SET_TITLE","New Change Set"},
      {"EDIT_CHANGE_SET_TITLE","Edit Change Set"},
      {"CHANGE_SET_NAME","&Name:"},
      {"CHANGE_SET_USE_TITLE","&Use Title as Comment"},
      {"CHANGE_SET_DEFAULT_CATEGORY","<Default>"},
      {"CHANGE_SET_SCOPE_PREFIX","Change Set: {0}"},
      {"CONFIRM_REMOVE_CHANGE_SET", "Remove the change set: ''{0}''?"},
      {"CONFIRM_REMOVE_CHANGE_SET_TITLE","Confirm Remove Change Set"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET", "Remove files from change sets?"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE","Confirm Remove from Change Set"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET", "Set the default change set to: ''{0}''?"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE","Confirm Default Change Set"},
      {"ERROR_CHANGE_SET_EXISTS","Change set already exists: ''{0}''"},
      {"ERROR_CHANGE_SET_EXISTS_TITLE","Invalid Name"},
      {"USE_RECENT_COMMENT_LABEL", "Use Recent Comment..."},
      {"USE_RECENT_COMMENT_MNEMONIC","U"},
      {"EXCLUDE_NEW_FILTER","New Filter"},
      {"EXCLUDE_ADD","Add"},
      {"EXCLUDE_REMOVE","Remove"},
      {"EXCLUDE_RESTORE","Restore Default"},
      {"EXCLUDE_FILTER_COL_NAME","Filter"},
      {"ERROR_FAILED_DEACTIVATE","Could not de-activate {0}."},
      {"ERROR_FAILED_ACTIVATE","Could not activate {0}."},
      {"SYSTEM_ACTIVATED_STATUS","{0} version system active"},
      {"PROPERTIES_GENERAL","General"},
      {"PROPERTIES_FILE_TYPE","&File Type:"},
      {"PROPERTIES_OPENS_WITH_EDITOR","&Opens with Editor:"},
      {"PROPERTIES_LOCATION","&Location:"},
      {"PROPERTIES_SIZE","&Size:"},
      {"PROPERTIES_CONTAINS","&Contains:"},
      {"PROPERTIES_MODIFIED","&Modified:"},
      {"PROPERTIES_ATTRIBUTES","&Attributes:"},
      {"PROPERTIES_CONTENT_TYPE","&Content Type:"},
      /* Attributes */
      {"PROPERTIES_READ_ONLY","Read-only"},
      {"PROPERTIES_READ_WRITE","Read\\write"},
      {"PROPERTIES_CONTENT_TEXT", "Text"},
      {"PROPERTIES_CONTENT_BINARY", "Binary"},
      {"PROPERTIES_FILE_TYPE_FOLDER","Folder"},
      {"PROPERTIES_CONTENTS_FILES","{0} Files"},
      {"PROPERTIES_CONTENTS_FILES_AND_FOLDERS","{0} Files, {1} Folders"},
      {"PROPERTIES_CONTENTS_FOLDERS","{0} Folders"},
      {"PROPERTIES_SIZE_BYTES","{0} bytes"},
      {"PROPERTIES_SIZE_KILOBYTES","{0} KB ({1})"},
      {"PROPERTIES_SIZE_MEGABYTES","{0} MB ({1})"},
      /* Generic Properties Dialog */
      {"PROPERTIES","Properties..."},
      {"PROPERTIES_CONTEXT_INDEPENDENT_NAME","Properties (Versioning)"},
      {"PROPERTIES_VERSIONING","Versioning"},
      /* Validation messages */
      {"VALIDATION_FAILED","Validation Failed"},
      {"PROPERTIES_TITLE_SIMPLE","Properties"},
      {"PROPERTIES_TITLE","Properties of {0}"},
      /* Version History extension (UI name) */
      {"VERSION_HISTORY_TEXT","Version History"},
      {"HISTORY_LEFT_FILTER","&Left Filter:"},
      {"HISTORY_RIGHT_FILTER","R&ight Filter: "},
      /* General panel */
      {"VERSIONING_VERSION_SYSTEM","&Version System:"},
      {"VERSIONING_NONE","None"},
      /* Automatic checkout comment */
      {"AUTO_CHECKOUTS_COMMENT_TEXT","Checkout Comment:"},
      {"AUTO_CHECKOUTS_COMMENT_MNEMONIC","C"},
      /* Generic messages */
      {"PREFERENCES_CMD_NAME","Preferences..."},
      {"SET_SCOPE_CMD_NAME","Scope Results"},
      {"SET_COMMENTS_CMD_NAME","Set Comments"},
      {"VERSION_HISTORY_NAME","History: {0}"},
      /* Context and Tools menus */
      {"VERSIONING","&Versioning"},
      {"CREATE_CONNECTION","<Create Connection>"},
      {"GO_TO","Go to"},
      /* Templating */
      {"CHANGELIST_REFRESH_TEMPLATE","&Refresh {0}"},
      {"CHANGELIST_REFRESH_ALL","Refresh &All"},
      {"TEMPLATES","&Templates:"},
      {"PREVIEW_TEMPLATE","&Preview:"},
      {"ADD_TEMPLATE","&Add..."},
      {"REMOVE_TEMPLATE","&Remove"},
      {"EDIT_TEMPLATE","&Edit..."},
      {"VERSIONING_COMMENT_TEMPLATES_NAVIGABLE","Comment Templates"},
      {"ADD_TEMPLATE_TITLE","Add Template"},
      {"TEMPLATE_LABEL","&Template:"},
      {"EDIT_TEMPLATE_TITLE","Edit Template"},
      {"SET_TEMPLATE_AS_DEFAULT","&Set as Default"},
      {"DEFAULT_TEMPLATE_POSTFIX","{0} (default)"},
      {"CHOOSE_PREVIOUS_COMMENT","<Select>"},
      {"COMMENT_TEMPLATES_HYPERLINK_TEXT","This list is configured with <a href=\"http:commentTemplatesAction\">comment templates</a>"},
      {"TEMPLATE_PREFIX","Template: {0}"},
      /* Template Import/Export */
      {"IMPORT_TEMPLATES","&Import..."},
      {"EXPORT_TEMPLATES","E&xport..."},
      {"TEMPLATES_FILTER_NAME", "Comment Templates"},
      {"IMPORT_TEMPLATES_TITLE","Import Comment Templates"},
      {"EXPORT_TEMPLATES_TITLE","Export Comment Templates"},
      {"EXPORT_ERROR_TITLE","Export Error"},
      {"EXPORT_ERROR_MESSAGE","Error exporting to file {0}.\n{1}"},
      {"EXPORT_OVERWRITE_WARNING_TITLE","Export Warning"},
      {"EXPORT_OVERWRITE_WARNING_MESSAGE","The file {0} exists.  Overwrite?"},
      {"EXPORT_READ_ONLY_MESSAGE","Unable to overwrite {0}.  The file is a read-only file."},
      {"TOGGLE_ANNOTATIONS","Toggle Version &Annotations"},
      {"ANNOTATIONS_NOT_AVAILABLE","Annotations not available"},
      {"ANNOTATIONS_NOT_GATHERING","Obtaining Annotations"},
      {"ANNOTATIONS_BUG_LABEL","Bugs:"},
      {"CONFIRM_CHECK_OUT","{0} is version controlled. Check out this file?"},
      {"CONFIRM_CHECK_OUT_MULTI","The following files are version controlled. Check out these files?"},
      {"CONFIRM_CHECK_OUT_TITLE","Confirm Check Out"},
      {"CONFIRM_IMPORT_TEMPLATES","Current template settings will be lost. Continue?"},
      {"CONFIRM_IMPORT_TEMPLATES_TITLE","Confirm Import Templates"},
      {"CONFIRM_OVERWRITE_COMMENTS","Comments have changed and will be lost. Continue?"},
      {"CONFIRM_OVERWRITE_COMMENTS_TITLE","Confirm Overwrite Comments"},
      {"TEMPLATE_OR_PREVIOUS_COMMENT","&Template or Previous Comments:"},
        {"NO_OPERATIONS_AVAILABLE","No Operations Available"},
      {"IMPORT_EXPORT_BROWSE", "&Browse..."},
      {"IMPORT_EXPORT_FILE_NAME", "File &Name:"},
      {"IMPORT_EXPORT_CONNECTIONS", "&Connections:"},
      {"TEMPLATE_ONLY","&Template:"},
      {"IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"},
      {"IMPORTEXPORT_OVERWRITE", "The destination file {0} already exists.\n\nDo you want to replace it?"},
      {"IMPORTEXPORT_OVERWRITE_TITLE","Confirm Overwrite File"},
      {"CLP_PREFERENCE_NAME", "&Name on System Path"},
      {"CLP_PREFERENCE_PATH", "&Path from Environment"},
      {"CLP_PREFERENCE_OTHERPATH", "&Other Path"},
      {"CLP_PREFERENCE_OTHERPATH_BROWSE", "&Browse..."},
      {"CLP_PREFERENCE_TABLE_PATH", "Path"},
      {"CLP_PREFERENCE_TABLE_VERVSION", "Version"},
      {"CLP_PREFERNECE_NO_REVISION", "Can't determine revision"},
      {"CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME","Conflicts Filter"},      
      {"GRAPH_BUTTON_TOOLTIP_REFRESH", "Refresh"},
      {"GRAPH_COMMIT_FROM", "Commits from {0}"},
      {"GRAPH_COMMIT_FROM_30", "Commits from 30 Days"},
      {"GRAPH_COMMIT_FROM_60", "Commits from 60 Days"},
      {"GRAPH_COMMIT_FROM_90", "Commits from 90 Days"},
      {"TOOLTIP_UNRECOGNIZED", "Not recognized by a version system"},
      {"VERSIONING_TRAVERSABLE_HINT", "Select a version system below to change its settings."},
      {"SHARE_APPLICATION_NAME", "Version A&pplication..."},
      {"SHARE_PROJECT_NAME", "Version &Project..."},
      {"SHARE_WIZARD_NAME", "Version Application"},
      {"SHARE_CHOOSE_SYSTEM_TITLE", "Choose Version System"},
      {"SHARE_CHOOSE_SYSTEM_PROMPT", "Select the version system to put the resources under:"}
            };

    // Keys of the string resources:
    public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
    /**
     * Each key constant below holds the same text as its own name, so the string inside the
     * quotes, not the Java identifier, must match a row key in contents for get to find it.
     */
    public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
    public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
    /**
     * The stored text has one placeholder, so read it with format and a single argument:
     * format(SELECT_EXTENSION, "X") gives "Version System: X".
     */
    public static final String SELECT_EXTENSION = "SELECT_EXTENSION";
    public static final String SELECT_NONE = "SELECT_NONE";
    public static final String TOOLTIP_CHECKED_IN = "TOOLTIP_CHECKED_IN";
    public static final String TOOLTIP_CHECKED_OUT = "TOOLTIP_CHECKED_OUT";
    public static final String TOOLTIP_UNVERSIONED = "TOOLTIP_UNVERSIONED";
    public static final String ERROR_TITLE = "ERROR_TITLE";
    public static final String COORDINATOR_GROUP_NAME = "COORDINATOR_GROUP_NAME";
    public static final String COORDINATOR_GROUP_DESCRIPTION = "COORDINATOR_GROUP_DESCRIPTION";
    /**
     * The stored value is a one-character string, "V", not a char. Callers needing a char have to
     * take it from the string.
     */
    public static final String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";

    public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
    public static final String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
    public static final String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
    public static final String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
    /**
     * The text carries no placeholder and holds the same single phrase for any number of states.
     */
    public static final String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";

    public static final String VERSION_HISTORY = "VERSION_HISTORY";
    public static final String VERSION_TREE_TAB = "VERSION_TREE_TAB";
    public static final String VERSION_TREE_MENU = "VERSION_TREE_MENU";
    public static final String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";
    public static final String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";

    public static final String VOP_FILE = "VOP_FILE";
    public static final String VOP_LOCATION = "VOP_LOCATION";

    public static final String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
    /**
     * Takes one argument, usually a number. Under an English default locale,
     * format(VERSION_HISTORY_STATUS, 42) gives "42 History Entries".
     */
    public static final String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
    /**
     * Same single argument as VERSION_HISTORY_STATUS. The filter note is fixed text after {0}.
     */
    public static final String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";
    /**
     * Takes two arguments in order. format(VTREE_ACCESSIBLENAME, "a.txt", "src") gives "Version
     * tree for a.txt in src".
     */
    public static final String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
    public static final String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
    /**
     * The ampersand sits before {0} and stays in the output, since MessageFormat leaves it as
     * plain text: format(COMPARE_PREFS_JDEV, "X") gives "&X Compare".
     */
    public static final String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
    /**
     * Takes one argument, placed after "by". Through get the text would keep a literal "{0}".
     */
    public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";

    public static final String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
    public static final String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
    /**
     * Takes one argument at the start of the sentence, which begins the question text.
     */
    public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
    public static final String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
    /**
     * Like other *_MNEMONIC keys, this one returns a one-letter string, here "C".
     */
    public static final String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
    public static final String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
    public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
    public static final String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
    public static final String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";

    /**
     * The extra spaces before the equals signs in this block are alignment only. The key strings
     * carry no padding.
     */
    public static final String USE_OVERLAYS_CHECKBOX_TEXT          = "USE_OVERLAYS_CHECKBOX_TEXT";
    public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC      = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
    public static final String SILENTLY_SAVE_CHECKBOX_TEXT         = "SILENTLY_SAVE_CHECKBOX_TEXT";
    public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC     = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
    public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT        = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
    public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC    = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
    public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
    public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
    public static final String OPERATION_TIMEOUT = "OPERATION_TIMEOUT";
    public static final String OPERATION_TIMEOUT_SECONDS = "OPERATION_TIMEOUT_SECONDS";
    public static final String OPERATION_TIMEOUT_MINUTES = "OPERATION_TIMEOUT_MINUTES";
    public static final String OPERATION_TIMEOUT_HOURS = "OPERATION_TIMEOUT_HOURS";
    public static final String ENVIRONMENT_SETTINGS = "ENVIRONMENT_SETTINGS";
    public static final String AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
    public static final String AUTO_ADDFILE_MNEMONIC = "AUTO_ADDFILE_MNEMONIC";
    public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
    public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
    public static final String AUTO_LOG_MESSAGE_TEXT = "AUTO_LOG_MESSAGE_TEXT";
    public static final String AUTO_LOG_MESSAGE_MNEMONIC = "AUTO_LOG_MESSAGE_MNEMONIC";

    /**
     * The folder name in this text is wrapped in doubled apostrophes, so format outputs single
     * quotes around it: format(DIRECTORY_SINGLE_FILE_PROGRESS_NOTE, "src") gives "Processing files
     * in folder 'src'".
     */
    public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
    /**
     * Takes three arguments: format(DIRECTORY_PROGRESS_NOTE, "src", 2, 5) gives "Processing files
     * in 'src' (batch 2 of 5)". Passing only two leaves the literal "{2}" in the output.
     */
    public static final String DIRECTORY_PROGRESS_NOTE = "DIRECTORY_PROGRESS_NOTE";
    /**
     * Takes two arguments, the batch number then the batch count: format(BATCH_PROGRESS_NOTE, 1,
     * 4) gives "Processing files (batch 1 of 4)".
     */
    public static final String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";

    public static final String  CHANGELIST_TITLE = "CHANGELIST_TITLE";
    public static final String  CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
    public static final String  CHANGELIST_BUSY = "CHANGELIST_BUSY";
    public static final String  CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
    /**
     * Read through format with the file name. The doubled apostrophes around {0} become single
     * quotes, while get returns them doubled.
     */
    public static final String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
    public static final String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
    public static final String  CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
    public static final String  CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";

    /**
     * The angle brackets are part of the stored text. Both scope entries are fixed strings with no
     * placeholders.
     */
    public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS   = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
    public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
    
    public static final String  CHANGE_SETS_ADD_TO = "CHANGE_SETS_ADD_TO";
    public static final String  TOGGLE_CHANGE_SETS_NAME = "TOGGLE_CHANGE_SETS_NAME";
    public static final String  EDIT_CHANGE_SET_NAME = "EDIT_CHANGE_SET_NAME";
    public static final String  MAKE_DEFAULT_CHANGE_SET_NAME = "MAKE_DEFAULT_CHANGE_SET_NAME";
    public static final String  UNSET_DEFAULT_CHANGE_SET_NAME = "UNSET_DEFAULT_CHANGE_SET_NAME";    
    public static final String  NEW_CHANGE_SET_NAME = "NEW_CHANGE_SET_NAME";
    public static final String  REMOVE_CHANGE_SET_NAME = "REMOVE_CHANGE_SET_NAME";
    public static final String  REMOVE_FROM_CHANGE_SET_NAME = "REMOVE_FROM_CHANGE_SET_NAME";
    public static final String  COMMIT_CHANGE_SET_NAME = "COMMIT_CHANGE_SET_NAME";
    public static final String  NEW_CHANGE_SET_TITLE = "NEW_CHANGE_SET_TITLE";  
    public static final String  EDIT_CHANGE_SET_TITLE = "EDIT_CHANGE_SET_TITLE";
    public static final String  CHANGE_SET_NAME = "CHANGE_SET_NAME";
    public static final String  CHANGE_SET_USE_TITLE = "CHANGE_SET_USE_TITLE";
    /**
     * The stored text is "<Default>", angle brackets included, and has no placeholders.
     */
    public static final String  CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";   
    /**
     * Takes one argument: format(CHANGE_SET_SCOPE_PREFIX, "Fixes") gives "Change Set: Fixes".
     */
    public static final String  CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
    /**
     * Takes the change set name as its argument. The doubled apostrophes around it come out as
     * single quotes through format.
     */
    public static final String  CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
    public static final String  CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
    public static final String  CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
    public static final String  CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
    /**
     * Quoted like CONFIRM_REMOVE_CHANGE_SET: format(CONFIRM_SET_DEFAULT_CHANGE_SET, "Fixes") gives
     * "Set the default change set to: 'Fixes'?".
     */
    public static final String  CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
    public static final String  CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE  = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";    
    /**
     * Takes the clashing name as its argument, quoted the same way as the confirmation texts
     * above.
     */
    public static final String  ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
    public static final String  ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";

    public static final String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
    public static final String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";
    
    public static final String  EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
    public static final String  EXCLUDE_ADD = "EXCLUDE_ADD";
    public static final String  EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
    public static final String  EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
    public static final String  EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
    public static final String  ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
    public static final String  ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
    /**
     * Takes one argument, placed before "version system active".
     */
    public static final String  SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";

    public static final String  PROPERTIES_GENERAL = "PROPERTIES_GENERAL";
    public static final String  PROPERTIES_FILE_TYPE = "PROPERTIES_FILE_TYPE";
    public static final String  PROPERTIES_OPENS_WITH_EDITOR = "PROPERTIES_OPENS_WITH_EDITOR";
    public static final String  PROPERTIES_LOCATION = "PROPERTIES_LOCATION";
    public static final String  PROPERTIES_SIZE = "PROPERTIES_SIZE";
    public static final String  PROPERTIES_CONTAINS = "PROPERTIES_CONTAINS";
    public static final String  PROPERTIES_MODIFIED = "PROPERTIES_MODIFIED";
    public static final String  PROPERTIES_ATTRIBUTES = "PROPERTIES_ATTRIBUTES";
    public static final String  PROPERTIES_CONTENT_TYPE = "PROPERTIES_CONTENT_TYPE";
    public static final String  PROPERTIES_READ_ONLY = "PROPERTIES_READ_ONLY";
    /**
     * The Java literal "Read\\write" stores one backslash. MessageFormat does not treat the
     * backslash specially, so get and format both return "Read\write".
     */
    public static final String  PROPERTIES_READ_WRITE = "PROPERTIES_READ_WRITE";
    public static final String  PROPERTIES_CONTENT_TEXT = "PROPERTIES_CONTENT_TEXT";
    public static final String  PROPERTIES_CONTENT_BINARY= "PROPERTIES_CONTENT_BINARY";
    public static final String  PROPERTIES_FILE_TYPE_FOLDER = "PROPERTIES_FILE_TYPE_FOLDER";
    /**
     * Takes one argument, the count. The pair texts below take two, and the folders-only text
     * takes one.
     */
    public static final String  PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
    public static final String  PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
    public static final String  PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
    /**
     * Takes one numeric argument. Under an English locale, format(PROPERTIES_SIZE_BYTES, 2048)
     * gives "2,048 bytes", with grouping added by MessageFormat.
     */
    public static final String  PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
    /**
     * Takes two arguments, the first before "KB" and the second inside the parentheses. Both are
     * formatted by their own types, so a Number gets locale grouping.
     */
    public static final String  PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
    /**
     * Takes the same two-argument form as PROPERTIES_SIZE_KILOBYTES, with "MB" in place of "KB".
     */
    public static final String  PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";

    public static final String  PROPERTIES = "PROPERTIES";
    public static final String  PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
    public static final String  PROPERTIES_VERSIONING = "PROPERTIES_VERSIONING";
    public static final String  VALIDATION_FAILED = "VALIDATION_FAILED";
    public static final String  PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
    /**
     * Takes one argument, while PROPERTIES_TITLE_SIMPLE above holds the same title with no
     * placeholder.
     */
    public static final String  PROPERTIES_TITLE = "PROPERTIES_TITLE";
    public static final String  VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
    public static final String  HISTORY_LEFT_FILTER = "HISTORY_LEFT_FILTER";
    public static final String  HISTORY_RIGHT_FILTER = "HISTORY_RIGHT_FILTER";

    public static final String  VERSIONING_VERSION_SYSTEM = "VERSIONING_VERSION_SYSTEM";
    public static final String  VERSIONING_NONE = "VERSIONING_NONE";
    public static final String AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
    public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";

    public static final String  PREFERENCES_CMD_NAME = "PREFERENCES_CMD_NAME";
    public static final String  SET_SCOPE_CMD_NAME = "SET_SCOPE_CMD_NAME";
    public static final String  SET_COMMENTS_CMD_NAME = "SET_COMMENTS_CMD_NAME";
    /**
     * Takes one argument after "History: ".
     */
    public static final String  VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME";

    public static final String  VERSIONING = "VERSIONING";
    public static final String  CREATE_CONNECTION  = "CREATE_CONNECTION"; 
    public static final String  GO_TO  = "GO_TO";

    /**
     * Takes one argument, placed after "&Refresh ". The ampersand passes through format unchanged.
     */
    public static final String CHANGELIST_REFRESH_TEMPLATE = "CHANGELIST_REFRESH_TEMPLATE";
    public static final String CHANGELIST_REFRESH_ALL = "CHANGELIST_REFRESH_ALL";
    public static final String TEMPLATES = "TEMPLATES";
    public static final String PREVIEW_TEMPLATE = "PREVIEW_TEMPLATE";
    public static final String ADD_TEMPLATE = "ADD_TEMPLATE";
    public static final String REMOVE_TEMPLATE = "REMOVE_TEMPLATE";
    public static final String EDIT_TEMPLATE = "EDIT_TEMPLATE";
    public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE = "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
    public static final String ADD_TEMPLATE_TITLE = "ADD_TEMPLATE_TITLE";
    public static final String TEMPLATE_LABEL = "TEMPLATE_LABEL";
    public static final String EDIT_TEMPLATE_TITLE = "EDIT_TEMPLATE_TITLE";
    public static final String  SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
    /**
     * Takes the template text as {0} and appends " (default)": format(DEFAULT_TEMPLATE_POSTFIX,
     * "Fix") gives "Fix (default)".
     */
    public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
    public static final String  CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";    
    /**
     * The stored value is HTML anchor markup with escaped double quotes. It holds no placeholders,
     * so get returns it intact.
     */
    public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";
    /**
     * Takes one argument after "Template: ".
     */
    public static final String  TEMPLATE_PREFIX = "TEMPLATE_PREFIX";

    public static final String  IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
    public static final String  EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
    public static final String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";
    public static final String  IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
    public static final String  EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
    public static final String EXPORT_ERROR_TITLE  = "EXPORT_ERROR_TITLE";
    /**
     * Takes two arguments split across lines. The Java "\n" puts a real newline between them:
     * format(EXPORT_ERROR_MESSAGE, "t.xml", "Denied") gives "Error exporting to file t.xml." then
     * "Denied" on the next line.
     */
    public static final String EXPORT_ERROR_MESSAGE  = "EXPORT_ERROR_MESSAGE";
    public static final String EXPORT_OVERWRITE_WARNING_TITLE  = "EXPORT_OVERWRITE_WARNING_TITLE";
    /**
     * Takes the file name as {0}. The two spaces before "Overwrite?" are part of the stored text.
     */
    public static final String EXPORT_OVERWRITE_WARNING_MESSAGE  = "EXPORT_OVERWRITE_WARNING_MESSAGE";
    /**
     * Takes one argument, the file name, and also keeps two spaces between its sentences.
     */
    public static final String EXPORT_READ_ONLY_MESSAGE  = "EXPORT_READ_ONLY_MESSAGE";
    public static final String TOGGLE_ANNOTATIONS  = "TOGGLE_ANNOTATIONS";
    public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
    public static final String ANNOTATIONS_NOT_GATHERING = "ANNOTATIONS_NOT_GATHERING";
    public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";
    /**
     * Takes one argument for the single-file question. CONFIRM_CHECK_OUT_MULTI next has no
     * placeholder.
     */
    public static final String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT";
    public static final String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI";
    public static final String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE";
    public static final String CONFIRM_IMPORT_TEMPLATES  = "CONFIRM_IMPORT_TEMPLATES";
    public static final String CONFIRM_IMPORT_TEMPLATES_TITLE  = "CONFIRM_IMPORT_TEMPLATES_TITLE";
    public static final String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS";
    public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
    public static final String  TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";
    public static final String  NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE";
    public static final String  IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
    public static final String  IMPORT_EXPORT_FILE_NAME = "IMPORT_EXPORT_FILE_NAME";
    public static final String  IMPORT_EXPORT_CONNECTIONS = "IMPORT_EXPORT_CONNECTIONS";
    public static final String TEMPLATE_ONLY = "TEMPLATE_ONLY";
    /**
     * The stored value is an image file name, not display text, so it should be read with get.
     */
    public static final String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE";
    /**
     * Takes one argument. The two "\n" escapes put a blank line between the sentence naming the
     * file and the question.
     */
    public static final String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
    public static final String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";
    public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";
    public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";
    public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";
    public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";
    public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
    /**
     * The key text is used exactly as spelled here. get finds the row only because contents spells
     * it the same way.
     */
    public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";
    /**
     * The stored text has a lone apostrophe, so it should be read with get. Through format,
     * MessageFormat would treat the apostrophe as the start of a quoted section and drop it from
     * the output.
     */
    public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";
    public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME  = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
    public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
    /**
     * Takes one argument after "Commits from ". The three keys that follow are fixed texts with
     * the day counts already in the string.
     */
    public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
    public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
    public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
    public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";
    public static final String TOOLTIP_UNRECOGNIZED = "TOOLTIP_UNRECOGNIZED";
    /**
     * A fixed hint with no placeholders, so get and format return the same text.
     */
    public static final String VERSIONING_TRAVERSABLE_HINT = "VERSIONING_TRAVERSABLE_HINT";
    public static final String SHARE_APPLICATION_NAME = "SHARE_APPLICATION_NAME";
    public static final String SHARE_PROJECT_NAME = "SHARE_PROJECT_NAME";
    public static final String SHARE_WIZARD_NAME = "SHARE_WIZARD_NAME";
    public static final String SHARE_CHOOSE_SYSTEM_TITLE = "SHARE_CHOOSE_SYSTEM_TITLE";
    /**
     * The last key. Its row closes contents, and a key added after it needs both a constant and a
     * matching row there.
     */
    public static final String SHARE_CHOOSE_SYSTEM_PROMPT = "SHARE_CHOOSE_SYSTEM_PROMPT";
}
