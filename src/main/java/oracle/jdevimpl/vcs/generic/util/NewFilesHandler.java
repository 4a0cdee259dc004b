/*
 * Reacts to files that appeared in a watched directory by opening them in the IDE. handleNewFiles
 * defers to handleNewFilesImpl until after a repaint. handleNewFilesImpl announces the new regular
 * files, then takes the first route that applies: open new workspaces, add new projects to the
 * active or a freshly created workspace, or ask the user what to do with plain files. Every
 * decision comes from the watcher's collections. setNewProjectDirectory must be called before
 * handleNewFiles for its directory to be used.
 */
package oracle.jdevimpl.vcs.generic.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.bali.ewt.dialog.DialogHeader;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.FileOpenHistory;
import oracle.ide.cmd.NewWorkspaceCommand;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.editor.EditorManager;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ide.util.IdeUtil;
import oracle.ideimpl.cmd.NewProjectContext;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSFileEventSender;
import oracle.jdeveloper.vcs.util.VCSDialogRunner;
import oracle.jdevimpl.vcs.generic.res.Resource;
import oracle.jdevimpl.vcs.util.FileHandler;
import oracle.jdevimpl.vcs.util.OpenApplicationPanel;
import oracle.jdevimpl.vcs.util.SimpleChoiceDialog;
import oracle.jdevimpl.vcs.util.res.UtilArb;

