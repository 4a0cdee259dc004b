package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * German translatable strings.
 */
public class VCSArb_de extends ListResourceBundle
{
  /**
   * Overrides java.util.ListResourceBundle.getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this on the first key lookup rather than application code calling
    // it. The result is turned into the lookup map at that point and not read again for lookups,
    // so changing the array afterwards does not change what getString returns. The same array
    // instance is returned on every call.
    return contents;
  }

  static final Object[][] contents =
    {
      {"VERSIONING_GENERAL_NAVIGABLE", "Allgemein"},
      {"VERSIONING_SUBMENU", "Versi&onierung"},
      {"VERSIONING_CATEGORY", "Versionierung"},
      {"SELECT_EXTENSION", "Versionierungssystem: {0}"},
      {"SELECT_NONE", "Keines"},
      {"TOOLTIP_CHECKED_IN", "Eingecheckt"},
      {"TOOLTIP_CHECKED_OUT", "Ausgecheckt"},
      {"TOOLTIP_UNVERSIONED", "Nicht versioniert"},
      {"ERROR_TITLE", "Versionskontrollfehler"},
      {"COORDINATOR_GROUP_NAME", "Versionskontrolle"},
      {"COORDINATOR_GROUP_DESCRIPTION", "Integrierte Versionskontrolle verwenden."},
      {"CONTEXT_MENU_MNEMONIC", "V"},
      {"LEGACY_GROUP_NAME", "Legacy-Erweiterung"},
      {"LEGACY_GROUP_DESCRIPTION", "Stellt eine Legacy-Versionskontrollerweiterung dar."},
      {"LEGACY_INITIALIZE_ERROR", "Aktion nicht erfolgreich - eine Nicht-Legacy-Erweiterung ist aktuell aktiv. Deaktivieren Sie die Erweiterung zuerst aus den Voreinstellungen f\u00fcr den Erweiterungsmanager."},
      {"LEGACY_DEINITIALIZE_ERROR", "Aktion nicht erfolgreich - eine Legacy-Erweiterung ist aktuell aktiv. Deaktivieren Sie die Erweiterung zuerst aus den Voreinstellungen f\u00fcr die Versionskontrolle."},
      {"TOOLTIP_CONFUSED_COMPOSITE", "Mehrere Status"},
      {"VERSION_HISTORY", "Historie"},
      {"VERSION_TREE_TAB", "Versionsbaum"},
      {"VERSION_TREE_MENU", "Versio&nsbaum"},
      {"VERSION_TREE_ZOOM", "&Zoom"},
      {"VCS_ABOUT_TITLE", "Versionierungsunterst\u00fctzung"},
      {"VOP_FILE", "Name"},
      {"VOP_LOCATION", "Speicherort"},
      {"VERSION_HISTORY_BUILDING", "Versionshistorie wird abgefragt..."},
      {"VERSION_HISTORY_STATUS", "{0} Historieneintr\u00e4ge"},
      {"VERSION_HISTORY_STATUS_FILTERED", "{0} Historieneintr\u00e4ge (Filter angewendet)"},
      {"VTREE_ACCESSIBLENAME", "Versionsbaum f\u00fcr {0} in {1}"},
      {"COMPARE_PREFS_VIEWER", "Vergleichen-&Viewer:"},
      {"COMPARE_PREFS_JDEV", "&{0} vergleichen"},
      {"DEFAULT_AUTO_CHECK_OUT_COMMENTS", "Automatisch von {0} ausgecheckt"},
      {"PROMPT_SAVE_FILES", "Dateien speichern"},
      // Message shown before the list of modified files to save.
      {"PROMPT_SAVE_MODIFIED_FILES", "Auf&gef\u00fchrte Dateien speichern:"},
      // Message shown when there is only a single file to save.
      {"PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0} wurde ge\u00e4ndert. M\u00f6chten Sie die \u00c4nderungen speichern?"},
      {"COMMENTS_LABEL_TEXT", "Kommentare:"},
      {"COMMENTS_LABEL_MNEMONIC", "K"},
      {"REUSE_COMMENTS_CHECKBOX_TEXT", "Check-Out-Kommentare verwenden"},
      {"REUSE_COMMENTS_CHECKBOX_MNEMONIC", "w"},
      {"LIST_CHECKOUTS_TITLE", "Check-Outs auflisten"},
      {"LIST_CHECKOUTS_STATUS_BUSY", "Suchen..."},
      {"USE_OVERLAYS_CHECKBOX_TEXT", "Symbole für Navigatorstatus-Overlay verwenden"},
      {"USE_OVERLAYS_CHECKBOX_MNEMONIC", "y"},
      {"SILENTLY_SAVE_CHECKBOX_TEXT", "Dateien vor Vorgängen automatisch speichern"},
      {"SILENTLY_SAVE_CHECKBOX_MNEMONIC", "o"},
      {"AUTO_CHECKOUTS_CHECKBOX_TEXT", "Dateien automatisch auschecken"},
      {"AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "a"},
      {"USE_LABEL_DECORATIONS_TEXT", "Navigatorstatus-Overlay-Labels verwenden"},
      {"USE_LABEL_DECORATIONS_MNEMONIC", "L"},
      {"OPERATION_TIMEOUT", "&Timeout bei Vorgang:"},
      {"OPERATION_TIMEOUT_SECONDS", "&Sekunden"},
      {"OPERATION_TIMEOUT_MINUTES", "&Minuten"},
      {"OPERATION_TIMEOUT_HOURS", "St&unden"},
      {"ENVIRONMENT_SETTINGS", "&Umgebungseinstellungen:"},
      {"AUTO_ADDFILE_TEXT", "Neue Dateien beim Erstellen automatisch hinzufügen"},
      {"AUTO_ADDFILE_MNEMONIC", "N"},
      {"AUTO_PROGRESS_ON_CHECKOUT_TEXT", "Fortschrittsdialogfeld beim automatischen Auschecken anzeigen"},
      {"AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P"},
      {"AUTO_LOG_MESSAGE_TEXT", "Meldungen in Logfenster schreiben"},
      {"AUTO_LOG_MESSAGE_MNEMONIC", "F"},
      {"DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "Dateien in Ordner ''{0}'' werden verarbeitet"},
      {"DIRECTORY_PROGRESS_NOTE", "Dateien in ''{0}'' werden verarbeitet (Batch {1} von {2})"},
      {"BATCH_PROGRESS_NOTE", "Dateien werden verarbeitet (Batch {0} von {1})"},
      
      {"CHANGELIST_TITLE", "Ausgecheckte Dateien"},
      {"CHANGELIST_TOGGLE_COMMENTS_NAME", "Kommentare"},
      {"CHANGELIST_BUSY", "Ausgecheckte Dateien werden gesucht..."},
      {"CHANGELIST_COPY_FILE_LIST_NAME", "Dateiliste kopieren"},
      {"CHANGELIST_CREATE_FILE", "Datei ''{0}''  ist nicht vorhanden. Soll sie erstellt werden?"},
      {"CHANGELIST_CREATE_FILE_TITLE", "Erstellen der Datei best\u00e4tigen"},
      {"CHANGELIST_OPEN_NAME", "\u00d6ffnen"},
      {"CHANGELIST_OPEN_MNEMONIC", "f"},
      {"CHANGELIST_SCOPE_ALL_APPLICATIONS", "<Alle Anwendungen>"},
      {"CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<Aktive Anwendung>"},
      {"CHANGE_SETS_ADD_TO", "&Hinzuf\u00fcgen zu"},
      {"TOGGLE_CHANGE_SETS_NAME", "\u00c4&nderungsgruppen"},
      {"EDIT_CHANGE_SET_NAME", "\u00c4nderungsgruppe &bearbeiten..."},
      {"MAKE_DEFAULT_CHANGE_SET_NAME", "Als Standard &festlegen"},
      {"UNSET_DEFAULT_CHANGE_SET_NAME", "Als Standardwert &aufheben"},
      {"NEW_CHANGE_SET_NAME", "&Neue \u00c4nderungsgruppe..."},
      {"REMOVE_CHANGE_SET_NAME", "\u00c4nderungsgruppe &entfernen"},
      {"REMOVE_FROM_CHANGE_SET_NAME", "Aus \u00c4nderungsgruppe &entfernen"},
      {"COMMIT_CHANGE_SET_NAME", "\u00c4nderungsgruppe fe&stschreiben..."},
      {"NEW_CHANGE_SET_TITLE", "Neue \u00c4nderungsgruppe"},
      {"EDIT_CHANGE_SET_TITLE", "\u00c4nderungsgruppe bearbeiten"},
      {"CHANGE_SET_NAME", "&Name:"},
      // "Use Title as Comment" checkbox.
      {"CHANGE_SET_USE_TITLE", "&Titel als Kommentar verwenden"},
      // Name used in the category field for the default change set
      {"CHANGE_SET_DEFAULT_CATEGORY", "<Standard>"},
      // Prefix for the scope description in the various change set dialogs. 
      {"CHANGE_SET_SCOPE_PREFIX", "\u00c4nderungsgruppe: {0}"},
      {"CONFIRM_REMOVE_CHANGE_SET", "\u00c4nderungsgruppe entfernen: \"{0}\"?"},
      {"CONFIRM_REMOVE_CHANGE_SET_TITLE", "\u00c4nderungsgruppe entfernen best\u00e4tigen"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET", "Dateien aus \u00c4nderungsgruppen entfernen?"},
      {"CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "Aus \u00c4nderungsgruppe entfernen best\u00e4tigen"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET", "Standard\u00e4nderungsgruppe festlegen als: \"{0}\"?"},
      {"CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "Standard\u00e4nderungsgruppe best\u00e4tigen"},
      {"ERROR_CHANGE_SET_EXISTS", "\u00c4nderungsgruppe ist bereits vorhanden: \"{0}\""},
      {"ERROR_CHANGE_SET_EXISTS_TITLE", "Ung\u00fcltiger Name"},
      
      {"USE_RECENT_COMMENT_LABEL", "Letzten Kommentar verwenden..."},
      {"USE_RECENT_COMMENT_MNEMONIC", "w"},
      // Label of the new filter text in the exclude filter table
      {"EXCLUDE_NEW_FILTER", "Neuer Filter"},
      // Label of the add button in the floating table
      {"EXCLUDE_ADD", "Hinzuf\u00fcgen"},
      // Label of the remove button in the floating table
      {"EXCLUDE_REMOVE", "Entfernen"},
      // Label of the restore button in the floating table
      {"EXCLUDE_RESTORE", "Standardwert wiederherstellen"},
      // Column name of the name of the filter column
      {"EXCLUDE_FILTER_COL_NAME", "Filter"},
      
      // Error message for VersionControlSystem.deactivate() failure. {0} == name of version source control system.
      {"ERROR_FAILED_DEACTIVATE", "{0} konnte nicht deaktiviert werden."},
      // Error message for VersionControlSystem.activate() failure. {0} == name of version source control system.
      {"ERROR_FAILED_ACTIVATE", "{0} konnte nicht aktiviert werden."},
      // Message indicating that {0} system has been activated.
      {"SYSTEM_ACTIVATED_STATUS", "{0} Versionierungssystem aktiv"},
      
      //------------------------------------------------------------
      // Strings for the properties dialog
      //------------------------------------------------------------
      
      {"PROPERTIES_GENERAL", "Allgemein"},
      {"PROPERTIES_FILE_TYPE", "&Dateityp:"},
      {"PROPERTIES_OPENS_WITH_EDITOR", "Wird mit Editor ge\u00f6&ffnet:"},
      {"PROPERTIES_LOCATION", "&Speicherort:"},
      {"PROPERTIES_SIZE", "&Gr\u00f6\u00dfe:"},
      {"PROPERTIES_CONTAINS", "&Enth\u00e4lt:"},
      {"PROPERTIES_MODIFIED", "&Ge\u00e4ndert:"},
      {"PROPERTIES_ATTRIBUTES", "&Attribute:"},
      {"PROPERTIES_CONTENT_TYPE", "&Content Type:"},

      {"PROPERTIES_READ_ONLY", "Schreibgesch\u00fctzt"},
      {"PROPERTIES_READ_WRITE", "Mit Schreibzugriff"},

      {"PROPERTIES_CONTENT_TEXT", "Text"},
      {"PROPERTIES_CONTENT_BINARY", "Bin\u00e4r"},
      
      {"PROPERTIES_FILE_TYPE_FOLDER", "Ordner"},
      {"PROPERTIES_CONTENTS_FILES", "{0} Dateien"},
      {"PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0} Dateien, {1} Ordner"},
      {"PROPERTIES_CONTENTS_FOLDERS", "{0} Ordner"},

      // Size formatting
      {"PROPERTIES_SIZE_BYTES", "{0} Byte"},
      {"PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})"},
      {"PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})"},


      {"PROPERTIES", "Eigenschaften..."},
      // Label for context menu item to open property dialog for Version Control
      {"PROPERTIES_CONTEXT_INDEPENDENT_NAME", "Eigenschaften (Versionierung)"},
      // Label for Version Control dialog within preferences
      {"PROPERTIES_VERSIONING", "Versionierung"},


      {"VALIDATION_FAILED", "Validierung nicht erfolgreich"},
      {"PROPERTIES_TITLE_SIMPLE", "Eigenschaften"},
      {"PROPERTIES_TITLE", "Eigenschaften von {0}"},

      
      {"VERSION_HISTORY_TEXT", "Versionshistorie"},
      {"HISTORY_LEFT_FILTER", "&Linker Filter"},
      {"HISTORY_RIGHT_FILTER", "&Rechter Filter:"},
            
      {"VERSIONING_VERSION_SYSTEM", "&Versionierungssystem:"},
      {"VERSIONING_NONE", "Keines"},
      
      {"AUTO_CHECKOUTS_COMMENT_TEXT", "Check-Out-Kommentar:"},
      {"AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C"},

      {"PREFERENCES_CMD_NAME", "Voreinstellungen..."},
      {"SET_SCOPE_CMD_NAME", "Geltungsbereichsergebnisse"},
      // Name of command that sets the Log Window to display the comments text
      // area.
      {"SET_COMMENTS_CMD_NAME", "Kommentare festlegen"},

      {"VERSION_HISTORY_NAME", "Historie: {0}"},
      {"VERSIONING", "&Versionierung"},

      {"CREATE_CONNECTION", "<Verbindung erstellen>"},
      {"GO_TO", "Gehe zu"},
            
      {"CHANGELIST_REFRESH_TEMPLATE", "{0} a&ktualisieren"},
      {"CHANGELIST_REFRESH_ALL", "&Alles aktualisieren"},

      {"TEMPLATES", "Vor&lagen:"},
      {"PREVIEW_TEMPLATE", "&Vorschau:"},
      {"ADD_TEMPLATE", "&Hinzuf\u00fcgen..."},
      {"REMOVE_TEMPLATE", "Ent&fernen"},
      {"EDIT_TEMPLATE", "&Bearbeiten..."},
      // Label of navigable.
      {"VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "Kommentarvorlagen"},
      
      // Title of Add Template dialog.
      {"ADD_TEMPLATE_TITLE", "Vorlage hinzuf\u00fcgen"},
      // Label of Template dialog.
      {"TEMPLATE_LABEL", "&Vorlage:"},

      // Label of Edit Template dialog
      {"EDIT_TEMPLATE_TITLE", "Vorlage bearbeiten"},
      // Label of checkbox in Add/Edit Template dialog
      {"SET_TEMPLATE_AS_DEFAULT", "Als Standard &festlegen"},

      // Text suffix for a template which is the default
      {"DEFAULT_TEMPLATE_POSTFIX", "{0} (Standard)"},
      // First entry in Recent Version Control Comments list:
      {"CHOOSE_PREVIOUS_COMMENT", "<W\u00e4hlen>"},
      // This is the text displayed on the "Comments" panel submenu, which
      // takes one directly to the comment templates preference page.
      {"COMMENT_TEMPLATES_HYPERLINK_TEXT", "Diese Liste ist mit <a href=\"http:commentTemplatesAction\">Kommentarvorlagen konfiguriert</a>"},
      // Prefix for a file Choose Comment dialog: template or previous comment:
      {"TEMPLATE_PREFIX", "Vorlage: {0}"},

      // Label for importing template
      {"IMPORT_TEMPLATES", "&Importieren..."},
      // Label for exporting template
      {"EXPORT_TEMPLATES", "&Exportieren..."},

      // Filter name to use for file dialog 
      {"TEMPLATES_FILTER_NAME", "Kommentarvorlagen"},
      // Title for open dialog used to open an input file.
      {"IMPORT_TEMPLATES_TITLE", "Kommentarvorlagen importieren"},
      // Title for open dialog used to open a comment template file for output.
      {"EXPORT_TEMPLATES_TITLE", "Kommentarvorlagen exportieren"},

      // Message title when encoutnering an general output Ecception when saving
      // templates.
      {"EXPORT_ERROR_TITLE", "Fehler beim Export"},
      // Message when encoutnering an general output Ecception when saving
      // templates.  {0} equals the specific file to save, {1} equals specific
      // message from originating Execption.
      {"EXPORT_ERROR_MESSAGE", "Fehler beim Exportieren in Datei {0}.\n{1}"},

      // Title for the title bar of the save/overwrite warning dialog.
      {"EXPORT_OVERWRITE_WARNING_TITLE", "Exportwarnung"},
      // Text for the text pane of the save/overwrite warning dialog.
      {"EXPORT_OVERWRITE_WARNING_MESSAGE", "Die Datei {0} ist vorhanden. \u00dcberschreiben?"},
      // Message notifying user that specified file cannot be saved becuase it
      // is a read only file.   {0} equals specific file to save.
      {"EXPORT_READ_ONLY_MESSAGE", "{0} kann nicht \u00fcberschrieben werden. Die Datei ist eine schreibgesch\u00fctzte Datei."},

      {"TOGGLE_ANNOTATIONS", "Versions&annotationen umschalten"},
      {"ANNOTATIONS_NOT_AVAILABLE", "Anmerkungen nicht verf\u00fcgbar"},
      {"ANNOTATIONS_NOT_GATHERING", "Annotationen werden abgerufen"},
      {"ANNOTATIONS_BUG_LABEL", "Bugs:"},

      {"CONFIRM_CHECK_OUT", "{0} unterliegt der Versionskontrolle. Soll diese Datei ausgecheckt werden?"},
      {"CONFIRM_CHECK_OUT_MULTI", "Die folgenden Dateien unterliegen der Versionskontrolle. Sollen diese Dateien ausgecheckt werden?"},
      {"CONFIRM_CHECK_OUT_TITLE", "Auschecken best\u00e4tigen"},
      {"CONFIRM_IMPORT_TEMPLATES", "Aktuelle Vorlageneinstellungen sind verloren. Fortfahren?"},
      {"CONFIRM_IMPORT_TEMPLATES_TITLE", "Importieren von Vorlagen best\u00e4tigen"},
      {"CONFIRM_OVERWRITE_COMMENTS", "Kommentare wurden ge\u00e4ndert und sind verloren. Fortfahren?"},
      {"CONFIRM_OVERWRITE_COMMENTS_TITLE", "\u00dcberschreiben von Kommentaren best\u00e4tigen"},

      // Title of Template Dialog
      {"TEMPLATE_OR_PREVIOUS_COMMENT", "&Vorlage oder vorherige Kommentare:"},

      {"NO_OPERATIONS_AVAILABLE", "Keine Vorg\u00e4nge verf\u00fcgbar"},
      
      // text of "Browse" button when importing/exporing comment templates
      {"IMPORT_EXPORT_BROWSE", "&Durchsuchen..."},
      // label for single template in the preferences import/export dialog
      {"TEMPLATE_ONLY", "&Vorlage:"},
      {"IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"},
      {"IMPORTEXPORT_OVERWRITE", "Die Zieldatei {0} ist bereits vorhanden.\n\nSoll sie ersetzt werden?"},
      {"IMPORTEXPORT_OVERWRITE_TITLE", "\u00dcberschreiben von Datei best\u00e4tigen"},
      
      // Command Line Preferences
      // Label for radio button choosing command line name
      {"CLP_PREFERENCE_NAME", "&Name im Systempfad"},
      // Label for radio button choosing command path (using system variables)
      {"CLP_PREFERENCE_PATH", "&Pfad aus Umgebung"},
      // Label for radio button choosing other custom path
      {"CLP_PREFERENCE_OTHERPATH", "&Weiterer Pfad"},
      // Label for browse button to choose other path
      {"CLP_PREFERENCE_OTHERPATH_BROWSE", "&Durchsuchen..."},
      // Title for path column on command line preferences
      {"CLP_PREFERENCE_TABLE_PATH", "Pfad"},
      // Title for revision version on command line preferences
      {"CLP_PREFERENCE_TABLE_VERVSION", "Version"},
      // No revision found for CLP
      {"CLP_PREFERNECE_NO_REVISION", "Revision kann nicht bestimmt werden"},
      
      // Name of the conflicts filter toggle in the change list.
      {"CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "Konfliktefilter"},
      
      // Graph: refresh button tooltip
      {"GRAPH_BUTTON_TOOLTIP_REFRESH", "Aktualisieren"},
      {"GRAPH_COMMIT_FROM", "Commits aus {0}"},
      {"GRAPH_COMMIT_FROM_30", "Commits aus 30 Tagen"},
      {"GRAPH_COMMIT_FROM_60", "Commits aus 60 Tagen"},
      {"GRAPH_COMMIT_FROM_90", "Commits aus 90 Tagen"},
    };

  // Versioning JDeveloper dialog's navigable label.
  public static final String VERSIONING_GENERAL_NAVIGABLE =
    "VERSIONING_GENERAL_NAVIGABLE";
  // Versioning submenu label in JDeveloper preferences dialog.
  public static final String VERSIONING_SUBMENU =
    "VERSIONING_SUBMENU";
  // Versioning category label.
  public static final String VERSIONING_CATEGORY =
    "VERSIONING_CATEGORY";
  // Label that reveals which version control system is currently selected in 
  // the Select Version Control System combo box of Tools -> Preferences -> 
  // Versioning dialog.
  public static final String SELECT_EXTENSION =
    "SELECT_EXTENSION";
  // Message that indicates that there is no selected version control system.
  public static final String SELECT_NONE =
    "SELECT_NONE";
  // Tooltip text that follows a node that is checked in.
  public static final String TOOLTIP_CHECKED_IN =
    "TOOLTIP_CHECKED_IN";
  // Tooltip text that follows a node that is checked out.
  public static final String TOOLTIP_CHECKED_OUT =
    "TOOLTIP_CHECKED_OUT";
  // Tooltip text that follows that node that is unversioned.
  public static final String TOOLTIP_UNVERSIONED =
    "TOOLTIP_UNVERSIONED";
  // Error title dialog string, Version Control Error.
  public static final String ERROR_TITLE =
    "ERROR_TITLE";
  // Rib coordinator preference group name
  public static final String COORDINATOR_GROUP_NAME =
    "COORDINATOR_GROUP_NAME";
  // Rib coordinator preference group description
  public static final String COORDINATOR_GROUP_DESCRIPTION =
    "COORDINATOR_GROUP_DESCRIPTION";
  // Mnemonic for Version Control submenu
  public static final String CONTEXT_MENU_MNEMONIC =
    "CONTEXT_MENU_MNEMONIC";
  // Extensions rib coordinator legacy group name
  public static final String LEGACY_GROUP_NAME =
    "LEGACY_GROUP_NAME";
  // Extensions rib coordinator legacy group description
  public static final String LEGACY_GROUP_DESCRIPTION =
    "LEGACY_GROUP_DESCRIPTION";
  // Action failed for the legacy and the non-legacy rib coordinator (Extend).
  public static final String LEGACY_INITIALIZE_ERROR =
    "LEGACY_INITIALIZE_ERROR";
  // Action failed for the legacy and the non-legacy rib coordinator (Unextend).
  public static final String LEGACY_DEINITIALIZE_ERROR =
    "LEGACY_DEINITIALIZE_ERROR";
  // Version control status bar message indicating that multiple states were
  // contained in a directory.
  public static final String TOOLTIP_CONFUSED_COMPOSITE =
    "TOOLTIP_CONFUSED_COMPOSITE";
  // Menu label for displaying version history for the selected file in a table.
  public static final String VERSION_HISTORY =
    "VERSION_HISTORY";
  // Label for Tab that contains Version Tree Viewer
  public static final String VERSION_TREE_TAB =
    "VERSION_TREE_TAB";
  // Menu label for Version Tree Viewer
  public static final String VERSION_TREE_MENU =
    "VERSION_TREE_MENU";
  // Menu label for Versin Tree Viewer Zoom actions
  public static final String VERSION_TREE_ZOOM =
    "VERSION_TREE_ZOOM";
  // Title for about dialog
  public static final String VCS_ABOUT_TITLE =
    "VCS_ABOUT_TITLE";
  // Label for column containing the File Name
  public static final String VOP_FILE =
    "VOP_FILE";
  // Label for column containing the File Location (path)
  public static final String VOP_LOCATION =
    "VOP_LOCATION";
  // Status label for the version history indicating that the histories are
  // being built.
  public static final String VERSION_HISTORY_BUILDING =
    "VERSION_HISTORY_BUILDING";
  // Status label for the version history indicating visible history items.
  public static final String VERSION_HISTORY_STATUS =       
    "VERSION_HISTORY_STATUS";
  // Status label for the version history indicating that filtering is applied
  // to the fileentry.  This is used in addition to VERSION_HISTORY_STATUS.
  public static final String VERSION_HISTORY_STATUS_FILTERED =       
    "VERSION_HISTORY_STATUS_FILTERED";
  // Accessible name for version tree viewer {0} for the specified node type,
  // {1} for the specified node name.
  public static final String VTREE_ACCESSIBLENAME = 
    "VTREE_ACCESSIBLENAME";
  // Compare radio button label
  public static final String COMPARE_PREFS_VIEWER =
    "COMPARE_PREFS_VIEWER";
  // Compare radio button jdev compare label
  public static final String COMPARE_PREFS_JDEV =
    "COMPARE_PREFS_JDEV";
  // Default value for the Comments text field in Versioning Preferences.
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS =
    "DEFAULT_AUTO_CHECK_OUT_COMMENTS";

  // Title for the "Save Files" dialog. 
  public static final String PROMPT_SAVE_FILES =
    "PROMPT_SAVE_FILES";
  // Message shown before the list of modified files to save.
  public static final String PROMPT_SAVE_MODIFIED_FILES =
    "PROMPT_SAVE_MODIFIED_FILES";
  // Message shown when there is only a single file to save.
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE =
    "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
    
  // Label for editable Comments text field in Versioning Preferences.
  public static final String COMMENTS_LABEL_TEXT =
    "COMMENTS_LABEL_TEXT";
  // Mnemonic for Comments label.
  public static final String COMMENTS_LABEL_MNEMONIC =
    "COMMENTS_LABEL_MNEMONIC";
  // Label on Reuse Comments checkbox.
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT =
    "REUSE_COMMENTS_CHECKBOX_TEXT";
  // Mnemonic for Reuse Comments checkbox.
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC =
    "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  // Title of the List Checkouts (version control) Progress dialog.
  public static final String LIST_CHECKOUTS_TITLE =
    "LIST_CHECKOUTS_TITLE";
  // busy message shown in the list checkouts dialog.
  public static final String LIST_CHECKOUTS_STATUS_BUSY =
    "LIST_CHECKOUTS_STATUS_BUSY";
  // Label for 'Use icons for overlay node decoration' checkbox in versioning
  // preferences.
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = 
    "USE_OVERLAYS_CHECKBOX_TEXT";
  // Mnemonic for 'Use icons for overlay node decoration' checkbox in versioning
  // preferences.
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = 
    "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  // Label for 'Silently save files before operations' checkbox in versioning
  // preferences.
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = 
    "SILENTLY_SAVE_CHECKBOX_TEXT";
  // Mnemonic for 'Silently save files before operations' checkbox in versioning
  // preferences.
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = 
    "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  // Label for 'Automatically Check-Out Files' checkbox in versioning
  // preferences.
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = 
    "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  // Mnemonic for 'Automatically Check-Out Files' checkbox in versioning
  // preferences.
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = 
    "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
    
  // Label for 'Use Version Control Node Decorations' checkbox, Tools ->
  // Versioning dialog checkbox.
  public static final String USE_LABEL_DECORATIONS_TEXT =
    "USE_LABEL_DECORATIONS_TEXT";
  // Mnemonic for 'use Version Control Node Decorations' checkbox, Tools ->
  // Versioning dialog checkbox
  public static final String USE_LABEL_DECORATIONS_MNEMONIC =
    "USE_LABEL_DECORATIONS_MNEMONIC";
  // Label for the operation timeout setting
  public static final String OPERATION_TIMEOUT =
    "OPERATION_TIMEOUT";
  // Label for seconds in the operation timeout setting
  public static final String OPERATION_TIMEOUT_SECONDS =
    "OPERATION_TIMEOUT_SECONDS";
  // Label for minutes in the operation timeout setting
  public static final String OPERATION_TIMEOUT_MINUTES =
    "OPERATION_TIMEOUT_MINUTES";
  // Label for hours in the operation timeout setting
  public static final String OPERATION_TIMEOUT_HOURS =
    "OPERATION_TIMEOUT_HOURS";
  // Version control preferences - environment settings group
  public static final String ENVIRONMENT_SETTINGS =
    "ENVIRONMENT_SETTINGS";
  // Vcs Version Control Versioning preference page autoAddFile checkbox
  public static final String AUTO_ADDFILE_TEXT =
    "AUTO_ADDFILE_TEXT";
  // Vcs Version Control Versioning preference page autoAddFile checkbox
  public static final String AUTO_ADDFILE_MNEMONIC =
    "AUTO_ADDFILE_MNEMONIC";
  // Vcs Version Control Versioning preference page show progress when
  // performing automatic check out.
  public static final String AUTO_PROGRESS_ON_CHECKOUT_TEXT =
    "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
  // Mnemonic for "Show Progress when performing automatic check out", Vcs
  // Version Control Versioning preference page.
  public static final String AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC =
    "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
  // Vcs Version Control Versioning preference page show Log Messages checkbox.
  public static final String AUTO_LOG_MESSAGE_TEXT =
    "AUTO_LOG_MESSAGE_TEXT";
  // Mnemonic for "Show Log Messages" checkbox.
  public static final String AUTO_LOG_MESSAGE_MNEMONIC =
    "AUTO_LOG_MESSAGE_MNEMONIC";
  // Single file progress dialog note indicating that the files in a specific
  // directory are being processed.  {0} equals the name of the specific
  // directory.
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE =
    "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  // Progress dialog note indicating that the files in a specific directory are
  // being processed.  This note is used when batch processing is on and that a
  // batch of files have been processed. {0} equals name of the specific
  // directory.  {1} equals the current batch number.  {2} equals the total
  // number of batches.
  public static final String DIRECTORY_PROGRESS_NOTE =
    "DIRECTORY_PROGRESS_NOTE";
  // Progress dialog note indicating that files are being processed.  This note
  // is used when batch processing is on and that a batch of files have been
  // processed. {0} equals the current batch number.  {1} equals the total
  // number of batches.
  public static final String BATCH_PROGRESS_NOTE =
    "BATCH_PROGRESS_NOTE";
  // Change list dialog title.
  public static final String CHANGELIST_TITLE =
    "CHANGELIST_TITLE";
  // "Comment" button label.
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME =
    "CHANGELIST_TOGGLE_COMMENTS_NAME";
  // Busy message shown in the the change list dialog.
  public static final String CHANGELIST_BUSY =
    "CHANGELIST_BUSY";
  // Name of command that coppies a file list to the system clipboard.
  public static final String CHANGELIST_COPY_FILE_LIST_NAME =
    "CHANGELIST_COPY_FILE_LIST_NAME";
  // Message to dialog asking user if they wish to create the selected file.
  public static final String CHANGELIST_CREATE_FILE = 
    "CHANGELIST_CREATE_FILE";
  // Title on dialog asking user if they wish to create the selected file.
  public static final String CHANGELIST_CREATE_FILE_TITLE = 
    "CHANGELIST_CREATE_FILE_TITLE";
  // The "Open" command name.
  public static final String CHANGELIST_OPEN_NAME =
    "CHANGELIST_OPEN_NAME";
  // Mnemonic for change list "Open" command.
  public static final String CHANGELIST_OPEN_MNEMONIC =
    "CHANGELIST_OPEN_MNEMONIC";
  // "<All Applications>" name used in the scope combo box
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = 
    "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  // "<Active Application>" name used in the scope combo box
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = 
    "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
  
  // "Add to" change set menu item name.
  public static final String CHANGE_SETS_ADD_TO = 
    "CHANGE_SETS_ADD_TO";
  // "Change Sets" button label.
  public static final String TOGGLE_CHANGE_SETS_NAME = 
    "TOGGLE_CHANGE_SETS_NAME";
  // "Edit Change Set" menu item name.
  public static final String EDIT_CHANGE_SET_NAME = 
    "EDIT_CHANGE_SET_NAME";
  // "Make Default" menu item name.
  public static final String MAKE_DEFAULT_CHANGE_SET_NAME = 
    "MAKE_DEFAULT_CHANGE_SET_NAME";
  // "Unset Default" menu item name.
  public static final String UNSET_DEFAULT_CHANGE_SET_NAME = 
    "UNSET_DEFAULT_CHANGE_SET_NAME";
  // "New Change Set" menu item name.
  public static final String NEW_CHANGE_SET_NAME = 
    "NEW_CHANGE_SET_NAME";
  // "Remove Change Set" menu item name.
  public static final String REMOVE_CHANGE_SET_NAME = 
    "REMOVE_CHANGE_SET_NAME";
  // "Remove From Change Set" menu item name.
  public static final String REMOVE_FROM_CHANGE_SET_NAME = 
    "REMOVE_FROM_CHANGE_SET_NAME";
  // "Commit Change Set" menu item name.
  public static final String COMMIT_CHANGE_SET_NAME = 
    "COMMIT_CHANGE_SET_NAME";
  // Title of "New Change Set" dialog.
  public static final String NEW_CHANGE_SET_TITLE = 
    "NEW_CHANGE_SET_TITLE";
  // Title of "Edit Change Set" dialog.
  public static final String EDIT_CHANGE_SET_TITLE = 
    "EDIT_CHANGE_SET_TITLE";
  // "Name:" label.
  public static final String CHANGE_SET_NAME = 
    "CHANGE_SET_NAME";
  // "Use Title as Comment" checkbox.
  public static final String CHANGE_SET_USE_TITLE = 
    "CHANGE_SET_USE_TITLE";
  // Name used in the category field for the default change set
  public static final String CHANGE_SET_DEFAULT_CATEGORY = 
    "CHANGE_SET_DEFAULT_CATEGORY";
  // Prefix for the scope description in the various change set dialogs. 
  public static final String CHANGE_SET_SCOPE_PREFIX = 
    "CHANGE_SET_SCOPE_PREFIX";
  // Message to dialog asking user if they wish to remove a specific change set.
  public static final String CONFIRM_REMOVE_CHANGE_SET = 
    "CONFIRM_REMOVE_CHANGE_SET";
  // Title of Confirm Remove Change Set dialog.
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = 
    "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  // Message to dialog asking user if they wish to remove selection from all
  // specified change sets.
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = 
    "CONFIRM_REMOVE_FROM_CHANGE_SET";
  // Title of Confirm Remove From Change Set dialog.
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = 
    "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  // Message to dialog asking user if they wish to set a specific change set as
  // the default change set.
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = 
    "CONFIRM_SET_DEFAULT_CHANGE_SET";
  // Title of Confirm Set Default Change Set dialog.
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = 
    "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  // Error message indicating that a change set with target name already exist.
  public static final String ERROR_CHANGE_SET_EXISTS = 
    "ERROR_CHANGE_SET_EXISTS";
  // Title of error message indicating that a change set with target name 
  // already exist.
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = 
    "ERROR_CHANGE_SET_EXISTS_TITLE";
  
  // "Use Recent Comment" label
  public static final String USE_RECENT_COMMENT_LABEL =
    "USE_RECENT_COMMENT_LABEL";
  // Mnemonic for "Use Recent Comment..." label
  public static final String USE_RECENT_COMMENT_MNEMONIC =
    "USE_RECENT_COMMENT_MNEMONIC";
  // Label of the new filter text in the table
  public static final String EXCLUDE_NEW_FILTER =
    "EXCLUDE_NEW_FILTER";
  // Label of the add button in the floating table
  public static final String EXCLUDE_ADD =
    "EXCLUDE_ADD";
  // Label of the remove button in the floating table
  public static final String EXCLUDE_REMOVE =
    "EXCLUDE_REMOVE";
  // Label of the restore button in the floating table
  public static final String EXCLUDE_RESTORE =
    "EXCLUDE_RESTORE";
  // Column name of the name of the filter column
  public static final String EXCLUDE_FILTER_COL_NAME =
    "EXCLUDE_FILTER_COL_NAME";
    
  // Error message for VersionControlSystem.deactivate() failure. {0} == name of version source control system.
  public static final String ERROR_FAILED_DEACTIVATE =
    "ERROR_FAILED_DEACTIVATE";
  // Error message for VersionControlSystem.activate() failure. {0} == name of version source control system.
  public static final String ERROR_FAILED_ACTIVATE =
    "ERROR_FAILED_ACTIVATE";
  // Message indicating that {0} system has been activated.
  public static final String SYSTEM_ACTIVATED_STATUS =
    "SYSTEM_ACTIVATED_STATUS";
  
  //------------------------------------------------------------
  // Strings for the properties dialog
  //------------------------------------------------------------
  
  public static final String PROPERTIES_GENERAL =
    "PROPERTIES_GENERAL";
  /**
   * Like every key constant in this class, this is a compile-time constant, so callers compile the
   * string itself into their own class files. Changing the value means recompiling those callers,
   * and the new value must still equal the key in the contents table. Its table value is a label
   * with no placeholder.
   */
  public static final String PROPERTIES_FILE_TYPE =
    "PROPERTIES_FILE_TYPE";
  /**
   * Label with no placeholder. Its value ends with a colon like the other labels in this group.
   */
  public static final String PROPERTIES_OPENS_WITH_EDITOR =
    "PROPERTIES_OPENS_WITH_EDITOR";
  /**
   * Label with no placeholder. VOP_LOCATION has similar wording but is a separate key, so changing
   * one value leaves the other as it is.
   */
  public static final String PROPERTIES_LOCATION =
    "PROPERTIES_LOCATION";
  /**
   * Label only. The size figure itself comes from one of PROPERTIES_SIZE_BYTES,
   * PROPERTIES_SIZE_KILOBYTES or PROPERTIES_SIZE_MEGABYTES, each with its own placeholders.
   */
  public static final String PROPERTIES_SIZE =
    "PROPERTIES_SIZE";
  /**
   * Label only, with no placeholder. The counts themselves are separate keys:
   * PROPERTIES_CONTENTS_FILES, PROPERTIES_CONTENTS_FILES_AND_FOLDERS and
   * PROPERTIES_CONTENTS_FOLDERS.
   */
  public static final String PROPERTIES_CONTAINS =
    "PROPERTIES_CONTAINS";
  /**
   * Label with no placeholder. No date pattern is kept in this table, so the text beside it is not
   * formatted from here.
   */
  public static final String PROPERTIES_MODIFIED =
    "PROPERTIES_MODIFIED";
  /**
   * Label only. The two attribute texts in the table are PROPERTIES_READ_ONLY and
   * PROPERTIES_READ_WRITE.
   */
  public static final String PROPERTIES_ATTRIBUTES =
    "PROPERTIES_ATTRIBUTES";
  /**
   * Label only. The table's matching value texts are PROPERTIES_CONTENT_TEXT and
   * PROPERTIES_CONTENT_BINARY.
   */
  public static final String PROPERTIES_CONTENT_TYPE =
    "PROPERTIES_CONTENT_TYPE";

