// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.util.concurrent.atomic.AtomicInteger;

/** Attribute keys an element may have set. */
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
  private static final AtomicInteger NEXT = new AtomicInteger(1000);

  /** A new attribute key, unique in this run. */
  public static int nextMutableAttribute() { return NEXT.incrementAndGet(); }

  public ElementAttributes() { }
}
