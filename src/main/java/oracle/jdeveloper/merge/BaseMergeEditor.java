package oracle.jdeveloper.merge;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.UndoWrapperCommand;
import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.config.ChangeEventSource;
import oracle.ide.config.Preferences;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.FocusableLabel;
import oracle.ide.controls.Toolbar;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.editor.EditorManager;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.VirtualFileSystemHelper;
import oracle.ide.nulls.NullIcon;
import oracle.ide.util.Assert;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.SwingWorker;
import oracle.ide.vcs.VCSManager;
import oracle.ide.view.DynamicStatusProvider;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.CompareViewFactory;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.view.ActionMenuView;
import oracle.javatools.compare.view.CustomHorizontalScrollView;
import oracle.javatools.compare.view.EditableView;
import oracle.javatools.compare.view.EditorPaneView;
import oracle.javatools.compare.view.IdeCompareView;
import oracle.javatools.compare.view.NavigableView;
import oracle.javatools.compare.view.StatusView;
import oracle.javatools.compare.view.TextPanelListener;
import oracle.javatools.compare.view.TextSearchable;
import oracle.javatools.compare.view.ViewEdit;
import oracle.javatools.compare.view.ViewEditEvent;
import oracle.javatools.compare.view.ViewEditListener;
import oracle.javatools.controls.ProgressPanel;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.language.BaseStyle;
import oracle.javatools.editor.language.StyleRegistry;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.GraphicsUtils;
import oracle.jdeveloper.compare.StreamDecoder;
import oracle.jdeveloper.resource.MergeArb;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEBMessage;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSNodeUpdate;
import oracle.jdevimpl.compare.BaseCompareEditor;
import oracle.jdevimpl.merge.MergeOptions;

/**
 * A base class that provides the common framework for editors that allow a user
 * to perform a merge of files in an interactive manner, performing conflict
 * resolution when necessary. If all conflicts are resolved when the editor is
 * opened, the merge result is saved without further user interaction. An
 * already started merge operation can be restarted when requested by the user.
 * <p>
 * This class is derived from the base class {@link BaseCompareEditor}. A
 * {@link oracle.javatools.compare.CompareModel} should be created to represent
 * the merge operation, from which a {@link CompareView} is created which
 * displays the merge.
 * <p>
 * The editor hosts a {@link oracle.ide.controls.Toolbar} that is initialized
 * with navigation and conflict resolution actions. Subclasses can add items
 * through {@link #initializeToolbarImpl(Toolbar)}.
 */
