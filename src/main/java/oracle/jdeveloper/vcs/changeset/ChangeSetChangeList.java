/*
 * Provides a change list panel that can switch, through a CardLayout, between the flat
 * version-operation panel and a tree panel that groups changed files by change set. When the
 * registry has a ChangeSetAdapter for the VCS system id, the constructor builds the tree and
 * registers a listener that refreshes categories and the default change set. The categorizer maps
 * URLs to change-set names, and the toolbar and context menu gain change-set actions. Mouse,
 * selection, border and model calls go to both panels, while options, hit tests and selection
 * queries go only to the card that is showing. The toggle state is kept in the DT cache under a
 * key built from the system id and mode id.
 */
package oracle.jdeveloper.vcs.changeset;

import java.awt.CardLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.util.MnemonicSolver;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListCategorizer;
import oracle.jdeveloper.vcs.changelist.ChangeListContextMenuListener;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.changeset.cmd.ExistingChangeSetCommand;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.vop.BaseVersionOperationPanel;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationTreePanel;
import oracle.jdevimpl.vcs.changeset.ChangeSetService;

/**
 * Without an adapter the tree is never built, so _tree stays null and every tree branch below is
 * skipped; the panel then behaves like its base change list with only the flat card.
 */
public class ChangeSetChangeList extends ChangeList {

    /**
     * Each command name is paired with an id obtained from the IDE during class initialization;
     * the ids are used to find actions and add dynamic menu items in the context menu listener
     * below.
     */
    public static final String TOGGLE_CHANGE_SETS_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.ToggleChangeSetsCommand";
    public static final int TOGGLE_CHANGE_SETS_COMMAND_ID =
        Ide.findOrCreateCmdID(TOGGLE_CHANGE_SETS_COMMAND);
    public static final String EDIT_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.EditChangeSetCommand";
    public static final int EDIT_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(EDIT_CHANGE_SET_COMMAND);
    public static final String MAKE_DEFAULT_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.MakeDefaultChangeSetCommand";
    public static final int MAKE_DEFAULT_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(MAKE_DEFAULT_CHANGE_SET_COMMAND);
    public static final String UNSET_DEFAULT_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.UnsetDefaultChangeSetCommand";
    public static final int UNSET_DEFAULT_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(UNSET_DEFAULT_CHANGE_SET_COMMAND);
    public static final String NEW_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.NewChangeSetCommand";
    public static final int NEW_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(NEW_CHANGE_SET_COMMAND);
    public static final String REMOVE_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.RemoveChangeSetCommand";
    public static final int REMOVE_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(REMOVE_CHANGE_SET_COMMAND);
    public static final String REMOVE_FROM_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.RemoveFromChangeSetCommand";
    public static final int REMOVE_FROM_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(REMOVE_FROM_CHANGE_SET_COMMAND);
    public static final String COMMIT_CHANGE_SET_COMMAND =
        "oracle.jdeveloper.vcs.changeset.cmd.CommitChangeSetCommand";
    public static final int COMMIT_CHANGE_SET_COMMAND_ID =
        Ide.findOrCreateCmdID(COMMIT_CHANGE_SET_COMMAND);

    /**
     * Card names for the CardLayout: "vop" is the flat panel and "tree" is the change-set tree.
     */
    private static final String GUI_VOP = "vop";
    private static final String GUI_TREE = "tree";

    /**
     * A null system id makes getChangeSetAdapter return null and turns off DT cache persistence.
     */
    private final String _systemId;

    private CardLayout _layout;
    private VersionOperationTreePanel _tree;
    private IdeAction _toggleChangeSetsAction;
    private ContextMenuListener _changeSetContextMenuListener;
    /**
     * True while the tree card is showing; getActiveVOP uses it to pick the panel that receives
     * forwarded calls.
     */
    private boolean _changeSetsVisible;
    /**
     * Built lazily by getChangeSetsVisibilityCacheKey and reused afterwards.
     */
    private String _changeSetsVisDTCacheKey;

