package oracle.jdevimpl.merge;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The merge settings stored in the IDE preferences: whether XML files are merged as XML, the
 * largest file merged that way, and whether the result is reformatted and validated before it is
 * saved.
 */
public final class MergeOptions extends HashStructureAdapter
{
  private static final String DATA_KEY = MergeOptions.class.getName();

  private static final String KEY_XML_MERGE_ENABLED = "xmlMergeEnabled";
  private static final String KEY_MAXIMUM_FILE_SIZE = "maximumFileSize";
  private static final String KEY_REFORMAT_RESULT   = "reformatResult";
  private static final String KEY_VALIDATE_RESULT   = "validateResult";

  /**
   * Defaults used while nothing is stored. The file size is in KB, the maximum the settings page
   * offers.
   */
  private static final boolean DEFAULT_XML_MERGE_ENABLED = false;
  private static final int     DEFAULT_MAXIMUM_FILE_SIZE = 1024;
  private static final boolean DEFAULT_REFORMAT_RESULT   = false;
  private static final boolean DEFAULT_VALIDATE_RESULT   = false;

  private MergeOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Returns the merge options kept in the given preferences. Without preferences the options are
   * detached and hold the defaults.
   */
  public static MergeOptions getInstance(PropertyStorage prefs)
  {
    return new MergeOptions(prefs != null ? findOrCreate(prefs, DATA_KEY)
                                          : HashStructure.newInstance());
  }

  public boolean isXMLMergeEnabled()
  {
    return _hash.getBoolean(KEY_XML_MERGE_ENABLED, DEFAULT_XML_MERGE_ENABLED);
  }

  public void setXMLMergeEnabled(boolean enabled)
  {
    _hash.putBoolean(KEY_XML_MERGE_ENABLED, enabled);
  }

  /**
   * The largest file, in KB, merged as XML.
   */
  public int getMaximumFileSize()
  {
    return _hash.getInt(KEY_MAXIMUM_FILE_SIZE, DEFAULT_MAXIMUM_FILE_SIZE);
  }

  public void setMaximumFileSize(int sizeInKB)
  {
    _hash.putInt(KEY_MAXIMUM_FILE_SIZE, sizeInKB);
  }

  public boolean isReformatResult()
  {
    return _hash.getBoolean(KEY_REFORMAT_RESULT, DEFAULT_REFORMAT_RESULT);
  }

  public void setReformatResult(boolean reformat)
  {
    _hash.putBoolean(KEY_REFORMAT_RESULT, reformat);
  }

  /**
   * Whether the merge result is validated before it is saved.
   */
  public boolean isValidateResult()
  {
    return _hash.getBoolean(KEY_VALIDATE_RESULT, DEFAULT_VALIDATE_RESULT);
  }

  public void setValidateResult(boolean validate)
  {
    _hash.putBoolean(KEY_VALIDATE_RESULT, validate);
  }
}
