package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLPath;
import oracle.jdeveloper.vcs.spi.VCSApplicationSystem;
import oracle.jdeveloper.vcs.spi.VCSCancellable;
import oracle.jdeveloper.vcs.util.VCSModelUtils;

/**
 * <p>Change list content set proxy for a project.</p>
 *
 * @see   VCSApplicationSystem#canProjectHaveMember(Project, ContentSet, URL)
 */
public class ChangeListProjectContent
    extends VCSApplicationSystem.ContentSetProxy {

  /** <p>Path for the empty list of URLs (the result when a project is closed). */
  private static final URLPath EMPTY_PATH =
      new URLPath();

  /** <p>The project owning this content set proxy. */
  private final Project _project;

  /** <p>The project content set. */
  private ContentSet _contentSet;

  /** <p>Listing of URLs enclosed in the content set. */
  private URL[] _urls;

  /**
   * <p>{@inheritDoc}</p>
   *
   * <p>The specified project must be the project owning this proxy.</p>
   */
  @Override
  public ContentSet getContentSet(Project project) {
    // The proxy is bound to one project, compared by identity; any other project is rejected.
    if (_project != project) {
      throw new IllegalStateException();
    }
    return getContentSet();
  }

  /**
   * <p>Creates a new {@link ChangeListProjectContent} for the specified
   * project.</p>
   */
  public ChangeListProjectContent(Project project) {
    super();
    _project = project;
  }

  /**
   * <p>Returns an array of the root directory URLs of the current change list
   * project content.</p>
   *
   * @return The array of root directory URLs (can be of length
   *         <code>0</code>).
   */
  public URL[] getBaseDirectoryURLs() throws InterruptedException {
    // Empty when the project is closed.
    return (URL[])getBaseURLPath().asList().toArray(new URL[0]);
  }

  public URLPath getBaseURLPath() throws InterruptedException {
    // A closed project yields the shared EMPTY_PATH without touching its content set.
    return _project.isOpen() ? this.getContentSet().getAllRootDirs() : EMPTY_PATH;
  }

  /**
   * <p>Returns an array of all URLs enclosed in the current change list project
   * content.</p>
   *
   * @param  includeDirs Flag to include directories in the listing (if
   *                     <code>true</code>).
   *
   * @return The array of listed URLs enclosed in the current project (can be
   *         of length <code>0</code>).
   */
  public URL[] listURLs(final boolean includeDirs,
                        final VCSCancellable cancellable)
   throws InterruptedException {
    // A closed project returns a fresh empty array and leaves the cached listing as it is.
    if(!_project.isOpen()) {
      // Project closed
      return new URL[0];
    } else if (_urls == null) {
      // The listing is built once and cached; includeDirs and cancellable only count on the first
      // call, and later calls return that listing whatever flag is passed.
      _urls = VCSModelUtils
                .listProjectURLs(_project, cancellable, includeDirs);
    }
    return _urls;
  }

  /**
   * <p>Checks whether the project owning this proxy can have the specified
   * URL as a member; returns <code>false</code> if the project is closed.</p>
   */
  @Deprecated
  public boolean canHaveMember(final URL url)
   throws Exception {
    // A closed project answers false without asking the application system.
    return _project.isOpen()
      ? VCSApplicationSystem.getApplicationSystem()
          .canProjectHaveMember(_project, this, url)
      : false;
  }

  /**
   * <p>Returns the content set associated with the current project.</p>
   *
   * @return The associated content set (can be <code>null</code>).
   */
  private final ContentSet getContentSet() {
    if (_contentSet == null) {
      // A null result for a closed project is not kept as final, so the next call after reopening
      // looks the content set up again.
      _contentSet = _project.isOpen()
                      ? ProjectContent.getInstance(_project).getAllContents()
                      : null;
    }
    return _contentSet;
  }

}
