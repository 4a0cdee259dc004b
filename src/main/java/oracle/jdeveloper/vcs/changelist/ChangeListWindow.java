package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.util.MenuUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeConstants;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.config.ChangeEventSource;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ProgressTrackedTask;
import oracle.ide.controls.TabbedWindow;
import oracle.ide.controls.TabbedWindowEvent;
import oracle.ide.controls.TabbedWindowListener;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.customtab.CustomTab;
import oracle.ide.docking.DockableEvent;
import oracle.ide.docking.DockableWindow;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.view.View;
import oracle.ideimpl.controls.FlatTabbedWindow;
import oracle.ideimpl.editor.EditorManagerImpl;
import oracle.ideri.util.Product;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.spi.VCSApplicationSystem;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.util.IdeObserver;
import oracle.jdevimpl.vcs.util.PopupMenuListener;

/**
 *  Shows the set of changed documents (candidates for committal to
 *  the VCS archive).
 */
public class ChangeListWindow extends DockableWindow
{
  private static final HelpInfo F1_HELP_INFO =
    new HelpInfo("f1_scspendingchanges_html");  // NOI18N

  public static final int TOGGLE_COMMENTS_CMD_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.ToggleCommentsCommand"); // NOI18N
  public static final int COPY_FILE_LIST_CMD_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.CopyFileListCommand"); // NOI18N
  public static final int OPEN_CMD_ID
     = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.OpenCommand"); // NOI18N
  public static final int PREFERENCES_CMD_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.PreferencesCommand"); // NOI18N
  public static final int SET_SCOPE_CMD_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.SetScopeCommand"); // NOI18N
  public static final int SET_COMMENTS_CMD_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.SetCommentsCommand"); // NOI18N
  public static final int TOGGLE_CONFLICT_FILTER_COMMAND_ID
    = Ide.findOrCreateCmdID("oracle.jdeveloper.vcs.changelist.cmd.ToggleConflictFilterCommand"); // NOI18N

  /**
   * Context menu group order: conflicts 1, operations 2, clipboard 3, diff 4, general 5, select in
   * navigator 10, leaving 6 to 9 free.
   */
  public static final float CTX_GROUP_CONFLICTS = 1f;
  public static final float CTX_GROUP_OPERATIONS = CTX_GROUP_CONFLICTS + 1f;
  public static final float CTX_GROUP_CLIPBOARD = CTX_GROUP_OPERATIONS + 1f;
  public static final float CTX_GROUP_DIFF = CTX_GROUP_CLIPBOARD + 1f;
  public static final float CTX_GROUP_GENERAL = CTX_GROUP_DIFF + 1f;
  public static final float CTX_GROUP_SELECT_IN_NAV = CTX_GROUP_GENERAL + 5f;

  private JPanel                _panel;
  private final Controller      _controller;
  private ChangeList[]          _changeLists;
  private ChangeListWindow.Listener
                                _listener;
  private PropertyChangeListener
                                _propertyChangeListener;

  private Toolbar               _toolbar;
  private ContextMenu           _contextMenu;
  private ChangeListener        _globalIgnoreListListener;

  private IdeListener           _ideListener = null;

  private final String          _persistenceKey;
  private ToggleToolButton      _toggleToolButton;
  private List                  _persistenceKeys;
  private Object[]              _modeIds;

  /**
   * Label used to indicate that a <code>ChangeList</code> is busy refreshing.
   */
  private JLabel                _busyLabel;
  private Object                _modeId;
  private FlatTabbedWindow      _tabbedWindow;
  private JComboBox             _scopeComboBox;
  private DefaultComboBoxModel  _scopeComboBoxModel;
  private IdeObserver           _scopeIdeObserver;
  private PropertyChangeListener
                                _multiPropertyChangeListener;

  private final Action          _refreshAllAction;

  /**
   * Shared by all windows and recognised by identity in the renderer and in toExternalForm.
   */
  private static final ScopeFilter ALL_APPLICATIONS_SCOPE =
    new ScopeFilter();
  private static final ScopeFilter ACTIVE_APPLICATION_SCOPE =
    new ScopeFilter()
    {
      @Override
      public boolean accept(URL url)
      {
        // With no active workspace nothing is accepted in this scope, rather than falling back to
        // the unscoped check.
        return getWorkspace() != null && super.accept(url);
      }
    };

  /**
   * Indicates which VCS system this window refers to.
   */
  private String                _vcsId;
  private ItemListener          _scopeFilterListener;

  /**
   * Restricts change lists to URLs inside one workspace or one project. With neither set, it
   * accepts anything not globally ignored. The two shared instances below stand for all
   * applications and the active application; the combo box builds the others.
   */
  public static class ScopeFilter
    implements URLFilter
  {
    private Workspace _workspace;
    private Project _project;
    private final Map _projectContentCache = Collections.synchronizedMap(new WeakHashMap());

    protected ScopeFilter()
    {
      this((Workspace)null, null);
    }

    ScopeFilter(Project project)
    {
      this(null, project);
    }

    ScopeFilter(Workspace workspace)
    {
      this(workspace, null);
    }

    private ScopeFilter(Workspace workspace, Project project)
    {
      _workspace = workspace;
      _project = project;
    }

    Workspace getWorkspace()
    {
      return _workspace;
    }

    void setWorkspace(Workspace workspace)
    {
      _workspace = workspace;
    }

    public boolean isScoped()
    {
      return _workspace != null || _project != null;
    }

    public String getShortLabel()
    {
      return _workspace != null ? _workspace.getShortLabel() : (_project != null ? _project.getShortLabel() : null);
    }

    public Icon getIcon()
    {
      return _workspace != null ? _workspace.getIcon() : (_project != null ? _project.getIcon() : null);
    }

    public boolean accept(URL url)
    {
      try
      {
        // A project scope takes precedence over a workspace scope.
        if (_project != null)
          return VCSApplicationSystem.getApplicationSystem().canProjectHaveMember(_project, getProjectContent(_project), url);
        if (_workspace != null)
        {
          return VCSApplicationSystem.getApplicationSystem().canWorkspaceHaveMember(_workspace,
            new VCSApplicationSystem.ContentSetProxy()
            {
              public ContentSet getContentSet(Project project)
              {
                // Workspace membership fetches each project's content through the same per-filter
                // cache.
                return getProjectContent(project).getContentSet(project);
              }
            }, url);
        }
      }
      catch (Exception exc)
      {
        // On any exception the filter falls through to the unscoped answer, accepting every URL
        // that isn't globally ignored.
        Assert.printStackTrace(exc);
      }

      // Unscoped: accept everything that isn't globally ignored.
      return !GlobalIgnoreList.isGloballyIgnored(url);
    }

    /**
     * One content object per project. The map holds projects weakly, so an entry goes once its
     * project is otherwise unreachable. The method lock keeps the get-then-put from creating two
     * contents for one project.
     */
    private synchronized ChangeListProjectContent getProjectContent(Project project)
    {
      ChangeListProjectContent content = (ChangeListProjectContent)_projectContentCache.get(project);
      if (content != null)
        return content;

      content = new ChangeListProjectContent(project);
      _projectContentCache.put(project, content);
      return content;
    }

    /**
     * Returns an external form of this scope type. This can be used to recreate the type, in the
     * case of a persisted window/memento.
     */
    public String toExternalForm()
    {
      // Identity checks come first. Without them the all-applications scope, which has no
      // workspace, would reach the throw. The active-application scope would be written as
      // whatever workspace it currently points at. Examples: "ALL_APPLICATIONS", or "APPLICATION="
      // followed by the workspace URL.
      if (this == ALL_APPLICATIONS_SCOPE)
        return "ALL_APPLICATIONS"; // NOI18N
      if (this == ACTIVE_APPLICATION_SCOPE)
        return "ACTIVE_APPLICATION"; // NOI18N
      if (_workspace != null)
        return "APPLICATION=" + _workspace.getURL().toExternalForm(); // NOI18N
      if (_project != null)
        return "PROJECT=" + _project.getURL().toExternalForm(); // NOI18N
      throw new IllegalStateException();
    }

    /**
     * Drops every cached project content; the next accept rebuilds them on demand.
     */
    synchronized void clearCache()
    {
      _projectContentCache.clear();
    }

    public final boolean equals(Object obj)
    {
      // Equality and hashing both go through toExternalForm. Filters built separately for the same
      // workspace or project are therefore equal. A filter that is neither a shared scope nor has
      // a workspace or project makes both methods throw IllegalStateException, unless
      // toExternalForm is overridden.
      return obj instanceof ScopeFilter && toExternalForm().equals(((ScopeFilter)obj).toExternalForm());
    }

    public final int hashCode()
    {
      return toExternalForm().hashCode();
    }
  }