    /**
     * Create a change list without a mode id and VCS system id.
     */
    public ChangeSetChangeList() {
        // With both ids null the adapter lookup returns null, so the constructor stops after
        // adding the flat panel.
        this(null, null);
    }

    public ChangeSetChangeList(Object modeId, String systemId) {
        super(modeId);
        _systemId = systemId;

        _layout = new CardLayout();
        setLayout(_layout);

        // The flat panel is added first, so CardLayout shows it until the tree card is selected.
        add(getVersionOperationPanel(), GUI_VOP);

        final ChangeSetAdapter adapter = getChangeSetAdapter();
        // Returning here leaves _tree null, which every tree-forwarding method checks.
        if (adapter == null) {
            return;
        }

        _tree = new VersionOperationTreePanel();
        // The tree is prepared by the inherited initializer before being added as the second card.
        initializeVersionOperationPanel(_tree);
        add(_tree, GUI_TREE);

        // The listener is registered only after _tree exists, because defaultChangeSetChanged
        // dereferences the tree without a null check.
        ChangeSetListener changeSetListener = createChangeSetListener(adapter, this);
        adapter.addChangeSetListener(changeSetListener);

        // The private setter is used so the restored value is not written back to the DT cache.
        if (readChangeSetsVisibilityFromDTCache()) {
            _setChangeSetsVisible(true);
        }
    }

    /**
     * The listener holds the change list only weakly, so the adapter in the registry does not keep
     * a discarded change list, its tree and model alive.
     */
    private static ChangeSetListener createChangeSetListener(final ChangeSetAdapter adapter,
                                                             ChangeSetChangeList changeList) {
        final WeakReference<ChangeSetChangeList> ref = new WeakReference<>(changeList);
        return new ChangeSetListener() {
            @Override
            public final void changeSetsChanged(ChangeSetEvent cse) {
                // Once the change list has been collected, events are ignored and the listener
                // does nothing.
                ChangeSetChangeList list = ref.get();
                if (list != null) {
                    list.updateCategoryCache();
                }
            }

            @Override
            public final void defaultChangeSetChanged(ChangeSetEvent cse) {
                ChangeSetChangeList list = ref.get();
                if (list == null) {
                    return;
                }
                try {
                    // Both cards receive the new default name so either view shows it after a
                    // toggle.
                    String name = adapter.getDefaultChangeSet();
                    list.getVersionOperationPanel().setDefaultCategory(name);
                    list._tree.setDefaultCategory(name);
                } catch (ChangeSetException csex) {
                    // On failure the exception is reported and both panels keep their previous
                    // default.
                    FeedbackManager.reportException(csex);
                }
            }
        };
    }

    /**
     * Both ids are needed to form the cache key; without them the flat view is assumed.
     */
    private final boolean readChangeSetsVisibilityFromDTCache() {
        return _systemId != null && getModeId() != null ?
            Ide.getDTCache().getBoolean(getChangeSetsVisibilityCacheKey(), false) :
            false;
    }

    private final void writeChangeSetsVisibilityToDTCache(boolean visible) {
        // Without both ids nothing is persisted, so the choice lasts only for this instance.
        if (_systemId != null && getModeId() != null) {
            Ide.getDTCache().putBoolean(getChangeSetsVisibilityCacheKey(), visible);
        }
    }

    /**
     * For system id "svn" and a mode id whose toString is "pending", the key is
     * "svn.pending.ChangeSetsVisible"; callers check both ids are non-null before calling this.
     */
    private final String getChangeSetsVisibilityCacheKey() {
        if (_changeSetsVisDTCacheKey == null) {
            _changeSetsVisDTCacheKey =
                    _systemId + "." + getModeId().toString() + ".ChangeSetsVisible";
        }
        return _changeSetsVisDTCacheKey;
    }