  /**
   * Plain text with no placeholder. It forms a pair with PROPERTIES_READ_WRITE, and both must stay
   * present in the contents table.
   */
  public static final String PROPERTIES_READ_ONLY = 
    "PROPERTIES_READ_ONLY";      
  /**
   * Plain text with no placeholder, the counterpart of PROPERTIES_READ_ONLY.
   */
  public static final String PROPERTIES_READ_WRITE = 
    "PROPERTIES_READ_WRITE";      

  /**
   * Plain text with no placeholder, the counterpart of PROPERTIES_CONTENT_BINARY.
   */
  public static final String PROPERTIES_CONTENT_TEXT = 
    "PROPERTIES_CONTENT_TEXT";      
  /**
   * Plain text with no placeholder, the counterpart of PROPERTIES_CONTENT_TEXT.
   */
  public static final String PROPERTIES_CONTENT_BINARY = 
    "PROPERTIES_CONTENT_BINARY";      
     
  /**
   * Plain text with no placeholder, used where a folder's type is named. It has its own key,
   * separate from the file type label at PROPERTIES_FILE_TYPE.
   */
  public static final String PROPERTIES_FILE_TYPE_FOLDER = 
    "PROPERTIES_FILE_TYPE_FOLDER";
  /**
   * {0} is put before "Dateien"; 12 gives "12 Dateien". The noun is always plural in this value.
   */
  public static final String PROPERTIES_CONTENTS_FILES = 
    "PROPERTIES_CONTENTS_FILES";
  /**
   * Two arguments in a fixed order: {0} is put before "Dateien" and {1} before "Ordner". The
   * arguments 3 and 2 give "3 Dateien, 2 Ordner"; passing them the other way round swaps the
   * counts.
   */
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = 
    "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  /**
   * {0} is put before "Ordner"; 4 gives "4 Ordner".
   */
  public static final String PROPERTIES_CONTENTS_FOLDERS = 
    "PROPERTIES_CONTENTS_FOLDERS";

