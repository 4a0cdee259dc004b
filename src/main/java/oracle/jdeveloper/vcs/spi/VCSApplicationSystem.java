/*
 * Abstract entry point that decides which URLs count as members of a project or workspace for
 * version control, and which directories are controlled. getApplicationSystem returns the single
 * implementation from ApplicationSystemImpl. Extending Observable lets subclasses notify
 * registered observers.
 */
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Iterator;
import java.util.Observable;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdevimpl.vcs.ApplicationSystemImpl;

public abstract class VCSApplicationSystem extends Observable
{
  /**
   * Protected, so instances come only from subclasses such as the one getApplicationSystem
   * returns.
   */
  protected VCSApplicationSystem()
  {

  }

  public static final VCSApplicationSystem getApplicationSystem()
  {
    return ApplicationSystemImpl.getInstance();
  }

  public abstract boolean isControlledDirectory(URL url);

  public abstract boolean canProjectHaveMember(Project project,
                                               ContentSetProxy contentSetProxy,
                                               URL url);

  public abstract boolean canWorkspaceHaveMember(Workspace workspace,
                                                 ContentSetProxy
                                                 contentSetProxy, URL url);

  /**
   * The iterator yields project URLs filtered by listMode to files, directories or both.
   */
  public abstract Iterator<URL> createProjectIterator(Project project,
                                                      ListMode listMode);

  public abstract Iterator<URL> createWorkspaceOnlyIterator(Workspace workspace,
                                                            ListMode listMode);


  /**
   * Lets a membership check pick the ContentSet only once a concrete Project is known.
   */
  public static abstract class ContentSetProxy
  {
    public abstract ContentSet getContentSet(Project project);
  }

  /**
   * Filter applied by the iterator factories.
   */
  public enum ListMode
  {
    FILES_ONLY,
    DIRECTORIES_ONLY,
    FILES_AND_DIRECTORIES,
    ;
  }
}
