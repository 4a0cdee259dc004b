/*
 * Supplies the Brazilian Portuguese texts for the merge preference page via ListResourceBundle.
 * getContents returns the key/value table. '&' precedes the mnemonic letter, and {0} in
 * MERGE_MAX_VALUE takes the spinner maximum that the panel shows as a tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_pt_BR extends ListResourceBundle
{

  public  Object[][] getContents()

  {
    return contents;
  }

  static final Object[][] contents = {
    {"MERGE_OPTIONS_XML_MERGE", "Ativar I&ntercala\u00e7\u00e3o XML"}, 
    {"MERGE_OPTIONS_MAX_FILE_SIZE", "Tamanho M\u00e1&ximo do Arquivo (KB):"}, 
    {"REFORMAT_RESULT","&Reformatar Resultado"},
    {"VALIDATE_RESULT","&Validar Resultado (Pode requerer acesso \u00e0 Internet)"},
    {"MERGE_MAX_VALUE", "Valor m\u00e1ximo {0}"}
  };


  /**
   * These constants repeat the key column of the contents table, so callers can refer to entries
   * by name.
   */
  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";

}
