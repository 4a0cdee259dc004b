package oracle.jdeveloper.vcs.vop;

/**
 * Simple interface that can be implemented by classes to provide information
 * about a model as a whole, such as model-wide status information provided 
 * <i>before</i> the VersionOperationModel gets set. 
 * 
 * Passing some relatively-general information allows the VOP implementation to 
 * inform the user on status of obtaining the model while it is incomplete.
 * 
 * @see BaseVersionOperationStatus
 */
public interface VersionOperationStatus
{
  /**
   * Returns a label to be displayed when painting the change list.
   */
  public String getChangeListLabel();
}