  // Ensure that these commands are initialized
  static
  {
    // Must run before any constructor, which looks up the toggle-comments action and would get
    // null if it were not yet registered.
    createActions();
  }

  private static void createActions()
  {
    IdeAction toggleCommentsAction =
      IdeAction.findOrCreate(TOGGLE_COMMENTS_CMD_ID,
                             new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                           "oracle.jdeveloper.vcs.changelist.cmd.ToggleCommentsCommand"), // NOI18N
                             VCSArb.get("CHANGELIST_TOGGLE_COMMENTS_NAME"),  // NOI18N
                             null, 
                             null, 
                             OracleIcons.getIcon("comment.png"),  // NOI18N
                             null, 
                             true);
    toggleCommentsAction.putValue("Check", Boolean.TRUE); // NOI18N

    IdeAction.findOrCreate(COPY_FILE_LIST_CMD_ID,
                          new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                        "oracle.jdeveloper.vcs.changelist.cmd.CopyFileListCommand"), // NOI18N
                          VCSArb.get("CHANGELIST_COPY_FILE_LIST_NAME"),  // NOI18N
                          null, null, null, null, null, true);

    IdeAction.findOrCreate(OPEN_CMD_ID,
                           new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                         "oracle.jdeveloper.vcs.changelist.cmd.OpenCommand"),  // NOI18N
                           VCSArb.get("CHANGELIST_OPEN_NAME"),  // NOI18N
                           null,
                           Integer.valueOf(VCSArb.get("CHANGELIST_OPEN_MNEMONIC").charAt(0)),  // NOI18N
                           null, null, null, true);

    IdeAction.findOrCreate(PREFERENCES_CMD_ID,
                           new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                         "oracle.jdeveloper.vcs.changelist.cmd.PreferencesCommand"),  // NOI18N
                           VCSArb.get("PREFERENCES_CMD_NAME"),  // NOI18N
                           VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                           null, null, null, null, true);

    IdeAction.findOrCreate(SET_SCOPE_CMD_ID,
                           new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                         "oracle.jdeveloper.vcs.changelist.cmd.SetScopeCommand"),  // NOI18N
                           VCSArb.get("SET_SCOPE_CMD_NAME"),  // NOI18N
                           VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                           null, null, null, null, true);

    IdeAction.findOrCreate(SET_COMMENTS_CMD_ID,
                           new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                         "oracle.jdeveloper.vcs.changelist.cmd.SetCommentsCommand"),  // NOI18N
                           VCSArb.get("SET_COMMENTS_CMD_NAME"),  // NOI18N
                           VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                           null, null, null, null, true);

    IdeAction toggleConflictFilterAction =
      IdeAction.findOrCreate(TOGGLE_CONFLICT_FILTER_COMMAND_ID,
                             new MetaClass(ExtensionRegistry.getExtensionRegistry().getClassLoader("oracle.jdeveloper.vcs"), // NOI18N
                                           "oracle.jdeveloper.vcs.changelist.cmd.ToggleConflictFilterCommand"), // NOI18N
                             VCSArb.get("CHANGELIST_TOGGLE_CONFLICT_FILTER_NAME"), // NOI18N
                             null, 
                             null, 
                             OracleIcons.getIcon("display_conflicts.png"),  // NOI18N
                             null, 
                             true);
    toggleConflictFilterAction.putValue("Check", Boolean.TRUE); // NOI18N
  }

  public final void setSystemId(String vcsId)
  {
    _vcsId = vcsId;
  }

  public final String getSystemId()
  {
    return _vcsId;
  }

  public ChangeListWindow(
    ChangeList changeList,
    String     windowID)
  {
    this(new ChangeList[] { changeList }, windowID);
  }

  /**
   * Requires at least one change list, since an empty array fails at index 0. The first list
   * supplies the display persistence key and the initial toggle-comments state. More than one list
   * switches the window into tabbed multi mode.
   */
  protected ChangeListWindow(ChangeList[] changeLists, String windowID)
  {
    super(windowID);
    Ide.getSystem().attach(new Observer()
      {
        private Workspace _observedWorkspace = Ide.getActiveWorkspace();

        public void update(Object observed, UpdateMessage change)
        {
          // Skipped entirely when applications are disabled through the ide.vcs.noapplications
          // system property, or in Raptor.
          if (Boolean.getBoolean("ide.vcs.noapplications") || Product.isRaptor()) // NOI18N
            return;

          if (change.getMessageID() != IdeConstants.ACTIVE_PROJECT_CHANGED)
            return;

          List mods = change.getModifyObjects();
          Workspace workspace = (Workspace) mods.get(1);
          // ACTIVE_APPLICATION_SCOPE is static and shared by every ChangeListWindow, so each
          // window compares with the workspace it last saw itself. The workspace is the second
          // modify object.
          if (workspace == _observedWorkspace)
            return; // active workspace unchanged
          _observedWorkspace = workspace;

          // Yes, modify the active application scope
          ACTIVE_APPLICATION_SCOPE.setWorkspace(workspace);
          // Lists refresh only when the active-application scope is selected, or no scope yet.
          // Other scopes don't depend on the active workspace.
          if (_scopeComboBox.getSelectedItem() != null && _scopeComboBox.getSelectedItem() != ACTIVE_APPLICATION_SCOPE)
            return;

          // We're in active application mode so changing the active workspace should trigger a refresh:
          for (Object changeList : getChangeLists())
            ((ChangeList)changeList).refreshImpl();
        }
      });

    // Each new window resets the shared scope to the current active workspace.
    ACTIVE_APPLICATION_SCOPE.setWorkspace(Ide.getActiveWorkspace());

    _scopeFilterListener = new ItemListener()
    {
      public void itemStateChanged(ItemEvent ie)
      {
        updateScopeFilter();
      }
    };

    _persistenceKey = createDisplayPersistenceKey(changeLists[0]);

    _changeLists = changeLists;
    IdeAction.find(TOGGLE_COMMENTS_CMD_ID).setState(
      changeLists[0].isOptionsVisible());
    _controller = createController();
    setType(32);
    
    _busyLabel = new JLabel();
    _busyLabel.setIcon(OracleIcons.getIcon("throbber.gif"));  // NOI18N

    _scopeComboBoxModel = new DefaultComboBoxModel();
    _scopeComboBox = new JComboBox(_scopeComboBoxModel);
    DefaultListCellRenderer renderer = new DefaultListCellRenderer()
    {
      @Override
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        if (value == null)
          return this;

        // Strings and null are rendered with the default text.
        if (value instanceof String)
          return this;

        if (value == ALL_APPLICATIONS_SCOPE)
        {
          setText(VCSArb.get("CHANGELIST_SCOPE_ALL_APPLICATIONS")); // NOI18N
          setIcon(OracleIcons.getIcon("applications.png")); // NOI18N
        }
        else if (value == ACTIVE_APPLICATION_SCOPE)
        {
          setText(VCSArb.get("CHANGELIST_SCOPE_ACTIVE_APPLICATION")); // NOI18N
          setIcon(OracleIcons.getIcon("application.png")); // NOI18N
        }
        else
        {
          ScopeFilter scope = (ScopeFilter)value;
          setText(scope.getShortLabel());
          setIcon(scope.getIcon());
        }

        return this;
      }
    };

    _scopeComboBox.setRenderer(renderer);

    Dimension d = new Dimension(
      SwingUtilities.computeStringWidth(renderer.getFontMetrics(renderer.getFont()),
        "ReasonablyLongApplicationNameWithIcon.jws"),  // NOI18N
        _scopeComboBox.getPreferredSize().height);
    // Preferred, minimum and maximum sizes are fixed to the width of a sample application name, so
    // the combo box neither stretches nor shrinks in the toolbar.
    _scopeComboBox.setMaximumSize(d);
    _scopeComboBox.setPreferredSize(d);
    _scopeComboBox.setMinimumSize(d);

    _scopeIdeObserver = new IdeObserver()
    {
      protected void updateImpl(Object source, UpdateMessage updateMessage)
      {
        final int msgId = updateMessage.getMessageID();
        if ((source == Ide.getWorkspaces() || source instanceof Workspace) &&
            (msgId == UpdateMessage.CHILD_ADDED || msgId == UpdateMessage.CHILD_REMOVED))
        {
          // The rebuild is posted to the event queue, where Swing models are to be changed.
          EventQueue.invokeLater(new Runnable()
          {
            public void run()
            {
              updateScopeComboBoxModel();
            }
          });
        }
      }
    };

    _refreshAllAction = new RefreshAllAction();

    // constructMulti creates the tabbed window and the mode ids that the multi-mode paths of
    // prefsChanged and later calls read.
    if (isMulti())
      constructMulti();

    prefsChanged();

    // Push the currently selected scope filter into the change lists.
    updateScopeFilter();

    // Ensure that the scope combobox is kept in sync with category
    // creation and renames.
    ChangeListener categoryCacheListener = new ChangeListener() {
      public final void stateChanged(ChangeEvent ce)
      {
        updateScopeComboBoxModel();
      }
    };

    for (ChangeList changeList : _changeLists)
    {
      changeList.setCategoryCacheListener(categoryCacheListener);
    }
  }

  public final String[] getContextPreferencesPath()
  {
    return getPreferencesPath();
  }

  protected String[] getPreferencesPath()
  {
    ChangeList changeList = getContextChangeList();
    return changeList != null ? changeList.getPreferencesPath() : null;
  }


  private void constructMulti()
  {
    // _modeIds and _persistenceKeys are parallel to _changeLists by index; getChangeList and
    // getPersistenceKey rely on that.
    _modeIds = new Object[_changeLists.length];
    for (int i = 0; i < _changeLists.length; i++)
    {
      _modeIds[i] = _changeLists[i].getModeId();
    }

    _persistenceKeys = new ArrayList();
    for (int i = 0; i < _modeIds.length; i++)
    {
      _persistenceKeys.add(createDisplayPersistenceKey(_modeIds[i]));
    }

    _tabbedWindow = new FlatTabbedWindow(isTabCloseable());
    _tabbedWindow.getCustomTab().setGapBeforeTabs(-1);
    for (int i = 0; i < _modeIds.length; i++)
    {
      ChangeList changeList = getChangeList(_modeIds[i]);
      // Set the mode ID on each changelist for later reference:
      changeList.putClientProperty(getModePersistenceKey(), _modeIds[i]);

      final String key = getTabToggleKey(changeList);
      // Visibility defaults to shown. A list without a toggle key is always added, and its tab
      // can't be closed.
      if (key == null || Ide.getDTCache().getBoolean(key, true))
        addToTabbedWindow(createModeText(changeList), changeList);
    }
    _tabbedWindow.addTabbedWindowListener(new ModeTabbedWindowListener());
    // Falls back to the first mode when none was persisted.
    Object modeId = getPersistedMode();
    if (modeId == null)
      modeId = _modeIds[0];
    setModeId(modeId);

    IdeAction showDropdownAction = IdeAction.find(EditorManagerImpl.SHOW_DROPDOWN_CMD_ID);
    if (showDropdownAction != null)
      showDropdownAction.addController(getController());

    for (ChangeList changeList : getChangeLists())
    {
      // One popup listener serves every list, so it's added for the first list with a toggle key
      // and the loop then breaks.
      if (getTabToggleKey(changeList) != null)
      {
        getTabbedWindow().getCustomTab().addMouseListener(new MouseAdapter()
        {
          private void doIt(MouseEvent me)
          {
            // Which mouse event is the popup trigger differs by platform, so pressed, released and
            // clicked all check it.
            if (me.isPopupTrigger())
            {
              JPopupMenu menu = createSelectorMenu();
              MenuUtils.showPopupMenu(menu, getTabbedWindow().getCustomTab(), me.getX(), me.getY());
            }
          }

          public void mouseClicked(MouseEvent me)
          {
            doIt(me);
          }

          public void mouseReleased(MouseEvent me)
          {
            doIt(me);
          }

          public void mousePressed(MouseEvent me)
          {
            doIt(me);
          }

          private JPopupMenu createSelectorMenu()
          {
            JPopupMenu popup = new JPopupMenu();

            for (ChangeList changeList : getChangeLists())
            {
              String key = getTabToggleKey(changeList);
              JCheckBoxMenuItem mi = new JCheckBoxMenuItem(createChangeListToggleAction(changeList, key));
              mi.setSelected(isChangeListVisible(changeList));
              // Lists without a toggle key stay in the menu but disabled, so they can't be hidden.
              mi.setEnabled(key != null);
              popup.add(mi);
            }

            MnemonicSolver mnemonicSolver = new MnemonicSolver(popup);
            mnemonicSolver.solve();
            return popup;
          }

          private Action createChangeListToggleAction(final ChangeList changeList, final String persistenceKey)
          {
            return new AbstractAction()
            {
              private final ChangeList _changeList;
              private boolean _visible;

              {
                putValue(Action.NAME, changeList.getModeLongLabel());
                _changeList = changeList;
                // Visibility is captured when the menu is built. The menu is rebuilt on every
                // popup, so the flag starts current.
                _visible = isChangeListVisible(changeList);
              }

              public void actionPerformed(ActionEvent ae)
              {
                if (_visible)
                  getTabbedWindow().removeComponent(_changeList);
                else
                  addToTabbedWindow(createModeText(_changeList), _changeList);
                _visible = !_visible;
                // The new visibility is stored under the list's toggle key, which constructMulti
                // reads on the next start.
                if (persistenceKey != null)
                  Ide.getDTCache().putBoolean(persistenceKey, _visible);
              }
            };
          }
        });
        break;
      }
    }
  }

  /**
   * The tabbed window gets close buttons if any list can be hidden; addToTabbedWindow then sets
   * closeability per page.
   */
  private boolean isTabCloseable()
  {
    for (ChangeList changeList : getChangeLists())
      if (getTabToggleKey(changeList) != null)
        return true;
    return false;
  }

  private void addToTabbedWindow(String modeText, ChangeList changelist)
  {
    getTabbedWindow().add(modeText, null, changelist, modeText, changelist,
      false);

    CustomTab customTab = getTabbedWindow().getCustomTab();
    // The page just added is the last one.
    customTab.getPage(customTab.getPageCount() - 1).setCloseable(getTabToggleKey(changelist) != null);
  }

  /**
   * Returns a key by which a <code>ChangeList</code> can be persisted such
   * that its visibility may be stored for later use.
   * <p>
   * If <code>null</code> is returned, the <code>ChangeList</code> will be
   * shown by default and will not be able to be closed.
   * 
   * @param changeList The <code>ChangeList</code> to obtain the persistence key for.
   * @return A <code>String</code> key which can be used to store the visibility
   *    of <code>changeList</code>.  If <code>null</code> is returned, the
   *    <code>ChangeList</code> will be shown by default and will not be
   *    able to be closed.
   * @see oracle.jdeveloper.vcs.changelist.ChangeList#getTabToggleKey()
   */
  protected String getTabToggleKey(ChangeList changeList)
  {
    return changeList.getTabToggleKey();
  }

  /**
   * Applies the selected scope filter to all change lists and persists it.
   */
  private void updateScopeFilter()
  {
    ScopeFilter scopeFilter = (ScopeFilter)_scopeComboBox.getSelectedItem();
    // Null while the model is empty, as during construction or after deinitialize. The lists then
    // keep their current filter and nothing is persisted.
    if (scopeFilter != null)
    {
      for (Object changeList : _changeLists)
        ((ChangeList)changeList).setScopeFilter(scopeFilter);
      // Persisted as the external form, which initialize matches against the rebuilt entries.
      Ide.getDTCache().putString(getScopePersistenceKey(), scopeFilter.toExternalForm());
    }
  }

  /**
   * Ensure our model is up to date with the current project/application model.
   */
  private void updateScopeComboBoxModel()
  {
    // The item listener is detached while the model is swapped, so setModel and setSelectedItem
    // don't each push and persist a scope. updateScopeFilter runs once at the end instead.
    _scopeComboBox.removeItemListener(_scopeFilterListener);
    Object o = _scopeComboBox.getSelectedItem();
    DefaultComboBoxModel scopeComboBoxModel = new DefaultComboBoxModel();
    // Order is active application, all applications, then each workspace by short label followed
    // by its projects in label order, then each list's category scopes. Projects not contained in
    // any cached workspace get no entry. A project in two workspaces appears under each.
    scopeComboBoxModel.addElement(ACTIVE_APPLICATION_SCOPE);
    scopeComboBoxModel.addElement(ALL_APPLICATIONS_SCOPE);

    Comparator nodeComparator = new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        Node node1 = (Node)o1;
        Node node2 = (Node)o2;
        return (node1.getShortLabel().compareTo(node2.getShortLabel()));
      }
    };

    Workspace[] workspaces = VCSModelUtils.findCachedWorkspaces();
    Arrays.sort(workspaces, nodeComparator);
    Project[] projects0 = VCSModelUtils.findCachedProjects();
    Arrays.sort(projects0, nodeComparator);

    ArrayList projects = new ArrayList(Arrays.asList(projects0));
    // Iterate through workspaces:
    for (Workspace workspace : workspaces)
    {
      scopeComboBoxModel.addElement(new ScopeFilter(workspace));
      // Iterate through projects:
      for (Iterator itr = projects.iterator(); itr.hasNext();)
      {
        Project project = (Project)itr.next();
        // Add the project if this workspace has it.
        if (workspace.containsChild(project))
           scopeComboBoxModel.addElement(new ScopeFilter(project));
      }
    }

    for (ChangeList changeList : _changeLists)
    {
      if (changeList.getCategorizer() != null)
      {
        Map<VCSHashURL, String> categoryCache = changeList.getCategoryCache();
        if (categoryCache != null && !categoryCache.isEmpty())
        {
          Collection<String> categoriesSet =
            new HashSet<String>(categoryCache.values());
          // null is taken out before sorting, and the uncategorised filter is appended once after
          // the named ones. For example, values "beta", "Alpha", null, "beta" give Alpha, beta,
          // then the null category. Filters returned as null are skipped.
          categoriesSet.remove(null);
          String[] categories =
            categoriesSet.toArray(new String[categoriesSet.size()]);
          Arrays.sort(categories, Collator.getInstance());

          for (String category : categories)
          {
            final ScopeFilter filter = changeList.createCategoryScopeFilter(category);
            if (filter != null)
              scopeComboBoxModel.addElement(filter);
          }

          if (categoryCache.values().contains(null))
          {
            final ScopeFilter filter = changeList.createCategoryScopeFilter(null);
            if (filter != null)
              scopeComboBoxModel.addElement(filter);
          }
        }
      }
    }
    _scopeComboBox.setModel(scopeComboBoxModel);
    // The field tracks the model in use, so deinitialize empties the current one.
    _scopeComboBoxModel = scopeComboBoxModel;
    // The new model already selected its first element, the active application scope, when that
    // element was added. JComboBox.setSelectedItem matches the old selection against the new
    // entries with equals, which compares external forms, so a freshly built filter for the same
    // application or project takes over the selection. If nothing matches, the active application
    // scope stays selected.
    _scopeComboBox.setSelectedItem(o);
    _scopeComboBox.addItemListener(_scopeFilterListener);

    updateScopeFilter();
  }

  boolean isMulti()
  {
    return _changeLists.length > 1;
  }

  FlatTabbedWindow getTabbedWindow()
  {
    return _tabbedWindow;
  }

  private ChangeList[] getChangeLists()
  {
    return _changeLists;
  }

  public boolean isChangeListVisible(ChangeList changeList)
  {
    // Only valid in multi mode; the tabbed window exists only after constructMulti.
    for (TabbedWindow.PageInfo pageInfo : getTabbedWindow().getPages())
      if (pageInfo._gui == changeList)
        return true;
    return false;
  }

  /**
   * Returns the change lists shown by this window.
   *
   * @deprecated No longer used
   */
  @Deprecated
  protected ChangeList[] createChangeLists()
  {
    return _changeLists;
  }

  /**
   * Creates a local instance of the action with the given command ID.
   * 
   * @param cmdId The command ID of the action to create a local instance of.
   * @return The local <code>IdeAction</code>.
   * @throws IllegalArgumentException If a CMDID was not found.
   */
  public IdeAction createLocalAction(int cmdId)
  {
    return getLocalAction(cmdId);
  }

  /**
   * Called when the preferences have changed.
   */
  public void prefsChanged()
  {
    updateEllipsisItems();
    preferencesChanged();
  }

  /**
   * Called to update the ellipsis items for the current change list type.
   */
  protected void updateEllipsisItems()
  {
  }

  /**
   * Called by {@link #prefsChanged} to ensure that all {@link ChangeList}s
   * are up-to-date with their preferences.
   *
   * @see #prefsChanged
   */
  protected void preferencesChanged()
  {
  }

  /**
   * Returns the key to be used to persist the currently selected mode.
   *
   * @return the key to be used to persist the currently selected mode
   * @see #getPersistedMode()
   */
  protected String getModePersistenceKey()
  {
    // The runtime class name is part of this key and of the scope and display keys, so each window
    // class persists separately.
    return getClass().getName() + ".Mode";
  }

  /**
   * Returns the key to be used to persist the current {@link ScopeFilter}.
   *
   * @return the key to be used to persist the current {@link ScopeFilter}
   * @see #updateScopeFilter()
   */
  protected String getScopePersistenceKey()
  {
    return getClass().getName() + ".Scope";
  }

  /**
   * Returns the key to be used to persist view settings of the
   * {@link #getChangeList()}.
   *
   * @return the key to be used to persist view settings of the
   *         {@link #getChangeList()}
   * @see #getPersistenceKey(ChangeList)
   */
  protected String createDisplayPersistenceKey(ChangeList changeList)
  {
    return createDisplayPersistenceKey(changeList.getModeId());
  }

  protected String createDisplayPersistenceKey(Object modeId)
  {
    // For class a.b.W and mode id "incoming" this gives "a.b.W.incoming.DisplaySettings". A null
    // mode id gives "a.b.W.DisplaySettings".
    String key = getClass().getName();
    if (modeId != null)
      key += "." + getModePersistenceValue(modeId);
    key += ".DisplaySettings";
    return key;
  }

  protected ChangeList getChangeList(Object modeId)
  {
    if (!isMulti())
      return getChangeList();

    // An unknown mode id falls back to the first list, so the result is never null.
    int i = Arrays.asList(_modeIds).indexOf(modeId);
    return i < 0 ? getChangeList() : _changeLists[i];
  }

  protected String getModePersistenceValue(Object modeId)
  {
    // modeId must not be null.
    return modeId.toString();
  }

  protected Object getModePersistenceObject(String value)
  {
    // The persisted string is used as the mode id. A persisted mode therefore matches again only
    // when mode ids are Strings. With other types the persisted value matches none, and
    // getChangeList falls back to the first list.
    return value;
  }

  protected ChangeList createChangeList(Object modeId)
  {
    return new ChangeList(modeId);
  }

  protected Object getModeId()
  {
    return _modeId;
  }

  protected void setModeId(Object modeId)
  {
    // The mode id is stored even when null; only a non-null id activates a tab.
    setModeIdInternal(modeId);

    if (modeId == null)
      return;

    _tabbedWindow.setActive(getChangeList(modeId));
  }

  private Object getModeIdInternal()
  {
    return _modeId;
  }

  private void setModeIdInternal(Object modeId)
  {
    _modeId = modeId;
  }

  private class ModeTabbedWindowListener
    implements TabbedWindowListener
  {
    public void activeChanged(TabbedWindowEvent twe)
    {
      // Reads the mode id that constructMulti put on each list as a client property.
      setModeIdInternal(((JComponent)twe.getData()).getClientProperty(getModePersistenceKey()));
      updateControlsFromMode();
    }
  }

  private String createModeText(ChangeList changeList)
  {
    // Mnemonic markers are stripped: label "&Outgoing" with 3 items gives "Outgoing: 3".
    return MessageFormat.format("{0}: {1}", changeList.getModeLabel().replaceAll("&", ""),  // NOI18N
                                            Integer.toString(changeList.getCount()));
  }

  private Object getPersistedMode()
  {
    String persistedMode = Ide.getDTCache().getString(getModePersistenceKey());
    return persistedMode != null ? getModePersistenceObject(persistedMode) : null;
  }

  private void updateControlsFromMode()
  {
    // The toolbar is rebuilt first, so the busy label it now holds gets its visibility set below.
    _updateVisibleToolbarActions(getToolbar());
    updateVisibleChangeList();
    updateStatusMessage();
    updateBusyTickerVisible();
    updateRefreshEnabled();
    updatePersistedMode();

    // Defer to the implementor to fix stuff up.
    updateEllipsisItems();
    updateVisibleActions();
  }

  private void updateVisibleChangeList()
  {
  }

  /**
   * Updates the visibility of the busy throbber.
   */
  protected void updateBusyTickerVisible()
  {
    // Label visibility follows the active list; the toolbar may not exist yet.
    if (_busyLabel != null)
      _busyLabel.setVisible(getContextChangeList().isBusy());

    if (_toolbar == null)
      return;

    _toolbar.validate();
    _toolbar.invalidate();
    _toolbar.repaint();
  }

  private void updateRefreshEnabled()
  {
    // Update the activation for our Refresh command:
    getController().update(getLocalAction(51), getContext());

    // Refresh All is enabled while at least one list is idle, and disabled only when every list is
    // busy.
    boolean changeListIdle = false;
    for (ChangeList changeList : _changeLists)
      changeListIdle = changeListIdle || !changeList.isBusy();
    _refreshAllAction.setEnabled(changeListIdle);
  }

  private void updatePersistedMode()
  {
    // Persists the active mode on every tab change.
    Ide.getDTCache().putString(getModePersistenceKey(), getModePersistenceValue(getModeIdInternal()));
  }

  private JPanel getPanel()
  {
    // Built lazily on first use, so layoutPanel runs once.
    if (_panel == null)
    {
      _panel = new JPanel();
      layoutPanel(_panel);
    }
    return _panel;
  }

  /**
   * Is called to layout the specified panel when it is first created.
   * Subclasses will want to override this method while calling
   * super.layoutPanel(panel).
   */
  protected void layoutPanel(JPanel panel)
  {
    panel.setLayout(new BorderLayout());
    if (!isMulti())
    {
      panel.add(_changeLists[0], BorderLayout.CENTER);
    }
    else
    {
      panel.add(_tabbedWindow, BorderLayout.CENTER);
    }
  }

  protected Controller createController()
  {
    return new ChangeListController()
    {
      @Override
      public boolean update(IdeAction action, Context context)
      {
        // The refresh command is disabled while the context list is busy. handleEvent consumes it
        // even when authenticate() returns false, so the inherited handler never sees it.
        int cmdId = action.getCommandId();

        if (context.getView() instanceof ChangeListWindow)
        {
          // Refresh command
          if (cmdId == 51)
          {
            // Disable refreshing while the context change list is busy.
            action.setEnabled(!((ChangeListWindow)context.getView()).getContextChangeList().isBusy());
            return true;
          }
        }
        return super.update(action, context);
      }

      @Override
      public boolean handleEvent(IdeAction action, Context context)
      {
        int cmdId = action.getCommandId();

        if (context.getView() instanceof ChangeListWindow)
        {
          // Refresh command
          if (cmdId == 51)
          {
            if (authenticate())
              ((ChangeListWindow)context.getView()).getContextChangeList().refresh();
            return true;
          }
        }
        return super.handleEvent(action, context);
      }
    };
  }

  /**
   * Returns the primary (most visible) {@code ChangeList}.
   * <p>
   * When obtaining the context {@code ChangeList}, please use {@link #getContextChangeList()}.
   * 
   * @return The primary {@code ChangeList}.
   */
  public ChangeList getChangeList()
  {
    return _changeLists[0];
  }

  /**
   * Returns the currently active {@code ChangeList}.
   * <p>
   * This is the {@link #getController() controller context} form of {@link #getChangeList()}.
   * 
   * @return The active {@code ChangeList}.
   */
  public ChangeList getContextChangeList()
  {
    // Never null: an unknown or null mode id resolves to the first list.
    return getChangeList(getModeIdInternal());
  }

  /**
   * Adds or removes the trailing ellipsis on the name of the given
   * local action.
   * 
   * @param localAction local action
   * @param visible whether the ellipsis should be shown
   */
  protected void setEllipsisVisible(IdeAction localAction, boolean visible)
  {
    String text = (String)localAction.getValue(Action.NAME);
    // "Commit" with visible set becomes "Commit..."; "Commit..." with visible cleared becomes
    // "Commit". Names already in the requested state are left alone.
    boolean hasEllipsis = text.endsWith("...");

    if (hasEllipsis && !visible)
      localAction.putValueDirectly(Action.NAME, text.substring(0, text.length() - 3));
    else if (!hasEllipsis && visible)
      localAction.putValueDirectly(Action.NAME, text + "..."); // NOI18N
  }

  protected IdeAction getLocalAction(int cmdId)
  {
    IdeAction ideAction = IdeAction.find(cmdId);
    if (ideAction != null)
    {
      // Each call returns a new local action bound to this window.
      return ideAction.newLocalAction(this);
    }
    else
      throw new IllegalArgumentException("CMDID " + cmdId + " not found"); // NOI18N
  }

  // Accessors ----------------------------------------------------------------

  /**
   * @see oracle.ide.docking.DockableWindow#getHelpInfo()
   */
  public HelpInfo getHelpInfo()
  {
    return F1_HELP_INFO;
  }

  /**
   *  @see oracle.ide.docking.DockableWindow#getTabIcon()
   */
  public Icon getTabIcon()
  {
    return OracleIcons.getIcon("pendingchanges.png");  // NOI18N
  }

  /**
   *  @see oracle.ide.docking.DockableWindow#getTabName()
   */
  public String getTabName()
  {
    return getTitleName();
  }

  public String getTitleName()
  {
    return VCSArb.get("CHANGELIST_TITLE"); // NOI18N
  }

  public final Controller getController()
  {
    return _controller;
  }

  /**
   *  @see oracle.ide.view.View#getGUI
   * @return the GUI.
   */
  public Component getGUI()
  {
    return getPanel();
  }

  /**
   * Returns the Context to use for Actions invoked on this
   * window.
   */
  public final Context getContext(EventObject eo)
  {
    Context context = super.getContext(eo);

    // Keep an unexpanded copy of the context; handleContext expands it
    // (creating nodes) on demand.
    Context preExpansionContext = new Context(context);
    // The copy is taken before updateContext replaces selected items with nodes, so it still holds
    // the ChangeListItems.
    context.setProperty("ChangeListWindow.PREEXPANSION", preExpansionContext);
    updateContext(context, false); // specify false -- avoid node creation

    return context;
  }

  private final void updateContext(Context context, boolean createNodes)
  {
    Element[] selection = getContextChangeList().getSelection();
    Project[] projects = new Project[selection.length];

    for (int i = 0; i < selection.length; i++)
    {
      if (selection[i] instanceof ChangeListItem)
      {
        // Map any selected ChangeListItems to the corresponding Node.
        final ChangeListItem changeListItem = (ChangeListItem)selection[i];
        // projects is parallel to selection. An item's own project wins; otherwise a Node that is
        // itself a Project is used.
        projects[i] = changeListItem.getProject();

        // Continue if an exception is reported:
        try
        {
          // Failures are reported only when feedback is on; the item then stays in the selection
          // as the ChangeListItem.
          final Node n = createNodes ? changeListItem.findOrCreateNode() : changeListItem.findNode();
          if (n != null)
            selection[i] = n;
          if (projects[i] == null && n instanceof Project)
            projects[i] = (Project)n;
        }
        catch (Exception e)
        {
          if (FeedbackManager.isOn())
            FeedbackManager.reportException(e);
        }
      }
    }

    // After mapping, an entry with no node found stays a ChangeListItem. A single selection
    // configures this context directly. Any other count, including an empty selection, takes the
    // multi-context branch. That branch stores one Context per non-null entry under
    // "ChangeListWindow.CONTEXTS", which may be an empty array.
    context.setSelection(selection);

    // Constrain for update / replace:
    if (selection.length == 1)
    {
      context.setNode(selection[0] instanceof Node ? (Node)selection[0] : null);
      // Falls back to the context's project when the item has none. When a project is known but no
      // open cached workspace contains it, the workspace is set to null rather than kept.
      Project project = projects[0] != null ? projects[0] : context.getProject();
      context.setProject(project);
      context.setWorkspace(project != null ? findWorkspaceForProject(project) : context.getWorkspace());
    }
    else
    {
      // Multi-Context: one context per selected item in the list
      Collection<Context> contexts = new ArrayList<Context>();
      for (int i = 0; i < selection.length; i++)
      {
        if (selection[i] != null)
        {
          final Context context2 = new Context(context);

          context2.setNode(selection[i] instanceof Node ? (Node)selection[i] : null);
          context2.setSelection(new Element[] { selection[i] });

          // Pull project into context too:
          Project project = projects[i] != null ? projects[i] : context2.getProject();
          context2.setProject(project);
          context2.setWorkspace(project != null ? findWorkspaceForProject(project) : context2.getWorkspace());

          contexts.add(context2);
        }
      }
      context.setProperty("ChangeListWindow.CONTEXTS", contexts.toArray(new Context[0]));
    }

    // Runs last so the change list can override anything set above.
    getContextChangeList().configureContext(context);
  }

  private Workspace findWorkspaceForProject(Project project)
  {
    for (Workspace workspace : VCSModelUtils.findCachedWorkspaces())
      if (workspace.isOpen() && workspace.projects().contains(project))
        return workspace;
    return null;
  }

  /**
   * "Finish" a partially-complete Context.
   * 
   * Assumes that wherever the context came from has made a call to
   * getContext, which would result in the context we're interested in
   * being placed in context property ChangeListWindow.PREEXPANSION
   */
  public static final Context handleContext(Context context)
  {
    if (!(context.getView() instanceof ChangeListWindow))
      return context;

    Context preexpansion = (Context)context.getProperty("ChangeListWindow.PREEXPANSION");
    if (preexpansion != null)
    {
      // The stored copy replaces the given context entirely, so anything set on the given context
      // after getContext is not carried over. A context without the property is returned
      // unchanged.
      context = preexpansion;
      ((ChangeListWindow)context.getView()).updateContext(context, true); // force node creation
    }

    return context;
  }

  /**
   * Returns the selected changeset elements.
   *
   * @return the selected changeset elements.
   */
  protected Element[] getSelectionFromUI()
  {
    return getContextChangeList().getSelection();
  }

  /**
   *  Returns true iff this window is initialized.
   */
  public boolean isActive()
  {
    // True only between initialize and deinitialize.
    return _listener != null;
  }

  /**
   * Initializes the window when it is shown.
   */
  public final void dockableShown(DockableEvent event)
  {
    super.dockableShown(event);
    initialize();
  }

  /**
   * Returns true iff the user is authenticated enough to do
   * something.  Not all ChangeWindows will ask for authentication
   * info.
   */
  protected boolean authenticate()
  {
    return true;
  }

  public void refresh()
  {
    // Does nothing until the window has been initialized.
    if (_listener == null)
    {
      return;
    }

    for (int i = 0; i < getChangeLists().length; i++)
      getChangeLists()[i].refresh();
  }

  protected void addToolbarToPanel(
    JPanel   panel,
    Toolbar toolbar)
  {
    panel.add(toolbar, BorderLayout.NORTH);
  }

  protected void removeToolbarFromPanel(
    JPanel   panel,
    Toolbar toolbar)
  {
    if (toolbar != null)
    {
      panel.remove(toolbar);
    }
  }

  private void addChangeListListener(ChangeList changeList)
  {
    changeList.addSelectionListener(_listener);
    changeList.addMouseListener(_listener);
    if (changeList.getOptionsCustomizer() instanceof ChangeListCommentsCustomizer)
    {
      ChangeListCommentsCustomizer customizer =
        (ChangeListCommentsCustomizer)changeList.getOptionsCustomizer();
      customizer.addCaretListener(_listener);
      customizer.addFocusListener(_listener);
    }

    // Restore persisted visual settings.
    final String persistenceKey = getPersistenceKey(changeList);
    if (persistenceKey != null)
    {
      changeList.depersistVisualSettings(persistenceKey);
    }
  }

  /**
   * Returns the persistence key considering a change list has its
   * own preferences.
   *
   * @return the persistence key.
   */
  protected String getPersistenceKey(ChangeList changeList)
  {
    // Single mode uses the key built from the first list. In multi mode a list whose mode id isn't
    // known gets null.
    if (!isMulti())
      return _persistenceKey;

    int i = Arrays.asList(_modeIds).indexOf(changeList.getModeId());
    return i < 0 ? null : (String)_persistenceKeys.get(i);
  }

  public void stateChange(int newState)
  {
    // Deferred to the event queue and re-checked there, so a window that is visible again by then
    // stays initialized.
    if (newState == 3)
    {
      // Defer deinitialization, and skip it if the window is still visible.
      EventQueue.invokeLater(new Runnable()
      {
        public void run()
        {
          if (!isVisible())
            deinitialize();
        }
      });
    }

    super.stateChange(newState);
  }

  /**
   * Invoked when it is appropriate to initialize this window.
   * <p>
   * Implementors must call {@code super.initialize()}.
   * 
   * @see #deinitialize()
   */
  protected void initialize()
  {
    // Repeated calls return at once after a completed initialization.
    if (_listener != null)
    {
      return;
    }

    addToolbarToPanel(getPanel(), getToolbar());
    // Property listeners go on before initializeChangeList and start, so busy changes during
    // startup update the status and toolbar.
    _propertyChangeListener = new PropertyListener();
    for (int i = 0; i < getChangeLists().length; i++)
    {
      getChangeLists()[i].addPropertyChangeListener(_propertyChangeListener);
    }

    if (isMulti())
    {
      _multiPropertyChangeListener = new MultiPropertyListener();
      for (int i = 0; i < _modeIds.length; i++)
      {
        getChangeList(_modeIds[i]).addPropertyChangeListener(
          _multiPropertyChangeListener);
      }
    }

    // Initialize internal change-list stuff:
    if (!isMulti())
      getChangeList().initializeChangeList(this);
    else
      for (int i = 0; i < _modeIds.length; i++)
        getChangeList(_modeIds[i]).initializeChangeList(this);

    if (isMulti())
      updateControlsFromMode();

    // Rebuild the scope combobox from the current workspaces, projects and categories.
    updateScopeComboBoxModel();

    // Restore the previously persisted scope, defaulting to the active application:
    String scopeExternalForm = Ide.getDTCache().getString(getScopePersistenceKey());
    // With nothing persisted, the active application scope is restored. A persisted scope whose
    // workspace or project is no longer cached matches no entry, leaving the rebuilt model's
    // default selection. Selecting here fires the item listener re-added by
    // updateScopeComboBoxModel, which pushes and persists the scope.
    if (scopeExternalForm == null)
      scopeExternalForm = ACTIVE_APPLICATION_SCOPE.toExternalForm();
    for (int i = 0; i < _scopeComboBox.getItemCount(); i++)
    {
      ScopeFilter scopeFilter = (ScopeFilter)_scopeComboBox.getItemAt(i);
      if (scopeFilter.toExternalForm().equals(scopeExternalForm))
      {
        _scopeComboBox.setSelectedItem(scopeFilter);
        break;
      }
    }
    if (_scopeComboBox.getSelectedItem() == null)
      _scopeComboBox.setSelectedItem(ACTIVE_APPLICATION_SCOPE);
    // Starts only after the model is filled, so workspace and project changes rebuild it from here
    // on.
    _scopeIdeObserver.startObserving();

    // Set the VCS id (this has to be set before start() is called on the change lists).
    for (ChangeList changeList : getChangeLists())
    {
      changeList.setSystemId(_vcsId);
    }

    delayedInitialization(); // Hook for subclass-specific initialization

    for (int i = 0; i < getChangeLists().length; i++)
    {
      // do this last so we don't trigger a refresh until we're all set
      getChangeLists()[i].start();
    }

    // Created after start, so refresh() stays a no-op until the lists are running. From here on,
    // selection, mouse and comment listeners are attached and visual settings restored.
    _listener = new Listener();

    for (int i = 0; i < getChangeLists().length; i++)
    {
      addChangeListListener(getChangeLists()[i]);
    }

    // A change in the global ignore list refreshes every list, since unscoped filters consult that
    // list.
    _globalIgnoreListListener = new GlobalIgnoreListListener();
    ((ChangeEventSource)Ide.getSettings().getData(
       "global-ignore-list")).addChangeListener(_globalIgnoreListListener);

    _ideListener = new MainWindowClosingListener();
    Ide.addIdeListener(_ideListener);
  }

  /**
   * Invoked when it is appropriate to deinitialize this window.
   * <p>
   * Implementors must call {@code super.deinitialize()}.
   */
  protected void deinitialize()
  {
    // Each list's visual settings are persisted before its listeners are removed.
    if (_listener != null)
    {
      for(int i = 0; i < getChangeLists().length; i++)
      {
        removeChangeListListener(getChangeLists()[i]);
      }
      _listener = null;
    }

    if (_ideListener != null)
    {
      Ide.removeIdeListener(_ideListener);
      _ideListener = null;
    }

    if (_globalIgnoreListListener != null)
    {
      ((ChangeEventSource)Ide.getSettings().getData(
        "global-ignore-list")).removeChangeListener(_globalIgnoreListListener);
      _globalIgnoreListListener = null;
    }

    for(int i = 0; i < getChangeLists().length; i++)
    {
      getChangeLists()[i].stop();
    }

    if (_propertyChangeListener != null)
    {
      for (int i = 0; i < getChangeLists().length; i++)
      {
        getChangeLists()[i].removePropertyChangeListener(_propertyChangeListener);
      }
      _propertyChangeListener = null;
    }

    if (isMulti() && _multiPropertyChangeListener != null)
    {
      for (int i = 0; i < _modeIds.length; i++)
      {
        getChangeList(_modeIds[i]).removePropertyChangeListener(
          _multiPropertyChangeListener);
      }
      _multiPropertyChangeListener = null;
    }

    if (_toolbar != null)
    {
      // The toolbar is dropped, and the toggle button with it, so the next initialize builds fresh
      // ones through getToolbar.
      _toolbar.removeAll();
      removeToolbarFromPanel(getPanel(), _toolbar);
      _toolbar = null;
    }

    if (_contextMenu != null)
    {
      removeContextMenuListeners(_contextMenu);
      _contextMenu = null;
    }

    _toggleToolButton = null;

    // The item listener goes first, so emptying the model pushes and persists no scope;
    // updateScopeComboBoxModel re-adds it.
    _scopeComboBox.removeItemListener(_scopeFilterListener);
    _scopeComboBoxModel.removeAllElements();

    _scopeIdeObserver.stopObserving();

    postDeinitialization();
  }

  /**
   * This is invoked after the rest of the initialization is done; it's a hook for implementors
   * to have additional control over the initialization sequence.
   */
  protected void delayedInitialization()
  {
  }

  /**
   * A hook for implementors to have additional control over the deinitialization sequence.
   * <p>
   * Runs after normal deinitialization has finished.
   * 
   * @see #deinitialize()
   */
  protected void postDeinitialization()
  {
  }

  private void removeChangeListListener(ChangeList changeList)
  {
    // Persist visual settings.
    final String persistenceKey = getPersistenceKey(changeList);
    // A null key means this list's settings are not persisted.
    if (persistenceKey != null)
    {
      changeList.persistVisualSettings(persistenceKey);
    }

    changeList.removeSelectionListener(_listener);
    changeList.removeMouseListener(_listener);
    if (changeList.getOptionsCustomizer() instanceof ChangeListCommentsCustomizer)
    {
      ChangeListCommentsCustomizer customizer =
        (ChangeListCommentsCustomizer)changeList.getOptionsCustomizer();
      customizer.removeCaretListener(_listener);
      customizer.removeFocusListener(_listener);
    }
  }

  /**
   * Returns the {@code Toolbar} for this window.
   * <p>
   * Though this method can be used to access the created {@code Toolbar}, implementors should
   * use {@link #addToolbarActions} to customize the construction of the {@code Toolbar}.
   *
   * @see oracle.ide.docking.DockableWindow#getToolbar()
   * @see #addToolbarActions
   * @return the Toolbar.
   */
  public final Toolbar getToolbar()
  {
    if (_toolbar == null)
    {
      _toolbar = new Toolbar();
      _toolbar.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
      addToolbarActions(_toolbar);

      // Provides consistent Tab ordering for the toolbar.
      _toolbar.setFocusCycleRoot(true);
      _toolbar.setFocusable(true);
      _toolbar.setFocusTraversalPolicy(new DefaultFocusTraversalPolicy()
      {
        // Tab from any toolbar control moves to the active list's focus component when it has one;
        // otherwise the default order applies.
        public Component getComponentAfter(Container focusCycleRoot, Component aComponent)
        {
          // Ask the change list for its focus component if it has one.
          ChangeList changeList = getContextChangeList();
          Component c = changeList != null ? changeList.getFocusComponent() : null;
          return c != null ? c : super.getComponentAfter(focusCycleRoot, aComponent);
        }
      });
    }
    return _toolbar;
  }

  /** @see DockableWindow#getContextMenu() */
  public final ContextMenu getContextMenu()
  {
    if (_contextMenu == null)
    {
      // Compare and replace entries are registered on each newly created menu.
      _contextMenu = new ContextMenu(new MnemonicSolver());
      VCSMenuUtils.registerContextMenuForCompare(_contextMenu);
      VCSMenuUtils.registerContextMenuForReplace(_contextMenu);
      addContextMenuListeners(_contextMenu);
    }
    return _contextMenu;
  }

  /**
   * Adds context menu listeners to the active set of {@code ChangeList}s.
   * <p>
   * Implementors should invoke {@link #getContextChangeList()} to obtain the active {@code ChangeList}.
   *
   * @param contextMenu The {@code ContextMenu} whose listeners to add.
   */
  protected void addContextMenuListeners(ContextMenu contextMenu)
  {
    if (!isMulti())
      getChangeList().addContextMenuListeners(contextMenu);
    else
      for (int i = 0; i < _modeIds.length; i++)
        getChangeList(_modeIds[i]).addContextMenuListeners(contextMenu);
  }

  /**
   * Removes context menu listeners from the active set of {@code ChangeList}s.
   * <p>
   * Implementors should invoke {@link #getContextChangeList()} to obtain the active {@code ChangeList}.
   *
   * @param contextMenu The {@code ContextMenu} whose listeners to remove.
   */
  protected void removeContextMenuListeners(ContextMenu contextMenu)
  {
    if (!isMulti())
      getChangeList().removeContextMenuListeners(contextMenu);
    else
      for (int i = 0; i < _modeIds.length; i++)
        getChangeList(_modeIds[i]).removeContextMenuListeners(contextMenu);
  }

  protected void addToolbarActions(Toolbar toolbar)
  {
    if (!isMulti())
    {
      // The scope combo box is omitted when applications are disabled, or in Raptor.
      if (!Boolean.getBoolean("ide.vcs.noapplications") && !Product.isRaptor()) // NOI18N
        toolbar.add(_scopeComboBox);

      // Refresh command
      toolbar.add(createLocalAction(51));
      toolbar.addSeparator();

      addCommentsToolbarAction(toolbar);

      // A separator is added only if the last component isn't one already, so an
      // addCommentsToolbarAction override that ends with a separator doesn't produce two.
      if (!(toolbar.getComponentAtIndex(toolbar.getComponentCount() - 1) instanceof JToolBar.Separator))
        toolbar.addSeparator();

      toolbar.add(_busyLabel);
      updateBusyTickerVisible();
    }
    else
    {
      _updateVisibleToolbarActions(toolbar);
    }
  }

  private void _updateVisibleToolbarActions(Toolbar toolbar)
  {
    // Clear toolbar:
    toolbar.removeAll();
    // Inserting the separator at 0 and then the combo box at 0 gives combo box, separator, then
    // the mode's actions.
    updateVisibleToolbarActions(toolbar);
    if (!Boolean.getBoolean("ide.vcs.noapplications") && !Product.isRaptor()) // NOI18N
    {
      // Add separator if necessary:
      if (toolbar.getComponentCount() > 0)
        toolbar.add(toolbar.newSeparator(), 0);

      toolbar.add(_scopeComboBox, 0);
    }
    // Glue pushes the busy label to the far end. It's added only once; Box.createGlue yields a
    // Box.Filler, which containsGlue looks for.
    if (!containsGlue(toolbar))
      toolbar.add(Box.createGlue());
    toolbar.add(_busyLabel);
    toolbar.validate();
    toolbar.invalidate();
    toolbar.repaint();
    updateBusyTickerVisible();
  }

  private boolean containsGlue(Container container)
  {
    for (Component c : container.getComponents())
      if (c instanceof Box.Filler)
        return true;
    return false;
  }

  protected void updateVisibleToolbarActions(Toolbar toolbar)
  {
    addRefreshToolbarAction(toolbar);
    toolbar.addSeparator();

    getContextChangeList().addToolbarActions(this, toolbar);
  }

  protected void addCommentsToolbarAction(Toolbar toolbar)
  {
    // Created once per toolbar lifetime; deinitialize clears it.
    if (_toggleToolButton == null)
    {
      _toggleToolButton = new ToggleToolButton(getLocalAction(TOGGLE_COMMENTS_CMD_ID));
    }
    toolbar.add(_toggleToolButton);
  }

  protected void addRefreshToolbarAction(Toolbar toolbar)
  {
    final ChangeList changeList = getContextChangeList();
    if (changeList != null)
      changeList.addRefreshToolbarAction(this, toolbar);
  }

  /**
   * Adds the code review toolbar action of the context change list.
   *
   * @see oracle.jdeveloper.vcs.changelist.ChangeList#addCodeReviewToolbarAction(oracle.jdeveloper.vcs.changelist.ChangeListWindow,Toolbar)
   */
  protected void addCodeReviewToolbarAction(Toolbar toolbar)
  {
    final ChangeList changeList = getContextChangeList();
    if (changeList != null)
      changeList.addCodeReviewToolbarAction(this, toolbar);
  }

  private class RefreshAllAction
    extends AbstractAction
  {
    RefreshAllAction()
    {
      super(StringUtils.stripMnemonic(VCSArb.get("CHANGELIST_REFRESH_ALL"))); // NOI18N
      putValue(Action.MNEMONIC_KEY,
        StringUtils.getMnemonicKeyCode(VCSArb.get("CHANGELIST_REFRESH_ALL"))); // NOI18N
    }

    public void actionPerformed(ActionEvent ae)
    {
      refresh();
    }
  }

  Action getRefreshAllAction()
  {
    return _refreshAllAction;
  }

  public final void setOptionsVisible(boolean optionsVisible)
  {
    setCommentsVisible(optionsVisible);
  }

  protected void setCommentsVisible(boolean commentsVisible)
  {
    // Only the primary list's comments area is shown or hidden.
    getChangeList().setOptionsVisible(commentsVisible);
  }

  public void requestFocusInChangeList()
  {
    getContextChangeList().requestFocusInChangeList();
  }

  public void requestFocusInComments()
  {
    getContextChangeList().requestFocusInOptions();
  }

  /**
   * Gets the message used in the status area when the window is busy.
   * <p>
   * Subclasses should override this method or {@link #getBusyStatusMessage(Object)} if the term <em>refreshing</em>
   * doesn't make sense for their implementation of the pending changes window.
   * 
   * @return The message to use in the status area when the window is busy.
   * @see #getBusyStatusMessage(Object)
   */
  protected String getBusyStatusMessage()
  {
    // The null literal resolves to the ChangeList overload, the most specific one, which returns
    // the generic busy message.
    return getBusyStatusMessage(null);
  }

  protected String getBusyStatusMessage(ChangeList changeList)
  {
    // In multi mode each list supplies its own message; otherwise the generic busy text is used.
    if (isMulti() && changeList != null)
      return getBusyStatusMessage(changeList.getModeId());

    return VCSArb.get("CHANGELIST_BUSY");  // NOI18N
  }

  /**
   * Gets the message to use in the status area for a particular {@code ChangeList} when it is busy.
   * 
   * @param modeId The modeId of the {@code ChangeList}.
   * @return The message to use in the status area when the specified changelist is busy.
   */
  protected String getBusyStatusMessage(Object modeId)
  {
    final ChangeList changeList = getChangeList(modeId);
    return changeList.getBusyStatusMessage();
  }

  /**
   * Adds a progress task to the status bar for each busy, progress-tracked
   * change list that doesn't have one yet.
   *
   * @see #getBusyStatusMessage()
   * @see oracle.jdeveloper.vcs.changelist.ChangeList#isBusy
   */
  protected void updateStatusMessage()
  {
    final ChangeList[] changeLists = getChangeLists();
    // A list gets at most one task per busy period. The task clears itself when its run loop ends,
    // which allows a new one the next time the list is busy.
    for (int i = 0; i < changeLists.length; i++)
    {
      // Only create a task for busy change lists that don't already have one.
      if (changeLists[i].isBusy() && changeLists[i].isProgressTracked() && changeLists[i].getProgressTask() == null)
      {
        final String message = getBusyStatusMessage(changeLists[i]);

        final ProgressTrackedTask progressTask = new ChangeListProgressTask(changeLists[i], createProgressMessageText(message), createProgressTaskText(message));
        changeLists[i].setProgressTask(progressTask);
        Ide.getStatusBar().getProgressTracker().addTask(progressTask);
      }
    }
  }

  private String createProgressMessageText(String message)
  {
    // "Refreshing..." becomes "Refreshing"; messages without the ellipsis are kept as they are.
    return message.endsWith("...") ? message.substring(0, message.length() - 3) : message; // NOI18N
  }

  private String createProgressTaskText(String message)
  {
    return getTitleName() + ": " + message; // NOI18N
  }

  public final void doSetScope()
  {
    _scopeComboBox.requestFocus();
    _scopeComboBox.showPopup();
  }

  /**
   * PropertyListener is responsible for updating the current window's
   * toolbar when the ChangeList busy status changes.
   */
  private class PropertyListener
    implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent pce)
    {
      if ("busy".equals(pce.getPropertyName())) // NOI18N
      {
        // Sync the status message
        updateStatusMessage();

        // The progress display has changed, so update the toolbar as well.
        View.updateToolbarActions(getToolbar());
      }
      
      if ("optionsVisible".equals(pce.getPropertyName())) // NOI18N
      {
        // keep the toggle button in sync with other uis
        IdeAction.find(TOGGLE_COMMENTS_CMD_ID).setState(
          getChangeList().isOptionsVisible());
        View.updateToolbarActions(getToolbar());
      }
    }
  }

  private class MultiPropertyListener
    implements PropertyChangeListener
  {
    public void propertyChange(PropertyChangeEvent pce)
    {
      final String propertyName = pce.getPropertyName();
      if (propertyName.equals("changeListCount")) // NOI18N
        propertyChangeListCountChange(pce);
      if (propertyName.equals("busy"))  // NOI18N
        propertyBusyChange(pce);
    }

    private void propertyChangeListCountChange(PropertyChangeEvent pce)
    {
      ChangeList changeList = (ChangeList)pce.getSource();

      // Lists whose tab has been closed are skipped.
      if (_tabbedWindow.getTabPageForComponent(changeList) == null)
        return;

      String tabLabel = createModeText(changeList);
      _tabbedWindow.setTabName(changeList, tabLabel);
      _tabbedWindow.setTabTooltip(changeList, tabLabel);

      // Highlights a background tab only when its count grew: 2 to 5 highlights, while 5 to 2 or a
      // null old value does not. Both values are taken as Integers.
      if (pce.getOldValue() != null &&
          ((Integer)pce.getOldValue()).compareTo((Integer)pce.getNewValue()) < 0 &&
          getContextChangeList() != changeList)
      {
        _tabbedWindow.highlightPage(changeList);
      }
    }

    private void propertyBusyChange(PropertyChangeEvent pce)
    {
      updateBusyTickerVisible();
      updateRefreshEnabled();
    }
  }

  private class Listener
    extends PopupMenuListener
    implements ChangeListener, CaretListener, FocusListener
  {
    private Listener()
    {
      super(ChangeListWindow.this);
    }

    private void fireViewSelectionChanged()
    {
      updateSelection();
    }

    @Override
    protected boolean isDefaultAction(MouseEvent me)
    {
      // Only trigger the default action if the user is on a valid item.
      if (super.isDefaultAction(me))
        return getContextChangeList().isItemAtPosition(me.getPoint());
      return false;
    }

    /**
     *  @see ChangeListener#stateChanged(ChangeEvent)
     */
    public void stateChanged(ChangeEvent ce)
    {
      fireViewSelectionChanged();
    }

    /**
     * @see CaretListener#caretUpdate(CaretEvent)
     */
    public void caretUpdate(CaretEvent ce)
    {
      fireViewSelectionChanged();
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost
     */
    public void focusLost(FocusEvent fe)
    {
      // Dig up and check that we are receiving a focus loss from the comments.
      Component source = (Component)fe.getSource();
      // Walks up from the component losing focus. The first ancestor whose toString contains
      // "VCSCommentsCustomizerUI" marks a comments field. Its text is saved in the VCS profile for
      // the system id, under a key such as "X.pending_changes_comment" for system id "X". With no
      // profile nothing is saved. The event source is cast to JTextArea.
      while (source.getParent() != null)
      {
        if (source.getParent() != null && source.getParent().toString().contains("VCSCommentsCustomizerUI"))
        {
          String systemId = getSystemId();
          String key = systemId + ".pending_changes_comment";
          String comment = ((JTextArea)fe.getSource()).getText();
          VCSProfile profile = VCSProfileRegistry.getInstance().getProfile(systemId);
          if (profile != null)
          {
            profile.putObject(key, comment);
          }
          break;
        }
        source = source.getParent();
      }

      fireViewSelectionChanged();
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained
     */
    public void focusGained(FocusEvent fe)
    {
      fireViewSelectionChanged();
    }

  }

  /**
   * Persists the visual settings of the change lists when the main window closes.
   */
  private class MainWindowClosingListener
    extends IdeAdapter
  {
    public void mainWindowClosing(IdeEvent e)
    {
      // Saves settings at IDE shutdown even when deinitialize has not run.
      for (int i = 0; i < getChangeLists().length; i++)
      {
        final String persistenceKey = getPersistenceKey(getChangeLists()[i]);
        if (persistenceKey != null)
        {
          getChangeLists()[i].persistVisualSettings(persistenceKey);
        }
      }
    }
  }

  /**
   * Refreshes the window when the global ignore list changes.
   */
  private class GlobalIgnoreListListener
    implements ChangeListener
  {
    public void stateChanged(ChangeEvent ce)
    {
      refresh();
    }
  }

  /**
   * A lightweight indeterminate progress task that lasts while its
   * change list is busy.
   */
  private class ChangeListProgressTask
    implements ProgressTrackedTask
  {
    private final ChangeList _changeList;
    private final String _message;
    private final String _task;

    ChangeListProgressTask(final ChangeList changeList, final String message, final String task)
    {
      _changeList = changeList;
      _message = message;
      _task = task;
    }

    public boolean isIndeterminate()
    {
      // Indeterminate, so minimum, maximum and current value are all 0.
      return true;
    }

    public void run()
    {
      // The loop polls every 100 ms. It ends when the list stops, its event queue is missing or
      // dead, the list is no longer busy, or the task was cleared. An interrupt only cuts the
      // current sleep short.
      final ChangeListEventQueue changeListEventQueue = _changeList.getEventQueue();
      // use getProgressTask != null as a run condition to detect when our task
      // has officially finished.
      while (_changeList.isStarted() && changeListEventQueue != null && changeListEventQueue.isAlive() &&
        _changeList.isBusy() && _changeList.getProgressTask() != null)
      {
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException ie)
        {
          // Ignored; the loop condition is checked again.
        }
      }
      _changeList.setProgressTask(null);
    }

    public int getCurrentValue()
    {
      return 0;
    }

    public int getMinimum()
    {
      return 0;
    }

    public int getMaximum()
    {
      return 0;
    }

    public String getCurrentText()
    {
      return _message;
    }

    public String getTaskDescription()
    {
      return _task;
    }
  }

}
