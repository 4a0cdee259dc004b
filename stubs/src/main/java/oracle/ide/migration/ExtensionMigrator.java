// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.migration;

/**
 * Turns an extension's old settings into new ones. The host hands each stored object to
 * {@link #adjustObject}; the objects returned replace it. Nothing is migrated in this host.
 */
public class ExtensionMigrator {
  private String _extensionId;

  public ExtensionMigrator() { }

  public String getExtensionID() { return _extensionId; }

  public void setExtensionID(String id) { _extensionId = id; }

  protected AdjustedObject[] adjustObject(String dataKey, Object data) { return new AdjustedObject[0]; }

  /** A stored object after migration, under its data key. */
  public static class AdjustedObject {
    private final String _dataKey;
    private final Object _data;

    public AdjustedObject(String dataKey, Object data) {
      _dataKey = dataKey;
      _data = data;
    }

    public String getDataKey() { return _dataKey; }
    public Object getData() { return _data; }
  }
}
