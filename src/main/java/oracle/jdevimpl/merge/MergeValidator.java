package oracle.jdevimpl.merge;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;

import oracle.javatools.compare.CompareModel;

/**
 * Checks the result of a merge before it is saved.
 */
public interface MergeValidator
{
  /**
   * Returns true if the merge result in the model may be saved to the given URL. Problems are
   * reported to the user in a dialog parented on <code>parent</code>.
   *
   * @param parent The component the dialog is parented on.
   * @param realURL The file the result will be saved to.
   * @param mergeModel The merge model; its ancestor contributor holds the result.
   * @throws IOException if the result cannot be read.
   */
  public boolean isValid(Component parent, URL realURL, CompareModel mergeModel)
    throws IOException;
}
