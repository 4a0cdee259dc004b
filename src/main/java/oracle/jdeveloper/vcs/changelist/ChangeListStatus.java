package oracle.jdeveloper.vcs.changelist;

import oracle.jdeveloper.vcs.vop.VersionOperationStatus;

/**
 * <p>Extended change list status.</p>
 */
public interface ChangeListStatus
  extends VersionOperationStatus {

  /**
   * <p>Checks if this <code>ChangeListStatus</code> should be highlighted in a
   * change list.</p>
   *
   * @return <code>true</code> if this <code>ChangeListStatus</code> should be
   *         highlighted in a change list.
   */
  public boolean isChangeListCellHighlighted();

}