    @Override
    protected ChangeListCategorizer createCategorizer() {
        // No adapter means no categorizer is supplied.
        if (getChangeSetAdapter() == null) {
            return null;
        }

        return new ChangeListCategorizer() {
            @Override
            public final Object getRequeryMutex() {
                // Requeries lock on the change set service's queue mutex, so they are coordinated
                // with queued change-set work.
                return ChangeSetService.getQueueMutex();
            }

            @Override
            public final boolean canRequery() {
                // A requery is allowed only while the service queue is not busy.
                return !ChangeSetService.isQueueBusy();
            }

            @Override
            public final Map<VCSHashURL, String> mapURLsToCategory(Collection<URL> urls) {
                // Every input URL ends up in the result: members of a change set map to its name
                // and the rest map to null. For urls a, b, c with the adapter returning {"fix":
                // [a]}, the result is {a: "fix", b: null, c: null}.
                ChangeSetAdapter adapter = getChangeSetAdapter();
                try {
                    Collection<VCSHashURL> hashUrls = VCSHashURL.convertFromURLs(urls);
                    Map<String, Collection<VCSHashURL>> changesets =
                        adapter.getChangeSets(urls.toArray(new URL[0]));
                    Map<VCSHashURL, String> urlsToCategory = new HashMap<>();

                    for (Map.Entry<String, Collection<VCSHashURL>> entry : changesets.entrySet()) {
                        // Removing members leaves only unassigned URLs for the null pass below;
                        // this relies on VCSHashURL equality.
                        hashUrls.removeAll(entry.getValue());
                        for (VCSHashURL url : entry.getValue()) {
                            urlsToCategory.put(url, entry.getKey());
                        }
                    }

                    for (VCSHashURL url : hashUrls) {
                        // A null category marks a URL that is in no change set.
                        urlsToCategory.put(url, null);
                    }

                    return urlsToCategory;
                } catch (ChangeSetException cse) {
                    FeedbackManager.reportException(cse);
                    // On failure an empty map is returned after the exception is reported.
                    return Collections.emptyMap();
                }
            }
        };
    }

    @Override
    protected void setCategoryCacheImpl(Map<VCSHashURL, String> categoryCache) {
        // The tree receives the same cache as the base list, so both cards categorize files
        // identically.
        super.setCategoryCacheImpl(categoryCache);

        if (_tree != null) {
            _tree.setCategoryCache(categoryCache);
        }
    }

    @Override
    protected ChangeListWindow.ScopeFilter createCategoryScopeFilter(String category) {
        // A null category yields a filter for files in no change set; see
        // CategoryScopeFilter.accept.
        ChangeSetAdapter adapter = getChangeSetAdapter();
        if (adapter == null) {
            return null;
        }

        return new CategoryScopeFilter(adapter, category);
    }

    // Do not add _tree here; it is a node in our card layout.
    @Override
    protected final void layoutPanel(BaseVersionOperationPanel vop) {}

    // Make sure the tree sees mouse events as well
    @Override
    public final void addMouseListener(MouseListener ml) {
        super.addMouseListener(ml);
        // The tree is only present when an adapter was found, so the listener is added there only
        // in that case.
        if (_tree != null) {
            _tree.addMouseListener(ml);
        }
    }

    @Override
    public final void removeMouseListener(MouseListener ml) {
        // Removal mirrors addMouseListener so no listener stays attached to the tree.
        super.removeMouseListener(ml);
        if (_tree != null) {
            _tree.removeMouseListener(ml);
        }
    }

    // Make sure the tree sees selection events as well
    @Override
    public final void addSelectionListener(ChangeListener listener) {
        super.addSelectionListener(listener);
        if (_tree != null) {
            _tree.addSelectionListener(listener);
        }
    }

    @Override
    public final void removeSelectionListener(ChangeListener listener) {
        super.removeSelectionListener(listener);
        if (_tree != null) {
            _tree.removeSelectionListener(listener);
        }
    }

    @Override
    public final void selectAll() {
        // Both panels select everything, so getSelection returns the full set whichever card is
        // showing.
        super.selectAll();
        if (_tree != null) {
            _tree.selectAll();
        }
    }

    // Set the border of our tree, too.
    @Override
    protected final void setBorderLook(int vopLookConstant) {
        super.setBorderLook(vopLookConstant);
        if (_tree != null) {
            _tree.setBorderLook(vopLookConstant);
        }
    }

