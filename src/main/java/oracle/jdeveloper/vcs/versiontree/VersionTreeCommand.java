package oracle.jdeveloper.vcs.versiontree;

import java.net.URL;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSManager;
import oracle.ide.vhv.VHVCommand;
import oracle.ide.vhv.VHVCustomizer;
import oracle.ide.vhv.VHVQuery;
import oracle.ide.vhv.VHVViewer;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.util.VCSEditorUtils;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;

/**
 * Base command that opens the version tree viewer for the selected versioned resource.
 */
public abstract class VersionTreeCommand extends VCSCommand {
    /**
     * An unique command id representing the version tree viewer command. The command id is 
     * derived from the class name of the version history command.
     */
    public static final String VERSION_TREE_CMD = VersionHistoryCommand.class.getName();
    public static final int VERSION_TREE_CMD_ID = Ide.findOrCreateCmdID(VERSION_TREE_CMD);
    
    /**
     * Returns the version tree viewer action.  This method allows revision history actions to be
     * easily created using the Ide.findOrCreateCmdID method. The action returned is intended to be
     * extended by a sub-class.
     * 
     * @param command   the command class name
     * @param vcsId the VCS system from which this command it created
     * 
     * @return the version tree viewer action
     */
    public static final IdeAction getVersionTreeAction(String command, String vcsId) {
        // The same command name always maps to the same id, so the action and its controller are
        // created only once per name.
        int id = Ide.findOrCreateCmdID(command); 
        IdeAction versionTreeAction = IdeAction.find(id);
        
        // An action that already exists is returned unchanged. Its category and controller are not
        // touched, so the vcsId of a later call is ignored for the same command name.
        if(versionTreeAction != null) return versionTreeAction; 
        
        versionTreeAction = 
            VHVCommand.getVHVAction(id, 
                                        new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(vcsId),
                                                      command));
        versionTreeAction.putValue("Category", VCSMenuConstants.ACTION_CATEGORY_VERSIONING);
        versionTreeAction.addController(new VersionTreeController(id, vcsId));

        return versionTreeAction;
    }
 
    public VersionTreeCommand() {
        this(VERSION_TREE_CMD_ID);
    }
    
    protected VersionTreeCommand(int cmdId) {
        super(cmdId, NO_CHANGE);
        initializeCommandStyle(VCSCommandStyle.NORMAL);
        initializeCommandType(VCSCommandType.BOTH);
    }

    @Override
    protected URLFilter getURLFilter() {
        // Limits the command to resources with a file: URL.
        return VCSURLFilters.createFileProtocolFilter();
    }

    @Override
    public boolean isAvailable() {
        // When the context names a VCS, the command is only available for the matching active 
        // extension.
        VCSExtension contextExtension = (VCSExtension)getContext().getProperty("VCSController.VCS");
        // When the context names no VCS, there is no extension restriction and only the default
        // checks apply.
        if(contextExtension != null) {
            VCSExtension extension = VCSExtensionUtils.getActiveExtension(getContext());
            if((extension == null) || (!extension.getId().equals(contextExtension.getId())))
                return false;
        }
        
        // If this command pertains to the right extension - checks the default criteria.
        return super.isAvailable();
    }

    @Override
    protected boolean isAvailableImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();
        // Only the first locatable is checked. An empty context is never available.
        return locatables.length > 0 && isAvailableImpl(getContextLocatables()[0]);
    } 

    @Override
    protected boolean isAvailableImpl(URL url) throws Exception {
        if (!super.isAvailableImpl(url))
            return false;
        
        // Reached only when the base URL checks pass, including the file-protocol filter.
        return VCSManager.getVCSManager().isVersioned(url);
    }
    
    @Override
    public int doitImpl() throws Exception {
        Locatable[] locatables = getContextLocatables();
        // With nothing selected nothing is shown, yet OK is still returned.
        if(locatables.length > 0) {
            URL url = locatables[0].getURL();
            VHVCommand.show(url, createQuery(), createCustomizer(), getVersionPath(url));
        }
        
        return OK;
    }

    /**
     * Creates a custom query designed to treat the history revisions. This method gets invoked 
     * when the version tree command is performed.
     * 
     * @return a new query instance
     */
    protected abstract VHVQuery createQuery();

    /**
     * Creates the version tree menu customizer. By default, this method returns a null value which
     * indicates that the viewer utilizes a default context menu customizer.
     * 
     * @see oracle.ide.vhv.VHVCustomizer
     * 
     * @return the version tree menu customizer, or {@code null} otherwise 
     */
    protected VHVCustomizer createCustomizer() {
        return null;
    }

    /**
     * Returns the path to the version tree viewer.
     * 
     * @return the path to the version tree viewer
     */
    protected abstract String getVersionPath(URL url);
    
    /**
     * Closes all the opened version tree viewers.
     */
    public static final void closeVersionTreeEditors() {
        VCSEditorUtils.closeEditorsForEditorType(VHVViewer.class);
    }
}
