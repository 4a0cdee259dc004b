package oracle.jdevimpl.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base bundle of the merge settings page, holding the English strings, and the entry point for
 * every lookup. ResourceBundle.getBundle on this class's name picks the locale file for the
 * default locale, such as MergeArb_de; keys that file lacks fall back to this table.
 */
public class MergeArb extends ListResourceBundle
{
  /**
   * Filled on the first call and then reused.
   */
  private static ResourceBundle instance;

  public static final ResourceBundle getBundle()
  {
    if (instance == null)
    {
      instance = ResourceBundle.getBundle("oracle.jdevimpl.resource.MergeArb");
    }
    return instance;
  }

  /**
   * Throws MissingResourceException when the key is in neither the locale bundle nor this one.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Placeholders {0}, {1}, ... take the arguments in order.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. The locale tables repeat the first five keys with the same {n}
   * placeholders.
   */
  static final Object[][] contents =
  {
    { "MERGE_OPTIONS_XML_MERGE",     "&Enable XML Merge" },
    { "MERGE_OPTIONS_MAX_FILE_SIZE", "Ma&ximum File Size (KB):" },
    { "REFORMAT_RESULT",             "&Reformat Result" },
    { "VALIDATE_RESULT",             "&Validate Result (May Require Internet Access)" },
    { "MERGE_MAX_VALUE",             "Maximum value {0}" },
    { "INVALID_RESULT",              "The result of the merge is not well-formed XML and cannot be "+
                                     "saved to {0}.\n\nLine {1}, column {2}: {3}" },
    { "INVALID_RESULT_TITLE",        "Invalid Merge Result" }
  };

  public static final String MERGE_OPTIONS_XML_MERGE       = "MERGE_OPTIONS_XML_MERGE";
  public static final String MERGE_OPTIONS_MAX_FILE_SIZE   = "MERGE_OPTIONS_MAX_FILE_SIZE";
  public static final String REFORMAT_RESULT               = "REFORMAT_RESULT";
  public static final String VALIDATE_RESULT               = "VALIDATE_RESULT";
  public static final String MERGE_MAX_VALUE               = "MERGE_MAX_VALUE";
  public static final String INVALID_RESULT                = "INVALID_RESULT";
  public static final String INVALID_RESULT_TITLE          = "INVALID_RESULT_TITLE";
}