  /**
   * Single argument in front of "Byte"; 512 gives "512 Byte". If the argument is a Number and the
   * pattern is formatted by MessageFormat under a German locale, grouping uses a dot, so 2048
   * prints as "2.048 Byte".
   */
  public static final String PROPERTIES_SIZE_BYTES =
    "PROPERTIES_SIZE_BYTES";
  /**
   * Takes two arguments. {0} goes before "KB" and {1} inside the parentheses, so "2" and "2048"
   * give "2 KB (2048)". With only one argument, the {1} stays in the text as written.
   */
  public static final String PROPERTIES_SIZE_KILOBYTES =
    "PROPERTIES_SIZE_KILOBYTES";
  /**
   * Same layout as the kilobyte key: {0} before "MB" and {1} inside the parentheses, so "3" and
   * "3145728" give "3 MB (3145728)".
   */
  public static final String PROPERTIES_SIZE_MEGABYTES =
    "PROPERTIES_SIZE_MEGABYTES";

  /**
   * Menu text ending in three dots, with no placeholder.
   */
  public static final String PROPERTIES = 
    "PROPERTIES";     
  /**
   * The value adds the versioning word in parentheses, which keeps it apart from the plain
   * PROPERTIES text.
   */
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = 
    "PROPERTIES_CONTEXT_INDEPENDENT_NAME";     
  /**
   * The value has the same wording as VERSIONING_CATEGORY and VERSIONING_GENERAL_NAVIGABLE, but it
   * is a separate key. Changing one of these values does not change the others.
   */
  public static final String PROPERTIES_VERSIONING = 
    "PROPERTIES_VERSIONING";     
  /**
   * Plain text with no placeholder. It is grouped with the properties keys, but its value does not
   * mention properties.
   */
  public static final String VALIDATION_FAILED =
    "VALIDATION_FAILED";
  /**
   * Title text with no placeholder and no trailing dots. It differs from PROPERTIES, whose value
   * ends in "...", even though both start with the same word.
   */
  public static final String PROPERTIES_TITLE_SIMPLE =
    "PROPERTIES_TITLE_SIMPLE";
  /**
   * {0} is put after "Eigenschaften von", so an argument of "build.xml" gives "Eigenschaften von
   * build.xml". PROPERTIES_TITLE_SIMPLE is the variant with no placeholder.
   */
  public static final String PROPERTIES_TITLE =
    "PROPERTIES_TITLE";

    
  // Version History Dialog title for "History" text
  public static final String VERSION_HISTORY_TEXT =
    "VERSION_HISTORY_TEXT";

    
  // Label of left filter.
  public static final String HISTORY_LEFT_FILTER =
    "HISTORY_LEFT_FILTER";
  // Label of right filter.
  public static final String HISTORY_RIGHT_FILTER =
    "HISTORY_RIGHT_FILTER";

