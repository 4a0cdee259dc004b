package oracle.jdeveloper.vcs.vop;

/**
 * Base abstract class for version operation statuses. Useful for passing
 * information about a model, such as model-wide status information <i>before</i>
 * the VersionOperationModel gets set. The VOP will use this to display any info
 * while the model takes its time getting to a complete state.
 *
 * @see VersionOperationStatus
 */
public abstract class BaseVersionOperationStatus implements VersionOperationStatus, Comparable<BaseVersionOperationStatus>
{
  /**
   * Default behavior uses changeListLabel Strings to compareTo() each other
   */
  @Override
  public final int compareTo(BaseVersionOperationStatus vos)
  { 
    // Ordering depends only on the label text, so two statuses with equal labels compare as 0.
    // Both labels must be non-null.
    return this.getChangeListLabel().compareTo(vos.getChangeListLabel());
  }
}
