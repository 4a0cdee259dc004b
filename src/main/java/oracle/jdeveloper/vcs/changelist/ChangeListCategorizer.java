package oracle.jdeveloper.vcs.changelist;

import oracle.jdeveloper.vcs.vop.VersionOperationCategorizer;

/**
 * Categorizes the items of a ChangeList. Before a requery, the change list's event queue
 * synchronizes on {@link #getRequeryMutex()} and, while {@link #canRequery()} is false, waits on
 * it. A subclass that refuses requeries must call <code>notifyAll()</code> on the mutex once it can
 * accept them again.
 */
public abstract class ChangeListCategorizer extends VersionOperationCategorizer {
  private final Object _requeryMutex = new Object();

  /**
   * Returns the monitor that requeries wait on. By default an object owned by this categorizer.
   */
  public Object getRequeryMutex() {
    return _requeryMutex;
  }

  /**
   * Returns true if a requery may proceed now. By default always true.
   */
  public boolean canRequery() {
    return true;
  }
}