  // Label of version source control system choice in Version Source Control
  // preferences.
  public static final String VERSIONING_VERSION_SYSTEM = 
    "VERSIONING_VERSION_SYSTEM";      
  // "None" choice in System choice in The Version Source Control preferences
  public static final String VERSIONING_NONE =
    "VERSIONING_NONE";
    
  // Text preceding the Auto Check-Out comment value in Versioning Preferences.
  public static final String AUTO_CHECKOUTS_COMMENT_TEXT =
    "AUTO_CHECKOUTS_COMMENT_TEXT";      
  // Mnemonic for the Auto Check-Out comment label.
  public static final String AUTO_CHECKOUTS_COMMENT_MNEMONIC =
    "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
      
  // Name of "Preferences..." button that launches Version Source Control
  // preference page.      
  public static final String PREFERENCES_CMD_NAME = 
    "PREFERENCES_CMD_NAME";
  // Name of command that sets the Log Window to display results of Version
  // Control "Set Scope".
  public static final String SET_SCOPE_CMD_NAME = 
    "SET_SCOPE_CMD_NAME";
  // Name of command that sets the Log Window to display the comments text
  // area.
  public static final String SET_COMMENTS_CMD_NAME =
    "SET_COMMENTS_CMD_NAME";     
  
  // Title for Version History Dialog.
  public static final String VERSION_HISTORY_NAME =
    "VERSION_HISTORY_NAME";              

