/*
 * Supplies Spanish display text for a version-control user interface through the standard
 * ResourceBundle mechanism. The static contents table pairs each lookup key with its text, and
 * getContents hands that table to ListResourceBundle, which builds its key-to-value map from it
 * the first time a key is resolved. Public String constants repeat every key so callers can name
 * entries by field instead of by literal. Many values are patterns with numbered placeholders such
 * as {0} and {1}, so the number, order and meaning of the arguments a caller passes are part of
 * each key's contract.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what lets ResourceBundle.getBundle choose this class for locales whose
 * language is Spanish. No constructor is declared, so the implicit public no-argument one is the
 * one getBundle uses when it creates the instance by reflection.
 */
public class VCSArb_es extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs a key, and afterwards answers lookups from
   * the map it built. Each inner array's first element is used as the String key and its second as
   * the value; a null key or value makes that first load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy, so every instance of this bundle
    // works from the same single table.
    return contents;
  }

  /**
   * Each row is a two-element array of key and Spanish value. Keys are matched exactly, case
   * included, against what callers pass to getString or getObject; a key that is absent here and
   * from any parent bundle makes getString throw MissingResourceException. Every value is a
   * String, so getString can be used for any key. If a key were repeated, the later row would
   * replace the earlier one when the map is built.
   */
  static final Object contents[][] = {
      {
          "VERSIONING_GENERAL_NAVIGABLE", "General"
      }, {
          "VERSIONING_SUBMENU", "Control de Versi&ones"
      }, {
          "VERSIONING_CATEGORY", "Control de Versiones"
      }, {
          "SELECT_EXTENSION", "Sistema de Versión: {0}"
      }, {
          "SELECT_NONE", "Ninguno"
      }, {
          "TOOLTIP_CHECKED_IN", "Protegido"
      }, {
          "TOOLTIP_CHECKED_OUT", "Desprotegido"
      }, {
          "TOOLTIP_UNVERSIONED", "No Versionado"
      }, {
          "ERROR_TITLE", "Error de Control de Versiones"
      }, {
          "COORDINATOR_GROUP_NAME", "Control de Versiones"
      }, {
          "COORDINATOR_GROUP_DESCRIPTION", "Utilice el control de versiones integrado."
      }, {
          "CONTEXT_MENU_MNEMONIC", "V"
      }, {
          "LEGACY_GROUP_NAME", "Extensión de Legado"
      }, {
          "LEGACY_GROUP_DESCRIPTION", "Representa una extensión de control de versiones de legado."
      }, {
          "LEGACY_INITIALIZE_ERROR", "Acción fallida: Una extensión que no es de legado está activa actualmente. Desactive la extensión primero en las preferencias del gestor de extensión."
      }, {
          "LEGACY_DEINITIALIZE_ERROR", "Acción fallida: Una extensión de legado está activa actualmente. Desactive la extensión primero de las preferencias de control de origen."
      }, {
          "TOOLTIP_CONFUSED_COMPOSITE", "Varios estados"
      }, {
          "VERSION_HISTORY", "Historial"
      }, {
          "VERSION_TREE_TAB", "Árbol de Versiones"
      }, {
          "VERSION_TREE_MENU", "Árbol de Versio&nes"
      }, {
          "VERSION_TREE_ZOOM", "&Zoom"
      }, {
          "VCS_ABOUT_TITLE", "Soporte de Control de Versiones"
      }, {
          "VOP_FILE", "Nombre"
      }, {
          "VOP_LOCATION", "Ubicación"
      }, {
          "VERSION_HISTORY_BUILDING", "Consultando historial de versiones..."
      }, {
          "VERSION_HISTORY_STATUS", "{0} Entradas del Historial"
      }, {
          "VERSION_HISTORY_STATUS_FILTERED", "{0} Entradas del Historial (Filtro Aplicado)"
      }, {
          "VTREE_ACCESSIBLENAME", "Árbol de versiones para {0} en {1}"
      }, {
          "COMPARE_PREFS_VIEWER", "&Visor de Comparación:"
      }, {
          "COMPARE_PREFS_JDEV", "&{0} Comparar"
      }, {
          "DEFAULT_AUTO_CHECK_OUT_COMMENTS", "Desprotegido automáticamente por {0}"
      }, {
          "PROMPT_SAVE_FILES", "Guardar Archivos"
      }, {
          "PROMPT_SAVE_MODIFIED_FILES", "Guardar &Archivos Mostrados:"
      }, {
          "PROMPT_SAVE_SINGLE_MODIFIED_FILE", "{0} ha sido modificado. ¿Desea guardar los cambios?"
      }, {
          "COMMENTS_LABEL_TEXT", "Comentarios:"
      }, {
          "COMMENTS_LABEL_MNEMONIC", "C"
      }, {
          "REUSE_COMMENTS_CHECKBOX_TEXT", "Usar Comentarios de Desprotección"
      }, {
          "REUSE_COMMENTS_CHECKBOX_MNEMONIC", "U"
      }, {
          "LIST_CHECKOUTS_TITLE", "Desprotecciones de Lista"
      }, {
          "LIST_CHECKOUTS_STATUS_BUSY", "Buscando..."
      }, {
          "USE_OVERLAYS_CHECKBOX_TEXT", "Usar Iconos de Superposición de Estado de Navegador"
      }, {
          "USE_OVERLAYS_CHECKBOX_MNEMONIC", "I"
      }, {
          "SILENTLY_SAVE_CHECKBOX_TEXT", "Guardar de Forma Silenciosa Archivos antes de Operaciones"
      }, {
          "SILENTLY_SAVE_CHECKBOX_MNEMONIC", "E"
      }, {
          "AUTO_CHECKOUTS_CHECKBOX_TEXT", "Desproteger Automáticamente Archivos"
      }, {
          "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC", "A"
      }, {
          "USE_LABEL_DECORATIONS_TEXT", "Usar Etiquetas de Superposición de Estado de Navegador"
      }, {
          "USE_LABEL_DECORATIONS_MNEMONIC", "S"
      }, {
          "OPERATION_TIMEOUT", "&Timeout de Operación:"
      }, {
          "OPERATION_TIMEOUT_SECONDS", "&Segundo(s)"
      }, {
          "OPERATION_TIMEOUT_MINUTES", "&Minuto(s)"
      }, {
          "OPERATION_TIMEOUT_HOURS", "&Hora(s)"
      }, {
          "ENVIRONMENT_SETTINGS", "Valores de &Entorno:"
      }, {
          "AUTO_ADDFILE_TEXT", "Agregar Automáticamente Nuevos Archivos al Crear"
      }, {
          "AUTO_ADDFILE_MNEMONIC", "N"
      }, {
          "AUTO_PROGRESS_ON_CHECKOUT_TEXT", "Mostrar Cuadro de Diálogo de Progreso en la Desprotección Automática"
      }, {
          "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC", "P"
      }, {
          "AUTO_LOG_MESSAGE_TEXT", "Escribir Mensajes en Ventana de Log"
      }, {
          "AUTO_LOG_MESSAGE_MNEMONIC", "V"
      }, {
          "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE", "Procesando archivos en la carpeta ''{0}''"
      }, {
          "DIRECTORY_PROGRESS_NOTE", "Procesando archivos en ''{0}'' (lote {1} de {2})"
      }, {
          "BATCH_PROGRESS_NOTE", "Procesando archivos (lote {0} de {1})"
      }, {
          "CHANGELIST_TITLE", "Archivos Desprotegidos"
      }, {
          "CHANGELIST_TOGGLE_COMMENTS_NAME", "Comentarios"
      }, {
          "CHANGELIST_BUSY", "Buscando archivos desprotegidos..."
      }, {
          "CHANGELIST_COPY_FILE_LIST_NAME", "Copiar Lista de Archivos"
      }, {
          "CHANGELIST_CREATE_FILE", "El archivo ''{0}'' no existe. ¿Desea crearlo?"
      }, {
          "CHANGELIST_CREATE_FILE_TITLE", "Confirmar Creación de Archivo"
      }, {
          "CHANGELIST_OPEN_NAME", "Abrir"
      }, {
          "CHANGELIST_OPEN_MNEMONIC", "A"
      }, {
          "CHANGELIST_SCOPE_ALL_APPLICATIONS", "<Todas las Aplicaciones>"
      }, {
          "CHANGELIST_SCOPE_ACTIVE_APPLICATION", "<Aplicación Activa>"
      }, {
          "CHANGE_SETS_ADD_TO", "&Agregar Destinatario"
      }, {
          "TOGGLE_CHANGE_SETS_NAME", "&Cambiar Juegos"
      }, {
          "EDIT_CHANGE_SET_NAME", "&Editar Juego de Cambios..."
      }, {
          "MAKE_DEFAULT_CHANGE_SET_NAME", "&Definir como Valor por Defecto"
      }, {
          "UNSET_DEFAULT_CHANGE_SET_NAME", "&Anular Definición como por Defecto"
      }, {
          "NEW_CHANGE_SET_NAME", "&Nuevo Juego de Cambios..."
      }, {
          "REMOVE_CHANGE_SET_NAME", "&Eliminar Juego de Cambios"
      }, {
          "REMOVE_FROM_CHANGE_SET_NAME", "&Eliminar de Juego de Cambios"
      }, {
          "COMMIT_CHANGE_SET_NAME", "C&onfirmar Juego de Cambios..."
      }, {
          "NEW_CHANGE_SET_TITLE", "Nuevo Juego de Cambios"
      }, {
          "EDIT_CHANGE_SET_TITLE", "Editar Juego de Cambios"
      }, {
          "CHANGE_SET_NAME", "&Nombre:"
      }, {
          "CHANGE_SET_USE_TITLE", "&Usar Título como Comentario"
      }, {
          "CHANGE_SET_DEFAULT_CATEGORY", "<Valor por Defecto>"
      }, {
          "CHANGE_SET_SCOPE_PREFIX", "Cambiar Juego: {0}"
      }, {
          "CONFIRM_REMOVE_CHANGE_SET", "¿Eliminar el juego de cambios: ''{0}''?"
      }, {
          "CONFIRM_REMOVE_CHANGE_SET_TITLE", "Confirmar Eliminación de Juego de Cambios"
      }, {
          "CONFIRM_REMOVE_FROM_CHANGE_SET", "¿Eliminar archivos de juegos de cambios?"
      }, {
          "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE", "Confirmar Eliminación de Juego de Cambios"
      }, {
          "CONFIRM_SET_DEFAULT_CHANGE_SET", "¿Definir el juego de cambios por defecto en: ''{0}''?"
      }, {
          "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE", "Confirmar Juego de Cambios por Defecto"
      }, {
          "ERROR_CHANGE_SET_EXISTS", "El juego de cambios ya existe ''{0}''"
      }, {
          "ERROR_CHANGE_SET_EXISTS_TITLE", "Nombre No Válido"
      }, {
          "USE_RECENT_COMMENT_LABEL", "Usar Comentario Reciente..."
      }, {
          "USE_RECENT_COMMENT_MNEMONIC", "U"
      }, {
          "EXCLUDE_NEW_FILTER", "Nuevo Filtro"
      }, {
          "EXCLUDE_ADD", "Agregar"
      }, {
          "EXCLUDE_REMOVE", "Eliminar"
      }, {
          "EXCLUDE_RESTORE", "Restaurar Valor por Defecto"
      }, {
          "EXCLUDE_FILTER_COL_NAME", "Filtro"
      }, {
          "ERROR_FAILED_DEACTIVATE", "No se ha podido desactivar {0}."
      }, {
          "ERROR_FAILED_ACTIVATE", "No se ha podido activar {0}."
      }, {
          "SYSTEM_ACTIVATED_STATUS", "Sistema de versión {0} activo"
      }, {
          "PROPERTIES_GENERAL", "General"
      }, {
          "PROPERTIES_FILE_TYPE", "&Tipo de Archivo:"
      }, {
          "PROPERTIES_OPENS_WITH_EDITOR", "Se Abre con Edit&or:"
      }, {
          "PROPERTIES_LOCATION", "&Ubicación:"
      }, {
          "PROPERTIES_SIZE", "&Tamaño:"
      }, {
          "PROPERTIES_CONTAINS", "&Contiene:"
      }, {
          "PROPERTIES_MODIFIED", "&Modificado:"
      }, {
          "PROPERTIES_ATTRIBUTES", "&Atributos:"
      }, {
          "PROPERTIES_CONTENT_TYPE", "Tipo de &Contenido:"
      }, {
          "PROPERTIES_READ_ONLY", "Sólo Lectura"
      }, {
          "PROPERTIES_READ_WRITE", "Lectura/Escritura"
      }, {
          "PROPERTIES_CONTENT_TEXT", "Texto"
      }, {
          "PROPERTIES_CONTENT_BINARY", "Binario"
      }, {
          "PROPERTIES_FILE_TYPE_FOLDER", "Carpeta"
      }, {
          "PROPERTIES_CONTENTS_FILES", "{0} Archivos"
      }, {
          "PROPERTIES_CONTENTS_FILES_AND_FOLDERS", "{0} Archivos, {1} Carpetas"
      }, {
          "PROPERTIES_CONTENTS_FOLDERS", "{0} Carpetas"
      }, {
          "PROPERTIES_SIZE_BYTES", "{0} bytes"
      }, {
          "PROPERTIES_SIZE_KILOBYTES", "{0} KB ({1})"
      }, {
          "PROPERTIES_SIZE_MEGABYTES", "{0} MB ({1})"
      }, {
          "PROPERTIES", "Propiedades..."
      }, {
          "PROPERTIES_CONTEXT_INDEPENDENT_NAME", "Propiedades (Control de Versiones)"
      }, {
          "PROPERTIES_VERSIONING", "Control de Versiones"
      }, {
          "VALIDATION_FAILED", "Fallo de Validación"
      }, {
          "PROPERTIES_TITLE_SIMPLE", "Propiedades"
      }, {
          "PROPERTIES_TITLE", "Propiedades de {0}"
      }, {
          "VERSION_HISTORY_TEXT", "Historial de Versiones"
      }, {
          "HISTORY_LEFT_FILTER", "Filtro de la &Izquierda:"
      }, {
          "HISTORY_RIGHT_FILTER", "Filtro de la &Derecha: "
      }, {
          "VERSIONING_VERSION_SYSTEM", "Sistema de &Versión:"
      }, {
          "VERSIONING_NONE", "Ninguno"
      }, {
          "AUTO_CHECKOUTS_COMMENT_TEXT", "Comentario de Desprotección:"
      }, {
          "AUTO_CHECKOUTS_COMMENT_MNEMONIC", "C"
      }, {
          "PREFERENCES_CMD_NAME", "Preferencias..."
      }, {
          "SET_SCOPE_CMD_NAME", "Resultados de Ámbito"
      }, {
          "SET_COMMENTS_CMD_NAME", "Definir Comentarios"
      }, {
          "VERSION_HISTORY_NAME", "Historial: {0}"
      }, {
          "VERSIONING", "Control de &Versiones"
      }, {
          "CREATE_CONNECTION", "<Crear Conexión>"
      }, {
          "GO_TO", "Ir a"
      }, {
          "CHANGELIST_REFRESH_TEMPLATE", "&Refrescar {0}"
      }, {
          "CHANGELIST_REFRESH_ALL", "Refrescar &Todo"
      }, {
          "TEMPLATES", "Plan&tillas:"
      }, {
          "PREVIEW_TEMPLATE", "&Vista Previa:"
      }, {
          "ADD_TEMPLATE", "&Agregar..."
      }, {
          "REMOVE_TEMPLATE", "Elimina&r"
      }, {
          "EDIT_TEMPLATE", "&Editar..."
      }, {
          "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE", "Plantillas de Comentarios"
      }, {
          "ADD_TEMPLATE_TITLE", "Agregar Plantilla"
      }, {
          "TEMPLATE_LABEL", "&Plantilla:"
      }, {
          "EDIT_TEMPLATE_TITLE", "Editar Plantilla"
      }, {
          "SET_TEMPLATE_AS_DEFAULT", "&Definir como Valor por Defecto"
      }, {
          "DEFAULT_TEMPLATE_POSTFIX", "{0} (valor por defecto)"
      }, {
          "CHOOSE_PREVIOUS_COMMENT", "<Seleccionar>"
      }, {
          "COMMENT_TEMPLATES_HYPERLINK_TEXT", "Esta lista está configurada con <a href=\"http:commentTemplatesAction\">plantillas de comentarios</a>"
      }, {
          "TEMPLATE_PREFIX", "Plantilla: {0}"
      }, {
          "IMPORT_TEMPLATES", "&Importar..."
      }, {
          "EXPORT_TEMPLATES", "E&xportar..."
      }, {
          "TEMPLATES_FILTER_NAME", "Plantillas de Comentarios"
      }, {
          "IMPORT_TEMPLATES_TITLE", "Importar Plantillas de Comentarios"
      }, {
          "EXPORT_TEMPLATES_TITLE", "Exportar Plantillas de Comentarios"
      }, {
          "EXPORT_ERROR_TITLE", "Error de Exportación"
      }, {
          "EXPORT_ERROR_MESSAGE", "Error al exportar el archivo {0}.\n{1}"
      }, {
          "EXPORT_OVERWRITE_WARNING_TITLE", "Advertencia de Exportación"
      }, {
          "EXPORT_OVERWRITE_WARNING_MESSAGE", "El archivo {0} ya existe. ¿Desea sobrescribirlo?"
      }, {
          "EXPORT_READ_ONLY_MESSAGE", "No se ha podido sobrescribir {0}. El archivo es de sólo lectura."
      }, {
          "TOGGLE_ANNOTATIONS", "Conmutar &Anotaciones de Versión"
      }, {
          "ANNOTATIONS_NOT_AVAILABLE", "Anotaciones no disponibles"
      }, {
          "ANNOTATIONS_NOT_GATHERING", "Obteniendo Anotaciones"
      }, {
          "ANNOTATIONS_BUG_LABEL", "Bugs:"
      }, {
          "CONFIRM_CHECK_OUT", "{0} es de versión controlada. ¿Desea desproteger este archivo?"
      }, {
          "CONFIRM_CHECK_OUT_MULTI", "Los siguientes archivos son de versión controlada. ¿Desea desproteger estos archivos?"
      }, {
          "CONFIRM_CHECK_OUT_TITLE", "Confirmar Desprotección"
      }, {
          "CONFIRM_IMPORT_TEMPLATES", "Se perderán los valores de plantilla actuales. ¿Desea continuar?"
      }, {
          "CONFIRM_IMPORT_TEMPLATES_TITLE", "Confirmar Importación de Plantillas"
      }, {
          "CONFIRM_OVERWRITE_COMMENTS", "Los comentarios han cambiado y se perderán. ¿Desea continuar?"
      }, {
          "CONFIRM_OVERWRITE_COMMENTS_TITLE", "Confirmar Sobrescritura de Comentarios"
      }, {
          "TEMPLATE_OR_PREVIOUS_COMMENT", "Plan&tilla o Comentarios Anteriores:"
      }, {
          "NO_OPERATIONS_AVAILABLE", "No Hay Ninguna Operación Disponible"
      }, {
          "IMPORT_EXPORT_BROWSE", "E&xaminar..."
      }, {
          "TEMPLATE_ONLY", "&Plantilla:"
      }, {
          "IMPORTEXPORT_WIZARD_IMAGE", "vcsimportexport_wizard.png"
      }, {
          "IMPORTEXPORT_OVERWRITE", "El archivo de destino {0} ya existe.\n\n¿Desea sustituirlo?"
      }, {
          "IMPORTEXPORT_OVERWRITE_TITLE", "Confirmar Sobrescritura de Archivo"
      }, {
          "CLP_PREFERENCE_NAME", "&Nombre en Ruta de Acceso del Sistema"
      }, {
          "CLP_PREFERENCE_PATH", "&Ruta de Acceso desde el Entorno"
      }, {
          "CLP_PREFERENCE_OTHERPATH", "&Otra Ruta de Acceso"
      }, {
          "CLP_PREFERENCE_OTHERPATH_BROWSE", "E&xaminar..."
      }, {
          "CLP_PREFERENCE_TABLE_PATH", "Ruta de Acceso"
      }, {
          "CLP_PREFERENCE_TABLE_VERVSION", "Versión"
      }, {
          "CLP_PREFERNECE_NO_REVISION", "No se puede determinar la revisión"
      }, {
          "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME", "Filtro de Conflictos"
      }, {
          "GRAPH_BUTTON_TOOLTIP_REFRESH", "Refrescar"
      }, {
          "GRAPH_COMMIT_FROM", "Confirmaciones de {0}"
      }, {
          "GRAPH_COMMIT_FROM_30", "Confirmaciones de Hace 30 Días"
      }, {
          "GRAPH_COMMIT_FROM_60", "Confirmaciones de Hace 60 Días"
      }, {
          "GRAPH_COMMIT_FROM_90", "Confirmaciones de Hace 90 Días"
      }
  };
  /**
   * Each constant from here to the end is a compile-time constant whose value is its own name.
   * javac copies such literals into every class that uses them, so changing a value has no effect
   * on callers that are already compiled until they are rebuilt. The value, not the field name, is
   * what has to match the key in contents.
   */
  public static final String VERSIONING_GENERAL_NAVIGABLE = "VERSIONING_GENERAL_NAVIGABLE";
  public static final String VERSIONING_SUBMENU = "VERSIONING_SUBMENU";
  public static final String VERSIONING_CATEGORY = "VERSIONING_CATEGORY";
  /**
   * Takes one argument; with {0} bound to the name "X" the text reads "Sistema de Versión: X".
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
   * The value is a single letter, not a label. The same holds for every key here that ends in
   * _MNEMONIC.
   */
  public static final String CONTEXT_MENU_MNEMONIC = "CONTEXT_MENU_MNEMONIC";
  public static final String LEGACY_GROUP_NAME = "LEGACY_GROUP_NAME";
  public static final String LEGACY_GROUP_DESCRIPTION = "LEGACY_GROUP_DESCRIPTION";
  /**
   * This entry and LEGACY_DEINITIALIZE_ERROR are complete sentences with no placeholders, so they
   * can be shown without any formatting step.
   */
  public static final String LEGACY_INITIALIZE_ERROR = "LEGACY_INITIALIZE_ERROR";
  public static final String LEGACY_DEINITIALIZE_ERROR = "LEGACY_DEINITIALIZE_ERROR";
  /**
   * The text means "several states" and has no placeholder. Pick it by this wording, since the key
   * name does not describe it.
   */
  public static final String TOOLTIP_CONFUSED_COMPOSITE = "TOOLTIP_CONFUSED_COMPOSITE";
  public static final String VERSION_HISTORY = "VERSION_HISTORY";
  /**
   * VERSION_TREE_TAB and VERSION_TREE_MENU hold the same words, but only the menu entry has an &
   * inside it. The two keys are not interchangeable.
   */
  public static final String VERSION_TREE_TAB = "VERSION_TREE_TAB";
  /**
   * The & sits directly before one letter ("Versio&nes"). Many label values in the table carry an
   * & this way, alongside the separate single-letter _MNEMONIC entries.
   */
  public static final String VERSION_TREE_MENU = "VERSION_TREE_MENU";
  public static final String VERSION_TREE_ZOOM = "VERSION_TREE_ZOOM";
  public static final String VCS_ABOUT_TITLE = "VCS_ABOUT_TITLE";
  public static final String VOP_FILE = "VOP_FILE";
  public static final String VOP_LOCATION = "VOP_LOCATION";
  public static final String VERSION_HISTORY_BUILDING = "VERSION_HISTORY_BUILDING";
  /**
   * Takes one count argument. With 12 it gives "12 Entradas del Historial". The noun is always
   * plural, so a count of 1 still reads "Entradas".
   */
  public static final String VERSION_HISTORY_STATUS = "VERSION_HISTORY_STATUS";
  /**
   * Uses the same single argument as VERSION_HISTORY_STATUS and adds the filter suffix, so 12
   * gives "12 Entradas del Historial (Filtro Aplicado)". Callers can switch keys without changing
   * their arguments.
   */
  public static final String VERSION_HISTORY_STATUS_FILTERED = "VERSION_HISTORY_STATUS_FILTERED";
  /**
   * Needs two arguments in order. With "A.java" and "/src" it reads "Árbol de versiones para
   * A.java en /src". When formatted with MessageFormat and given only one argument, the literal
   * text {1} stays in the output.
   */
  public static final String VTREE_ACCESSIBLENAME = "VTREE_ACCESSIBLENAME";
  public static final String COMPARE_PREFS_VIEWER = "COMPARE_PREFS_VIEWER";
  /**
   * The & comes right before {0}, so once the pattern is formatted the marked character is the
   * first character of whatever text the argument supplies.
   */
  public static final String COMPARE_PREFS_JDEV = "COMPARE_PREFS_JDEV";
  /**
   * Takes one argument; with "X" it yields "Desprotegido automáticamente por X".
   */
  public static final String DEFAULT_AUTO_CHECK_OUT_COMMENTS = "DEFAULT_AUTO_CHECK_OUT_COMMENTS";
  public static final String PROMPT_SAVE_FILES = "PROMPT_SAVE_FILES";
  public static final String PROMPT_SAVE_MODIFIED_FILES = "PROMPT_SAVE_MODIFIED_FILES";
  /**
   * Takes one file name as {0}, which is placed at the start of the question; the confirmation
   * wording that follows is fixed.
   */
  public static final String PROMPT_SAVE_SINGLE_MODIFIED_FILE = "PROMPT_SAVE_SINGLE_MODIFIED_FILE";
  public static final String COMMENTS_LABEL_TEXT = "COMMENTS_LABEL_TEXT";
  /**
   * Each single-letter value under a _MNEMONIC key in the table also occurs in its paired _TEXT,
   * _LABEL or _NAME value. For example, "C" appears in "Comentarios:" and "I" appears in "Iconos"
   * for USE_OVERLAYS_CHECKBOX. Changing a label without checking its letter can break that
   * pairing.
   */
  public static final String COMMENTS_LABEL_MNEMONIC = "COMMENTS_LABEL_MNEMONIC";
  public static final String REUSE_COMMENTS_CHECKBOX_TEXT = "REUSE_COMMENTS_CHECKBOX_TEXT";
  public static final String REUSE_COMMENTS_CHECKBOX_MNEMONIC = "REUSE_COMMENTS_CHECKBOX_MNEMONIC";
  public static final String LIST_CHECKOUTS_TITLE = "LIST_CHECKOUTS_TITLE";
  public static final String LIST_CHECKOUTS_STATUS_BUSY = "LIST_CHECKOUTS_STATUS_BUSY";
  public static final String USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
  public static final String USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
  public static final String SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
  public static final String SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
  public static final String AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
  public static final String AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
  public static final String USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
  public static final String USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
  /**
   * The label and the three unit entries after it each carry an & before one letter. The units
   * write the plural as "(s)", so a single text works for any number.
   */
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
   * The doubled single quotes are the MessageFormat way to write a literal quote. Formatted with
   * "src", the text reads "Procesando archivos en la carpeta 'src'". A lone quote would instead
   * open a quoted section and leave {0} unreplaced, so the doubling is required.
   */
  public static final String DIRECTORY_SINGLE_FILE_PROGRESS_NOTE = "DIRECTORY_SINGLE_FILE_PROGRESS_NOTE";
  /**
   * Takes three arguments: folder, batch number and batch total. With "src", 2 and 5 it gives
   * "Procesando archivos en 'src' (lote 2 de 5)".
   */
  public static final String DIRECTORY_PROGRESS_NOTE = "DIRECTORY_PROGRESS_NOTE";
  /**
   * Has no folder argument, so the batch number and total move to {0} and {1}. With 2 and 5 it
   * reads "Procesando archivos (lote 2 de 5)". A caller switching from DIRECTORY_PROGRESS_NOTE has
   * to drop its first argument.
   */
  public static final String BATCH_PROGRESS_NOTE = "BATCH_PROGRESS_NOTE";
  public static final String CHANGELIST_TITLE = "CHANGELIST_TITLE";
  public static final String CHANGELIST_TOGGLE_COMMENTS_NAME = "CHANGELIST_TOGGLE_COMMENTS_NAME";
  public static final String CHANGELIST_BUSY = "CHANGELIST_BUSY";
  public static final String CHANGELIST_COPY_FILE_LIST_NAME = "CHANGELIST_COPY_FILE_LIST_NAME";
  /**
   * Quotes its single argument the same doubled-quote way, so "a.txt" gives "El archivo 'a.txt' no
   * existe. ¿Desea crearlo?".
   */
  public static final String CHANGELIST_CREATE_FILE = "CHANGELIST_CREATE_FILE";
  public static final String CHANGELIST_CREATE_FILE_TITLE = "CHANGELIST_CREATE_FILE_TITLE";
  public static final String CHANGELIST_OPEN_NAME = "CHANGELIST_OPEN_NAME";
  public static final String CHANGELIST_OPEN_MNEMONIC = "CHANGELIST_OPEN_MNEMONIC";
  /**
   * The angle brackets in this value and the next one are part of the text itself, not
   * placeholders, and no arguments are expected.
   */
  public static final String CHANGELIST_SCOPE_ALL_APPLICATIONS = "CHANGELIST_SCOPE_ALL_APPLICATIONS";
  public static final String CHANGELIST_SCOPE_ACTIVE_APPLICATION = "CHANGELIST_SCOPE_ACTIVE_APPLICATION";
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
   * Also plain text wrapped in angle brackets, with no argument.
   */
  public static final String CHANGE_SET_DEFAULT_CATEGORY = "CHANGE_SET_DEFAULT_CATEGORY";
  public static final String CHANGE_SET_SCOPE_PREFIX = "CHANGE_SET_SCOPE_PREFIX";
  /**
   * Formatted with "Fix", the question reads "¿Eliminar el juego de cambios: 'Fix'?", with the
   * name in single quotes from the doubled quotes in the pattern.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET = "CONFIRM_REMOVE_CHANGE_SET";
  /**
   * This value and CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE have identical Spanish text under
   * different keys. Editing one does not change the other.
   */
  public static final String CONFIRM_REMOVE_CHANGE_SET_TITLE = "CONFIRM_REMOVE_CHANGE_SET_TITLE";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET = "CONFIRM_REMOVE_FROM_CHANGE_SET";
  public static final String CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE = "CONFIRM_REMOVE_FROM_CHANGE_SET_TITLE";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET = "CONFIRM_SET_DEFAULT_CHANGE_SET";
  public static final String CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE = "CONFIRM_SET_DEFAULT_CHANGE_SET_TITLE";
  /**
   * The single argument comes after "ya existe" in quotes, so "Fix" yields "El juego de cambios ya
   * existe 'Fix'".
   */
  public static final String ERROR_CHANGE_SET_EXISTS = "ERROR_CHANGE_SET_EXISTS";
  public static final String ERROR_CHANGE_SET_EXISTS_TITLE = "ERROR_CHANGE_SET_EXISTS_TITLE";
  public static final String USE_RECENT_COMMENT_LABEL = "USE_RECENT_COMMENT_LABEL";
  public static final String USE_RECENT_COMMENT_MNEMONIC = "USE_RECENT_COMMENT_MNEMONIC";
  public static final String EXCLUDE_NEW_FILTER = "EXCLUDE_NEW_FILTER";
  public static final String EXCLUDE_ADD = "EXCLUDE_ADD";
  public static final String EXCLUDE_REMOVE = "EXCLUDE_REMOVE";
  public static final String EXCLUDE_RESTORE = "EXCLUDE_RESTORE";
  public static final String EXCLUDE_FILTER_COL_NAME = "EXCLUDE_FILTER_COL_NAME";
  /**
   * This entry and ERROR_FAILED_ACTIVATE each take one argument with no quoting, so the
   * substituted text appears as given.
   */
  public static final String ERROR_FAILED_DEACTIVATE = "ERROR_FAILED_DEACTIVATE";
  public static final String ERROR_FAILED_ACTIVATE = "ERROR_FAILED_ACTIVATE";
  public static final String SYSTEM_ACTIVATED_STATUS = "SYSTEM_ACTIVATED_STATUS";
  /**
   * Several keys share identical text: this entry and VERSIONING_GENERAL_NAVIGABLE are both
   * "General", and SELECT_NONE and VERSIONING_NONE are both "Ninguno". Each key still resolves
   * independently.
   */
  public static final String PROPERTIES_GENERAL = "PROPERTIES_GENERAL";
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
   * There are three separate keys for the contents count: files only, files and folders, and
   * folders only. Choosing among them is up to the caller, and each noun stays plural, so 1 gives
   * "1 Archivos".
   */
  public static final String PROPERTIES_CONTENTS_FILES = "PROPERTIES_CONTENTS_FILES";
  /**
   * Takes two arguments, files then folders. With 3 and 2 it reads "3 Archivos, 2 Carpetas".
   */
  public static final String PROPERTIES_CONTENTS_FILES_AND_FOLDERS = "PROPERTIES_CONTENTS_FILES_AND_FOLDERS";
  public static final String PROPERTIES_CONTENTS_FOLDERS = "PROPERTIES_CONTENTS_FOLDERS";
  /**
   * The byte pattern takes one argument. The kilobyte and megabyte patterns that follow take two,
   * with {1} shown in parentheses after the unit.
   */
  public static final String PROPERTIES_SIZE_BYTES = "PROPERTIES_SIZE_BYTES";
  /**
   * With arguments "4" and "4096" the text reads "4 KB (4096)". What goes into each argument is
   * decided by the code that formats it.
   */
  public static final String PROPERTIES_SIZE_KILOBYTES = "PROPERTIES_SIZE_KILOBYTES";
  public static final String PROPERTIES_SIZE_MEGABYTES = "PROPERTIES_SIZE_MEGABYTES";
  /**
   * The value ends in an ellipsis, unlike PROPERTIES_TITLE_SIMPLE and
   * PROPERTIES_CONTEXT_INDEPENDENT_NAME, which are separate keys with their own text.
   */
  public static final String PROPERTIES = "PROPERTIES";
  public static final String PROPERTIES_CONTEXT_INDEPENDENT_NAME = "PROPERTIES_CONTEXT_INDEPENDENT_NAME";
  public static final String PROPERTIES_VERSIONING = "PROPERTIES_VERSIONING";
  public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
  public static final String PROPERTIES_TITLE_SIMPLE = "PROPERTIES_TITLE_SIMPLE";
  /**
   * Takes one argument; with "a.txt" it gives "Propiedades de a.txt". PROPERTIES_TITLE_SIMPLE is
   * the variant with no argument.
   */
  public static final String PROPERTIES_TITLE = "PROPERTIES_TITLE";
  public static final String VERSION_HISTORY_TEXT = "VERSION_HISTORY_TEXT";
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
   * Takes one argument that follows a fixed prefix, so "a.txt" yields "Historial: a.txt".
   */
  public static final String VERSION_HISTORY_NAME = "VERSION_HISTORY_NAME";
  public static final String VERSIONING = "VERSIONING";
  public static final String CREATE_CONNECTION = "CREATE_CONNECTION";
  public static final String GO_TO = "GO_TO";
  /**
   * The & marks the R of the fixed word, and {0} follows it. With "X" the formatted text is
   * "&Refrescar X", so the marked letter does not depend on the argument.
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
  public static final String SET_TEMPLATE_AS_DEFAULT = "SET_TEMPLATE_AS_DEFAULT";
  /**
   * Appends a fixed suffix to its one argument, so "Base" becomes "Base (valor por defecto)".
   */
  public static final String DEFAULT_TEMPLATE_POSTFIX = "DEFAULT_TEMPLATE_POSTFIX";
  public static final String CHOOSE_PREVIOUS_COMMENT = "CHOOSE_PREVIOUS_COMMENT";
  /**
   * The value mixes prose with an HTML anchor element. The Java \" escapes become plain double
   * quotes around the attribute, and when the text is rendered as HTML only the words between the
   * tags are displayed.
   */
  public static final String COMMENT_TEMPLATES_HYPERLINK_TEXT = "COMMENT_TEMPLATES_HYPERLINK_TEXT";
  public static final String TEMPLATE_PREFIX = "TEMPLATE_PREFIX";
  public static final String IMPORT_TEMPLATES = "IMPORT_TEMPLATES";
  public static final String EXPORT_TEMPLATES = "EXPORT_TEMPLATES";
  public static final String TEMPLATES_FILTER_NAME = "TEMPLATES_FILTER_NAME";
  public static final String IMPORT_TEMPLATES_TITLE = "IMPORT_TEMPLATES_TITLE";
  public static final String EXPORT_TEMPLATES_TITLE = "EXPORT_TEMPLATES_TITLE";
  public static final String EXPORT_ERROR_TITLE = "EXPORT_ERROR_TITLE";
  /**
   * The \n escape splits the message into two lines: the first names the file from {0}, and the
   * second shows {1} on its own.
   */
  public static final String EXPORT_ERROR_MESSAGE = "EXPORT_ERROR_MESSAGE";
  public static final String EXPORT_OVERWRITE_WARNING_TITLE = "EXPORT_OVERWRITE_WARNING_TITLE";
  public static final String EXPORT_OVERWRITE_WARNING_MESSAGE = "EXPORT_OVERWRITE_WARNING_MESSAGE";
  public static final String EXPORT_READ_ONLY_MESSAGE = "EXPORT_READ_ONLY_MESSAGE";
  public static final String TOGGLE_ANNOTATIONS = "TOGGLE_ANNOTATIONS";
  public static final String ANNOTATIONS_NOT_AVAILABLE = "ANNOTATIONS_NOT_AVAILABLE";
  /**
   * The value is an in-progress phrase, "Obteniendo Anotaciones". Choose where to use it by this
   * text.
   */
  public static final String ANNOTATIONS_NOT_GATHERING = "ANNOTATIONS_NOT_GATHERING";
  public static final String ANNOTATIONS_BUG_LABEL = "ANNOTATIONS_BUG_LABEL";
  /**
   * The single-file form takes the file name as {0}. CONFIRM_CHECK_OUT_MULTI below takes no
   * argument at all.
   */
  public static final String CONFIRM_CHECK_OUT = "CONFIRM_CHECK_OUT";
  /**
   * Has no placeholder, so callers pass nothing for it; any list of file names has to be presented
   * apart from this string.
   */
  public static final String CONFIRM_CHECK_OUT_MULTI = "CONFIRM_CHECK_OUT_MULTI";
  public static final String CONFIRM_CHECK_OUT_TITLE = "CONFIRM_CHECK_OUT_TITLE";
  public static final String CONFIRM_IMPORT_TEMPLATES = "CONFIRM_IMPORT_TEMPLATES";
  public static final String CONFIRM_IMPORT_TEMPLATES_TITLE = "CONFIRM_IMPORT_TEMPLATES_TITLE";
  public static final String CONFIRM_OVERWRITE_COMMENTS = "CONFIRM_OVERWRITE_COMMENTS";
  public static final String CONFIRM_OVERWRITE_COMMENTS_TITLE = "CONFIRM_OVERWRITE_COMMENTS_TITLE";
  public static final String TEMPLATE_OR_PREVIOUS_COMMENT = "TEMPLATE_OR_PREVIOUS_COMMENT";
  public static final String NO_OPERATIONS_AVAILABLE = "NO_OPERATIONS_AVAILABLE";
  public static final String IMPORT_EXPORT_BROWSE = "IMPORT_EXPORT_BROWSE";
  public static final String TEMPLATE_ONLY = "TEMPLATE_ONLY";
  /**
   * The value is an image file name, not display text. getString returns it unchanged, and turning
   * it into an image is left to the caller.
   */
  public static final String IMPORTEXPORT_WIZARD_IMAGE = "IMPORTEXPORT_WIZARD_IMAGE";
  /**
   * The doubled \n leaves a blank line between the statement naming {0} and the closing question.
   */
  public static final String IMPORTEXPORT_OVERWRITE = "IMPORTEXPORT_OVERWRITE";
  public static final String IMPORTEXPORT_OVERWRITE_TITLE = "IMPORTEXPORT_OVERWRITE_TITLE";
  public static final String CLP_PREFERENCE_NAME = "CLP_PREFERENCE_NAME";
  public static final String CLP_PREFERENCE_PATH = "CLP_PREFERENCE_PATH";
  public static final String CLP_PREFERENCE_OTHERPATH = "CLP_PREFERENCE_OTHERPATH";
  /**
   * Shares its text "E&xaminar..." with IMPORT_EXPORT_BROWSE, with the & before the same letter.
   */
  public static final String CLP_PREFERENCE_OTHERPATH_BROWSE = "CLP_PREFERENCE_OTHERPATH_BROWSE";
  public static final String CLP_PREFERENCE_TABLE_PATH = "CLP_PREFERENCE_TABLE_PATH";
  /**
   * This key and CLP_PREFERNECE_NO_REVISION are spelled identically in the constant and in the
   * table, which is why their lookups succeed. Changing the spelling in only one of the two places
   * would break that lookup.
   */
  public static final String CLP_PREFERENCE_TABLE_VERVSION = "CLP_PREFERENCE_TABLE_VERVSION";
  public static final String CLP_PREFERNECE_NO_REVISION = "CLP_PREFERNECE_NO_REVISION";
  public static final String CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME = "CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME";
  public static final String GRAPH_BUTTON_TOOLTIP_REFRESH = "GRAPH_BUTTON_TOOLTIP_REFRESH";
  /**
   * Takes one argument placed after "Confirmaciones de", so "X" yields "Confirmaciones de X".
   */
  public static final String GRAPH_COMMIT_FROM = "GRAPH_COMMIT_FROM";
  /**
   * The 30-, 60- and 90-day variants have their day counts fixed in the text and take no
   * arguments, unlike GRAPH_COMMIT_FROM.
   */
  public static final String GRAPH_COMMIT_FROM_30 = "GRAPH_COMMIT_FROM_30";
  public static final String GRAPH_COMMIT_FROM_60 = "GRAPH_COMMIT_FROM_60";
  public static final String GRAPH_COMMIT_FROM_90 = "GRAPH_COMMIT_FROM_90";
}
