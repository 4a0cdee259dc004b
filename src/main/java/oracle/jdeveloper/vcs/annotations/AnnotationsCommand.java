/*
 * Shows or hides a per-line annotation view in the left margin of the current code editor for a
 * versioned file, and keeps that view in step with the file's editing and version-control state.
 * getAnnotationsAction registers the toggle action once per command ID and adds it to the gutter
 * context menu. doitImpl either closes an open annotation view or builds a new AnnotationView,
 * installs it, and attaches a node listener and a status-cache observer that both restart one 100
 * ms one-shot timer. When the timer fires, updateValidity compares the file's disk timestamp, its
 * dirty flag and its cached status, then either refreshes the view or marks it invalid.
 */
package oracle.jdeveloper.vcs.annotations;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.JComponent;
import javax.swing.Timer;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditorGutter;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.folding.CodeExpansionListener;
import oracle.javatools.editor.folding.CodeFoldingMargin;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheUtil;
import oracle.jdeveloper.vcs.spi.VCSCommand;
import oracle.jdeveloper.vcs.spi.VCSContextMenuListener;
import oracle.jdeveloper.vcs.spi.VCSContextualController;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;

/**
 * Extend this abstract class to implement annotations commands.
 *
 * @see          oracle.jdeveloper.vcs.spi.VCSCommand VCSCommand
 */
public abstract class AnnotationsCommand extends VCSCommand {
    public static final String REVISION = "Revision";

    /**
     * Node of the editor the latest annotation view was opened for; the private getAnnotations()
     * reads its URL, so doitImpl sets it before the view can ask for data.
     */
    private Node _node = null;

    /**
     * Creates and registers the toggle action only the first time a command is seen; later calls
     * with the same command find the existing action and return it at once, so the controller and
     * gutter menu listener are added only once per command ID. The action class is loaded through
     * the class loader of extension vcsId, and its label and mnemonic come from the
     * TOGGLE_ANNOTATIONS resource.
     */
    public static final IdeAction getAnnotationsAction(
                            String command,
                            String vcsId) {
        int id = Ide.findOrCreateCmdID(command);
        IdeAction annotationsAction = IdeAction.find(id);
        if (annotationsAction != null)
            return annotationsAction;

        // create it
        annotationsAction =
            IdeAction.findOrCreate(id,
                new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader(vcsId),
                    command),
                        StringUtils.stripMnemonic(VCSArb.get("TOGGLE_ANNOTATIONS")),
                        VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                        Integer.valueOf(StringUtils.getMnemonicKeyCode(VCSArb.get("TOGGLE_ANNOTATIONS"))), null, null,
                        true);
        annotationsAction.putValue("Check", true);