  // Name of Versioning top-level menu.
  public static final String VERSIONING =
    "VERSIONING";              
  // Navigator "Create Connection" root node prompt for creating a new
  // connection.    
  public static final String CREATE_CONNECTION =
    "CREATE_CONNECTION";              
    
    
  // "Go To" label.
  public static final String GO_TO =
    "GO_TO";
  // Menu name used for refreshing a version control label; {0} is the item
  // to refresh.
  public static final String CHANGELIST_REFRESH_TEMPLATE =
    "CHANGELIST_REFRESH_TEMPLATE";
  // Menu name used for refreshing all label statuses.
  public static final String CHANGELIST_REFRESH_ALL =
    "CHANGELIST_REFRESH_ALL";
        
  // Label for list of templates
  public static final String TEMPLATES =
    "TEMPLATES"; 
  // Label of "Preview:" group box
  public static final String PREVIEW_TEMPLATE =
    "PREVIEW_TEMPLATE";
  // Label of "Add" button
  public static final String ADD_TEMPLATE =
    "ADD_TEMPLATE";
  // Label of "Remove button
  public static final String REMOVE_TEMPLATE =
    "REMOVE_TEMPLATE";
  // Label of "Edit" button
  public static final String EDIT_TEMPLATE =
    "EDIT_TEMPLATE";
  // Label of version control comments navigable.
  public static final String VERSIONING_COMMENT_TEMPLATES_NAVIGABLE =
    "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE";
  
