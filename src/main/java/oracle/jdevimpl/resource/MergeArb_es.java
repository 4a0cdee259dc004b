/*
 * Supplies the Spanish texts for the merge preference page through ListResourceBundle. getContents
 * hands back the key/value table. '&' precedes each mnemonic letter, and the {0} in
 * MERGE_MAX_VALUE is filled with the spinner maximum for the tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_es extends ListResourceBundle
{

  public  Object[][] getContents()

  {
    return contents;
  }

  static final Object[][] contents = {
    {"MERGE_OPTIONS_XML_MERGE", "Activar Fusi\u00f3n &XML"},
    {"MERGE_OPTIONS_MAX_FILE_SIZE", "Tama\u00f1o &M\u00e1ximo de Archivo (KB):"},
    {"REFORMAT_RESULT","Volver a Formatear &Resultado"},
    {"VALIDATE_RESULT","&Validar Resultado (Puede Necesitar Acceso a Internet)"},
    {"MERGE_MAX_VALUE", "Valor m\u00e1ximo {0}"}
  };


  /**
   * These constants mirror the keys in the contents table, so lookups can use them in place of
   * literal strings.
   */
  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";


}
