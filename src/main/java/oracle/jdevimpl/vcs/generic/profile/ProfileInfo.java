/*
 * Collects the settings of one version-control profile. Nested info objects arrive through setters
 * that take Object and check or cast the type. Class names are wrapped in MetaClass handles bound
 * to the class loader of this object's extension, and a few plain values are kept as given. A
 * class name is resolved only when its getter is called, so a bad name shows up there as
 * ClassNotFoundException, not when it is set. Each class setter looks up the loader by
 * getExtensionID(), so the extension ID has to be in place before any class-name setter runs.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ResourceBundle;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.wizard.Wizard;
import oracle.javatools.data.StructureChangeListener;
import oracle.jdeveloper.vcs.annotations.AnnotationsCommand;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.changelist.ChangeListDockableFactory;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.generic.CheckOutProvider;
import oracle.jdeveloper.vcs.generic.ConflictsFinder;
import oracle.jdeveloper.vcs.generic.RemovedEntryLister;
import oracle.jdeveloper.vcs.generic.VersionNameProvider;
import oracle.jdeveloper.vcs.nav.ConnectionProvider;
import oracle.jdeveloper.vcs.properties.PropertiesPanelProvider;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.spi.VCSHistoryProvider;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

/**
 * getExtensionID() is not declared here, so the ID that picks the class loader for every MetaClass
 * comes from AbstractIdentifiable. Any entry that is never set reads back as null, or as false for
 * the headless flag.
 */
public final class ProfileInfo extends AbstractIdentifiable {

    /**
     * Starts as false and stays false unless setHeadless receives text that Boolean.valueOf
     * accepts as true.
     */
    private boolean _headless;

    /**
     * Each MetaClass field stays null until its setter runs. The matching getter returns null in
     * that case instead of throwing.
     */
    private MetaClass<ResourceBundle> _rsbundleClass;
    private ClientInfoInfo _clientInfo;
    private FileSystemInfo _fsInfo;
    private EventBusInfo _eventBus;
    private ActionsInfo _actions;
    private MenusInfo _menus;
    private MetaClass<CheckOutProvider> _coClass;
    private MetaClass<ConflictsFinder> _conflictsFinderClass;
    private MetaClass<ChangeSetAdapter> _changeSetsClass;
    private HistoryProviderInfo _historyProvider;
    private HistoryGraphProviderInfo _historyGraphProvider;
    /**
     * Appended by addPropertyProvider in call order. Outside code reads it only through an
     * unmodifiable view.
     */
    private final Collection<PropertyProviderInfo> _propertyProviders =
            new ArrayList<PropertyProviderInfo>(3);
    private PendingChangesInfo _pendingChanges;
    /**
     * Keeps every filter passed to setGlobalIgnoreFilter in arrival order, duplicates included.
     */
    private final Collection<String> _globalIgnoreFilters = new ArrayList<String>(10);
    private MetaClass<Controller> _actionControllerClass;
    private MetaClass<VCSStatusCache> _statusCacheClass;
    private MetaClass<StatusCache<VCSStatus>> _policyStatusCacheClass;
    private MetaClass<ChangeListDockableFactory> _changeListDockableFactoryClass;
    private MetaClass<ContextMenuListener> _contextMenuListenerClass;
    private MetaClass<VCSHistoryProvider> _historyProviderClass;
    private Collection<MetaClass<PropertiesPanelProvider>> _propertiesPanelProviderClasses =
        new ArrayList<MetaClass<PropertiesPanelProvider>>(3);
    private MetaClass<StructureChangeListener> _preferencesChangeListener;
    private MetaClass<ConnectionProvider> _connectionProviderClass;
    private MetaClass<Wizard> _shareWizardClass;
    /**
     * Kept as raw text. It is parsed to an Integer on every read, so malformed text only fails
     * when getControlPrecedence is called.
     */
    private String _controlPrecedence;
    private MetaClass<VCSExceptionHandler> _exceptionHandlerClass;
    private MetaClass<VersionNameProvider> _versionNameProviderClass;
    private MetaClass<AnnotationsCommand> _annotationsCommandClass;
    private MetaClass<RemovedEntryLister> _removedEntryListerClass;
    private MetaClass<VCSOverlayItemProducer> _overlayClass;