        // When vcsId is null, the action is still created but this call returns null and attaches
        // no controller or menu listener; a later call then finds the action and returns it.
        if (vcsId == null)
            return null;
        annotationsAction.addController(new VCSContextualController(id, vcsId));
        CodeEditorGutter.getGutterContextMenu().addContextMenuListener(new VCSContextMenuListener(vcsId) {
            protected Component[] getContextMenuItems(Context context) {
                // Each time the gutter menu is built, the action state is set to true only if the
                // current editor pane already has at least one annotation view.
                final BasicEditorPane editorPane = getBasicEditorPane();
                (IdeAction.find(id)).setState((editorPane != null) && ! getAnnotationViews(editorPane).isEmpty());
                return new Component[]{
                    VCSMenuUtils.createMenuItem(id)};
            }

            // Section number that places this item among the gutter context menu's groups.
            protected float getSection() { return 4.6F; }
        });
        return annotationsAction;
    }

    protected AnnotationsCommand(int id) {
        super(id);
    }

    /**
     * Checks if this action is available.
     * This implementation will return <code>true</code> if the node of the current
     * editor is versioned.
     * 
     * @return <code>true</code> if this action is available (the (optional)
     * annotations command is shown).
     */
    protected boolean isAvailableImpl() throws Exception {
        // Without a scrollable left margin there is nowhere to put the view, so the command is not
        // offered.
        JComponent scrollableLeftMargin = getScrollableLeftMargin();
        if (scrollableLeftMargin == null)
            return false;

        // After the margin check, the current editor's node decides; a null node makes the command
        // unavailable.
        Node node = EditorManager.getEditorManager().getCurrentEditor().getContext().getNode();
        return node != null && isAvailableImpl(node);
    }

    /**
     * Checks if this action is available for the given locatable.
     * This implementation will return <code>true</code> if the <code>locatable</code> is versioned.
     * 
     * @param locatable The locatable to check.
     * @return <code>true</code> if this action is available (the (optional)
     * annotations command is shown).
     */
    protected boolean isAvailableImpl(Locatable locatable) throws Exception {
        // A locatable without a URL is never available; otherwise the VCS manager decides whether
        // the URL is under version control.
        return locatable.getURL() != null &&
            VCSManager.getVCSManager().isVersioned(locatable.getURL());
    }

    /**
     * Does the <code>status</code> imply that the node is unmodified?
     *
     * @param status The status.
     * @return Is this status an unmodified status?
     */
    protected abstract boolean isUnmodifiedStatus(VCSStatus status);

    /**
     * Runs the annotation command.
     */
    protected int doitImpl() throws Exception {
        final JComponent scrollableLeftMargin = getScrollableLeftMargin();
        if (scrollableLeftMargin == null)
            return CANCEL;

        // Acts as a toggle: if an annotation view was open and has been closed, the command stops
        // here and opens no new one.
        if (closeAnnotationComponent())
            return OK;

        final Node node = EditorManager.getEditorManager().getCurrentEditor().getContext().getNode();
        // One-element arrays let the anonymous classes below reach objects that are created after
        // them; the view's deinstall, the node listener and the observer all use the timer and
        // listeners assigned later in this method.
        final NodeListener[] l = new NodeListener[1];
        final Observer[] o = new Observer[1];
        final CodeExpansionListener[] cel = new CodeExpansionListener[1];
        final Timer[] timer = new Timer[1];
        // Must be set before the view is installed, because the view's getAnnotations call reads
        // this node's URL.
        this._node = node;
        final CodeFoldingMargin codeFoldingMargin =
            (CodeFoldingMargin)getBasicEditorPane().getProperty("code-folding-margin");
        final AnnotationView annotationView =
            new AnnotationView(getContext()) {
                // A subclass exception goes to the command's exception handler and yields null
                // annotations, so it does not escape into the view.
                protected Annotations getAnnotations() {
                    try {
                        return AnnotationsCommand.this.getAnnotations();
                    } catch (Exception e) {
                        getExceptionHandler().handleException(e);
                        return null;
                    }
                }

                protected DateFormat getDateFormat() {
                    return AnnotationsCommand.this.getDateFormat();
                }

                // Removing the view stops any pending check and detaches the node listener and the
                // status observer, so they no longer call into this view.
                public void deinstallImpl(BasicEditorPane editor) {
                    timer[0].stop();
                    super.deinstallImpl(editor);
                    removeValidityListeners(node, l[0], o[0], codeFoldingMargin, cel[0]);
                }
            };
        // Dirty-state changes and reverts only restart the timer, so a burst of edits leads to one
        // validity check 100 ms after the last event.
        l[0] = new NodeListener() {
            public void nodeDirtyStateChanged(NodeEvent ne, boolean isNowDirty) {
                timer[0].restart();
            }

            public void nodeReverted(NodeEvent ne) {
                timer[0].restart();
            }

            // A closed node stops the timer and detaches the listeners; the view is not removed
            // here.
            public void nodeClosed(NodeEvent ne) {
                timer[0].stop();
                removeValidityListeners(node, l[0], o[0], codeFoldingMargin, cel[0]);
            }
        };
        // A StatusCache delivers StatusCacheEvent objects, so the node is matched against the
        // cleared URLs at the event's depth. Any other bridge is handled as passing a URL array,
        // which is compared by external form.
        if (getStatusCacheBridge() instanceof StatusCache) {
            o[0] = new Observer() {
                @Override public void update(Observable o, Object arg) {
                    StatusCacheEvent e = (StatusCacheEvent)arg;
                    URLFilter filter = StatusCacheUtil.createDepthFilter(e.getURLs(), e.getDepth());
                    if (filter.accept(node.getURL()))
                        timer[0].restart();
                }
            };
        } else {
            o[0] = new Observer() {
                @Override public void update(Observable o, Object arg) {
                    // Test for file equality by comparing their external Forms.
                    String externalUrl = node.getURL().toExternalForm();
                    URL[] urls =
                        (URL[])arg;
                    for (URL url : urls) {
                        if (url.toExternalForm().equals(externalUrl)) {
                            timer[0].restart();
                            break;
                        }
                    }
                }
            };
        }
        // javax.swing.Timer fires on the Swing event thread; with repeats off and coalescing on,
        // each restart moves the single check another 100 ms out.
        timer[0] = new Timer(100, new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                updateValidity(annotationView, node, node.isDirty());
            }
        });
        timer[0].setRepeats(false);
        timer[0].setCoalesce(true);

        // The view is installed and placed at the margin's west edge before the listeners are
        // attached; the first timer run then performs an initial validity check.
        getBasicEditorPane().installPlugin(annotationView);
        scrollableLeftMargin.add(annotationView, BorderLayout.WEST);
        node.addNodeListener(l[0]);
        ((Observable)getStatusCacheBridge()).addObserver(o[0]);
        timer[0].start();
        return OK;
    }

    /**
     * Refreshes the view only when isStateValid accepts the current status; otherwise it
     * invalidates the view on the event thread. A failure while reading the status also
     * invalidates the view.
     */
    private void updateValidity(
                     final AnnotationView annotationView,
                     final Node node,
                     final boolean nodeDirty) {
        try {
            if (!isStateValid(node, nodeDirty, (VCSStatus)getStatusCacheBridge().get(node.getURL()))) {
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        annotationView.invalidateState();
                    }
                });
            } else {
                ((AnnotationController)annotationView.getController()).refresh();
            }
        } catch (Exception e) {
            annotationView.invalidateState();
            e.printStackTrace();
        }
    }

    /**
     * Each argument may be null, and then that detach step is skipped; the observer is removed
     * from the status-cache bridge cast to Observable.
     */
    private void removeValidityListeners(
        Node node, NodeListener l, Observer o, CodeFoldingMargin codeFoldingMargin, CodeExpansionListener cel) {
        if (l != null)
            node.removeNodeListener(l);
        if (o != null)
            ((Observable)getStatusCacheBridge()).deleteObserver(o);
        if (cel != null)
            codeFoldingMargin.removeCodeExpansionListener(cel);
    }

    /**
     * The state is valid only if the disk timestamp equals the node's unmodified timestamp, the
     * buffer is clean, and the subclass treats the status as unmodified. For example, a file
     * changed on disk outside the editor gets a new timestamp and fails even with an unmodified
     * status.
     */
    private boolean isStateValid(Node node, boolean nodeDirty, VCSStatus status) {
        long timestamp = URLFileSystem.lastModified(node.getURL());
        return timestamp == node.getUnmodifiedTimestamp() && !nodeDirty && isUnmodifiedStatus(status);
    }
    /**
     * Turns the stored node's URL into a platform file path; a node with no URL yields null
     * annotations.
     */
    private Annotations getAnnotations() throws Exception {
        URL url = _node.getURL();
        return url != null ? getAnnotations(new File(URLFileSystem.getPlatformPathName(url))) : null;
    }

    /**
     * By default turns the file back into a file URL and delegates to the abstract URL variant;
     * subclasses may override either one.
     */
    protected Annotations getAnnotations(File file) throws Exception {
        return getAnnotations(file.toURI().toURL());
    }

    /**
     * Gets the annotations of a file.
     *
     * @param url URL file to be annotated.
     * @return Annotations for the file.
     */
    protected abstract Annotations getAnnotations(URL url) throws Exception;

    /**
     * The <code>DateFormat</code> used to format dates, etc.
     * @return The <code>DateFormat</code> used to format dates, etc.
     */
    protected DateFormat getDateFormat() {
        // Medium-length date with a short time, in the default locale.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    }

    
    /**
     * Returns null when no editor pane is current; isAvailableImpl treats that as unavailable and
     * doitImpl as cancel.
     */
    private final static JComponent getScrollableLeftMargin() {
        BasicEditorPane basicEditorPane = getBasicEditorPane();
        return basicEditorPane != null ? getScrollableLeftMargin(basicEditorPane) : null;
    }

    
    private final static JComponent getScrollableLeftMargin(BasicEditorPane basicEditorPane) {
        return AnnotationController.getScrollableLeftMargin(basicEditorPane);
    }

    
    private final static Collection<AnnotationView> getAnnotationViews(BasicEditorPane editorPane) {
        return AnnotationController.getAnnotationViews(editorPane);
    }

    /**
     * These static helpers only delegate to AnnotationController, which tracks the current editor
     * pane and its annotation views.
     */
    private final static BasicEditorPane getBasicEditorPane() {
        return AnnotationController.getBasicEditorPane();
    }

    private final static boolean closeAnnotationComponent() {
        return AnnotationController.closeAnnotationComponent();
    }
}
