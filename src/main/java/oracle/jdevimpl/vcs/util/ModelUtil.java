package oracle.jdevimpl.vcs.util;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;

/**
 * Provides utility methods for working with the Ide's model.
 */
@Deprecated
public final class ModelUtil
{
  private ModelUtil()
  {
  }

  /**
   * Returns the project's contents.  This method will return <code>null</code>
   * if the project is not open.
   */
  @Deprecated
  public static final ContentSet getAllProjectContents(Project project) throws InterruptedException
  {
    // Returns null instead of contents for a closed project, so callers must check for it.
    return project.isOpen() ? ProjectContent.getInstance(project).getAllContents(): null;
  }
}