    // Set the options customizer of our tree, too.
    @Override
    public final void setOptionsCustomizer(VCSOptionsCustomizer c) {
        super.setOptionsCustomizer(c);
        if (_tree != null) {
            // Only the customizer's component is passed to the tree; the customizer must be
            // non-null whenever the tree exists.
            _tree.setOptionsComponent(c.getComponent());
        }
    }

    /*
     * The following methods forward to the active VOP in the CardLayout.
     */

    @Override
    public final void setOptionsVisible(boolean isVisible) {
        // Only the showing card changes; _setChangeSetsVisible carries this state across when the
        // cards switch.
        getActiveVOP().setOptionsVisible(isVisible);
    }

    @Override
    public final boolean isOptionsVisible() {
        return getActiveVOP().isOptionsVisible();
    }

    @Override
    public final boolean isItemAtPosition(Point p) {
        return getActiveVOP().isItemAtPosition(p);
    }

    @Override
    public Element[] getSelection() {
        // Selection comes from the showing card only, so a hidden card's selection is never
        // returned.
        return getActiveVOP().getSelection();
    }

    private final BaseVersionOperationPanel getActiveVOP() {
        // The tree is active only when it exists and the toggle is on; otherwise the flat panel
        // is.
        return _tree != null && _changeSetsVisible ? _tree : getVersionOperationPanel();
    }