public final class NewFilesHandler
  extends FileHandler
{
  /**
   * Supplies the new workspace, project and regular-file URLs, and the watched directory used as
   * the default base location.
   */
  private final VCSDirectoryWatcher _watcher;
  private final URLFilter _versionedFilter;
  private String _hintText = null;
  /**
   * Optional override for the directory that is added to a project or used for a new one; when
   * null, the watched directory is used instead.
   */
  private URL _projectDirURL;

  public NewFilesHandler(VCSDirectoryWatcher watcher, String vcsId) {
    _watcher = watcher;
    // The default version control URL filter
    _versionedFilter =
      VCSProfileRegistry.getInstance().getProfile(vcsId).
        getURLFilter("oracle.jdeveloper.vcs.filters.url.CONTROL");
    assert(_versionedFilter != null);
  }

  @Deprecated
  public NewFilesHandler(VCSDirectoryWatcher watcher, URLFilter versionedFilter) {
    _watcher = watcher;
    _versionedFilter = versionedFilter;
  }

  public void setNewProjectDirectory(URL url) {
    _projectDirURL = url;
  }
  
  public void setDialogHintText(String text) {
    _hintText = text;
  }

  public void handleNewFiles(final Context context, final String name)
    throws Exception
  {
    // Deferred until after a repaint
    IdeUtil.invokeAfterRepaint
    (new Runnable()
    {
      public void run() {
        try {
          // Exceptions can't reach the caller from this deferred run, so they are reported through
          // the feedback manager.
          handleNewFilesImpl(context, name);
        } catch (Exception e) {
          FeedbackManager.reportException(e);
        }
      }
    });
  }


  private void handleNewFilesImpl(Context context, String name)
    throws Exception
  {
    // Structure changes are announced for all new regular files before anything is opened.
    VCSFileEventSender.fireFileStructureChanged
    (_watcher.getNewRegularURLs().toArray(new URL[0]));
    
    if (_watcher.hasNewWorkspaces()) {
      Collection appUrls = _watcher.getNewWorkspaces();
      // With several new workspaces, the user picks which ones to open. A single new workspace
      // opens without asking, and cancelling the dialog opens none.
      if (appUrls.size() > 1) {
        OpenApplicationPanel panel = new OpenApplicationPanel(appUrls);
        DialogHeader header = new DialogHeader();
        header.setHeaderDescription(UtilArb.get("OPEN_APPLICATION_HINT"));
        JEWTDialog dlg =
          OnePageWizardDialogFactory.createJEWTDialog
          (panel, null, UtilArb.get("OPEN_APPLICATION_TITLE"));
        dlg.setDialogHeader(header);
        dlg.setPreferredSize(350, 300);
        panel.setDialog(dlg);
        HelpSystem.getHelpSystem().registerTopic(panel, "f1_vcs_open_html");
        if (!VCSDialogRunner.runDialog(dlg)) {
          return;
        }
        appUrls = panel.getOpenApplications();
      }
      openWorkspaces(context, appUrls);
      // Once workspaces are handled, new projects and loose files are not processed in this pass.
      return;
    }
    Workspace activeWorkspace = getActiveWorkspace(context);
    if (_watcher.hasNewProjects()) {
      // New projects need a workspace, so one is created in the watched directory when none is
      // active.
      if (activeWorkspace == null) {
        activeWorkspace = createNewWorkspace(context, name);
      }
      openProjectsInWorkspace(context, activeWorkspace, _watcher);
      return;
    }
    if (_watcher.hasNewRegularURLs()) {
      handleNoProjects(context, _watcher, activeWorkspace, name);
      return;
    }
  }

  private final Workspace createNewWorkspace(Context context, String name)
    throws IllegalAccessException, InstantiationException
  {
    return
      NewWorkspaceCommand.createEmptyWorkspace
      (context, createWorkspaceURL(_watcher.getWatchedDirectory(), name));
  }

  private URL createWorkspaceURL(URL baseDir, String name) {
      // The workspace file is the converted name plus the .jws suffix, placed directly in baseDir.
      return URLFactory.newURL(baseDir, convertToFileName(name) + ".jws");
  }

  private void openProjectsInWorkspace(Context context, Workspace workspace,
                                       VCSDirectoryWatcher watcher)
    throws IllegalAccessException, InstantiationException
  {
    if (!watcher.hasNewProjects()) {
      return;
    }
    Iterator it = watcher.getNewProjects().iterator();
    while (it.hasNext()) {
      URL url = (URL)it.next();
      // Dropping any cached node makes findOrCreate load the project from its URL instead of
      // reusing an earlier instance.
      NodeFactory.uncache(url);
      // this will create the Node object
      Node node = NodeFactory.findOrCreate(url);
      // A node is added, recorded in the project history and selected only if it is a project, is
      // not already in the workspace, and passes system-file migration.
      if (node != null && node instanceof Project &&
          !workspace.containsChild(node) &&
          migrateSystemFile(node)) {
        workspace.add(node, true);
        FileOpenHistory.getInstance().updateProjectHistory(node.getURL());
        selectNavigatorTNode(context, node);                      
      }
    }
  }
  
  /**
   * Prefers the context's workspace, then the IDE's active one, and returns it only if it is among
   * the open workspaces. If neither is set, it returns the first open workspace, or null when none
   * is open.
   */
  private Workspace getActiveWorkspace(Context context) {
    Workspace contextWorkspace = context.getWorkspace();
    if (contextWorkspace == null) {
      contextWorkspace = Ide.getActiveWorkspace();
    }
    Iterator it = Ide.getWorkspaces().getChildren();
    while (it.hasNext()) {
      Object o = it.next();
      if (o instanceof Workspace &&
          (contextWorkspace == null || (o == contextWorkspace))) {
        return (Workspace)o;
      }
    }
    return null;
  }
  
  private void handleNoProjects(Context context, 
                                VCSDirectoryWatcher watcher,
                                Workspace activeWorkspace,
                                String name)
    throws IOException, IllegalAccessException, InstantiationException
  {
    List choices = new ArrayList();
    choices.add(Resource.get("NEW_FILES_CHOICE_OPEN_FILES"));
    choices.add(Resource.get("NEW_FILES_CHOICE_CREATE_NEW_PROJECT"));
    choices.add(Resource.get("NEW_FILES_CHOICE_EDIT_FILES"));
    choices.add(Resource.get("NEW_FILES_CHOICE_DO_NOT_OPEN"));
    Project activeProject = determineActiveProject(context);    
    Collection urls = watcher.getNewRegularURLs();
    
    // If the active project's Java content set can already hold the target directory, the files
    // are already part of the project and no prompt is shown.
    if (activeProject != null) {
      ContentSet contentSet =
        ProjectContent.getInstance(activeProject).getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY);
      Assert.check(contentSet != null);

      URL newProjectDirectoryUrl = getDirectoryURL();
      Assert.check(newProjectDirectoryUrl != null);
      if(newProjectDirectoryUrl == null)
        return;

      // If the new project directory is already part of this project, we don't
      // need to prompt the user to do anything
      if (contentSet.canHaveMember(newProjectDirectoryUrl)) {
        return;
      }
    }
    // Adding files to a project needs both a workspace and a project, so that option is withdrawn
    // when either is missing.
    if (activeWorkspace == null ||
        activeProject == null) {
      choices.remove(Resource.get("NEW_FILES_CHOICE_OPEN_FILES"));
    }
    SimpleChoiceDialog dialog =
      new SimpleChoiceDialog(Resource.get("NEW_FILES_TITLE"),
                             Resource.get("NEW_FILE_PROMPT"),
                             (String[])choices.toArray(new String[0]),
                             null);
    
    if (dialog.show()) {
      // The choice is compared with each label's indexOf, so the withdrawn first option shifts
      // positions without breaking the mapping.
      int choice = dialog.getChoice();
      if (choice ==
          choices.indexOf(Resource.get("NEW_FILES_CHOICE_OPEN_FILES"))) {
        // Adds the target directory to the active project's Java content path, then fires a
        // structure change for the project.
        URL newProjectDirectoryUrl = this.getDirectoryURL();
        ContentSet contentSet =
          ProjectContent.getInstance(activeProject).getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY);
        contentSet.getURLPath().add(newProjectDirectoryUrl);
        UpdateMessage.fireStructureChanged(activeProject);
      } else if (choice ==
                 choices.indexOf
                   (Resource.get("NEW_FILES_CHOICE_CREATE_NEW_PROJECT"))){
        if (activeWorkspace == null) {
          activeWorkspace = createNewWorkspace(context, name);
        }
        createNewProject(context, activeWorkspace, name, this.getDirectoryURL());
      } else if (choice ==
                 choices.indexOf
                   (Resource.get("NEW_FILES_CHOICE_EDIT_FILES"))) {
        openNewFiles(urls);
      } else if (choice ==
                 choices.indexOf
                   (Resource.get("NEW_FILES_CHOICE_DO_NOT_OPEN"))) {
      }
    }
  }
  
  private URL getDirectoryURL(){
    return _projectDirURL != null ? _projectDirURL : _watcher.getWatchedDirectory();
  }
  
  private void openNewFiles(final Collection urls) {
    // Deferred until after a repaint
    IdeUtil.invokeAfterRepaint
    (new Runnable()
    {
      public void run() {
        Iterator itr = urls.iterator();
        while (itr.hasNext()) {
          // find the right editor
          URL url = (URL)itr.next();
          String suffix = URLFileSystem.getSuffix(url);
          // Workspace and project files are not opened in editors. A failure opening one file is
          // printed, and the remaining files still open.
          if (suffix.equals(".jpr") || suffix.equals(".jws")) {
            continue;
          }
            try {
              EditorManager.getEditorManager().openDefaultEditorInFrame(url);
            } catch (Exception e) {
              Assert.printStackTrace(e);
            }
        }
      }
    });
  }
  
  /**
   * Runs the IDE's new-empty-project command with a prepared context. It then resets the new
   * project's Java content set to hold only newProjectDirectoryUrl, saves the project and selects
   * it.
   */
  public static final void createNewProject(final Context context,
                                       Workspace activeWorkspace, String name, URL newProjectDirectoryUrl)
    throws IOException, IllegalAccessException, InstantiationException
  {
    // Fall back to the IDE's active workspace
    if (activeWorkspace == null) {
      activeWorkspace = Ide.getActiveWorkspace();
    }

    // Pre-set the proper values in our context
    Context projectContext = new Context();
    projectContext.setWorkspace(activeWorkspace);
    NewProjectContext.setProjectDirectory(projectContext, newProjectDirectoryUrl);
    NewProjectContext.setProjectName(projectContext, convertToFileName(name));
    NewProjectContext.setResetURLCache(projectContext, true);
    // Disabling the content sets initialization.  This means that the content
    // sets are not automatically created with a bunch of entries already in
    // them.
    NewProjectContext.setSupportsAutoFill(projectContext, false);
    // Execute the command
    IdeAction newEmptyProjectCmdAction =
      IdeAction.get(Ide.findOrCreateCmdID("NEW_EMPTY_PROJECT_CMD"));
    
    // If the command isn't registered, fails, or yields no project, nothing more happens; a
    // failure is reported rather than thrown.
    if (newEmptyProjectCmdAction == null) {
        return;
    }

    try {
        newEmptyProjectCmdAction.performAction(projectContext);
    } catch (Exception e) {
        FeedbackManager.reportException(e);
        return;
    }
    
    Project project = projectContext.getProject();
    if (project == null) {
      return;
    }
    ContentSet contentSet =
      ProjectContent.getInstance(project).getContentSet(PathsConfiguration.JAVA_CONTENT_SET_KEY);
    // The content set holds only the new project directory
    contentSet.getURLPath().setEntries(new URL[0]);
    contentSet.getURLPath().add(newProjectDirectoryUrl);
    // Saves the reset content set, then notifies listeners and selects the new project in the
    // navigator for the caller's context.
    project.save();
    UpdateMessage.fireStructureChanged(project);
    selectNavigatorTNode(context, project);
  }
}
