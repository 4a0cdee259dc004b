package oracle.jdeveloper.vcs.versionhistory;

import java.net.URL;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.util.VCSEditorUtils;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;

/**
 * Command to display the version history of a versioned URL.
 */
public class VersionHistoryCommand extends VCSCommand {

  public static final String              VERSION_HISTORY_CMD       = VersionHistoryCommand.class.getName();
  /**
   * Registered once, when the class loads.
   */
  public static final int                 VERSION_HISTORY_CMD_ID    = Ide.findOrCreateCmdID(VERSION_HISTORY_CMD);

  public static final IdeAction getVersionHistoryAction(final String command, String vcsId) {

    int id = Ide.findOrCreateCmdID(command);

    // An already registered action is returned unchanged. The vcsId only takes effect on the call
    // that creates it.
    IdeAction versionHistoryAction = IdeAction.find(id);
    if (versionHistoryAction != null) {
      return versionHistoryAction;
    }

    // The command class is loaded through the class loader of the vcsId extension. Label and
    // mnemonic both come from VERSION_HISTORY_TEXT, with the mnemonic marker stripped from the
    // label.
    versionHistoryAction = IdeAction.findOrCreate(id, new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(vcsId), command), StringUtils.stripMnemonic(VCSArb.get("VERSION_HISTORY_TEXT")), VCSMenuConstants.ACTION_CATEGORY_VERSIONING, Integer.valueOf(StringUtils.getMnemonicKeyCode(VCSArb.get("VERSION_HISTORY_TEXT"))), OracleIcons.getIcon("version_history.png"), null, true);

    // Without a vcsId, no controller is attached.
    if (vcsId != null) {
      versionHistoryAction.addController(new VersionHistoryController(id, vcsId));
    }

    return versionHistoryAction;
  }

  public VersionHistoryCommand() {
    this(VERSION_HISTORY_CMD_ID);
  }

  protected VersionHistoryCommand(int cmdId) {
    super(cmdId, NO_CHANGE);

    initializeCommandStyle(VCSCommandStyle.NORMAL);
    initializeCommandType(VCSCommandType.BOTH);
  }


  /**
   * Returns the default implementation of a URLFilter - this implementation
   * initializes a filter that filters for the file protocol.
   *
   * @return    An instance of a class implementing URLFilter.
   */
  protected URLFilter getURLFilter() {
    return VCSURLFilters.createFileProtocolFilter();
  }


  /**
   * This method overrides the super classes method: if there is a
   * VCS set in the context, and it isn't the active VCS, then return
   * <code>false</code>.
   *
   * @return  <code>false</code> if the extension set in the context is not
   *          the active extension, otherwise the result of the super class.
   */
  public boolean isAvailable() {
    VCSExtension    extension;

    // With no VCS in the context property, only the superclass decides. Extensions are compared by
    // id, not by identity.
    if ((extension = (VCSExtension)getContext().getProperty("VCSController.VCS")) != null) {
      VCSExtension  activeExtension;

      activeExtension       = VCSExtensionUtils.getActiveExtension(getContext());
      if (activeExtension == null || !activeExtension.getId().equals(extension.getId())) {
        return false;
      }
    }

    return super.isAvailable();
  }

  /**
   * Returns true if the current selection has only one element
   * and if that element points to a URL which is under
   * versioning control.
   *
   * @return    <code>true</code> if the selected file is available.
   */
  protected boolean isAvailableImpl() throws Exception {
    // Exactly one selected element is required. Multiple selections are rejected.
    if (getContext().getSelection().length != 1) {
      return false;
    }

    Locatable[] locatables = getContextLocatables();

    // Only the first locatable is checked.
    return locatables.length > 0 && isAvailableImpl(getContextLocatables()[0]);
  }

  /** 
   * Returns true if the URL is under versioning control.
   * 
   * @param    url          The URL to check whether the VCSExtension
   *                        contained in the current Context is
   *                        available to handle.
   */
  protected boolean isAvailableImpl(URL url) throws Exception {
    // The versioning query runs only when the superclass accepts the URL.
    if (!super.isAvailableImpl(url)) {
      return false;
    }

    return VCSManager.getVCSManager().isVersioned(url);
  }


  protected int doitImpl() throws Exception {
    // The context is replaced before reading locatables, so change-list selections resolve to
    // their items.
    context = ChangeListWindow.handleContext(context);

    Locatable[] locatables = getContextLocatables();
    // Returns ERROR when there is nothing to show, and OK on success.
    if (locatables.length <= 0) {
      return ERROR;
    }

    show(locatables[0].getURL());

    return OK;
  }

  private void show(URL url) {
    try {
      // Wrapping the file URL in the history protocol gives one history node per file, reused by
      // findOrCreate.
      URL versionHistoryUrl = VersionHistoryURLHelper.newHistoryURL(url);

      Node versionHistoryNode = NodeFactory.findOrCreate(VersionHistoryNode.class, versionHistoryUrl);

      Context detailedContext = Context.newIdeContext();
      detailedContext.setNode(versionHistoryNode);
      detailedContext.setElement(versionHistoryNode);

      EditorManager.getEditorManager().openEditorInFrame(VersionHistoryViewer.class, detailedContext);

    }
    catch (InstantiationException ie) {
      // Only these two exceptions are shown in a dialog. Any others propagate to the caller.
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ie);
    }
    catch (IllegalAccessException ille) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ille);
    }
  }

  public static final void closeVersionHistoryEditors() {
    // The double cast satisfies the generic bound on the editor type.
    VCSEditorUtils.closeEditorsForEditorType((Class<? extends Editor>)(Class)VersionHistoryViewer.class);
  }

}