    @Override
    protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar) {
        // The separator and toggle button are appended after the base actions, and only when an
        // adapter exists.
        super.addToolbarActions(window, toolbar);

        if (getChangeSetAdapter() == null) {
            return;
        }

        toolbar.addSeparator();
        toolbar.addToggleButton(getToggleChangeSetsAction(window));
    }

    public final IdeAction getToggleChangeSetsAction(ChangeListWindow window) {
        // The action is created once from the first window passed in and reused for later calls;
        // its initial state matches the current visibility.
        if (_toggleChangeSetsAction == null) {
            _toggleChangeSetsAction = window.createLocalAction(TOGGLE_CHANGE_SETS_COMMAND_ID);
            _toggleChangeSetsAction.setState(_changeSetsVisible);
        }
        return _toggleChangeSetsAction;
    }

    public final void setChangeSetsVisible(boolean changeSetsVisible) {
        // Without a tree there is nothing to toggle, so nothing is changed or persisted.
        if (_tree == null) {
            return;
        }

        _setChangeSetsVisible(changeSetsVisible);
        // Unlike the private setter, this public path stores the choice for the next change list
        // with the same ids.
        writeChangeSetsVisibilityToDTCache(changeSetsVisible);

        // The card change alters the layout, so the panel is invalidated and repainted.
        invalidate();
        repaint();
    }

    private final void _setChangeSetsVisible(boolean changeSetsVisible) {
        // Synchronize the new VOP to the transient state of the old one
        BaseVersionOperationPanel vop = getActiveVOP();
        // Options visibility and the divider location are captured from the outgoing card so the
        // incoming card can match them.
        boolean optionsVisible = vop.isOptionsVisible();
        // Read before the options are hidden: hiding them takes the split pane out of the layout.
        int dividerLocation = vop.getOptionsDividerLocation();
        if (optionsVisible) {
            // The options are hidden on the outgoing card so they do not stay open on the hidden
            // card.
            vop.setOptionsVisible(false);
        }

        if (changeSetsVisible) {
            _layout.show(this, GUI_TREE);
        } else {
            _layout.show(this, GUI_VOP);
        }
        // The flag is updated after the card switch and before getActiveVOP below, so newVop is
        // the card that was just shown.
        _changeSetsVisible = changeSetsVisible;

        BaseVersionOperationPanel newVop = getActiveVOP();
        if (optionsVisible) {
            newVop.setOptionsVisible(true);
        }

        // Only a non-negative location is applied to the new card.
        if (dividerLocation >= 0) {
            newVop.setOptionsDividerLocation(dividerLocation);
        }
    }

    @Override
    protected void installModel(MutableVersionOperationModel model) {
        // The model goes to both panels so both cards list the same items, and the tree also
        // receives the current default change set.
        super.installModel(model);
        if (_tree != null) {
            _tree.installModel(model);
            try {
                // The tree exists only when an adapter was found at construction, which this call
                // relies on.
                _tree.setDefaultCategory(getChangeSetAdapter().getDefaultChangeSet());
            } catch (ChangeSetException cse) {
                FeedbackManager.reportException(cse);
            }
        }
    }

    /**
     * Returns the adapter for our VCS system.
     *
     * @return Adapter object, or <code>null</code> if no adapter is applicable.
     */
    protected ChangeSetAdapter getChangeSetAdapter() {
        // The adapter is looked up in the registry on every call rather than stored, so results
        // follow the registry.
        return _systemId != null ? ChangeSetRegistry.lookup(_systemId) : null;
    }

    @Override
    protected void addContextMenuListeners(ContextMenu contextMenu) {
        // With an adapter, the change-set listener is used instead of the base listeners; it is
        // kept so removal unregisters the same instance.
        if (getChangeSetAdapter() == null) {
            super.addContextMenuListeners(contextMenu);
        } else {
            _changeSetContextMenuListener =
                    new ChangeSetContextMenuListener(ChangeSetChangeList.this);
            contextMenu.addContextMenuListener(_changeSetContextMenuListener);
        }
    }

    @Override
    protected void removeContextMenuListeners(ContextMenu contextMenu) {
        if (getChangeSetAdapter() == null) {
            // Mirrors addContextMenuListeners: base listeners without an adapter, otherwise the
            // stored change-set listener, which is then cleared.
            super.removeContextMenuListeners(contextMenu);
        } else {
            contextMenu.removeContextMenuListener(_changeSetContextMenuListener);
            _changeSetContextMenuListener = null;
        }
    }

    /**
     * Returns the {@linkplain URL URLs} that belong to a change set.
     *
     * @param name Name of change set whose URLs are needed.
     * @return Array of {@linkplain URL}s. Returns a non-null value.
     */
    public final URL[] getChangeSetURLs(String name) {
        // The result never contains URLs that are absent from the current model.
        Collection<VCSHashURL> urls = _getChangeSetURLs(name);
        return VCSHashURL.convertToURLs(urls).toArray(new URL[urls.size()]);
    }

    /**
     * Cached members of the change set are kept only if they appear among the model's items. If
     * the cache puts a and b in "fix" and the model holds b and c, the result is [b]. Items
     * without a locatable URL are skipped.
     */
    private final Collection<VCSHashURL> _getChangeSetURLs(String name) {
        // retrieve all URLs belonging to a change set
        Collection<VCSHashURL> urls = getCachedURLsForCategory(name);

        // only select URLs which are actually present in this change list
        Collection<VCSHashURL> modelUrls = new ArrayList<>();
        for (Object item : getVersionOperationPanel().getModel().getItems()) {
            URL url = VCSModelUtils.getLocatableURL(item);
            if (url != null) {
                VCSHashURL hashUrl = new VCSHashURL(url);
                if (urls.contains(hashUrl)) {
                    modelUrls.add(hashUrl);
                }
            }
        }

        return modelUrls;
    }

    /**
     * Null values are skipped before comparing, so passing a null name returns an empty collection
     * rather than the unassigned URLs.
     */
    private final Collection<VCSHashURL> getCachedURLsForCategory(String name) {
        Collection<VCSHashURL> urls = new ArrayList<>();
        for (Map.Entry<VCSHashURL, String> entry : getCategoryCache().entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (entry.getValue().equals(name)) {
                urls.add(entry.getKey());
            }
        }
        return urls;
    }

    /**
     * Decides scope membership by asking the adapter about each URL, not by using the list's
     * category cache.
     */
    private static class CategoryScopeFilter extends ChangeListWindow.ScopeFilter {
        private final ChangeSetAdapter _adapter;
        private final String _category;

        CategoryScopeFilter(ChangeSetAdapter adapter, String category) {
            _adapter = adapter;
            _category = category;
        }

        @Override
        public String getShortLabel() {
            // A null category shows the localized default-category label inside the scope prefix.
            return VCSArb.format("CHANGE_SET_SCOPE_PREFIX",
                                 _category != null ?
                                 _category :
                                 VCSArb.get("CHANGE_SET_DEFAULT_CATEGORY"));
        }

        @Override
        public Icon getIcon() {
            return OracleIcons.getIcon("group.png");
        }

        /**
         * One adapter query is made per URL. A null category accepts URLs in no change set;
         * otherwise the first key of the result must equal the category. Errors are reported and
         * the URL is rejected.
         */
        @Override
        public boolean accept(URL url) {
            try {
                Map<String, Collection<VCSHashURL>> changesets =
                    _adapter.getChangeSets(new URL[] { url });
                if (_category == null) {
                    return changesets.isEmpty();
                } else {
                    return !changesets.isEmpty() &&
                           changesets.keySet().iterator().next().equals(_category);
                }
            } catch (ChangeSetException cse) {
                FeedbackManager.reportException(cse);
                return false;
            }
        }

        @Override
        public String toExternalForm() {
            // For category "fix" this gives "CATEGORY=fix"; a null category gives
            // "DEFAULT_CATEGORY".
            return _category != null ? "CATEGORY=" + _category : "DEFAULT_CATEGORY";
        }
    }

    /**
     * Adds the change-set entries to the change list's context menu; the float arguments set each
     * item's position in the popup.
     */
    public static class ChangeSetContextMenuListener extends ChangeListContextMenuListener {
        public ChangeSetContextMenuListener(ChangeSetChangeList changeList) {
            super(changeList);
        }

        @Override
        protected void addCategoryMenuItems(ContextMenu popup) {
            // Without an adapter no change-set items are added at all.
            final ChangeSetAdapter adapter =
                ((ChangeSetChangeList) getChangeList()).getChangeSetAdapter();
            if (adapter == null) {
                return;
            }

            // The toggle item needs a ChangeListWindow to create its action, so it is added only
            // in that view.
            if (popup.getContext().getView() instanceof ChangeListWindow) {
                popup.add(popup.createMenuItem(((ChangeSetChangeList) getChangeList()).getToggleChangeSetsAction( (ChangeListWindow) popup.getContext().getView()),
                                               0f), 5.1f);
            }

            IdeAction commitChangeSetAction = IdeAction.find(COMMIT_CHANGE_SET_COMMAND_ID);
            // The commit entry's trailing ellipsis is matched to the adapter's commit action
            // before the item is added.
            updateEllipsisVisible(commitChangeSetAction, adapter.getCommitAction());
            VCSMenuUtils.addDynamicMenuItem(popup, COMMIT_CHANGE_SET_COMMAND_ID, 2f);
            VCSMenuUtils.addDynamicMenuItem(popup, EDIT_CHANGE_SET_COMMAND_ID, 2.05f);
            VCSMenuUtils.addDynamicMenuItem(popup, REMOVE_CHANGE_SET_COMMAND_ID, 2.05f);
            VCSMenuUtils.addDynamicMenuItem(popup, MAKE_DEFAULT_CHANGE_SET_COMMAND_ID, 2.05f);
            VCSMenuUtils.addDynamicMenuItem(popup, UNSET_DEFAULT_CHANGE_SET_COMMAND_ID, 2.05f);

            // The label is shown with its mnemonic marker stripped, and the mnemonic is supplied
            // separately as a key code.
            JMenu addToMenu =
                popup.createMenu(StringUtils.stripMnemonic(VCSArb.get("CHANGE_SETS_ADD_TO")),
                                 StringUtils.getMnemonicKeyCode(VCSArb.get("CHANGE_SETS_ADD_TO")));
            final Context context = popup.getContext();
            // The new-change-set item comes first in the "Add To" submenu.
            VCSMenuUtils.addLazyDynamicMenuItem(addToMenu,
                                                NEW_CHANGE_SET_COMMAND_ID,
                                                0f,
                                                context);
            IdeAction newChangeSetAction = IdeAction.find(NEW_CHANGE_SET_COMMAND_ID);
            // Updating the action against this context decides whether existing change sets are
            // listed below.
            newChangeSetAction.updateAction(context);

            if (newChangeSetAction.isEnabled()) {
                // The set removes duplicate names from the cache values, and null (no change set)
                // is dropped.
                Collection<String> categoriesSet = new HashSet<>(getChangeList().getCategoryCache().values());
                categoriesSet.remove(null);

                URL[] urls = ChangeSetController.getContextURLs(context);
                // Only look for a common change set when there are few URLs.
                if (urls.length <= 10) {
                    try {
                        Collection<VCSHashURL> hashUrls = VCSHashURL.convertFromURLs(Arrays.asList(urls));
                        Map<String, Collection<VCSHashURL>> changesets = adapter.getChangeSets(urls);

                        for (Map.Entry<String, Collection<VCSHashURL>> entry : changesets.entrySet()) {
                            hashUrls.removeAll(entry.getValue());
                        }

                        // For two URLs both in "fix", hashUrls is empty and there is one key, so
                        // "fix" is dropped. If one URL were unassigned, hashUrls would not be
                        // empty and "fix" would stay.
                        if (hashUrls.isEmpty() && changesets.size() == 1) {
                            // if all of our context elements are part of a single change set,
                            // don't list that change set.
                            categoriesSet.remove(changesets.keySet().iterator().next());
                        }
                    } catch (ChangeSetException cse) {
                        FeedbackManager.reportException(cse);
                    }
                }

                String[] categories = categoriesSet.toArray(new String[categoriesSet.size()]);
                // Names are sorted with the default locale's Collator.
                Arrays.sort(categories, Collator.getInstance());

                // Mnemonics are assigned after all item labels have been added to the solver.
                MnemonicSolver solver = new MnemonicSolver();

                for (final String category : categories) {
                    JMenuItem menuItem = new JMenuItem(category);

                    menuItem.addActionListener(new ActionListener() {
                        @Override
                        public final void actionPerformed(ActionEvent ae) {
                            try {
                                // Each item's command captures its category name and the popup
                                // context.
                                Command cmd = new ExistingChangeSetCommand() {
                                    @Override
                                    protected final String getExistingChangeSetName() {
                                        return category;
                                    }
                                };
                                cmd.setContext(context);
                                CommandProcessor.getInstance().invoke(cmd);
                            } catch (Exception e) {
                                // Failures are reported instead of propagating out of the Swing
                                // listener.
                                FeedbackManager.reportException(e);
                            }
                        }
                    });

                    VCSMenuUtils.addRawMenuItemNoAction(addToMenu, menuItem, 0.1f, context);
                    solver.addMenuLabel(menuItem);
                }

                solver.solve();
            }

            // The submenu is added to the popup only if it ended up with items.
            if (addToMenu.getItemCount() > 0) {
                popup.add(addToMenu, 5.1f);
            }

            VCSMenuUtils.addDynamicMenuItem(popup,
                                            REMOVE_FROM_CHANGE_SET_COMMAND_ID,
                                            5.1f);
        }

        private final void updateEllipsisVisible(IdeAction localAction,
                                                 IdeAction commitAction) {
            // Makes the local action's name end in "..." exactly when the commit action's name
            // does; both names must be non-null Strings. With commit "Commit..." and local "Commit
            // Change Set", the local name becomes "Commit Change Set...".
            String text = (String) commitAction.getValue(Action.NAME);
            boolean visible = text.endsWith("...");

            text = (String) localAction.getValue(Action.NAME);
            boolean hasEllipsis = text.endsWith("...");

            if (hasEllipsis && !visible) {
                localAction.putValueDirectly(Action.NAME,
                                             text.substring(0, text.length() - 3));
            } else if (!hasEllipsis && visible) {
                localAction.putValueDirectly(Action.NAME, text + "...");
            }
        }
    }
}
