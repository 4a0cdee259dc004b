/*
 * Shows versioned files and their statuses in a table panel, kept current by queuing
 * ChangeListEvents on a ChangeListEventQueue. A status cache must be set first; setting one wraps
 * it in a local cache and builds the table model. start() then creates the queue and connects four
 * sources: the legacy URL cache, the policy status cache, the VCS event bus and IDE workspace and
 * project updates. Each source turns its notifications into requery or internal events on the
 * queue. Model listeners fill each row's columns and publish row-count changes, and stop() removes
 * every listener, empties the model and disposes the caches.
 */
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ActionMenuToolButton;
import oracle.ide.controls.ProgressTrackedTask;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.util.Assert;
import oracle.ideri.util.Product;
import oracle.javatools.controls.nicetable.NiceTableCellRenderer;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.LocalStatusCache;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheListener;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEBMessage;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSNodeUpdate;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCache;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheEvent;
import oracle.jdeveloper.vcs.spi.VCSURLBasedCacheListener;
import oracle.jdeveloper.vcs.util.VCSCollectionUtils;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.vop.BaseVersionOperationPanel;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationModelEvent;
import oracle.jdeveloper.vcs.vop.VersionOperationModelListener;
import oracle.jdeveloper.vcs.vop.VersionOperationTablePanel;
import oracle.jdevimpl.vcs.util.IdeObserver;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

/**
 * Subclasses change behaviour through overridable hooks such as createDisplayProperties,
 * getModelValue, createCategorizer, createEventQueue and the status-message methods, whose
 * defaults here return null, empty strings or do nothing.
 */
public class ChangeList extends JPanel {
  private IdeAction _toggleConflictFilterAction;
  /**
   * Defaults to a filter built by VCSURLFilters.createFileProtocolFilter; setItemURLFilter
   * replaces it.
   */
  private URLFilter _urlFilter = VCSURLFilters.createFileProtocolFilter();

  /**
   * The legacy URL-keyed cache and the newer policy cache can both be set; getStatus reads the
   * policy cache first.
   */
  private VCSURLBasedCache _legacyStatusCache;
  private StatusCache _policyStatusCache;
  /**
   * These two listeners are non-null only while started, and isStarted is decided purely by them.
   */
  private VCSURLBasedCacheListener _statusURLBasedCacheListener;
  private StatusCacheListener _statusCacheListener;

  private VCSEBComponent _eventBusComponent;
  private EventQueueIdeObserver _projectObserver;

  /**
   * Built at field initialisation so that it already exists when the constructor body configures
   * and lays it out.
   */
  private BaseVersionOperationPanel _vop = new VersionOperationTablePanel();
  private MutableVersionOperationModel _model;
  /**
   * Statuses currently shown, stored as Object[] because the setVisibleStatuses overloads accept
   * either VCSStatus or ChangeListStatus arrays.
   */
  private Object[] _statuses;
  private VCSStatus[] _conflictStatuses;
  private boolean _isBusy = false;
  private boolean _shouldDefaultColumnWidths = false; // will default column widths on first insert. Only valid if a preference isn't persisted
  private VCSOptionsCustomizer _optionsCustomizer = null;

  private ChangeListEventQueue _eventQueue;
  private VCSOverlayItemProducer _overlayItemProducer;
  private Observer _overlayObserver;
  private ProgressTrackedTask _progressTask;
  private Object[] _filterStatuses;
  private URLFilter _scopeFilter = null;
  private boolean _excludeDirectories = false;
  private Map<VCSHashURL, String> _categoryCache;
  private ChangeListener _categoryCacheListener;
  private final Object _modeId;
  /**
   * Filled by the overridable createDisplayProperties during superclass field initialisation,
   * which runs before any subclass field initialisers, so an override must not depend on subclass
   * instance fields.
   */
  private final DisplayProperty[] _displayProperties = createDisplayProperties();
  private ContextMenuListener _contextMenuListener;
  public static final String CHANGELIST_COUNT_PROPERTY = "changeListCount";
  private ChangeListCategorizer _categorizer;
  private String _windowId;
  private boolean _codeReview = false;

  public static final String COMMENTS_VISIBLE_PROPERTY = "optionsVisible";
  public static final String BUSY_PROPERTY = "busy";
  private String _vcsId;
  /**
   * Holds the statuses that were visible before the conflict filter was switched on, so they can
   * be restored when it is switched off.
   */
  private Object[] _visableStatus;

  public final void setSystemId(String vcsId) {
    _vcsId = vcsId;
  }

  public final String getSystemId() {
    return _vcsId;
  }

  public ChangeList() {
    this(null);
  }

  /**
   * A non-null modeId puts the list in multi mode, which installs the custom renderers here and
   * the row-count tracking in installModel.
   */
  public ChangeList(Object modeId) {
    _modeId = modeId;
    this.initializeVersionOperationPanel(_vop);
    if (this.isMulti()) {
      this.initializeRenderers();
    }
    this.layoutPanel(_vop);
  }

  protected final void initializeVersionOperationPanel(final BaseVersionOperationPanel vop) {
    vop.setBorderLook(BaseVersionOperationPanel.BORDER_LOOK_FLAT_CHANGELIST);
    vop.setOptionsResizeable(true);
    // Re-fires every property change of the inner panel as this panel's own, so callers only need
    // to listen on the ChangeList.
    vop.addPropertyChangeListener(new PropertyChangeListener() {
      @Override
      public void propertyChange(PropertyChangeEvent pce) {
        ChangeList.this.firePropertyChange(pce.getPropertyName(), pce.getOldValue(), pce.getNewValue());
      }
    });
    vop.setSelectOnRightClick(true);
    vop.setOptionsLocation(1);
  }

  protected void layoutPanel(BaseVersionOperationPanel vop) {
    this.setLayout(new BorderLayout(0, 0));
    this.add(vop);
  }

  public void setExcludeDirectories(boolean excludeDirectories) {
    _excludeDirectories = excludeDirectories;
  }

