// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

public class ElementAttributes {
  public static final Object BUILDABLE = "BUILDABLE";
  public static final Object CLOSEABLE = "CLOSEABLE";
  public static final Object DELETEABLE = "DELETEABLE";
  public static final Object DEPLOYABLE = "DEPLOYABLE";
  public static final Object DIRTY = "DIRTY";
  public static final Object EDITOR_SAVEABLE_AS = "EDITOR_SAVEABLE_AS";
  public static final Object NON_EDITABLE = "NON_EDITABLE";
  public static final Object NON_HISTORIED = "NON_HISTORIED";
  public static final Object RENAMEABLE = "RENAMEABLE";
  public static int nextMutableAttribute() { return 0; }
  public ElementAttributes() { }
}