  // Title of Add Template dialog.
  public static final String ADD_TEMPLATE_TITLE =
    "ADD_TEMPLATE_TITLE";
  // Label of Template dialog.
  public static final String TEMPLATE_LABEL =
    "TEMPLATE_LABEL";

  // Label of Edit Template dialog
  public static final String EDIT_TEMPLATE_TITLE =
    "EDIT_TEMPLATE_TITLE";
  // Label of checkbox in Add/Edit Template dialog
  public static final String SET_TEMPLATE_AS_DEFAULT =
    "SET_TEMPLATE_AS_DEFAULT";

  // Text suffix for a template which is the default
  public static final String DEFAULT_TEMPLATE_POSTFIX =
    "DEFAULT_TEMPLATE_POSTFIX";      
  // First entry in Recent Version Control Comments list:
  public static final String CHOOSE_PREVIOUS_COMMENT =
    "CHOOSE_PREVIOUS_COMMENT";      
  // This is the text displayed on the "Comments" panel submenu, which
  // takes one directly to the comment templates preference page.
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT =
    "COMMENT_TEMPLATES_HYPERLINK_TEXT";
  // Prefix for a file Choose Comment dialog: template or previous comment:
  public static final String TEMPLATE_PREFIX =
    "TEMPLATE_PREFIX";      
    