  public boolean isExcludeDirectories() {
    return _excludeDirectories;
  }

  /**
   * Queues a requery limited to the given URLs, flagged as an update; it does nothing before
   * start() or after stop() because the queue is null then.
   */
  public final void refresh(final URL[] urls) {
    if (_eventQueue == null)
      return;
    ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
    cle.setURLs(urls);
    cle.setUpdate(true);
    _eventQueue.enqueue(cle);
  }

  Component getFocusComponent() {
    return _vop != null ? _vop.getFocusComponent() : null;
  }

  Container getFocusContainer() {
    return _vop != null ? _vop : this;
  }

  private void initializeRenderers() {
    // Renders status cells: null shows as empty text, a ChangeListStatus shows its change-list
    // label, and any other value shows its toString; the tooltip always mirrors the text.
    final NiceTableCellRenderer statusRenderer = new NiceTableCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     boolean isFocused,
                                                     int row,
                                                     int column) {
        super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
        // Swing reuses one renderer component for every cell, so the foreground must be reset here
        // or a red from a previously highlighted row would carry over.
        if (!isSelected)
          setForeground(UIManager.getColor("controlText"));
        if (value == null) {
          this.setRendererText("");
          return this;
        }
        if (value instanceof ChangeListStatus) {
          final ChangeListStatus status = (ChangeListStatus)value;
          this.setRendererText(status.getChangeListLabel());
          // Highlighted statuses turn red only on unselected rows, leaving the selection colours
          // readable.
          if (!isSelected && status.isChangeListCellHighlighted())
            this.setForeground(Color.RED);
        } else {
          this.setRendererText(value.toString());
        }
        return this;
      }

