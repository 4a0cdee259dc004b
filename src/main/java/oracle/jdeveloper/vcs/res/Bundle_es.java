/*
 * Supplies Spanish texts for the versioning strings under the same keys as the base Bundle. A
 * ResourceBundle lookup for a Spanish locale creates this class and puts the base Bundle behind it
 * as parent. Lookups therefore try this table first and fall back to the English pairs only for
 * keys not listed here. Placeholder substitution happens later in Bundle.format, using the pattern
 * taken from this table.
 */
package oracle.jdeveloper.vcs.res;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle directly, so Bundle's static helpers and English table reach it
 * only through the parent link set at lookup time.
 */
public class Bundle_es extends ListResourceBundle {
  /**
   * Returns the static contents table as is, from which ListResourceBundle builds its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * The & sits at different letters than in English: before the C of "Confirmación" in
   * COMMIT_HISTORY_MESSAGE and before the L of "Lista" in COMMIT_HISTORY_FILE_LIST, while
   * CREATE_CODE_REVIEW_MNEMOBIC stays "C". Placeholders keep their indices, so
   * HISTORY_GRAPH_SEARCH_COUNT with 2 and 7 formats as "2 de 7", and RESTORE_FILE_ERROR with
   * "b.xml" as "Fallo al restaurar b.xml.".
   */
  static final Object[][] contents = {
     {"EXTENSION_NAME", "Soporte de Control de Versiones"},
     {"EXTENSION_OWNER", "Oracle"},
     {"VERSION_HISTORY_TAB", "Historial"},
     {"VERSIONING_CATEGORY", "Control de Versiones"},
     {"VERSIONING_NAVIGABLE", "Control de Versiones"},
     {"VERSION_SEARCH_TAG", "SCM,Control de Origen,VCS"},
     {"MERGE_OPTIONS_NAME", "Fusionar"},
     {"MERGE_SEARCH_TAGS", "Fusionar,Texto,XML"},
     {"CREATE_CODE_REVIEW", "Crear Revisión de Código..."},
     {"CREATE_CODE_REVIEW_MNEMOBIC", "C"},
     {"CODE_REVIEW_NO_TPC_LOGIN", "Es necesario conectarse al centro de productividad en equipo."},
     {"CODE_REVIEW_NO_TPC_TITLE", "Sin Conexión"},
     {"CODE_REVIEW_ERROR", "Fallo al crear la revisión del código para {0}."},
     {"CODE_REVIEW_TITLE", "Revisión de Código de Error"},
     {"UI_CHECKBOX_PROPERTY_NAME", "Seleccionar"},
     {"FILE_SAVE_CONFLICT", "El archivo es un estado de conflicto de fusión. Resuelva los conflictos de fusión en el archivo antes de intentar guardar más cambios."},
     {"FILE_SAVE_CONFLICT_TITLE", "Conflictos de Fusión."},
     {"RESTORE_FILE_ERROR", "Fallo al restaurar {0}."},
     {"RESTORE_FILE_TITLE", "Restaurar Archivo"},
     {"TASK_TRACKING_TITLE", "Seguimiento de Tareas"},
     {"TASK_TRACKING_ERROR", "No se ha podido cargar el componente de seguimiento de errores."},
     {"TREE_COMPARE", "Comparación del Árbol de Versiones"},
     {"HISTORY_GRAPH_TAB", "Gráfico de Confirmaciones"},
     {"ERROR_FILE_TABLE", "Fallo al rellenar la tabla de archivos {0}."},
     {"COMMIT_HISTORY_MESSAGE", "Mensaje de &Confirmación:"},
     {"COMMIT_HISTORY_FILE_LIST", "&Lista de Archivos:"},
     {"COMMIT_HISTORY_EDIT_TYPE", "Cambiar"},
     {"COMMIT_HISTORY_FILE_PATH", "Nombre de Archivo"},
     {"COMMIT_HISTORY_ADD", "Agregado"},
     {"COMMIT_HISTORY_DELETE", "Eliminado"},
     {"COMMIT_HISTORY_DIR", "Mostrando Historial de Confirmación para {0}"},
     {"COMMIT_HISTORY_HEAD", "Cabecera"},
     {"HISTORY_GRAPH_PROMPT", "Buscar"},
     {"HISTORY_GRAPH_AUTHOR", "Autor"},
     {"HISTORY_GRAPH_DESC", "Descripción"},
     {"HISTORY_GRAPH_COMMIT", "Hash de Confirmación Primeros Caracteres"},
     {"HISTORY_GRAPH_SEARCH_COUNT", "{0} de {1}"}
  };
  /**
   * These constants repeat the key names of Bundle with identical values, so a key taken from
   * either class selects the same row of this table.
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
