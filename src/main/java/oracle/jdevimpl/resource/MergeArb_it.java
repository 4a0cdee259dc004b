/*
 * Supplies the Italian texts for the merge preference page through ListResourceBundle. getContents
 * returns the key/value table. '&' marks each mnemonic letter, and the panel fills {0} in
 * MERGE_MAX_VALUE with the spinner maximum for the tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_it extends ListResourceBundle
{

  public  Object[][] getContents()

  {
    return contents;
  }

  static final Object[][] contents = {
    {"MERGE_OPTIONS_XML_MERGE", "A&bilita unione XML"},
    {"MERGE_OPTIONS_MAX_FILE_SIZE", "Dimensione &massima file (KB):"},
    {"REFORMAT_RESULT","&Riformatta risultato"},
    {"VALIDATE_RESULT","&Convalida risultato (potrebbe richiedere l'accesso a Internet)"},
    {"MERGE_MAX_VALUE", "Valore massimo {0}"}
  };


  /**
   * These constants match the table keys one for one, so callers avoid literal strings.
   */
  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";


}