    public ProfileInfo() {
        super();
    }

    /**
     * Boolean.valueOf gives true only for "true", ignoring case. "yes", "1", "" and null all give
     * false, and each call overwrites the previous value.
     */
    public void setHeadless(String headless) {
        _headless = Boolean.valueOf(headless);
    }

    public boolean getHeadless() {
        return _headless;
    }

    /**
     * The loader is fetched from the extension registry at call time using the current extension
     * ID. The name itself is not checked until getRsbundleClass loads it.
     */
    public void setRsbundleClass(final String className) {
        _rsbundleClass =
                new MetaClass<ResourceBundle>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                              className);
    }

    /**
     * Throws ClassNotFoundException when the stored name cannot be loaded by the extension's
     * loader.
     */
    public Class<ResourceBundle> getRsbundleClass() throws ClassNotFoundException {
        return _rsbundleClass != null ? _rsbundleClass.toClass() : null;
    }

    /**
     * A null argument also fails the instanceof test, so this setter cannot clear the field. It
     * throws IllegalArgumentException with no message. setFileSystem, setEventBus, setActions,
     * setMenus, setHistoryProvider and setHistoryGraphProvider apply the same check for their own
     * types.
     */
    public void setClientInfo(final Object clientInfo) {
        if (!(clientInfo instanceof ClientInfoInfo)) {
            throw new IllegalArgumentException();
        }
        _clientInfo = (ClientInfoInfo)clientInfo;
    }

    public ClientInfoInfo getClientInfo() {
        return _clientInfo;
    }

    public void setFileSystem(final Object o) {
        if (!(o instanceof FileSystemInfo)) {
            throw new IllegalArgumentException();
        }
        _fsInfo = (FileSystemInfo)o;
    }

    public FileSystemInfo getFileSystem() {
        return _fsInfo;
    }

    public void setEventBus(final Object o) {
        if (!(o instanceof EventBusInfo)) {
            throw new IllegalArgumentException();
        }
        _eventBus = (EventBusInfo)o;
    }

    public EventBusInfo getEventBus() {
        return _eventBus;
    }

    public void setActions(final Object ops) {
        if (!(ops instanceof ActionsInfo)) {
            throw new IllegalArgumentException();
        }
        _actions = (ActionsInfo)ops;
    }

    public ActionsInfo getActions() {
        return _actions;
    }

    public void setMenus(final Object menus) {
        if (!(menus instanceof MenusInfo)) {
            throw new IllegalArgumentException();
        }
        _menus = (MenusInfo)menus;
    }

    public MenusInfo getMenus() {
        return _menus;
    }

    /**
     * Uses the same scheme as the other class-name setters: the MetaClass is bound to the
     * extension's loader, and the class is loaded only later, in getCheckOutClass.
     */
    public void setCheckOutClass(final String className) {
        _coClass = new MetaClass<CheckOutProvider>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                   className);
    }

    public Class<CheckOutProvider> getCheckOutClass() throws ClassNotFoundException {
        return _coClass != null ? _coClass.toClass() : null;
    }

    public void setConflictsFinderClass(final String className) {
        _conflictsFinderClass =
                new MetaClass<ConflictsFinder>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                               className);
    }

    public Class<ConflictsFinder> getConflictsFinderClass() throws ClassNotFoundException {
        return _conflictsFinderClass != null ? _conflictsFinderClass.toClass() : null;
    }

    /**
     * Distinct from setHistoryProviderClass: this stores a HistoryProviderInfo object, while that
     * one stores a class name for a VCSHistoryProvider.
     */
    public void setHistoryProvider(final Object historyProvider) {
        if (!(historyProvider instanceof HistoryProviderInfo)) {
            throw new IllegalArgumentException();
        }
        _historyProvider = (HistoryProviderInfo)historyProvider;
    }

    public HistoryProviderInfo getHistoryProvider() {
        return _historyProvider;
    }

    public void setHistoryGraphProvider(final Object historyGraphProvider) {
        if (!(historyGraphProvider instanceof HistoryGraphProviderInfo)) {
            throw new IllegalArgumentException();
        }
        _historyGraphProvider = (HistoryGraphProviderInfo)historyGraphProvider;
    }

    public HistoryGraphProviderInfo getHistoryGraphProvider() {
        return _historyGraphProvider;
    }

    /**
     * A plain cast, with no instanceof check. A wrong type therefore fails with ClassCastException
     * rather than IllegalArgumentException, and null is accepted and stored in the list.
     */
    public void addPropertyProvider(final Object propertyProvider) {
        _propertyProviders.add((PropertyProviderInfo)propertyProvider);
    }

    /**
     * Returns a read-only view over the live list, so providers added later show up through a view
     * obtained earlier.
     */
    public Collection<PropertyProviderInfo> getPropertyProvider() {
        return Collections.unmodifiableCollection(_propertyProviders);
    }

    /**
     * Also a plain cast: null is stored and clears the value, and any other wrong type raises
     * ClassCastException.
     */
    public void setPendingChanges(final Object pendingChangesInfo) {
        _pendingChanges = (PendingChangesInfo)pendingChangesInfo;
    }

    public PendingChangesInfo getPendingChanges() {
        return _pendingChanges;
    }

    public void setChangeSetsClass(final String className) {
        _changeSetsClass =
                new MetaClass<ChangeSetAdapter>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                className);
    }

    public Class<ChangeSetAdapter> getChangeSetsClass() throws ClassNotFoundException {
        return _changeSetsClass != null ? _changeSetsClass.toClass() : null;
    }

    public void setActionControllerClass(final String className) {
        _actionControllerClass =
                new MetaClass<Controller>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                          className);
    }

    public Class<Controller> getActionControllerClass() throws ClassNotFoundException {
        return _actionControllerClass != null ? _actionControllerClass.toClass() : null;
    }

    public void setStatusCacheClass(final String className) {
        _statusCacheClass =
                new MetaClass<VCSStatusCache>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                              className);
    }

    public Class<VCSStatusCache> getStatusCacheClass() throws ClassNotFoundException {
        return _statusCacheClass != null ? _statusCacheClass.toClass() : null;
    }

    /**
     * Stored apart from _statusCacheClass. This one is typed as StatusCache<VCSStatus> rather than
     * VCSStatusCache.
     */
    public void setPolicyStatusCacheClass(final String className) {
        _policyStatusCacheClass =
                new MetaClass<StatusCache<VCSStatus>>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                      className);
    }

    public Class<StatusCache<VCSStatus>> getPolicyStatusCacheClass() throws ClassNotFoundException {
        return _policyStatusCacheClass != null ? _policyStatusCacheClass.toClass() : null;
    }

    public void setChangeListDockableFactoryClass(final String className) {
        _changeListDockableFactoryClass =
                new MetaClass<ChangeListDockableFactory>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                         className);
    }

    public Class<ChangeListDockableFactory> getChangeListDockableFactoryClass() throws ClassNotFoundException {
        return _changeListDockableFactoryClass != null ? _changeListDockableFactoryClass.toClass() : null;
    }

    public void setContextMenuListenerClass(final String className) {
        _contextMenuListenerClass =
                new MetaClass<ContextMenuListener>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                   className);
    }

    public Class<ContextMenuListener> getContextMenuListenerClass() throws ClassNotFoundException {
        return _contextMenuListenerClass != null ? _contextMenuListenerClass.toClass() : null;
    }

    public void setHistoryProviderClass(final String className) {
        _historyProviderClass =
                new MetaClass<VCSHistoryProvider>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                  className);
    }

    public Class<VCSHistoryProvider> getHistoryProviderClass() throws ClassNotFoundException {
        return _historyProviderClass != null ? _historyProviderClass.toClass() : null;
    }

    /**
     * Lets callers test whether a history provider class was configured without loading it and
     * without handling ClassNotFoundException.
     */
    public boolean hasHistoryProviderClass() {
        return _historyProviderClass != null;
    }

    /**
     * Appends one more MetaClass on each call. Repeated names are kept, and each is bound to the
     * extension's loader at the time of the call.
     */
    public void addPropertiesPanelProviderClass(String className) {
        _propertiesPanelProviderClasses.add(new MetaClass<PropertiesPanelProvider>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                                                   className));
    }

    /**
     * Returns null, not an empty collection, when no names were added. Otherwise it builds a new
     * list in insertion order on every call. Loading stops at the first name that cannot be
     * resolved, and the whole call throws.
     */
    public Collection<Class<PropertiesPanelProvider>> getPropertiesPanelProviderClasses() throws ClassNotFoundException {
        if (_propertiesPanelProviderClasses.isEmpty()) {
            return null;
        }

        Collection<Class<PropertiesPanelProvider>>c = new ArrayList<Class<PropertiesPanelProvider>>();

        for (MetaClass<PropertiesPanelProvider>mc : _propertiesPanelProviderClasses) {
            c.add(mc.toClass());
        }

        return c;
    }
    
    /**
     * Stored in _preferencesChangeListener, which has no Class suffix but holds a class name
     * wrapped as a MetaClass like the other class fields.
     */
    public void setPreferencesChangeListenerClass(String className) {
       _preferencesChangeListener = new MetaClass<StructureChangeListener>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                                   className);
    }

    public Class<StructureChangeListener> getPreferencesChangeListenerClass() throws ClassNotFoundException {
       return _preferencesChangeListener != null ? _preferencesChangeListener.toClass() : null;
    }

    public void setConnectionProviderClass(String className) {
        _connectionProviderClass =
                new MetaClass<ConnectionProvider>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                  className);
    }

    public Class<ConnectionProvider> getConnectionProviderClass() throws ClassNotFoundException {
        return _connectionProviderClass != null ? _connectionProviderClass.toClass() : null;
    }
    
    public void setShareWizardClass(String className) {
        _shareWizardClass = 
                new MetaClass<Wizard>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                      className);
    }

    public Class<Wizard> getShareWizardClass() throws ClassNotFoundException {
        return _shareWizardClass != null ? _shareWizardClass.toClass() : null;
    }

    public void setAnnotationsCommandClass(String className) {
        _annotationsCommandClass =
           new MetaClass<AnnotationsCommand>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                             className);
    }

    public Class<AnnotationsCommand> getAnnotationsCommandClass() throws ClassNotFoundException {
        return _annotationsCommandClass != null ? _annotationsCommandClass.toClass() : null;
    }


    public void setControlPrecedence(String controlPrecedence) {
       _controlPrecedence = controlPrecedence;
    }

    /**
     * Parses the stored text on each call. "10" yields 10, while "high" or " 10" with a space
     * throws NumberFormatException, and null is returned when nothing was set.
     */
    public Integer getControlPrecedence() throws NumberFormatException {
        return _controlPrecedence != null ? Integer.parseInt(_controlPrecedence) : null;
    }

    public void setExceptionHandlerClass(String className) {
        _exceptionHandlerClass = 
           new MetaClass<VCSExceptionHandler>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                              className);
    }
    
    public Class<VCSExceptionHandler> getExceptionHandlerClass() throws ClassNotFoundException {
        return _exceptionHandlerClass != null ? _exceptionHandlerClass.toClass() : null;
    }


    public void setVersionNameProviderClass(String className) {
        _versionNameProviderClass = 
            new MetaClass<VersionNameProvider>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                               className);
    }

    public Class<VersionNameProvider> getVersionNameProviderClass() throws ClassNotFoundException {
        return _versionNameProviderClass != null ? _versionNameProviderClass.toClass() : null;
    }

    public void setRemovedEntryListerClass(String className) {
        _removedEntryListerClass =
                new MetaClass<RemovedEntryLister>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                  className);
    }

    public Class<RemovedEntryLister> getRemovedEntryListerClass() throws ClassNotFoundException {
        return _removedEntryListerClass != null ? _removedEntryListerClass.toClass() : null;
    }

    public void setOverlayProducerClass(String className) {
        _overlayClass = new MetaClass<VCSOverlayItemProducer>(ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
                                                              className);
    }

    public Class<VCSOverlayItemProducer> getOverlayProducerClass() throws ClassNotFoundException {
        return _overlayClass != null ? _overlayClass.toClass() : null;
    }

    /**
     * Appends rather than replaces, despite the setter name. Two calls with "*.tmp" leave two
     * equal entries in the list.
     */
    public void setGlobalIgnoreFilter(String filter) {
        _globalIgnoreFilters.add(filter);
    }

    /**
     * Returns the backing list itself, not a view. Anything a caller adds or removes changes this
     * profile's filters.
     */
    public Collection<String> getGlobalIgnoreFilter() {
        return _globalIgnoreFilters;
    }
}