public abstract class BaseMergeEditor extends BaseCompareEditor
    implements ViewEditListener, DynamicStatusProvider, FindableEditor {

    /**
     * The constructor for the class. The implementation of the constructor sets
     * the background color of the editor to that defined for EditorPane.
     */
    public BaseMergeEditor() {
        // Field initializers have already run, so the panels exist here. open() may later replace
        // this background with the editor style's color.
        _gui.setLayout(new BorderLayout());
        _horizontalScrollContainer.setLayout(new BorderLayout());
        _gui.setBackground(UIManager.getColor("EditorPane.background"));
        _gui.setOpaque(true);
    }

    /**
     * The editor attribute used to notify viewers that the merge dialog is able
     * to be saved.
     */
    static final int ATTRIBUTE_MERGE_SAVEABLE =
        ElementAttributes.nextMutableAttribute();

    /**
     * The editor attribute used to notify viewers that the merge dialog is
     * dirty.
     */
    static final int ATTRIBUTE_MERGE_DIRTY =
        ElementAttributes.nextMutableAttribute();

    private JPanel _gui = new JPanel(new BorderLayout());

    private JLabel _statusLabel = null;
    private Toolbar _toolbar = new Toolbar();
    private JPanel _horizontalScrollContainer = new JPanel();
    private Component _northComponent;
    private CompareView _view;
    private boolean _completeState;
    private Collection _statusChangeListeners = new ArrayList();
    private NodeWatcher _nodeWatcher;
    private ProgressPanel _progressPanel;
    private URL _saveUrl;

    /**
     * The listener that is notified when changes to the hosted CompareView
     * occur.
     */
    private final ChangeListener _viewStatusListener = new ChangeListener() {
        public void stateChanged(ChangeEvent ce) {
            compareViewStatusChanged();
        }
    };

    /**
     * The listener that is notified when the navigation position of the hosted
     * NavigableView changes.
     */
    private final ChangeListener _positionChangeListener = new ChangeListener() {
        public void stateChanged(ChangeEvent ce) {
            updateVisibleActions();
        }
    };

    private Context _context = null;
    private TextBuffer _textBuffer;
    private SwingWorker _swingWorker;
    private NodeListener _saveNodeListener;
    private JLabel _nodeChangeLabel;

    public boolean isDynamic() {
        return false;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        releaseTextBuffer();
        _context = context;
        if (context != null && context.getNode() instanceof TextNode) {
            // The text buffer of a text node is acquired as soon as the context is set.
            _textBuffer = ((TextNode)context.getNode()).acquireTextBuffer();
        }
    }

    private void releaseTextBuffer() {
        if (_textBuffer != null && _context != null && _context.getNode() instanceof TextNode) {
            ((TextNode)_context.getNode()).releaseTextBuffer();
        }
        _textBuffer = null;
    }

    protected final Context _getContext() {
        // The context stored by setContext takes precedence over the one kept by the base class.
        return (_context != null ? _context : getContext());
    }

    /**
     * Return the {@link CompareView} that hosts the merge operation while the
     * merge is being performed.
     *
     * @return the CompareView for the editor, may return <code>null</code> when
     *         there is no view currently associated with the editor.
     */
    public CompareView getCompareView() {
        return _view;
    }

    /**
     * Set the model for the merge operation, and create the view.
     * <p>
     * Called by <code>initializeUIFromModel</code> with the model created by
     * {@link #createMergeModel(Context)}.
     *
     * @param model the model containing the merge source and result
     */
    private void merge(CompareModel model) {

        // A new merge always starts out incomplete. The old view's popup registration is dropped
        // before its components are removed.
        _completeState = false; // original merge attempt
        if (_view instanceof ActionMenuView)
            ((ActionMenuView)_view).removePopupManager(this);

        removeGUI(true);

        // create and show a toolbar
        _northComponent = layoutNorthComponent(_toolbar);
        _gui.add(_northComponent, BorderLayout.NORTH);

        // create a view to show the merge dialog.
        _view = CompareViewFactory.createMergeView(model);

        if (_view instanceof TextSearchable) {
            ((TextSearchable)_view).addPanelListener(new TextPanelListenerImpl());
        }

        installUndoableEditListener();

        // Move to the first change segment.
        if (_view instanceof NavigableView) {
            ((NavigableView)_view).goToFirstDifference();
        }

        // Set up the toolbar
        _toolbar.add(
            createLocalAction(Ide.findCmdID("compare.navigateFirst")));
        _toolbar.add(createLocalAction(Ide.findCmdID("compare.navigatePrevious")));
        _toolbar.add(createLocalAction(Ide.findCmdID("compare.navigateNext")));
        _toolbar.add(
            createLocalAction(Ide.findCmdID("compare.navigateLast")));
        _toolbar.addSeparator();
        _toolbar.add(createLocalAction(Ide.findCmdID("merge.navigateFirstConflict")));
        _toolbar.add(createLocalAction(Ide.findCmdID("merge.navigatePreviousConflict")));
        _toolbar.add(createLocalAction(Ide.findCmdID("merge.navigateNextConflict")));
        _toolbar.add(createLocalAction(Ide.findCmdID("merge.navigateLastConflict")));

        // If the model is of TEXT or XML type, then add these two commands.
        if (_view.getModel().getType().equals(CompareType.TEXT) ||
            _view.getModel().getType().equals(CompareType.XML)) {

            _toolbar.addSeparator();
            _toolbar.add(
                createLocalAction(Ide.findCmdID("compare.acceptLeftThenRight")));
            _toolbar.add(
                createLocalAction(Ide.findCmdID("compare.acceptRightThenLeft")));
        }

        // initializeToolbar must run before any TextPanelListenerImpl callback, because it adds
        // the node change label those callbacks position against.
        initializeToolbar(_toolbar);
        augmentToolbarComponents();

        // Add the change listeners.
        if (_view instanceof StatusView) {
            ((StatusView)_view).addStatusListener(_viewStatusListener);
        }

        if (_view instanceof NavigableView) {
            ((NavigableView)_view).addPositionListener(_positionChangeListener);
        }

        // Register this editor as popup manager of the view.
        if (_view instanceof ActionMenuView) {
            ((ActionMenuView)_view).removePopupManager(this);
            ((ActionMenuView)_view).addPopupManager(this);
        }

        initializeMergeView(_view);
        _gui.add(_view.getGUI(), BorderLayout.CENTER);

        updateStatusLabel();

        // get the horizontal scroll
        if (_view instanceof CustomHorizontalScrollView) {
            _horizontalScrollContainer.add(((CustomHorizontalScrollView)_view)
                .getHorizontalScrollComponent(), BorderLayout.CENTER);
        }

        validateGUI();

        // Focus goes to the current editor pane when the view has one, otherwise to the first
        // focusable part of the view.
        if (_view instanceof EditorPaneView) {
            GraphicsUtils.focusComponentOrChild(((EditorPaneView)_view)
                .getCurrentEditorPane());
        } else {
            GraphicsUtils.focusComponentOrChild(_view.getGUI());
        }
    }

    /** After the toolbar has been set up, add the find toolbar to it. */
    private void addFindToolbars() {

        // Only the first find toolbar is added here. TextPanelListenerImpl swaps in the others
        // when a different panel is selected.
        if (_view instanceof TextSearchable) {
            Component[] findToolbars = ((TextSearchable)_view).getFindToolbars();
            //$JL-SWING-0$ Toolbar subclasses JComponent.
            _toolbar.add(findToolbars[0]);
        }
    }

    //----------------------------------------------------------------------
    // Result editing.

    /**
     * Handles edits of the result. When the
     * {@link oracle.javatools.compare.ContributorKind} is
     * {@link oracle.javatools.compare.ContributorKind#ANCESTOR} the edit is
     * "undoable", since the actual results of the merge are being modified.
     * Edits of other contributors are ignored. This method can be overridden
     * if an alternative approach is needed.
     *
     * @param vee the edit event
     */
    public void viewEditHappened(ViewEditEvent vee) {

        // Only edits to the ANCESTOR contributor change the merge result. Edits to the other sides
        // are not recorded.
        if (vee.getContributorKind() != ContributorKind.ANCESTOR) {
            return; // ignore this one
        }

        // Passing null skips the buffer-modified check and only refreshes the conflict-based
        // attributes.
        updateMergeAttributes(null);

        Context context = _getContext();

        Command command = createEditCommand(vee.getViewEdit());
        command.setContext(context);
        try {
            CommandProcessor.getInstance().invoke(command);
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }

        updateStatusLabel();

        // Force an update of the save merge button in the toolbar.
        IdeAction.find(SaveMergeCommand.SAVE_MERGE_CMD_ID).updateAction();

        if (!isDynamic()){
            // The node is marked dirty only once every conflict is resolved, so a save is offered
            // only when the result is complete.
            context.getNode().markDirty(isSaveEnabled());
        }
    }

    /**
     * Returns a {@link Command} that encapsulates the edit to be performed. The
     * default implementation returns an instance of
     * {@link UndoWrapperCommand}. If an alternative strategy is needed,
     * override this method.
     *
     * @param viewEdit the edit to encapsulate into a adequate command object
     * @return a {@link Command} that encapsulates the viewEdit
     */
    protected Command createEditCommand(ViewEdit viewEdit) {
        return new UndoWrapperCommand(viewEdit, null);
    }

    //----------------------------------------------------------------------
    // State listeners.

    /**
     * Updates the status label with details on the current state of the merge.
     */
    protected void compareViewStatusChanged() {
        updateStatusLabel();
    }

    /**
     * Updates the status label with the current conflict information. The
     * method can be overridden when the default status information is not
     * wanted.
     */
    protected void updateStatusLabel() {
        setStatusText("");
        // If the compare view is null return (sometimes this happens because of
        // timing)
        if (_view == null)
            return;

        // Complete state has different status text.
        if (_completeState) {
            setStatusText(MergeArb.get("MERGE_STATUS_COMPLETE"));
            return;
        }

        // Compose the text given the current conflict information. Compose the
        // string.
        int conflicts = _view.getModel().getConflictCount(); // includes
                                                             // resolved
        int resolved = _view.getModel().getResolvedCount();

        // A merge with no conflicts at all gets its own message instead of the counts.
        if (conflicts == 0) {
            setStatusText(MergeArb.get("MERGE_STATUS_ZERO"));
            return;
        }

        setStatusText(MessageFormat.format(
            MergeArb.get("MERGE_STATUS_FORMAT"), new Object[] {
                String.valueOf(conflicts), String.valueOf(resolved),
                String.valueOf(conflicts - resolved) }));
    }

    /** Set the text of the merge status label. */
    private void setStatusText(String text) {
        // The status cell is first set to null and announced, and only then replaced and announced
        // again. Listeners reading getCustomCells in between see an empty array, so they drop the
        // old label before picking up the new one.
        _statusLabel = null;
        fireStatusStateChanged();
        _statusLabel = new JLabel(text);
        fireStatusStateChanged();
    }

    /** Notifies all change listeners that the status bar has changed. */
    private void fireStatusStateChanged() {
        ChangeEvent ce = new ChangeEvent(this);
        for (Iterator itr = _statusChangeListeners.iterator(); itr.hasNext();) {
            ((ChangeListener)itr.next()).stateChanged(ce);
        }
    }

    // --------------------------------------------------------------------
    // Command slots.

    /**
     * Restarts the merge operation that is currently in progress. This method
     * is called by the {@link RestartMergeCommand} to execute the command.
     * First the command verifies that the user wishes to restart the merge, and
     * then calls {@link #restartMergeImpl()} to do the actual work for
     * this method.
     *
     * @return true if the merge was restarted
     * @throws IOException if there is a problem restoring the merge
     */
    public boolean restartMerge() throws IOException {

        if (!MessageDialog.confirm(owner().getGUI(),
            MergeArb.get("CONFIRM_RESTART_MERGE"),
            MergeArb.get("CONFIRM_RESTART_MERGE_TITLE"), null, true)) {
            return false;
        }

        return restartMergeImpl();
    }

    /**
     * Restarts the merge operation without asking the user, delegating to
     * {@link #restartMergeImpl(Context)} and resetting the dirty state of the
     * watched node afterwards.
     *
     * @return true if the merge was restarted
     * @throws IOException if there is a problem resetting the merge.
     */
    public boolean restartMergeImpl() throws IOException {

        // The watcher's dirty flag is reset even when the restart throws. The restarted merge is
        // then compared against the file's current state.
        try {
            return restartMergeImpl(_getContext());
        } finally {
            if( _nodeWatcher != null ) {
                _nodeWatcher.resetNodeDirty();
            }
        }
    }

    /**
     * Runs from nodeWillBeSaved on non-dynamic editors. The skip-save flag tells the node, and
     * postSaveMerge, whether the ordinary node save should be bypassed. It is set when the view
     * wrote the result itself, and when saveMerge refused or failed.
     */
    private final void preSaveMergeStatic() {
        MergeNode node = (MergeNode)getContext().getNode();
        node.setSkipSave( false );
        node.setSaveResult(getSaveResultForNode());
        try {
            if (saveMerge()) {
                node.setSaveURL(_saveUrl);

                // Save the content through the view, if the view will handle
                // that via the IdeCompareView interface.
                boolean savedByView = false;
                if (_view instanceof IdeCompareView) {
                    try {
                        ((IdeCompareView)_view).saveMergeModel(_saveUrl);
                        savedByView = true;
                    } catch (UnsupportedOperationException e1) {
                    }
                }

                if (savedByView) {
                    node.setSkipSave( true );
                }
                return;
            }
        } catch (IOException ioe) {
            FeedbackManager.reportException(ioe);
        }
        // Reached only when saveMerge returned false or threw. Marking dirty is deferred to the
        // event queue, so it runs after the save notification in progress has finished and the
        // node still shows as unsaved.
        node.setSkipSave( true );
        EventQueue.invokeLater(new Runnable() {
            public final void run() {
                ((Node)node).markDirty(true);
            }
        });
    }

    /**
     * Request the actual save of the merge file
     * <p>
     * For a dynamic editor the save occurs by invoking
     * <code>saveMergeImpl()</code>, which can be overridden by subclasses for
     * lower-level control. This method is called by the
     * {@link SaveMergeCommand} to perform the save operation when the related
     * toolbar button is pressed. This method also validates the merge to
     * ensure that it can be saved.
     *
     * @return true if the merge was saved, otherwise return false
     * @throws IOException if there is a problem saving the merge result
     * @see #saveMergeImpl(Context,oracle.javatools.compare.CompareModel)
     */
    @Deprecated
    public boolean saveMerge() throws IOException {
        // Validation runs only when the merge options ask for it. A failed validation aborts the
        // save before any location is chosen.
        if( isValidateMerge()
            && !validateContent(_view.getModel())) {
            return false;
        }

        URL url;
        if (isNodelessMerge()) {
            url = chooseSaveURL(MergeArb.get("SAVE_CHOOSER_TITLE"));
        } else {
            url = MergeURLFileSystemHelper.getSaveURL(_getContext()
                .getNode().getURL());
        }
        // A null URL means the user canceled the chooser, or no save location exists for the node.
        if (url == null)
            return false;

        // Ask the user if they're really serious about pushing through
        // the save
        // in the case that we will submit.
        if (isDynamic()) {

            // Dynamic saves always ask for confirmation. A different message is used when the
            // watched file changed after the editor opened.
            if (!isNodeDirty()) {
                if (!MessageDialog.confirm(owner().getGUI(),
                    MergeArb.format("CONFIRM_SAVE_MERGE", URLFileSystem
                        .getPlatformPathName(url)),
                    MergeArb.get("CONFIRM_SAVE_MERGE_TITLE"), null, true)) {
                    return false;
                }
            } else {
                // We should give the user a dialog saying what's up, and ask
                // for
                // approval, since the underlying file is dirty, and this save
                // may not go
                // as desired (!)
                if (!MessageDialog.confirm(owner().getGUI(),
                    MergeArb.format("CONFIRM_SAVE_MERGE_DIRTY",
                        URLFileSystem.getPlatformPathName(url)),
                    MergeArb.get("CONFIRM_SAVE_MERGE_TITLE"), null, true)) {
                    return false;
                }
            }
        }

        // The URL is stored before the read-only check and before saveMergeImpl. getSaveURL and
        // preSaveMergeStatic read it from here.
        _saveUrl = url;

        // A read-only target is checked out first. The save fails only if it stays read-only after
        // checkout.
        if (URLFileSystem.isReadOnly(url)
            && !VCSManager.getVCSManager().checkOut(new URL[] { url })) {
            MessageDialog.error(owner().getGUI(), MergeArb.format(
                "ERROR_MERGE_SAVE_READ_ONLY", URLFileSystem.getFileName(url)),
                MergeArb.get("ERROR_MERGE_SAVE_READ_ONLY_TITLE"), null);
            return false;
        }

        if (isDynamic() && !saveMergeImpl()) {
            return false;
        }

        return true;
    }

    /**
     * Asks the user for the location to save the result of a merge that has
     * no underlying node.
     */
    private URL chooseSaveURL(String title) {
        URLChooser chooser = DialogUtil.newURLChooser();
        chooser.setSelectionMode(0);
        chooser.setSelectionScope(0);
        chooser.setShowJarsAsDirs(false);

        String type = getCompareView().getModel()
            .getContributor(ContributorKind.ANCESTOR).getType();
        // An empty type adds no suffix. A type of "java" gives the result file name followed by
        // ".java".
        if (!type.equals(""))
            type = "." + type;

        chooser.setSelectedURL(URLFactory.newURL(URLFactory
            .newFileURL(Ide.getWorkDirectory()), MergeArb
            .get("RESULT_FILE_NAME")
            + type));

        // Only a dialog result of 0 returns the chosen URL. Any other result is treated as a
        // cancel.
        return chooser.showSaveDialog(IdeUtil.getMainWindow(), title) == 0 ? chooser
            .getSelectedURL()
            : null;
    }

    protected URL getSaveURL(Context context) {
        // A location chosen or computed by saveMerge takes precedence over the one derived from
        // the context node.
        return _saveUrl != null ? _saveUrl : getRealURL(context);
    }

    protected boolean isMergeModelBasedOnFile() {
        return !getClientSideMergeSetting();
    }

    protected final URL getRealURL() {
        return getRealURL(_getContext());
    }

    protected final URL getRealURL(Context context) {
        URL url = context.getNode().getURL();
        URL realUrl = MergeURLFileSystemHelper.getSaveURL(url);
        // Falls back to the node's own URL when the helper maps it to no separate save URL.
        return realUrl != null ? realUrl : url;
    }

    /**
     * Save the merge. The content is saved through the view when it implements
     * {@link IdeCompareView}; otherwise
     * {@link #saveMergeImpl(Context, oracle.javatools.compare.CompareModel)}
     * is called. Subclasses may override this method if a different behavior
     * is required.
     *
     * @return true if the save was successful
     * @throws IOException if there is a problem saving the merge result
     */
    @Deprecated
    public boolean saveMergeImpl() throws IOException {

        Context context = _getContext();
        URL url = getSaveURL(context);

        // Save the content through the view, if the view will handle that via
        // the IdeCompareView interface.
        boolean savedByView = false;
        if (_view instanceof IdeCompareView) {
            // UnsupportedOperationException means the view cannot write the model itself, so the
            // subclass hook does the save instead.
            try {
                ((IdeCompareView)_view).saveMergeModel(url);
                savedByView = true;
            } catch (UnsupportedOperationException e) {
            }
        }

        if (!savedByView && !saveMergeImpl(context, _view.getModel())) {
            return false;
        }

        Node node = NodeFactory.find(url);
        postSaveMerge(node, url, node);

        return true;
    }

    /**
     * Move the editor to a "merge complete" state. The merge view is removed
     * and replaced by a label telling that the merge is complete, and the
     * status label is updated.
     */
    public void moveToCompleteState() {
        // Calling this again has no effect once the editor is complete.
        if (_completeState) {
            return;
        }

        closeGUI(/* close normally */true);

        final FocusableLabel mergeCompleteLabel = new FocusableLabel(MergeArb
            .get("MERGE_COMPLETE"));
        mergeCompleteLabel.setOpaque(true);
        mergeCompleteLabel.setBackground(UIManager.getColor("window"));
        // Added on the event thread after closeGUI has removed the merge view there.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                _gui.add(mergeCompleteLabel, BorderLayout.CENTER);
                _gui.revalidate();
                _gui.repaint();
            }
        });
        _completeState = true;
        updateStatusLabel();
    }

    /**
     * Returns true when {@link #moveToCompleteState()} has been called. Derived
     * classes may use the method to check whether the editor is in a "complete"
     * state.
     *
     * @return true when in a "complete" state.
     */
    public boolean isCompleteState() {
        return _completeState;
    }

    // --------------------------------------------------------------------
    // Miscellaneous

    /**
     * Removes the editor's GUI components and restores the initial empty state.
     *
     * @param repaintImmediately if true, asks for a prompt repaint()
     */
    private void removeGUI(boolean repaintImmediately) {

        _gui.removeAll();
        _toolbar.removeAll();
        _horizontalScrollContainer.removeAll();

        // Setting the size to zero drops the old layout at once, instead of waiting for the next
        // layout pass.
        if (repaintImmediately) {
            _gui.setSize(0, 0);
            _gui
                .setPreferredSize(new Dimension(0, 0) /* no preferred size */);
        }

        _validateGUI();

        _northComponent = null;
    }

    private void validateGUI() {
        // A hidden editor is not validated. Otherwise validation is deferred to the event thread.
        if (_gui == null || !_gui.isVisible()) {
            return;
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                _validateGUI();
            }
        });
    }

    private void _validateGUI() {
        _gui.invalidate();
        _gui.validate();
        _horizontalScrollContainer.invalidate();
        _horizontalScrollContainer.validate();
    }

    private void repaintGUI() {
        if (_gui == null || !_gui.isVisible()) {
            return;
        }
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                _repaintGUI();
            }
        });
    }

    private void _repaintGUI() {
        _gui.repaint();
        _horizontalScrollContainer.repaint();
    }

    // --------------------------------------------------------------------
    // Implementation of EditorImpl interface methods.

    /**
     * Returns the container for placement along the bottom edge of the
     * editor's GUI component hierarchy. It holds the horizontal scroll
     * component of the view, if the view supplies one.
     */
    public Component getBottomComponent() {
        return _horizontalScrollContainer;
    }

    /**
     * Defines the editor attributes.
     *
     * @param attribute the identifier that specifies the attribute desired
     * @return the value of the attribute or <code>null</code>
     */
    @Override
    public Object getEditorAttribute(String attribute) {
        // The view does its own scrolling, so the host is told not to scroll it and never to show
        // scrollbars.
        if ("scrollable".equals(attribute)) {
            return Boolean.FALSE;
        }
        if (attribute == "horizontal_scrollbar_policy") {
            return JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
        }
        if (attribute == "vertical_scrollbar_policy") {
            return JScrollPane.VERTICAL_SCROLLBAR_NEVER;
        }
        if ("menu_id".equals(attribute)) {
            return MergeArb.get("MERGE_MENU");
        }
        return super.getEditorAttribute(attribute);
    }

    /**
     * Initializes the GUI components of the editor and loads the underlying
     * data. The merge model is created in the background by
     * {@link #createMergeModel(Context)}, which may be overridden in
     * subclasses; the merge view is then created from it and passed to
     * {@link #initializeMergeView(CompareView)}. When all conflicts are
     * resolved the result is saved right away.
     */
    public void open() {
        final Context context = _getContext();
        setContext(context);
    	Node originalNode = null;
    	final URL realUrl = getRealURL( context );
        // Only real files get a watcher. A directory URL is looked up without being created and is
        // never watched, so isNodeDirty stays false for it.
        if( !isNodelessMerge() ) {
	        if( URLFileSystem.isDirectoryPath( realUrl ) ) {
	        	originalNode = NodeFactory.find( realUrl );
	        }
	        else {
	        	try {
					// A failure to find or create the node is reported but does not stop the
					// editor from opening. originalNode then stays null.
					originalNode = NodeFactory.findOrCreateOrFail(realUrl);
					_nodeWatcher = new TimestampNodeWatcher(originalNode);
					_nodeWatcher.attach();
				} catch (Exception e) {
					FeedbackManager.reportException(e);
				}
	        }
        }
        EditorProperties properties = EditorProperties.getProperties();
        StyleRegistry styleRegistry = properties.getStyleRegistry();
        BaseStyle plainStyle = styleRegistry.lookupStyle("base-plain-style");
        // The editor style's plain background, when defined, replaces the EditorPane background
        // set in the constructor.
        if (plainStyle != null && plainStyle.getBackgroundColor() != null)
            _gui.setBackground(plainStyle.getBackgroundColor());

        try {
            context.getNode().open();
            if( originalNode != null ) {
                originalNode.open();
            }
        } catch (IOException ioe) {
            Assert.printStackTrace(ioe);
        }

        // Static editors save through the node itself, so the merge hooks into the node's save
        // notifications. Dynamic editors save through saveMergeImpl instead.
        if (!isDynamic()){
        	final Node finalOriginalNode = originalNode;
            _saveNodeListener = new NodeListener() {

                public void nodeWillBeSaved(NodeEvent e) {
                    preSaveMergeStatic();
                }

                public void nodeSaved(NodeEvent e) {
                    postSaveMerge(e.getNode(), realUrl, finalOriginalNode);
                }
            };
            context.getNode().addNodeListener(_saveNodeListener);
        }
        // Clear any model and merge engine left in the context so that both
        // are created again.
        MergeContext.setModel(context, null);
        MergeContext.setMergeEngine(context, null);

        if( MergeContext.getModel( context ) == null ){
        	// Only a client-side merge shows a progress panel, and its cancel button starts
        	// disabled until setProgressCancelable enables it.
        	if (getClientSideMergeSetting()){
        		_progressPanel = new ProgressPanel();

        		_progressPanel.setCancelEnabled(false);
        		_progressPanel.setCancelingText(MergeArb
        				.get("MERGE_CANCELLING"));
        		_progressPanel.setLabelText(MergeArb
        				.get("MERGE_IN_PROGRESS"));
        		_progressPanel.addCancelActionListener(new ActionListener() {
        			public void actionPerformed(ActionEvent ae) {
        				// Canceling only flags the merge engine. finished() sees isCanceled() and
        				// closes the editor.
        				MergeContext.getMergeEngine(context).cancel();
        			}
        		});
        		_gui.removeAll();
        		_gui.add(_progressPanel, BorderLayout.CENTER);
        		_gui.invalidate();
        		_repaintGUI();
        	}
        }

        _swingWorker = new SwingWorker() {

            /**
             * The thread running construct(); checked in finished() to detect
             * that the editor was closed meanwhile.
             */
            private Thread _backgroundThread;

            // The thread is recorded so finished() can tell whether close() interrupted it.
            public Object construct() {
                _backgroundThread = Thread.currentThread();
                // Runs off the event thread. RuntimeExceptions are reported here and turn into a
                // null result, which finished() treats as a failed merge.
                try {
                    initializeMergeContext(context);
                    return createMergeModel(context);
                } catch (RuntimeException re) {
                    if( FeedbackManager.isOn() ) {
                        FeedbackManager.reportException(re);
                    }
                    else {
                        ExceptionDialog.showExceptionDialog(IdeUtil
                            .getMainWindow(), re, IdeUtil
                            .getProgramName(), re.getMessage(), null);
                    }
                } finally {
                    // Release the write lock held on the buffer of the
                    // context node.
                    try {
                        if( context.getNode() instanceof TextNode ) {
                            TextNode textNode = (TextNode)context.getNode();
                            textNode.acquireTextBuffer().writeUnlock();
                            textNode.releaseTextBuffer();
                        }
                    } catch( Exception e ) {}
                }
                return null;
            }

            // finished() runs after construct(). An interrupted background thread means _close
            // interrupted the worker, so no UI is built for a closed editor.
            public void finished() {
                // If interrupted, the editor is being closed.
                if( _backgroundThread != null && _backgroundThread.isInterrupted() ) {
                    return;
                }
                _backgroundThread = null;
                MergeEngine mergeEngine = MergeContext.getMergeEngine(
                    context);
                // A null value means createMergeModelImpl returned null or construct caught a
                // RuntimeException. In that case, or after a cancel, the editor closes itself.
                if (getValue() == null
                    || mergeEngine != null && mergeEngine.isCanceled()) {
                    // No model or merge canceled: close this editor.
                    EditorManager.getEditorManager().closeEditors(
                        Collections.singletonList(BaseMergeEditor.this ));
                    return;
                }

                CompareModel compareModel = (CompareModel)getValue();
                initializeUIFromModel(compareModel);

                _progressPanel = null;

                // Visible actions are updated now and again on a later event, after components
                // added by initializeUIFromModel have been laid out.
                EventQueue.invokeLater(new Runnable() {

                    public final void run() {
                        updateVisibleActions();
                    }
                });
                updateVisibleActions();

                URL saveUrl = getSaveURL(context);

                // Auto conflict resolution
                if (compareModel.getConflictCount() <= compareModel
                    .getResolvedCount()) {

                    try {
                        // The read-only check returns before both the save and the information
                        // message. The message below is still shown when the save threw an
                        // IOException.
                        if (!isNodelessMerge() && URLFileSystem.isReadOnly(saveUrl)) {
                            MessageDialog.error(owner().getGUI(), MergeArb
                                .format("ERROR_MERGE_SAVE_READ_ONLY",
                                    URLFileSystem.getFileName(saveUrl)),
                                MergeArb
                                    .get("ERROR_MERGE_SAVE_READ_ONLY_TITLE"),
                                null);
                            return;
                        }
                        if (isDynamic()) {
                            if (saveMergeImpl())
                                moveToCompleteState();
                        } else {
                            getContext().getNode().save();
                            moveToCompleteState();
                        }
                    } catch (IOException ioe) {
                        FeedbackManager.reportException(ioe);
                    }

                    MessageDialog.information(owner().getGUI(), MergeArb
                        .get("AUTO_RESOLVED"), MergeArb
                        .get("AUTO_RESOLVED_TITLE"), null);
                }
            }
        };
        _swingWorker.start();

        // The listener is added after the worker starts. resetNodeDirty fires a change event so
        // the warning label starts out hidden.
        if( _nodeWatcher != null ) {
            _nodeWatcher.addChangeListener(
                    //ChangeListener for the NodeWatcher
                    new ChangeListener() {
                        public void stateChanged( ChangeEvent ce ) {
                            // The warning is shown only when the merge model was read from the
                            // file, because a client-side model is unaffected by later file
                            // changes.
                            setNodeChangedWarningVisible(
                                ((NodeWatcher)ce.getSource()).isNodeDirty()
                                && isMergeModelBasedOnFile() );
                        }
                    }
            );
            _nodeWatcher.resetNodeDirty();
        }
        IdeAction.find(RestartMergeCommand.RESTART_MERGE_CMD_ID)
            .updateAction();
    }

    private final boolean isNodelessMerge() {
        // Merges whose real URL uses the "ide.merge" protocol have no file node. Their result
        // location is chosen by the user when saving.
        return "ide.merge".equals( getRealURL( _getContext() ).getProtocol() );
    }

    private void initializeMergeContext(Context context) {
        // A client-side merge is tried first for nodeless merges or when the setting asks for it.
        // If initializeMergeContextCS throws, or clears the client-side flag, the merge falls back
        // to server-side.
        if (isNodelessMerge() || getClientSideMergeSetting()) {
            MergeContext.setClientSideMerge(context, true);
            try {
                initializeMergeContextCS(context);
                if (MergeContext.isClientSideMerge(context))
                    return;
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }

        MergeContext.setClientSideMerge(context, false);
        initializeMergeContextSS(context);
    }

    private void initializeUIFromModel(CompareModel model) {
        if (model == null) {
            _view = null;
            augmentToolbarComponents();
        } else {
            merge(model);
            if (_gui != null) {
              _gui.invalidate();
            }
            repaintGUI();
        }
    }

    /**
     * The most basic thing to do after a conflict resolution.
     *
     * @param contextNode the node for context, not necessarily the same as the
     *        original node. May be <code>null</code>
     * @param realUrl the URL of the file being merged
     * @param originalNode the node of the file being merged, may be
     *        <code>null</code>
     */
    private final void postSaveMerge(final Node contextNode, final URL realUrl,
        final Node originalNode) {

        // A node flagged to skip its save gets none of the post-save work: no timestamp touch, no
        // reload and no complete state.
        if( contextNode instanceof MergeNode && ((MergeNode)contextNode).isSkipSave() ) {
            return;
        }

        // Nothing is done when the original file is still read-only, since the merged result could
        // not have been written there.
        if( originalNode != null && URLFileSystem.isReadOnly( originalNode.getURL() ) ) {
           return;
        }

        final long now = System.currentTimeMillis();
        if (contextNode != null) {
            // Touch the saved file so that its timestamp changes.
            URL url = contextNode.getURL();
            // URLs with an "ide." protocol are virtual, so they are touched through URLFileSystem.
            // All other URLs are touched directly on the platform file.
            if( contextNode.getURL().getProtocol().startsWith( "ide." ) ) {
                URLFileSystem.setLastModified( url, now );
            }
            else {
                new File( URLFileSystem.getPlatformPathName( url ) ).setLastModified( now );
            }
        }

        // The parent directory listing is invalidated and the original node reloaded, so the IDE
        // picks up the new content before the editor enters the complete state.
        VirtualFileSystemHelper.invalidateDirectory(URLFileSystem
            .getParent(realUrl));
        if( originalNode != null ) {
            RevertNodeCommand.reload(originalNode);
        }

        moveToCompleteState();
        resolveMergeStatus(realUrl);
        clearMergeAttributes();
    }

    /**
     * Method for callbacks wanting to synchronize objects such as editor, model
     * and timestamps
     *
     * @param realUrl the URL of the file that was merged
     */
    protected void resolveMergeStatus(URL realUrl) {
    }

    protected void setProgressCancelable(final boolean cancelable) {

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                // May be called from any thread. Once finished() has cleared the progress panel,
                // the call has no effect.
                if(_progressPanel != null)
                    _progressPanel.setCancelEnabled(cancelable);
            }
        });
    }

    protected boolean getClientSideMergeSetting(){
    	return false;
    }

    protected void initializeMergeContextCS(Context context)
        throws Exception {
    }

    private void initializeMergeContextSS(Context context) {
    }

    /**
     * Return the file suffix to determine a merge type.
     *
     * @param url A file url.
     * @return The suffix of the url without the "."
     */
    protected String getSuffixAsType(URL url) {
        String type = URLFileSystem.getSuffix(url);
        // A suffix of ".java" becomes "java". An empty suffix is returned as it is.
        if (type.length() > 1) {
            type = type.substring(1);
        }
        return type;
    }

    /**
     * Closes this editor and releases any resources used by the editor.
     */
    @Override
    public void close() {
        _close(true);
    }

    /**
     * Closes this editor and releases any resources used by the editor.
     *
     * @param repaintImmediately if true, asks for a prompt repaint()
     */
    private void _close(boolean repaintImmediately) {
        super.close();
        // The save listener is removed before anything else is torn down, so a later node save
        // does not call back into a closed editor.
        if( _saveNodeListener != null ) {
            _getContext().getNode().removeNodeListener(_saveNodeListener);
            _saveNodeListener = null;
        }
        // Attributes are cleared on a later event and the GUI is removed on a later event, so
        // these steps run after the current event finishes.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                clearMergeAttributes();
            }
        });
        closeGUI(repaintImmediately);
        setNodeChangedWarningVisible(false);
        if( _nodeWatcher != null ) {
            _nodeWatcher.detach();
            _nodeWatcher = null;
        }
        // Interrupting the worker makes a pending finished() return without building the view.
        if( _swingWorker != null ) {
        	_swingWorker.interrupt();
        	_swingWorker = null;
        }
        // Release the view.
        if (_view != null) {
            _view.dispose();
        }
        releaseTextBuffer();
    }

    private void closeGUI( boolean repaintImmediately ) {
        // The edit listener is removed at once, so no edit is recorded from a view that is being
        // dismantled. The components are removed later, on the event thread.
        deinstallUndoableEditListener();
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    removeGUI( repaintImmediately );
                    if( repaintImmediately ) {
                        _repaintGUI();
                    }
                }
            }
        );
    }
    /**
     * Provide help information for the editor. This default implementation
     * returns a help topic based on the "f1_scsmergewindow_html" key.
     *
     * @return the help information for the editor
     */
    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_scsmergewindow_html");
    }

    /**
     * Returns the GUI implementation for this editor.
     *
     * @return a <code>Component</code> instance
     */
    protected Component getGUIImpl() {
        return _gui;
    }

    /**
     * Return the Controller instance for this editor.
     *
     * @return the standard controller for the merge dialogs
     */
    protected Controller getControllerImpl() {
        return MergeController.getDefaultMergeController();
    }

    /**
     * Accessor for the toolbar reference, used to add and remove items from the
     * toolbar.
     *
     * @return the toolbar being used.
     */
    public Toolbar getToolbar() {
        return _toolbar;
    }

    /**
     * Indicates whether drawers should be provided for this editor.
     *
     * @return <code>false</code>
     */
    protected boolean supportsDrawers() {
        return false;
    }

    /**
     * Does nothing.
     *
     * @param observed the observed object (unused)
     * @param change the update message
     */
    public void update(Object observed, UpdateMessage change) {
    }

    public void addChangeListener(ChangeListener l) {
        _statusChangeListeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        _statusChangeListeners.remove(l);
    }

    public JComponent[] getCustomCells() {
        return _statusLabel != null ? new JComponent[] { _statusLabel }
            : new JComponent[0];
    }

    public boolean isExpandable(JComponent cell) {
        return true; // the label is expandable.
    }

    /**
     * Returns the current editor pane. This method is a callback used by the
     * editorpane dependent actions when determining the object they work on.
     *
     * @return the current editor pane of the view, or <code>null</code>
     */
    public BasicEditorPane getFocusedEditorPane() {
        if (_view instanceof EditorPaneView)
            return ((EditorPaneView)_view).getCurrentEditorPane();
        return null;
    }

    /**
     * Install the undoable edit listener if necessary.
     */
    protected void installUndoableEditListener() {

        // If appropriate, install listeners for the undoable edits.
        if (getCompareView()instanceof EditableView) {
            ((EditableView)getCompareView()).addViewEditListener(this);
        }
    }

    /**
     * Deinstall the undoable edit listener if necessary. Used when the GUI is
     * closed.
     */
    protected void deinstallUndoableEditListener() {

        // If appropriate, remove listeners for the undoable edits.
        if (getCompareView()instanceof EditableView) {
            ((EditableView)getCompareView()).removeViewEditListener(this);
        }
    }

    /**
     * Lays out the North Component of the editor. This method is called when
     * the merge view is created.
     * <p>
     * The method can be overridden when a different layout is needed.
     *
     * @return the component to be set to the North component of the editor.
     *         This can contain a toolbar and menu for example
     */
    protected Component layoutNorthComponent(Toolbar toolbar) {
        return toolbar;
    }

    /**
     * Initializes the Toolbar with actions which are relevant to the editor
     * state.
     * <p>
     * Derived classes can provide additional Toolbar items by overriding
     * <code>initializeToolbarImpl</code>.
     *
     * @param toolbar the toolbar that needs to be updated.
     */
    protected void initializeToolbar(Toolbar toolbar) {
        toolbar.addSeparator();
        toolbar.add(createLocalAction(Ide
            .findCmdID(SaveMergeCommand.SAVE_MERGE_CMD)));
        addFindToolbars();
        // Initialize the toolbar.
        initializeToolbarImpl(toolbar);

        // Added last so the find toolbars can always be inserted just before it. The blank text
        // and 16x16 empty icon reserve its space while no warning is shown.
        _nodeChangeLabel = new JLabel();
        _nodeChangeLabel.setAlignmentX(0.5f);
        _nodeChangeLabel.setAlignmentY(0.5f);
        _nodeChangeLabel.setText(" ");
        _nodeChangeLabel.setIcon(new NullIcon(16, 16));
        _nodeChangeLabel.setToolTipText(null);
        toolbar.add(_nodeChangeLabel);
    }

    /**
     * Hook for subclasses to add their own toolbar components. This method is
     * called from initializeToolbar, after which the node change label is
     * added. The default implementation is empty.
     */
    protected void initializeToolbarImpl(Toolbar toolbar) {
    }

    /**
     * Initializes the merge model after creating it. Derived classes should
     * override this method to do the needed initialization.
     * <p>
     * The default implementation is empty.
     *
     * @param mergeModel the model that has just been created.
     */
    protected void initializeMergeModel(CompareModel mergeModel) {
    }

    /**
     * Hook to add any content to the view before it is displayed. Derived
     * classes can override this method to set models.
     * <p>
     * The default implementation is empty.
     *
     * @param mergeView the view that has just been created.
     */
    protected void initializeMergeView(CompareView mergeView) {
    }

    /**
     * Clears the merge attributes and creates the merge model through
     * {@link #createMergeModelImpl(Context)}. Called on a background worker
     * thread.
     */
    protected CompareModel createMergeModel(Context context) {

        // Runs on the background worker thread. initializeMergeModel is called only for a non-null
        // model.
        clearMergeAttributes();

        CompareModel compareModel = createMergeModelImpl(context);
        if (compareModel != null) {
            initializeMergeModel(compareModel);
        }
        return compareModel;
    }

    /**
     * The value is handed to the MergeNode before each node save.
     */
    protected abstract <T> T getSaveResultForNode();

    /**
     * Return the merge model associated with this editor. This method should be
     * implemented by all derived classes. The model returned will be presented
     * when the {@link #initializeUIFromModel(CompareModel)} method is called.
     *
     * @return A CompareModel for this merge editor
     */
    protected abstract CompareModel createMergeModelImpl(Context context);

    /**
     * Restart the merge process. This method is called by
     * {@link #restartMergeImpl()}.
     * <p>
     * This method must be supported by classes wanting to provide this ability
     * to the user.
     *
     * @return true if the restart was successful
     * @throws IOException if the merge cannot be restarted
     */
    protected abstract boolean restartMergeImpl(Context context) throws IOException;

    /**
     * Reopen the editor after cleaning the model
     */
    protected void reopen() {
        clearMergeAttributes();
        // The editor is closed without an immediate repaint, because open() rebuilds the GUI
        // straight away.
        _close(false);
        open();
    }

    /**
     * Saves the merged result when the view does not do it. The default
     * implementation does nothing.
     *
     * @param context the context node for the merge
     * @param mergeModel the model for the merge
     * @return true if the save was successful
     * @throws IOException if there is a problem saving the merge
     */
    @Deprecated
    protected boolean saveMergeImpl(Context context,
        @SuppressWarnings("unused")
        CompareModel mergeModel) throws IOException {
        return true;
    }

    /**
     * Returns true if the timestamp of the merged file has changed since the
     * editor was opened, as detected after the node was reloaded or saved.
     *
     * @return true when the file has changed outside the editor
     */
    protected boolean isNodeDirty() {
        // Without a watcher, for example for directory or nodeless merges, the file is never
        // reported as changed.
        return _nodeWatcher != null ? _nodeWatcher.isNodeDirty() : false;
    }

    /**
     * Creates a Reader for the merge file representing the source content.
     *
     * @return the reader for the node content.
     */
    protected Reader createReader() throws IOException {
        return _nodeWatcher.createReader();
    }

    /**
     * Returns <code>true</code> if we have reached a state from which it is
     * safe to save this merge.
     *
     * @return true if all the conflicts in the current model are resolved.
     */
    protected boolean isSaveEnabled() {
        CompareView compareView = getCompareView();
        if (compareView == null)
            return false;
        int conflicts = compareView.getModel().getConflictCount();
        // With no view there is nothing to save. Otherwise saving is allowed once resolved
        // conflicts reach the conflict count.
        return conflicts <= compareView.getModel().getResolvedCount();
    }

    /**
     * Returns <code>true</code> if we have reached a state from which it is
     * safe to restart this merge.
     *
     * @return true if the merge can be restarted.
     */
    boolean isRestartEnabled() {
        // A restart needs a view and no model still stored in the merge context.
        return getCompareView() != null
            && MergeContext.getModel(_getContext()) == null;
    }

    private void setNodeChangedWarningVisible(boolean visible) {

        if (_nodeChangeLabel == null) {
            return;
        }

        if (visible) {

            _nodeChangeLabel.setText(MergeArb.get(
                "MERGE_DOCUMENT_CHANGED").trim());
            _nodeChangeLabel.setIcon(OracleIcons
                .getIcon("warning.png"));
            _nodeChangeLabel.setToolTipText(_nodeChangeLabel.getText());
        } else {
            // The space and the empty 16x16 icon keep the label's size when it shows nothing, so
            // the toolbar does not shift when the warning appears.
            _nodeChangeLabel.setText(" "); // A space for proper layout.
            _nodeChangeLabel.setIcon(new NullIcon(16, 16));
            _nodeChangeLabel.setToolTipText(null);

        }

        getToolbar().validate();
        getToolbar().invalidate();
        getToolbar().repaint();
    }

    private abstract class NodeWatcher
        extends ChangeEventSource
    {
        protected boolean _dirty;
        protected Node _node;

        NodeWatcher( Node node ) {
            _node = node;
        }
        void resetNodeDirty(){
            _dirty = false;
            fireChangeEvent();
        }

        boolean isNodeDirty(){
            return _dirty;
        }

        abstract void attach();
        abstract void detach();
        abstract Reader createReader() throws IOException;
    }

    private class TimestampNodeWatcher extends NodeWatcher implements VCSEBComponent {

        private final long _initialTimestamp;

        TimestampNodeWatcher( Node node ) {
            super(node);
            // The timestamp is taken when the editor opens the file. It is the reference for every
            // later dirty check.
            _initialTimestamp = URLFileSystem.lastModified(node.getURL());
        }

        public void handleMessage(VCSEBMessage message) {
            if (!(message instanceof VCSNodeUpdate))
                return;
            VCSNodeUpdate nodeUpdate = (VCSNodeUpdate)message;
            // Only reload and save updates recompute the flag. The file counts as dirty whenever
            // its timestamp differs from the one recorded when the watcher was created.
            if( nodeUpdate.getWhat() == VCSNodeUpdate.RELOADED ||
                    nodeUpdate.getWhat() == VCSNodeUpdate.SAVED
            ) {
                //When reloading the file in the node or the node itself gets edited
                _dirty = URLFileSystem.lastModified( _node.getURL() ) != _initialTimestamp;
                fireChangeEvent();
            }
        }

        void attach() {
            VCSEventBus.addToBus(this);
        }

        void detach() {
            VCSEventBus.removeFromBus(this);
        }
        Reader createReader() throws IOException {
            // Text nodes are read from their buffer. Other nodes are decoded from the file stream,
            // choosing the decoder by suffix and the URL's default encoding.
            if( _node instanceof TextNode ) {
                return ((TextNode)_node).getReader();
            }
            URL url = _node.getURL();
            return StreamDecoder.getStream(
                URLFileSystem.getSuffix(url)
                ,URLFileSystem.openInputStream( url )
                ,StreamDecoder.getDefaultEncoding(url)
            ).getReader();
        }
    }

    //----------------------------------------------------------------------
    // Verification after merge.

    /**
     * Implementation should validate that the merge result matches what is
     * expected in order to be able to save the content back to disk. This
     * method is called during the save operation triggered by the
     * {@link #saveMerge()} method.
     *
     * @param model the model to validate.
     * @return <code>true</code> if the merged result matches expectations,
     *         otherwise <code>false</code>.
     * @throws IOException if the content validation could not be performed.
     */
    protected abstract boolean validateContent(CompareModel model)
        throws IOException;

    // --------------------------------------------------------------------
    // Node attribute related

    protected void updateMergeAttributes(TextBuffer mergeTextBuffer) {

        if (getCompareView() == null || getCompareView().getModel() == null) {
            return;
        }

        Attributes attributes = _getContext().getNode().getAttributes();

        if (mergeTextBuffer != null) {
            if (mergeTextBuffer.isModified()) {
                attributes.set(ATTRIBUTE_MERGE_DIRTY);
            } else {
                attributes.unset(ATTRIBUTE_MERGE_DIRTY);
            }
        }

        if (getCompareView() == null || getCompareView().getModel() == null) {
            return;
        }

        int resolved = getCompareView().getModel().getResolvedCount();
        // Any resolved conflict counts as a change to the merge result.
        if (resolved > 0) {
            attributes.set(ATTRIBUTE_MERGE_DIRTY);
        }
        int conflicts = getCompareView().getModel().getConflictCount();

        // Saveable once no conflicts remain open. For example, 4 conflicts with 4 resolved gives
        // 0.
        if (conflicts - resolved <= 0) {
            attributes.set(ATTRIBUTE_MERGE_SAVEABLE);
        } else {
            attributes.unset(ATTRIBUTE_MERGE_SAVEABLE);
        }

    }

    private void clearMergeAttributes() {
        Attributes attributes = _getContext().getNode().getAttributes();
        attributes.unset(ATTRIBUTE_MERGE_DIRTY);
        attributes.unset(ATTRIBUTE_MERGE_SAVEABLE);
    }

    // --------------------------------------------------------------------
    // Inner classes

    private class TextPanelListenerImpl implements TextPanelListener {

        /**
         * Only one of the three find toolbars is shown at a time: index 0 for the left panel, 1
         * for the center, 2 for the right. Removing a toolbar that is not currently in the toolbar
         * does nothing, so this works whichever panel was selected before.
         */
        public void selectedLeft() {
            Component[] findToolbars =
                ((TextSearchable)_view).getFindToolbars();
            //$JL-SWING-0$ Toolbar subclasses JComponent.
            _toolbar.remove(findToolbars[1]);
            _toolbar.remove(findToolbars[2]);
            // Position the find toolbar before the node change label.
            int count = _toolbar.getComponentCount();
            // Inserting at count - 1 keeps the node change label last. This relies on
            // initializeToolbar adding that label as its final component.
            _toolbar.add(findToolbars[0], count - 1);
            _toolbar.invalidate();
            _toolbar.repaint();
        }

        public void selectedRight() {
            Component[] findToolbars =
                ((TextSearchable)_view).getFindToolbars();
            //$JL-SWING-0$ Toolbar subclasses JComponent.
            _toolbar.remove(findToolbars[0]);
            _toolbar.remove(findToolbars[1]);
            // Position the find toolbar before the node change label.
            int count = _toolbar.getComponentCount();
            _toolbar.add(findToolbars[2], count - 1);
            _toolbar.invalidate();
            _toolbar.repaint();
        }

        public void selectedCenter() {
            Component[] findToolbars =
                ((TextSearchable)_view).getFindToolbars();
            //$JL-SWING-0$ Toolbar subclasses JComponent.
            _toolbar.remove(findToolbars[0]);
            _toolbar.remove(findToolbars[2]);
            // Position the find toolbar before the node change label.
            int count = _toolbar.getComponentCount();
            _toolbar.add(findToolbars[1], count - 1);
            _toolbar.invalidate();
            _toolbar.repaint();
        }
    }

    private boolean isValidateMerge(){
        MergeOptions mo = MergeOptions.getInstance(Preferences.getPreferences());
        return mo.isValidateResult();
    }
}
