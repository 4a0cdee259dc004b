/*
 * Supplies the German texts for the merge preference page as a ListResourceBundle. getContents
 * returns the key/value table. An '&' marks the mnemonic letter, and {0} in MERGE_MAX_VALUE
 * receives the spinner maximum shown in the tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_de extends ListResourceBundle
{

  public  Object[][] getContents()

  {
    return contents;
  }

  static final Object[][] contents = {
    {"MERGE_OPTIONS_XML_MERGE", "XML-Merge aktivieren"},
    {"MERGE_OPTIONS_MAX_FILE_SIZE", "Ma&ximale Dateigr\u00f6\u00dfe (KB):"},
    {"REFORMAT_RESULT","Ergebnis &neu formatieren"},
    {"VALIDATE_RESULT","Ergebnis &validieren (erfordert m\u00f6glicherweise Internetzugriff)"},
    {"MERGE_MAX_VALUE", "H\u00f6chstwert {0}"}
  };


  /**
   * These constants repeat the table's keys, so callers can name each entry without a literal
   * string.
   */
  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";
  

}