  // Label for importing template
  public static final String IMPORT_TEMPLATES =
    "IMPORT_TEMPLATES";
  // Label for exporting template
  public static final String EXPORT_TEMPLATES =
    "EXPORT_TEMPLATES";
  
  // Filter name to use for file dialog 
  public static final String TEMPLATES_FILTER_NAME =
    "TEMPLATES_FILTER_NAME";
  // Title for open dialog used to open an input file.
  public static final String IMPORT_TEMPLATES_TITLE =
    "IMPORT_TEMPLATES_TITLE";
  // Title for open dialog used to open a comment template file for output.
  public static final String EXPORT_TEMPLATES_TITLE =
    "EXPORT_TEMPLATES_TITLE";
    
  // Message title when encoutnering an general output Ecception when saving
  // templates.
  public static final String EXPORT_ERROR_TITLE =
    "EXPORT_ERROR_TITLE";
  // Message when encoutnering an general output Ecception when saving
  // templates.  {0} equals the specific file to save, {1} equals specific
  // message from originating Execption.
  public static final String EXPORT_ERROR_MESSAGE =
    "EXPORT_ERROR_MESSAGE";
        
  // Title for the title bar of the save/overwrite warning dialog.
  public static final String EXPORT_OVERWRITE_WARNING_TITLE =
    "EXPORT_OVERWRITE_WARNING_TITLE";
  // Text for the text pane of the save/overwrite warning dialog.
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE =
    "EXPORT_OVERWRITE_WARNING_MESSAGE";
  // Message notifying user that specified file cannot be saved becuase it
  // is a read only file.   {0} equals specific file to save.
  public static final String EXPORT_READ_ONLY_MESSAGE =
    "EXPORT_READ_ONLY_MESSAGE";

