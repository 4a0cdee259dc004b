/*
 * Supplies the French texts for the merge preference page via ListResourceBundle. getContents
 * returns the table of key/value pairs. An '&' sits before the mnemonic letter, and {0} in
 * MERGE_MAX_VALUE takes the spinner maximum shown in the tooltip.
 */
package oracle.jdevimpl.resource;

import java.util.ListResourceBundle;

public class MergeArb_fr extends ListResourceBundle
{

  public  Object[][] getContents()

  {
    return contents;
  }

  static final Object[][] contents = {
    {"MERGE_OPTIONS_XML_MERGE", "Activer la fusio&n XML"},
    {"MERGE_OPTIONS_MAX_FILE_SIZE", "Taille ma&ximale du fichier (ko) :"},
    {"REFORMAT_RESULT","&Reformater le r\u00e9sultat"},
    {"VALIDATE_RESULT","&Valider le r\u00e9sultat (un acc\u00e8s \u00e0 Internet peut \u00eatre n\u00e9cessaire)"},
    {"MERGE_MAX_VALUE", "Valeur maximale {0}"}

  };


  /**
   * These keys duplicate the first column of the contents table, so entries can be named by
   * constant.
   */
  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";

}