      private void setRendererText(final String text) {
        this.setText(text);
        this.setToolTipText(text);
      }
    };

    // Renders collection cells as a comma-joined list with a count prefix when there is more than
    // one item; for example a List [b, a] is sorted to [a, b] and shown as "(2) a,b", while a
    // one-item collection shows just that item.
    final NiceTableCellRenderer collectionRenderer = new NiceTableCellRenderer() {
      @Override
      public Component getTableCellRendererComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     boolean isFocused,
                                                     int row,
                                                     int column) {
        super.getTableCellRendererComponent(table, value, isSelected, isFocused, row, column);
        if (value == null) {
          this.setRendererText("");
          return this;
        }
        if (value instanceof Collection) {
          final Collection c = (Collection)value;
          // Sorts the cell's own list in place, so its elements must be mutually Comparable.
          if (c instanceof List)
            Collections.sort((List)c);
          final StringBuilder itemsBuffer = new StringBuilder();
          final Iterator itr = c.iterator();
          while (itr.hasNext()) {
            if (itemsBuffer.length() > 0)
              itemsBuffer.append(',');
            itemsBuffer.append(itr.next().toString());
          }
          String text = itemsBuffer.toString();
          if (c.size() > 1)
            text = MessageFormat.format("({0}) {1}", Integer.toString(c.size()), text);
          this.setRendererText(text);
        } else {
          this.setRendererText(value.toString());
        }
        return this;
      }

      private void setRendererText(final String text) {
        this.setText(text);
        this.setToolTipText(text);
      }
    };

    // Renderers are registered by column class, so any column whose declared type is VCSStatus,
    // ChangeListStatus or Collection picks them up.
    _vop.setDefaultRenderer(VCSStatus.class, statusRenderer);
    _vop.setDefaultRenderer(ChangeListStatus.class, statusRenderer);
    _vop.setDefaultRenderer(Collection.class, collectionRenderer);
  }

  boolean isMulti() {
    return _modeId != null;
  }

  /**
   * Gets the modeId given when created.
   *
   * @return modeId the modeId
   */
  protected Object getModeId() {
    return _modeId;
  }

  protected Icon getModeIcon() {
    return null;
  }

  protected String getModeLabel() {
    return _modeId != null ? _modeId.toString() : null;
  }

  protected String getModeLongLabel() {
    return getModeLabel();
  }

  /**
   * Records the owning window's id before running the subclass hook, so the hook can already read
   * getWindowId().
   */
  final void initializeChangeList(final ChangeListWindow window) {
    _windowId = window.getId();
    this.initializeChangeList();
  }

  protected final String getWindowId() {
    return _windowId;
  }

  protected void initializeChangeList() {
  }

  protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar) {
    // Removes whatever the toolbar held so that repeated calls rebuild it rather than append to
    // it.
    toolbar.removeAll();
    toolbar.add(window.createLocalAction(51));
    this.addCodeReviewToolbarAction(window, toolbar);
  }

  /**
   * Adds the create-code-review action after a separator, but only when code review has been
   * enabled through setCodeReview.
   */
  protected void addCodeReviewToolbarAction(ChangeListWindow window, Toolbar toolbar) {
    if (this.isCodeReview()) {
      toolbar.addSeparator();
      toolbar.add(window.getLocalAction(Ide.findOrCreateCmdID("CREATE_CODE_REVIEW_ID")));
    }
  }

  protected DisplayProperty[] createDisplayProperties() {
    return null;
  }

  /**
   * By default only columns typed as ChangeListStatus or VCSStatus (or a subtype) get a value,
   * namely the cached status of the URL; every other column gets null until a subclass overrides
   * this.
   */
  protected Object getModelValue(URL url, DisplayProperty displayProperty) throws Exception {
    if (!ChangeListStatus.class.isAssignableFrom(displayProperty.getType()) &&
        !VCSStatus.class.isAssignableFrom(displayProperty.getType())) {
      return null;
    }
    return url != null ? this.getStatus(url) : null;
  }

  /**
   * Prefers the policy cache and falls back to the legacy cache; with neither set the status is
   * null.
   */
  private final Object getStatus(URL url) throws Exception {
    if (this.getPolicyStatusCache() != null)
      return this.getPolicyStatusCache().get(url);
    if (this.getStatusCache() != null)
      return this.getStatusCache().getValue(url);
    return null;
  }

  protected String getStatusMessage(final int count) {
    return "";
  }

  protected String getBusyStatusMessage() {
    return "";
  }

  protected void addContextMenuListeners(final ContextMenu contextMenu) {
    // The listener is kept so that removeContextMenuListeners unregisters exactly the instance
    // that was added here.
    _contextMenuListener = new ChangeListContextMenuListener(this);
    contextMenu.addContextMenuListener(_contextMenuListener);
  }

  protected void removeContextMenuListeners(final ContextMenu contextMenu) {
    contextMenu.removeContextMenuListener(_contextMenuListener);
    _contextMenuListener = null;
  }

  protected void setProgressTask(final ProgressTrackedTask progressTask) {
    _progressTask = progressTask;
  }

  protected ProgressTrackedTask getProgressTask() {
    return _progressTask;
  }

  protected boolean isProgressTracked() {
    return true;
  }

  public void setItemURLFilter(URLFilter urlFilter) {
    _urlFilter = urlFilter;
  }

  public URLFilter getItemURLFilter() {
    return _urlFilter;
  }

  public void setOverlayStatusCache(VCSStatusCache statusCache) {
    this.setOverlayItemProducer(new VCSOverlayItemProducer(_vcsId, statusCache));
  }

  /**
   * Passing null clears both the producer and its observer; otherwise a new observer is built,
   * which startImpl attaches to the producer's observable and stopImpl detaches.
   */
  public void setOverlayItemProducer(VCSOverlayItemProducer overlayItemProducer) {
    _overlayItemProducer = overlayItemProducer;
    if (overlayItemProducer == null) {
      _overlayObserver = null;
      return;
    }

    _overlayObserver = new Observer() {
      @Override
      public void update(Observable o, Object arg) {
        // Overlay notifications that arrive while stopped are dropped, because there is no queue
        // to take them.
        if (_eventQueue == null)
          return;
        final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_OVERLAY_CHANGE);
        // A URL[] argument limits the change to those URLs; any other argument is cast to
        // StatusCacheEvent and carried as such.
        if (arg instanceof URL[])
          cle.setURLs((URL[])arg);
        else
          cle.setStatusCacheEvent((StatusCacheEvent)arg);
        _eventQueue.enqueue(cle);
      }
    };
  }

  public VCSStatusCache getOverlayStatusCache() {
    return _overlayItemProducer != null ? _overlayItemProducer.getStatusCache() : null;
  }

  public VCSOverlayItemProducer getOverlayItemProducer() {
    return _overlayItemProducer;
  }

  public ChangeListEventQueue getEventQueue() {
    return _eventQueue;
  }

  public boolean isFocusInOptions() {
    // Only a ChangeListCommentsCustomizer can report focus; any other customizer, or none, counts
    // as unfocused.
    if (_optionsCustomizer instanceof ChangeListCommentsCustomizer) {
      return ((ChangeListCommentsCustomizer)_optionsCustomizer).hasFocus();
    } else
      return false;
  }

  void requestFocusInChangeList() {
    _vop.getFocusComponent().requestFocus();
  }

  void requestFocusInOptions() {
    if (_optionsCustomizer instanceof ChangeListCommentsCustomizer) {
      ((ChangeListCommentsCustomizer)_optionsCustomizer).requestFocus();
    }
  }

  public boolean isItemAtPosition(Point p) {
    return _vop.isItemAtPosition(p);
  }

  /**
   * Mouse listeners are sent to the inner panel and the comments customizer instead of this
   * container, so they receive clicks on the table and comments area themselves.
   */
  @Override
  public void addMouseListener(MouseListener ml) {
    _vop.addMouseListener(ml);
    if (_optionsCustomizer instanceof ChangeListCommentsCustomizer) {
      ((ChangeListCommentsCustomizer)_optionsCustomizer).addMouseListener(ml);
    }
  }

  @Override
  public void removeMouseListener(MouseListener ml) {
    _vop.removeMouseListener(ml);
    if (_optionsCustomizer instanceof ChangeListCommentsCustomizer) {
      ((ChangeListCommentsCustomizer)_optionsCustomizer).removeMouseListener(ml);
    }
  }

  public Element[] getSelection() {
    return _vop.getSelection();
  }

  protected void configureContext(Context context) {
  }

  /**
   * Copies the model's items into a new array, casting each one to Element; it needs a model,
   * which exists only after a status cache has been set.
   */
  public final Element[] getElements() {
    Element[] elements = new Element[getModel().getCount()];
    for (int i = 0; i < getModel().getCount(); i++) {
      elements[i] = (Element)getModel().getItem(i);
    }
    return elements;
  }

  public final boolean isEmpty() {
    return getModel().getCount() == 0;
  }


  /**
   * Unlike isEmpty and getElements, this tolerates a missing model and reports 0 in that case.
   */
  public final int getCount() {
    return _model != null ? _model.getCount() : 0;
  }

  public void addSelectionListener(ChangeListener listener) {
    _vop.addSelectionListener(listener);
  }

  public void removeSelectionListener(ChangeListener listener) {
    _vop.removeSelectionListener(listener);
  }

  public void selectAll() {
    _vop.selectAll();
  }

  protected void setBorderLook(final int vopLookConstant) {
    _vop.setBorderLook(vopLookConstant);
  }

  public void setOptionsCustomizer(VCSOptionsCustomizer c) {
    // The customizer's component starts hidden; it is shown later through setOptionsVisible.
    c.getComponent().setVisible(false);
    _vop.setOptionsComponent(c.getComponent());
    _optionsCustomizer = c;
  }

  public final VCSOptionsCustomizer getOptionsCustomizer() {
    return _optionsCustomizer;
  }

  public void setOptionsVisible(boolean isVisible) {
    _vop.setOptionsVisible(isVisible);
  }

  public boolean isOptionsVisible() {
    return _vop.isOptionsVisible();
  }

  /**
   * When no visual settings were persisted under the key, the columns are auto-sized on the next
   * insert instead.
   */
  void depersistVisualSettings(final String persistenceKey) {
    final Object settings = _vop.depersistVisualSettings(persistenceKey);
    if (settings == null)
      _shouldDefaultColumnWidths = true;
  }

  void persistVisualSettings(final String persistenceKey) {
    _vop.persistVisualSettings(persistenceKey);
  }

  /**
   * @param statusCache
   * @deprecated - use {@link #setPolicyStatusCache} instead.
   */
  @Deprecated
  public final void setStatusCache(VCSStatusCache statusCache) {
    this.setStatusCache((VCSURLBasedCache)statusCache);
  }

  /**
   * @param statusCache
   * @deprecated - use {@link #setPolicyStatusCache} instead.
   */
  @Deprecated
  public final void setStatusCache(ChangeListStatusCache statusCache) {
    this.setStatusCache((VCSURLBasedCache)statusCache);
  }

  /**
   * @param statusCache
   * @deprecated - use {@link #setPolicyStatusCache} instead.
   */
  @Deprecated
  protected final void setStatusCache(VCSURLBasedCache statusCache) {
    this.setStatusCache(statusCache, true);
  }

  /**
   * A shared VCSStatusCache is wrapped in its own local cache unless it is already local or is a
   * ChangeListLocalCache; every call rebuilds the model, which drops the current rows.
   */
  private final void setStatusCache(VCSURLBasedCache statusCache, boolean localize) {
    if (localize &&
        statusCache instanceof VCSStatusCache &&
        !statusCache.isLocalCache() &&
        !(statusCache instanceof ChangeListLocalCache)) {
      _legacyStatusCache = statusCache.newLocalCache();
    } else {
      _legacyStatusCache = statusCache;
    }
    this.initializeModel();
  }

  public final void setPolicyStatusCache(final StatusCache statusCache) {
    this.setPolicyStatusCache(statusCache, true);
  }

  /**
   * With localize true each ChangeList works on its own local view of the shared cache; refresh()
   * later casts the policy cache to LocalStatusCache, so with localize false the cache passed in
   * must already be one.
   */
  public final void setPolicyStatusCache(final StatusCache statusCache, final boolean localize) {
    _policyStatusCache = localize ? statusCache.newLocalCache() : statusCache;
    this.initializeModel();
  }

  public final void setStatusCacheBridge(final StatusCacheBridge statusCache) {
    this.setStatusCacheBridge(statusCache, true);
  }

  /**
   * A bridge can implement both interfaces, in which case both setters run and the model is built
   * twice, the second time by setPolicyStatusCache.
   */
  public final void setStatusCacheBridge(final StatusCacheBridge statusCache, final boolean localize) {
    if (statusCache instanceof VCSURLBasedCache)
      this.setStatusCache((VCSURLBasedCache)statusCache, localize);
    if (statusCache instanceof StatusCache)
      this.setPolicyStatusCache((StatusCache)statusCache, localize);
  }

  /**
   * Returns the legacy cache when it is a bridge, otherwise the policy cache, which may be null.
   */
  public final StatusCacheBridge getStatusCacheBridge() {
    if (_legacyStatusCache instanceof StatusCacheBridge)
      return (StatusCacheBridge)_legacyStatusCache;
    return _policyStatusCache;
  }

  /**
   * Each call replaces the model and attaches a fresh listener, which calls the property and
   * options hooks as rows are inserted, changed or removed.
   */
  protected final void initializeModel() {
    _model = this.createModel();

    // the lock guards against re-entrant notifications while the properties are being updated
    _model.addVersionOperationModelListener(new VersionOperationModelListener() {
      private boolean _lock = false;
      // Records emptiness at construction and again after every insert or remove, so
      // defaultOptionsOnInitialInsert runs only on an empty-to-non-empty transition.
      private boolean _isEmpty = (_model.getCount() == 0);

      @Override
      public void itemsChanged(final VersionOperationModelEvent event) {
        if (_lock)
          return;
        try {
          _lock = true;
          ChangeList.this.updateProperties(event.getStart(), event.getEnd());
        } finally {
          _lock = false;
        }
      }

      @Override
      public void itemsInserted(final VersionOperationModelEvent event) {
        if (_lock)
          return;
        try {
          _lock = true;
          ChangeList.this.insertProperties(event.getStart(), event.getEnd());
          // For example, inserting 3 rows into an empty model fills their columns and then calls
          // defaultOptionsOnInitialInsert; a later insert of 2 more does not, because _isEmpty is
          // already false.
          if (_model.getCount() > 0 && _isEmpty)
            ChangeList.this.defaultOptionsOnInitialInsert();
          // An insert event that leaves the model empty, such as a replace with an empty list,
          // clears the options only once the change is complete.
          if (_model.getCount() == 0 && !event.isChanging())
            ChangeList.this.clearOptions();
        } finally {
          _lock = false;
          _isEmpty = (_model.getCount() == 0);
        }
      }

      @Override
      public void itemsRemoved(final VersionOperationModelEvent event) {
        if (_lock)
          return;
        try {
          _lock = true;
          // The options are cleared only when the list goes from non-empty to empty and the event
          // does not belong to an ongoing change.
          if (_model.getCount() == 0 && !_isEmpty && !event.isChanging())
            ChangeList.this.clearOptions();
        } finally {
          _lock = false;
          _isEmpty = (_model.getCount() == 0);
        }
      }

      @Override
      public void completenessChanged(final VersionOperationModelEvent event) {
        // do nothing
      }
    });
    this.installModel(_model);
  }

  /**
   * Column auto-resize is set after the model is installed; the count tracking below is added only
   * in multi mode.
   */
  protected void installModel(MutableVersionOperationModel model) {
    _vop.installModel(model);
    _vop.setColumnAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    if (!this.isMulti())
      return;

    model.addVersionOperationModelListener(new VersionOperationModelListener() {
      {
        // The instance initialiser seeds the count property with 0, so the first modelChanged
        // always finds an Integer to unbox.
        ChangeList.this.putClientProperty(CHANGELIST_COUNT_PROPERTY, 0);
      }

      @Override
      public void itemsChanged(final VersionOperationModelEvent event) {
        this.modelChanged(event);
      }

      @Override
      public void itemsInserted(final VersionOperationModelEvent event) {
        this.modelChanged(event);
      }

      @Override
      public void itemsRemoved(final VersionOperationModelEvent event) {
        this.modelChanged(event);
      }

      @Override
      public void completenessChanged(final VersionOperationModelEvent event) {
        this.modelChanged(event);
      }

      // Fires only when the count really changed and the event is final; for example, going from 0
      // to 5 rows fires 0→5, while events marked as changing leave the stored count untouched so
      // that the final event still fires.
      private void modelChanged(final VersionOperationModelEvent event) {
        final int oldCount = (Integer)ChangeList.this.getClientProperty(CHANGELIST_COUNT_PROPERTY);
        final int newCount = ChangeList.this.getCount();
        if (newCount == oldCount)
          return;
        if (event.isChanging())
          return;
        ChangeList.this.putClientProperty(CHANGELIST_COUNT_PROPERTY, newCount);
        ChangeList.this.firePropertyChange(CHANGELIST_COUNT_PROPERTY, oldCount, newCount);
      }
    });
  }

  /**
   * Override to produce a ChangeListCategorizer to categorize files in the ChangeList.
   *
   * @return the categorizer
   */
  protected ChangeListCategorizer createCategorizer() {
    return null;
  }

  /**
   * Created lazily from the hook; while the hook returns null, every call asks it again.
   */
  final ChangeListCategorizer getCategorizer() {
    if (_categorizer == null)
      _categorizer = this.createCategorizer();

    return _categorizer;
  }

  /**
   * @deprecated - use {@link #getPolicyStatusCache()} instead
   */
  @Deprecated
  public VCSURLBasedCache getStatusCache() {
    return _legacyStatusCache;
  }

  public StatusCache getPolicyStatusCache() {
    return _policyStatusCache;
  }

  /**
   * Allows setting of the conflict statuses used by the conflict filter button.
   *
   * @param statuses
   */
  public final void setConflictStatuses(final VCSStatus[] statuses) {
    _conflictStatuses = statuses;
  }

  public final void setVisibleStatuses(VCSStatus[] statuses) {
    this.setVisibleStatuses((Object[])statuses);
  }

  public final void setVisibleStatuses(ChangeListStatus[] statuses) {
    this.setVisibleStatuses((Object[])statuses);
  }

  /**
   * Turning the filter on saves the current visible statuses (only if nothing was saved before)
   * and shows the conflict statuses; turning it off restores the saved ones when they are
   * non-empty, and the saved set is kept for later toggles.
   */
  public void setConflictFilterStatus(final boolean filter) {
    if (filter) {
      if (_visableStatus == null)
        _visableStatus = _statuses;
      this.setVisibleStatuses(_conflictStatuses);
    } else {
      if (_visableStatus.length > 0)
        this.setVisibleStatuses(_visableStatus);
    }
  }

  /**
   * A requery is queued only when started; before that, the first refresh in startImpl uses the
   * stored statuses.
   */
  private final void setVisibleStatuses(Object[] statuses) {
    _statuses = statuses;
    if (this.isStarted())
      this._refresh();
  }

  Object[] getVisibleStatuses() {
    return _statuses;
  }

  /**
   * API to filter elements based on status.
   *
   * @param filterStatuses statuses indicating which change list nodes should be displayed.
   */
  public void refilter(VCSStatus[] filterStatuses) {
    setFilterStatuses(filterStatuses);
  }

  /**
   * @param filterStatuses
   */
  public void setFilterStatuses(final VCSStatus[] filterStatuses) {
    if (_eventQueue == null) {
      // this would cause a <update> in the event queue but the queue has not been initialized
      throw new IllegalStateException();
    }

    final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_INTERNAL);
    cle.setRunnable(new Runnable() {
      @Override
      public void run() {
        ChangeList.this.setFilterStatusesImpl(filterStatuses);
      }
    });
    _eventQueue.enqueue(cle);
    this._refresh();
  }

  /**
   * Only requeries when a categorizer has already been created; it does not create one through
   * getCategorizer.
   */
  protected final void updateCategoryCache() {
    if (_categorizer != null)
      this._refresh();
  }

  void setFilterStatusesImpl(final Object[] filterStatuses) {
    _filterStatuses = filterStatuses;
  }

  public Object[] getFilterStatuses() {
    return _filterStatuses;
  }

  public void setScopeFilter(final URLFilter scopeFilter) {
    // scope filtering is skipped when applications are disabled or in Raptor
    if (Boolean.getBoolean("ide.vcs.noapplications") || Product.isRaptor()) {
      return;
    }

    // Check if current scope filter is equal to requested scope filter
    if (_scopeFilter != null && scopeFilter != null && _scopeFilter.equals(scopeFilter)) {
      this.setScopeFilterImpl(scopeFilter);
      return;
    }

    // Is event queue not yet initialized?
    if (_eventQueue == null) {
      this.setScopeFilterImpl(scopeFilter);
      return;
    }

    // Refresh and refilter list
    final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_INTERNAL);
    cle.setRunnable(new Runnable() {
      @Override
      public void run() {
        ChangeList.this.setScopeFilterImpl(scopeFilter);
      }
    });
    _eventQueue.enqueue(cle);
    this._refresh();
  }

  private void setScopeFilterImpl(final URLFilter scopeFilter) {
    _scopeFilter = scopeFilter;
  }

  public URLFilter getScopeFilter() {
    return _scopeFilter;
  }

  public final boolean isBusy() {
    return _isBusy;
  }

  /**
   * The property event fires only when the value really changes, and the old value is the negation
   * of the new one.
   */
  public final void setBusy(boolean isBusy) {
    if (_isBusy != isBusy) {
      _isBusy = isBusy;
      firePropertyChange(BUSY_PROPERTY, !isBusy, isBusy);
    }
  }

  /**
   * If neither cache was set, startImpl registers no listener, so the list still counts as stopped
   * and a later start() runs startImpl again.
   */
  protected boolean isStarted() {
    return _statusURLBasedCacheListener != null || _statusCacheListener != null;
  }

  public final void stop() {
    if (this.isStarted())
      this.stopImpl();
  }

  /**
   * Listeners are unregistered before the caches are disposed, and both cache fields end up null,
   * so restarting requires setting a status cache again.
   */
  protected void stopImpl() {
    _progressTask = null;
    if (this.getStatusCache() != null) {
      this.getStatusCache().removeCacheListener(_statusURLBasedCacheListener);
    }
    _statusURLBasedCacheListener = null;
    if (this.getPolicyStatusCache() != null) {
      this.getPolicyStatusCache().removeCacheListener(_statusCacheListener);
    }
    _statusCacheListener = null;
    if (_eventBusComponent != null)
      VCSEventBus.removeFromBus(_eventBusComponent);
    _eventBusComponent = null;
    if (_projectObserver != null) {
      _projectObserver.stopObserving();
    }
    _projectObserver = null;
    
    // clear the model before shutting down
    if (_model != null) {
      // Empties the rows while keeping the model object, so a stopped list shows nothing.
      _model.replace(Collections.EMPTY_LIST);
    }

    if (_overlayItemProducer != null)
      _overlayItemProducer.getObservable().deleteObserver(_overlayObserver);
    if (_eventQueue != null)
      _eventQueue.stop();
    _eventQueue = null;

    // A ChangeListLocalStatusCache is detached from its global cache before being disposed,
    // reversing the attach at the end of startImpl.
    if (_legacyStatusCache instanceof ChangeListLocalStatusCache)
      ((ChangeListLocalStatusCache)_legacyStatusCache).detachGlobalCache();

    if (_legacyStatusCache != null)
      _legacyStatusCache.dispose();
    _legacyStatusCache = null;
    // Only a LocalStatusCache is disposed, meaning a policy cache set with localize false is left
    // as it is.
    if (_policyStatusCache instanceof LocalStatusCache)
      ((LocalStatusCache)_policyStatusCache).dispose();
    _policyStatusCache = null;
  }

  public final void start() {
    if (!this.isStarted())
      this.startImpl();
  }

  /**
   * A subclass may return no queue from createEventQueue; then no listeners are registered and
   * refresh() returns at once.
   */
  protected void startImpl() {
    _isBusy = false;

    _eventQueue = this.createEventQueue();
    if (_eventQueue != null) {
      _eventQueue.setSystemId(_vcsId);
      this.initializeEventQueue(_eventQueue);
      // The queue gets its system id and the subclass setup hook before it starts, so both are in
      // place for the first event it handles.
      _eventQueue.start();

      _projectObserver = new EventQueueIdeObserver();
      _projectObserver.startObserving(_eventQueue);

      if (this.getStatusCache() != null) {
        // Cleared legacy values become a URL-limited requery flagged as an update.
        _statusURLBasedCacheListener = new VCSURLBasedCacheListener() {
          public void valuesCleared(final VCSURLBasedCacheEvent e) {
            final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
            cle.setURLs(e.getURLs());
            cle.setUpdate(true);
            _eventQueue.enqueue(cle);
          }
        };
        this.getStatusCache().addCacheListener(_statusURLBasedCacheListener);
      }

      if (this.getPolicyStatusCache() != null) {
        _statusCacheListener = new StatusCacheListener() {
          public final void statusesCleared(final StatusCacheEvent e) {
            // An invalidation of the whole cache triggers a full requery over all cached
            // workspaces and projects rather than a URL-limited one.
            if (e.isInvalidate()) {
              ChangeList.this._refresh();
              return;
            }
            final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
            cle.setStatusCacheEvent(e);
            cle.setUpdate(true);
            _eventQueue.enqueue(cle);
          }
        };
        this.getPolicyStatusCache().addCacheListener(_statusCacheListener);
      }

      _eventBusComponent = new VCSEBComponent() {
        public final void handleMessage(final VCSEBMessage message) {
          if (message instanceof VCSNodeUpdate) {
            final VCSNodeUpdate update = (VCSNodeUpdate)message;
            // Only renames are handled: both the old and new URLs are requeried, so the old row
            // can go and the new one can appear.
            switch (update.getWhat()) {
            case VCSNodeUpdate.RENAMED:
              final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
              cle.setURLs(new URL[] { update.getOldURL(), update.getNode().getURL() });
              _eventQueue.enqueue(cle);
              break;
            }
          }
        }
      };
      VCSEventBus.addToBus(_eventBusComponent);
    }
    // The initial refresh clears or invalidates the caches and queues the first full requery.
    this.refresh();
    
    if (_overlayItemProducer != null)
      _overlayItemProducer.getObservable().addObserver(_overlayObserver);
    
    // The global cache is attached last, after every listener above is registered.
    if (this.getStatusCache() instanceof ChangeListLocalStatusCache)
      ((ChangeListLocalStatusCache)this.getStatusCache()).attachGlobalCache();
  }

  /**
   * Synchronising on the queue keeps this method's clear, requery and reshare events together when
   * two refreshes run at once.
   */
  public void refresh() {
    if (_eventQueue == null) {
      return;
    }
    synchronized (_eventQueue) {
      ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_INTERNAL);
      cle.setRunnable(new Runnable() {
        @Override
        public void run() {
          final VCSURLBasedCache legacyStatusCache = ChangeList.this.getStatusCache();
          if (legacyStatusCache != null) {
            // The listener is removed while values are cleared, so the clear does not echo a
            // requery for every URL; the full requery queued next covers them.
            synchronized (legacyStatusCache) {
              if (_statusURLBasedCacheListener != null)
                legacyStatusCache.removeCacheListener(_statusURLBasedCacheListener);
              legacyStatusCache.clearValues();
              if (_statusURLBasedCacheListener != null)
                legacyStatusCache.addCacheListener(_statusURLBasedCacheListener);
            }
          }
          final StatusCache policyStatusCache = ChangeList.this.getPolicyStatusCache();
          if (policyStatusCache != null) {
            // The invalidation lock is held for writing around the invalidate, and the listener is
            // detached so the invalidate does not trigger another refresh.
            policyStatusCache.getInvalidationLock().writeLock().lock();
            try {
              if (_statusCacheListener != null)
                policyStatusCache.removeCacheListener(_statusCacheListener);
              policyStatusCache.invalidate();
              if (_statusCacheListener != null)
                policyStatusCache.addCacheListener(_statusCacheListener);
            } finally {
              policyStatusCache.getInvalidationLock().writeLock().unlock();
            }
            ((LocalStatusCache)policyStatusCache).unshare();
          }
        }
      });
      _eventQueue.enqueue(cle);
      // Unsharing happens in the first runnable and resharing is queued only after this requery,
      // so the requery runs against an unshared cache.
      this._refresh();
      
      cle = new ChangeListEvent(ChangeListEvent.KIND_INTERNAL);
      cle.setRunnable(new Runnable() {
        @Override
        public void run() {
          final StatusCache policyStatusCache = ChangeList.this.getPolicyStatusCache();
          if (policyStatusCache != null) {
            ((LocalStatusCache)policyStatusCache).reshare();
          }
        }
      });
      _eventQueue.enqueue(cle);
    }
  }

  void refreshImpl() {
    this._refresh();
  }

  /**
   * Curtails the queue and then enqueues a requery of every cached workspace and project, with
   * replace set so the result replaces all rows.
   */
  private void _refresh() {
    if (_eventQueue == null) {
      return;
    }
    
    _eventQueue.curtail();
    final ChangeListEvent cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
    cle.setWorkspaces(VCSModelUtils.findCachedWorkspaces());
    cle.setProjects(VCSModelUtils.findCachedProjects());
    cle.setReplace(true);
    _eventQueue.enqueue(cle);
  }

  protected ChangeListEventQueue createEventQueue() {
    return new ChangeListEventQueue(this);
  }

  protected void initializeEventQueue(ChangeListEventQueue eventQueue) {
  }

  protected MutableVersionOperationModel getModel() {
    return _model;
  }

  /**
   * Builds a model whose first column is the location column; the long example path is its
   * prototype cell for sizing, with a preferred width of 600, followed by the subclass's display
   * properties.
   */
  protected MutableVersionOperationModel createModel() {
    final DisplayProperty locationProperty =
      new ClientDisplayProperty(VCSArb.get("VOP_LOCATION"),
                                null, // icon
                                2,
                                "C:\\some\\example\\path\\that\\is\\reasonably\\long\\now\\longer\\see\\bug\\9120153", // prototypeCell
                                null, // tooltip
                                String.class,
                                600); // preferredWidth
    return VCSComponents.
      createFileListerModel(new ArrayList(), locationProperty, _displayProperties);
  }

  /**
   * Fills the subclass columns first and then the location; for a row with URL file:/a/b/C.java
   * the location becomes the platform form of its parent, /a/b.
   */
  protected void insertProperties(int firstItem, int lastItem) {
    this.updateDisplayProperties(firstItem, lastItem);
    // default location
    for (int i = firstItem; i <= lastItem; ++i) {
      final Displayable d = _model.getItem(i);
      if (d instanceof Locatable) {
        final URL url = ((Locatable)d).getURL();
        final String location = URLFileSystem.getPlatformPathName(URLFileSystem.getParent(url));
        // Writes to getProperties()[0], which relies on the location column being the first
        // property, as createModel arranges.
        _model.setProperty(i, _model.getProperties()[0], location);
      }
    }
    // Auto-sizes the columns once; the finally block clears the flag even if sizing throws, so it
    // is never retried.
    if (_shouldDefaultColumnWidths) {
      try {
        _vop.autoSizeColumnsToFit();
      } finally {
        _shouldDefaultColumnWidths = false;
      }
    }
  }

  protected void updateProperties(int firstItem, int lastItem) {
    this.updateDisplayProperties(firstItem, lastItem);
  }

  private void updateDisplayProperties(int firstItem, int lastItem) {
    if (_displayProperties == null)
      return;

    for (int i = firstItem; i <= lastItem; ++i) {
      this.updateDisplayProperties(i);
    }
  }

  /**
   * Rows that are not Locatable or have no URL are skipped; an exception from getModelValue is
   * printed and the remaining columns of that row are left as they were.
   */
  private void updateDisplayProperties(int itemIndex) {
    final Object item = this.getModel().getItem(itemIndex);
    if (!(item instanceof Locatable))
      return;
    final URL url = ((Locatable)item).getURL();
    if (url == null)
      return;
    try {
      for (int i = 0; _displayProperties != null && i < _displayProperties.length; ++i) {
        final Object displayValue = this.getModelValue(url, _displayProperties[i]);
        this.getModel().setProperty(itemIndex, _displayProperties[i], displayValue);
      }
    } catch (Exception e) {
      Assert.printStackTrace(e);
    }
  }

  protected void defaultOptionsOnInitialInsert() {
  }

  protected void clearOptions() {
    // clear the options if we are empty
    if (this.getOptionsCustomizer() instanceof ChangeListCommentsCustomizer) {
      ((ChangeListCommentsCustomizer)this.getOptionsCustomizer()).clear();
    }
  }

  protected String getTabToggleKey() {
    return null;
  }

  final void setCategoryCacheListener(ChangeListener l) {
    _categoryCacheListener = l;
  }

  /**
   * Creates an empty map on first use and always returns a read-only view, so changes must go
   * through setCategoryCache.
   */
  public final Map<VCSHashURL, String> getCategoryCache() {
    if (_categoryCache == null)
      _categoryCache = new HashMap<VCSHashURL, String>();
    return Collections.unmodifiableMap(_categoryCache);
  }

  protected final void setCategoryCache(Map<VCSHashURL, String> categoryCache) {
    // An equal map is ignored, so neither the panel nor the listener is told about it.
    if (_categoryCache != null && _categoryCache.equals(categoryCache))
      return;
    this.setCategoryCacheImpl(categoryCache);
    this.fireCategoryCacheChanged();
  }

  protected void setCategoryCacheImpl(Map<VCSHashURL, String> categoryCache) {
    _categoryCache = categoryCache;
    _vop.setCategoryCache(categoryCache);
  }

  private final void fireCategoryCacheChanged() {
    if (_categoryCacheListener != null) {
      _categoryCacheListener.stateChanged(new ChangeEvent(this));
    }
  }

  protected ChangeListWindow.ScopeFilter createCategoryScopeFilter(final String category) {
    return null;
  }

  public void setCodeReview(boolean codeReview) {
    _codeReview = codeReview;
  }

  public boolean isCodeReview() {
    return _codeReview;
  }

  /**
   * The action is created from the first window passed in and cached, so later calls return that
   * same action whichever window they pass.
   */
  public final ToggleAction getToggleConflictFilterAction(final ChangeListWindow window) {
    if (_toggleConflictFilterAction == null) {
      _toggleConflictFilterAction = window.createLocalAction(ChangeListWindow.TOGGLE_CONFLICT_FILTER_COMMAND_ID);
    }
    return _toggleConflictFilterAction;
  }


  /**
   * Turns IDE workspace and project updates into requery events on the queue it is given;
   * stopObserving drops that queue again.
   */
  private class EventQueueIdeObserver extends IdeObserver {
    private ChangeListEventQueue _eventQueue;

    ChangeListEventQueue getEventQueue() {
      return _eventQueue;
    }

    public void startObserving(final ChangeListEventQueue eventQueue) {
      _eventQueue = eventQueue;
      super.startObserving();
    }

    @Override
    public void stopObserving() {
      super.stopObserving();
      _eventQueue = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void updateImpl(final Object source, final UpdateMessage updateMessage) {
      final int msgId = updateMessage.getMessageID();
      ChangeListEvent cle;

      //Workspaces have been added to the Ide.
      if (source == Ide.getWorkspaces() && msgId == UpdateMessage.CHILD_ADDED) {
        cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
        cle.setWorkspaces((Workspace[])VCSCollectionUtils.
          toArrayType(updateMessage.getAddObjects(), Workspace.class));
        _eventQueue.enqueue(cle);
      }

      //A workspace is being opened.
      if (source instanceof Workspace && msgId == UpdateMessage.OBJECT_OPENED) {
        cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
        cle.setWorkspaces(new Workspace[] { (Workspace)source });
        _eventQueue.enqueue(cle);
      }

      //Changes to a project.
      if (source instanceof Project) {
        //Children have been removed from the project.
        if (msgId == UpdateMessage.CHILD_REMOVED) {
          cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
          cle.setObjects(updateMessage.getRemoveObjects().toArray());
          _eventQueue.enqueue(cle);
        }
        //Children have been added to the project.
        if (msgId == UpdateMessage.CHILD_ADDED) {
          cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
          cle.setObjects(updateMessage.getAddObjects().toArray());
          _eventQueue.enqueue(cle);
        }
        //The project is being opened.
        if (msgId == UpdateMessage.OBJECT_OPENED) {
          cle = new ChangeListEvent(ChangeListEvent.KIND_REQUERY);
          cle.setProjects(new Project[] { (Project)source });
          _eventQueue.enqueue(cle);
        }
        //The project's content providers path has changed.
        if (msgId == UpdateMessage.PROPERTY_SET &&
            updateMessage.containsProperty("contentProvidersPath")) {
          ChangeList.this._refresh();
        }
      }
    }

  }

  protected String[] getPreferencesPath() {
    return null;
  }

  /**
   * Builds a drop-down refresh button whose menu lists the local refresh action, a null entry and
   * the window's refresh-all action.
   */
  protected void addRefreshToolbarAction(final ChangeListWindow window, final Toolbar toolbar) {
    final IdeAction refreshAction = window.createLocalAction(51);
    final ActionMenuToolButton refreshToolButton = new ActionMenuToolButton(refreshAction);
    final Action localRefreshAction = new RefreshAction();
    // The local menu action follows the enabled state of the window's refresh action; updateAction
    // and the copy below set its starting state.
    refreshAction.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(final PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("enabled")) {
          localRefreshAction.setEnabled(refreshAction.isEnabled());
        }
      }
    });
    refreshAction.updateAction();
    localRefreshAction.setEnabled(refreshAction.isEnabled());
    refreshToolButton.setMenuActions(new Action[] { localRefreshAction, null, window.getRefreshAllAction() });
    toolbar.add(refreshToolButton);
  }

  protected final BaseVersionOperationPanel getVersionOperationPanel() {
    return _vop;
  }

  /**
   * The action name comes from the refresh template filled with this list's long mode label, with
   * the mnemonic marker stripped; the mnemonic key itself comes from the raw template.
   */
  private class RefreshAction extends AbstractAction {
    RefreshAction() {
      super(StringUtils.stripMnemonic(VCSArb.format("CHANGELIST_REFRESH_TEMPLATE", ChangeList.this.getModeLongLabel())));
      this.putValue(Action.MNEMONIC_KEY,
                    StringUtils.getMnemonicKeyCode(VCSArb.get("CHANGELIST_REFRESH_TEMPLATE")));
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
      ChangeList.this.refresh();
    }
  }
}