  // Menu item for toggling versions annotations.
  public static final String TOGGLE_ANNOTATIONS =
    "TOGGLE_ANNOTATIONS";
  // Indicates that implementation not found for showing version function.
  public static final String ANNOTATIONS_NOT_AVAILABLE =
    "ANNOTATIONS_NOT_AVAILABLE";
  // Text shown in Comments field while annotation information is retrieved.
  public static final String ANNOTATIONS_NOT_GATHERING =
    "ANNOTATIONS_NOT_GATHERING";
  // Label used before the bug IDs for the version annotations in the Comments
  // field.
  public static final String ANNOTATIONS_BUG_LABEL =
    "ANNOTATIONS_BUG_LABEL";
    
  // Confirm check out single file message.
  public static final String CONFIRM_CHECK_OUT =
    "CONFIRM_CHECK_OUT";
  // Confirm check out multiple file dialog message.
  public static final String CONFIRM_CHECK_OUT_MULTI =
    "CONFIRM_CHECK_OUT_MULTI";
  // Title of confirm check out file(s) message
  public static final String CONFIRM_CHECK_OUT_TITLE =
    "CONFIRM_CHECK_OUT_TITLE";
  // Confirm import of comment templates message.
  public static final String CONFIRM_IMPORT_TEMPLATES =
    "CONFIRM_IMPORT_TEMPLATES";
  // Title of confirm import of comment templates message.
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE =
    "CONFIRM_IMPORT_TEMPLATES_TITLE";
  // Confirm overwrite of comments if they have been changed
  public static final String CONFIRM_OVERWRITE_COMMENTS =
    "CONFIRM_OVERWRITE_COMMENTS";
  // Confirm overwrite of comments title
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE =
    "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  // Title of Template Dialog
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT =
    "TEMPLATE_OR_PREVIOUS_COMMENT";
  
  // Message shown when no operations are available.
  public static final String NO_OPERATIONS_AVAILABLE =
    "NO_OPERATIONS_AVAILABLE";
  // text of "Browse" button when importing/exporing comment templates
  public static final String IMPORT_EXPORT_BROWSE =
    "IMPORT_EXPORT_BROWSE";
  // label for single template in the preferences import/export dialog
  public static final String TEMPLATE_ONLY =
    "TEMPLATE_ONLY";    
  // The reasource name of the wizard brand image (the png file).
  public static final String IMPORTEXPORT_WIZARD_IMAGE =
    "IMPORTEXPORT_WIZARD_IMAGE";    
  // Message asking whether an existing target file should be replaced.
  public static final String IMPORTEXPORT_OVERWRITE =
    "IMPORTEXPORT_OVERWRITE";    
  /**
   * Title for the dialog whose message is IMPORTEXPORT_OVERWRITE. The title has no placeholder;
   * only the message takes the file name as {0}. The two "\n" in that message leave one blank line
   * between the file sentence and the question.
   */
  public static final String IMPORTEXPORT_OVERWRITE_TITLE =
    "IMPORTEXPORT_OVERWRITE_TITLE";    

    
  // Command Line Preferences
  
  // Label for radio button choosing command line name
  public static final String CLP_PREFERENCE_NAME =
    "CLP_PREFERENCE_NAME";
  // Label for radio button choosing command path (using system variables)
  public static final String CLP_PREFERENCE_PATH =
    "CLP_PREFERENCE_PATH";
  // Label for radio button choosing other custom path
  public static final String CLP_PREFERENCE_OTHERPATH =
    "CLP_PREFERENCE_OTHERPATH";
  // Label for browse button to choose other path
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE =
    "CLP_PREFERENCE_OTHERPATH_BROWSE";
  // Title for path column on command line preferences
  public static final String CLP_PREFERENCE_TABLE_PATH =
    "CLP_PREFERENCE_TABLE_PATH";
  // Title for revision version on command line preferences
  public static final String CLP_PREFERENCE_TABLE_VERVSION =
    "CLP_PREFERENCE_TABLE_VERVSION";
  // No revision found for CLP
  public static final String CLP_PREFERNECE_NO_REVISION =
    "CLP_PREFERNECE_NO_REVISION";
    
  // Name of the conflicts filter toggle in the change list.
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME =
    "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
  
  // Graph: refresh button
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH =
    "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * The single argument is inserted as given after "Commits aus". An argument of "45 Tagen" gives
   * "Commits aus 45 Tagen". No number formatting is applied unless the argument itself is a
   * Number.
   */
  public static final String GRAPH_COMMIT_FROM =
    "GRAPH_COMMIT_FROM";
  /**
   * The 30 is part of the text, not an argument. This value reads 30 days whatever arguments are
   * passed with it, and changing the span means changing the text.
   */
  public static final String GRAPH_COMMIT_FROM_30 =
    "GRAPH_COMMIT_FROM_30";
  /**
   * The 60 is fixed in the text, not filled from an argument, so it does not follow any value
   * passed at format time.
   */
  public static final String GRAPH_COMMIT_FROM_60 =
    "GRAPH_COMMIT_FROM_60";
  /**
   * The 90 is fixed in the text, not filled from an argument. A span other than 30, 60 or 90 days
   * needs GRAPH_COMMIT_FROM with its {0} placeholder.
   */
  public static final String GRAPH_COMMIT_FROM_90 =
    "GRAPH_COMMIT_FROM_90";
  }
