/*
 * Provides Spanish texts for the same keys as MergeArb, as a ListResourceBundle.
 * ResourceBundle.getBundle picks it when the default locale is Spanish and links it to MergeArb as
 * parent. It holds only a table and key constants, and callers read its strings through
 * MergeArb.get, res and format on the cached bundle. A key missing here falls back to the parent's
 * text instead of throwing.
 */
package oracle.jdeveloper.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than MergeArb, so the parent link to MergeArb comes
 * only from ResourceBundle.getBundle. A directly constructed instance has no parent and throws
 * MissingResourceException for any key it lacks.
 */
public class MergeArb_es extends ListResourceBundle 
{
  /**
   * Hands over the table that ListResourceBundle searches for this locale before it falls back to
   * the parent.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a new one per call.
    return contents;
  }
  
  /**
   * Rows pair a MergeArb key with its Spanish text. Keys must match exactly, and placeholders must
   * keep the parent's numbering, because format supplies the same arguments for every locale. For
   * example, format(MERGE_STATUS_FORMAT, 5, 3, 2) yields "5 conflictos de fusión: 3 resueltos, 2
   * no resueltos". Inverted marks such as ¿ need no escaping, but an added apostrophe must be
   * doubled in any pattern passed to format.
   */
  static final Object[][] contents = 
  {
    { "MERGE_TAB",                   "Fusionar" },
    { "MERGE_MENU",                  "&Fusionar " },
    { "MERGE_CATEGORY",              "Fusionar" },
    { "RESTART_MERGE_TEXT",          "&Reiniciar Fusión" },
    { "SAVE_MERGE_TEXT",             "&Guardar y Terminar Fusión" },
    { "MERGE_STATUS_ZERO",           "Ningún conflicto de fusión" },
    { "MERGE_STATUS_FORMAT",         "{0} conflictos de fusión: {1} resueltos, {2} no resueltos" },
    { "MERGE_STATUS_COMPLETE",       "Fusión terminada" },
    { "CONFIRM_RESTART_MERGE",       "¿Desea reiniciar la fusión y perder los cambios sin "+
                                     "guardar?" },
    { "CONFIRM_RESTART_MERGE_TITLE", "Confirmar Reinicio de Fusión" },
    { "CONFIRM_SAVE_MERGE",          "¿Desea guardar los resultados de la fusión en {0}?" },
    { "CONFIRM_SAVE_MERGE_DIRTY",    "¿Desea guardar los resultados de la fusión en {0}?\n\n"+
                                     "Advertencia: El estado del documento ha cambiado desde "+
                                     "que se inició la fusión y al guardar la fusión se "+
                                     "perderán estos cambios." },
    { "CONFIRM_SAVE_MERGE_TITLE",    "Confirmar Guardar Fusión" },
    { "MERGE_COMPLETE",              "La fusión ha terminado." },
    { "MERGE_DOCUMENT_CHANGED",      "Advertencia: El estado del documento ha cambiado. Reinicie "+
                                     "la fusión para seleccionar los cambios." },
    { "CLOSE_MERGE_FILE_PROMPT",     "{0} tiene una tarea de fusión en curso. ¿Desea cerrar "+
                                     "sin guardar?" },
    { "CLOSE_MERGE_LIST_PROMPT",     "¿Desea cerrar las tareas de fusión sin guardar?" },
    { "CLOSE_MERGE_TITLE",           "Cerrar Fusión" },
    { "MERGE_IN_PROGRESS",           "Fusión en curso..." },
    { "RESULT_OF_MERGE",             "Resultado de Fusión" },
    { "SAVE_CHOOSER_TITLE",          "Guardar Resultado" },
    { "MERGE_SHORT_NAME",            "Fusionar: {0}" },
    { "RESULT_FILE_NAME",            "Resultado" },
    { "MERGE_DIFFERENCE_ANNOTATION", "Contribuyente: {0}" },
    { "ERROR_MERGE_SAVE_READ_ONLY",       "No se han podido guardar los cambios de fusión en el "+
                                          "archivo de sólo lectura {0}." },
    { "ERROR_MERGE_SAVE_READ_ONLY_TITLE", "No se ha podido guardar" },
    { "MERGE_GO_FIRST_TEXT",         "Ir a &Primer Conflicto" },
    { "MERGE_GO_PREV_TEXT",          "Ir a Conflicto &Anterior" },
    { "MERGE_GO_NEXT_TEXT",          "Ir a &Siguiente Conflicto" },
    { "MERGE_GO_LAST_TEXT",          "Ira a Último &Conflicto" },
    { "AUTO_RESOLVED",               "La fusión ha resuelto automáticamente todos los "+
                                     "conflictos." },
    { "AUTO_RESOLVED_TITLE",         "Fusión Terminada" },
    { "MERGE_CANCELLING",            "Cancelando..." }
  };
  
  /**
   * Repeats MergeArb's key names with equal values. Since lookups compare string values, either
   * class's constant reaches the same row.
   */
  public static final String MERGE_TAB = "MERGE_TAB";
  public static final String MERGE_MENU = "MERGE_MENU";
  public static final String MERGE_CATEGORY = "MERGE_CATEGORY";
  public static final String RESTART_MERGE_TEXT = "RESTART_MERGE_TEXT";
  public static final String SAVE_MERGE_TEXT = "SAVE_MERGE_TEXT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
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
  public static final String MERGE_GO_FIRST_TEXT = "MERGE_GO_FIRST_TEXT";
  public static final String MERGE_GO_PREV_TEXT = "MERGE_GO_PREV_TEXT";
  public static final String MERGE_GO_NEXT_TEXT = "MERGE_GO_NEXT_TEXT";
  public static final String MERGE_GO_LAST_TEXT = "MERGE_GO_LAST_TEXT";
  public static final String AUTO_RESOLVED = "AUTO_RESOLVED";
  public static final String AUTO_RESOLVED_TITLE = "AUTO_RESOLVED_TITLE";
  public static final String MERGE_CANCELLING = "MERGE_CANCELLING";
}
