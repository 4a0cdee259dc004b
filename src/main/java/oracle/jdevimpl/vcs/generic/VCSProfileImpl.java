/*
 * Turns a declarative version-control profile, a ProfileInfo looked up by this profile's id, into
 * a working profile for the IDE. Most collaborators (status resolver and cache, overlay producer,
 * actions, controller, history, change lists, file system helpers, property panels) are built on
 * first request by a BaseLazyComputable. It instantiates classes named in the profile info,
 * registers them with IDE registries, and substitutes a logged fallback when construction fails or
 * the session has no UI and is not headless. initializeImpl forces the integration pieces,
 * attaches the controller to one action, then installs menus. Computables call each other, so
 * first access to one may build several.
 */
package oracle.jdevimpl.vcs.generic;

import java.awt.MediaTracker;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ide.net.URIFactory;
import javax.ide.net.VirtualFileSystem;
import javax.ide.util.MetaClass;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.IconOverlayCoordinator;
import oracle.ide.explorer.IconOverlayRegistry;
import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.model.Displayable;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemHelper;
import oracle.ide.net.URLFileSystemHelperDecorator;
import oracle.ide.net.URLFilter;
import oracle.ide.wizard.Wizard;
import oracle.javatools.data.ChangeInfo;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.history.HistoryProperty;
import oracle.javatools.util.ImageIconCache;
import oracle.javatools.util.SwingClosure;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.vcs.annotations.AnnotationsCommand;
import oracle.jdeveloper.vcs.cache.ConcurrentStatusCache;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.cache.SynchronizedStatusCache;
import oracle.jdeveloper.vcs.cache.TransactionalStatusCache;
import oracle.jdeveloper.vcs.cache.UnsynchronizedStatusCache;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListDockableFactory;
import oracle.jdeveloper.vcs.changeset.ChangeSetAdapter;
import oracle.jdeveloper.vcs.changeset.ChangeSetRegistry;
import oracle.jdeveloper.vcs.generic.BaseStatusResolver;
import oracle.jdeveloper.vcs.generic.CheckOutProvider;
import oracle.jdeveloper.vcs.generic.ConflictsFinder;
import oracle.jdeveloper.vcs.generic.MultiChangeList;
import oracle.jdeveloper.vcs.generic.PendingChangesAdapter;
import oracle.jdeveloper.vcs.generic.RemovedEntryLister;
import oracle.jdeveloper.vcs.generic.StatusResolver;
import oracle.jdeveloper.vcs.generic.VCSActionInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VersionNameProvider;
import oracle.jdeveloper.vcs.properties.PropertiesPanelProvider;
import oracle.jdeveloper.vcs.properties.PropertiesPanelRegistry;
import oracle.jdeveloper.vcs.share.ShareWizard;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSEventBus;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.spi.VCSExtensionInformation;
import oracle.jdeveloper.vcs.spi.VCSHistoryGraphProvider;
import oracle.jdeveloper.vcs.spi.VCSHistoryProvider;
import oracle.jdeveloper.vcs.spi.VCSMenuConstants;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSProgress;
import oracle.jdeveloper.vcs.spi.VCSSingleNodeObserver;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.spi.VCSURLFileSystemHelper;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdeveloper.vcs.util.VCSDefaultUtils;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;
import oracle.jdeveloper.vcs.util.VCSMenuUtils;
import oracle.jdeveloper.vcs.versiontree.VersionTreeCommand;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.changelist.ChangeListViewId;
import oracle.jdevimpl.vcs.generic.changelist.GenericChangeListDockableFactory;
import oracle.jdevimpl.vcs.generic.changelist.StatusBasedChangeListWindow;
import oracle.jdevimpl.vcs.generic.changelist.StatusBasedMultiChangeList;
import oracle.jdevimpl.vcs.generic.changelist.ViewPendingChangesAction;
import oracle.jdevimpl.vcs.generic.profile.ActionInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionsInfo;
import oracle.jdevimpl.vcs.generic.profile.AutomaticActionInfo;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;
import oracle.jdevimpl.vcs.generic.profile.EventBusInfo;
import oracle.jdevimpl.vcs.generic.profile.FileSystemHelperInfo;
import oracle.jdevimpl.vcs.generic.profile.FileSystemInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryGraphProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.PendingChangesInfo;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;
import oracle.jdevimpl.vcs.generic.profile.PropertyProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionsInfo;
import oracle.jdevimpl.vcs.generic.profile.StatusInfo;
import oracle.jdevimpl.vcs.generic.profile.StatusesInfo;
import oracle.jdevimpl.vcs.generic.res.Resource;
import oracle.jdevimpl.vcs.generic.util.CandidateStatusFilter;
import oracle.jdevimpl.vcs.generic.util.RecognizedStatusFilter;
import oracle.jdevimpl.vcs.generic.util.UnrecognizedStatusFilter;
import oracle.jdevimpl.vcs.generic.util.UnversionedStatusFilter;
import oracle.jdevimpl.vcs.generic.util.VCSGenericUtil;
import oracle.jdevimpl.vcs.generic.util.VersionedStatusFilter;

/**
 * One instance serves one profile id. Most values are cached per instance after first use, so
 * configuration read through ProfileInfo is fixed once it has been consumed.
 */
public final class VCSProfileImpl extends VCSProfile {
    
    // internal status
    private static final VCSStatus STATUS_UNRECOGNIZED = VCSDefaultUtils.createUnrecognizedStatus();

    // hardwired profile actions
    private static final String AUTO_OP_CHECKOUT_NODE = "CHECKOUT_NODE";
    
    /**
     * Created on the first getLogger call and then reused; named after the profile info id.
     */
    private Logger _logger;
    /**
     * Cached result of the registry lookup by getId(); read by nearly every computable.
     */
    private ProfileInfo _profile;
    /**
     * Extension system directory for the profile id, resolved on first use; the default log file
     * is placed here.
     */
    private URL _systemDirectory;
    /**
     * Built on the first getInformation call.
     */
    private VCSExtensionInformation _clientInfo;
    /**
     * Created on first need by getVersionHistoryAction, and only when history is declared.
     */
    private IdeAction _versionHistoryAction;
    /**
     * Created on first need by getViewPendingChangesAction, and only when pending changes are
     * declared.
     */
    private IdeAction _viewPendingChangesAction;
    /**
     * Computed on the first getChangeListViewID call that finds pending changes declared.
     */
    private String _changeListViewID;
    /**
     * Filled only as a side effect of computing _changeLists; keys are ChangeListInfo ids, or the
     * class name for manually supplied MultiChangeList entries.
     */
    private final Map<String, ChangeList> _changeListsById = new HashMap<String, ChangeList>(10);
    /**
     * Same keys as _changeListsById; the value is null for MultiChangeList entries, which have no
     * info.
     */
    private final Map<String, ChangeListInfo> _changeListInfosById = new HashMap<String, ChangeListInfo>(10);
    /**
     * Client-owned key/value store behind putObject and getObject.
     */
    private final Map<String, Object> _userData = new HashMap<String, Object>();
    
    /**
     * Yields null when the profile has no file system section, no statuses section or no resolver
     * class; a null resolver makes the status cache computable choose NullStatusCache.
     */
    private final Computable<StatusResolver> _statusResolver = 
        new BaseLazyComputable<StatusResolver>("StatusResolver") {
            @Override
            protected StatusResolver getImplEx() throws Exception {
                if ( getProfileInfo().getFileSystem() != null && 
                     getProfileInfo().getFileSystem().getStatuses() != null ) {
                    Class<StatusResolver> c =
                        getProfileInfo().getFileSystem().getStatuses().getResolverClass();
                    return c != null ? newInstance(c) : null;
                }
                return null;
            }
        };
    
    /**
     * Hands back the configured StatusesInfo after adding five standard status filters to it.
     * Because the computable runs once per profile instance, the filters are added once here;
     * getStatusFilter later finds them through this same object.
     */
    private final Computable<StatusesInfo> _statusesInfo = 
        new BaseLazyComputable<StatusesInfo>("StatusesInfo") {
            @Override
            protected StatusesInfo getImplEx() throws Exception {
                FileSystemInfo fsi = getProfileInfo().getFileSystem();
                if ( fsi != null && fsi.getStatuses() != null ) {
                    StatusesInfo s = fsi.getStatuses();
                    s.addStatusFilter(new VersionedStatusFilter());
                    s.addStatusFilter(new UnversionedStatusFilter());
                    s.addStatusFilter(new CandidateStatusFilter());
                    // Both the recognized and unrecognized filters receive the internal
                    // unrecognized status so they can classify statuses against it.
                    s.addStatusFilter(new RecognizedStatusFilter(STATUS_UNRECOGNIZED));
                    s.addStatusFilter(new UnrecognizedStatusFilter(STATUS_UNRECOGNIZED));
                    return s;
                }
                return null;
            }
        };
    
    /**
     * Precedence declared in the profile, else the superclass default; the fallback is also the
     * superclass default, so failures and gated sessions give the same number.
     */
    private final Computable<Integer> _controlPrecedence = 
        new BaseLazyComputable<Integer>("Control Precedence") {
            @Override
            protected Integer getImplEx() throws Exception {
                Integer precedence = 
                    getProfileInfo().getControlPrecedence();
                return precedence != null ? precedence : getFallback();
            }
            @Override
            protected Integer getFallback() {
                // The qualified super call reaches VCSProfile's own method. Calling
                // getControlPrecedence() here would re-enter this computable on the same thread
                // (the lock is reentrant and _value is still null) and recurse without end.
                return VCSProfileImpl.super.getControlPrecedence();
            }
        };
    
    /**
     * The filter under the CONTROL id decides isControlled. The file system section is read
     * without a null check; when it is absent the exception is caught by getImpl, logged as
     * severe, and the reject-all fallback is used.
     */
    private final Computable<URLFilter> _controlFilter = 
        new BaseLazyComputable<URLFilter>("Control Filter") {
            @Override
            protected URLFilter getImplEx() {
                URLFilter filter = 
                    getProfileInfo().getFileSystem().
                        getURLFilter("oracle.jdeveloper.vcs.filters.url.CONTROL");
                return filter != null ? filter : getFallback();
            }
            @Override
            protected URLFilter getFallback() {
                // Rejects every URL, so isControlled returns false throughout when no control
                // filter is available.
                return new URLFilter() {
                    @Override
                    public final boolean accept(URL url) {
                        return false;
                    }
                };
            }
        };
    
    /**
     * A producer class given in the statuses section wins over one given at profile level; the
     * chosen class, possibly null, goes to VCSGenericUtil.newOverlayProducer together with this
     * profile.
     */
    private final Computable<VCSOverlayItemProducer> _overlayProducer = 
        new BaseLazyComputable<VCSOverlayItemProducer>("VCSOverlayItemProducer") {
            @Override
            protected VCSOverlayItemProducer getImplEx() throws Exception {
                Class<VCSOverlayItemProducer> c = null;
                
                // get producer from statuses
                StatusesInfo statuses = getStatusesInfo();
                // Statuses info is null when the profile declares no file system statuses; then
                // only the profile-level class is consulted.
                if ( statuses != null ) {
                    c = statuses.getOverlayProducerClass();
                }
                
                // get profile producer if no status producer specified
                if ( c == null ) {
                    c = getProfileInfo().getOverlayProducerClass();
                }
                
                // let metadata initialize itself if needed
                return VCSGenericUtil.newOverlayProducer(VCSProfileImpl.this, c);
            }
            @Override
            protected VCSOverlayItemProducer getFallback() {
                // Plain producer bound to this profile id and its status cache bridge, used when
                // construction fails or in gated sessions.
                return new VCSOverlayItemProducer(VCSProfileImpl.this.getId(),
                                                  getStatusCacheBridge());
            }
            // Overrides the hook with no work, so nothing runs after either the built producer or
            // the fallback is produced.
            @Override
            protected void init(VCSOverlayItemProducer value) {
            }
        };
    
    /**
     * Chooses the status cache in this order: an explicit status cache class, a policy status
     * cache class, NullStatusCache when there is no resolver, then an adapter around the resolver
     * picked by the statuses cache-policy id. Example: policy id TRANSACTIONAL gives
     * TransactionalStatusCacheAdapter; an unknown id such as BOGUS throws, and getImpl logs it and
     * uses the NullStatusCache fallback.
     */
    private final Computable<StatusCacheBridge<VCSStatus>> _statusCache = 
        new BaseLazyComputable<StatusCacheBridge<VCSStatus>>("Status Cache") {
            @Override
            protected StatusCacheBridge<VCSStatus> getImplEx() throws Exception {
                
                // client direct usage has precedence
                if ( getProfileInfo().getStatusCacheClass() != null ) {
                    return newInstance(getProfileInfo().getStatusCacheClass());
                } else if ( getProfileInfo().getPolicyStatusCacheClass() != null ) {
                    return newInstance(getProfileInfo().getPolicyStatusCacheClass());
                }
                
                // null case
                else if ( getStatusResolver() == null ) {
                    // Without a resolver there is nothing to populate statuses from; returning
                    // here keeps every adapter below from being built around null.
                    return new NullStatusCache();
                }
                
                // look for a policy
                StatusesInfo s = getStatusesInfo();
                // The policy id is null when statuses info or its cache policy is absent.
                String policyId = 
                    ( s != null && s.getCachePolicy() != null ) ?
                    s.getCachePolicy().getPolicyId() :
                    null;
                if ( policyId == null ) {
                    // With no policy declared, the resolver-backed VCSStatusCache adapter is used.
                    return new LegacyStatusCacheAdapter(getStatusResolver());
                }
                if ( "TRANSACTIONAL".equals(policyId) ) {
                    return new TransactionalStatusCacheAdapter(getStatusResolver());
                }
                if ( "CONCURRENT".equals(policyId) ) {
                    return new ConcurrentStatusCacheAdapter(getStatusResolver());
                }
                if ( "SYNCHRONIZED".equals(policyId) ) {
                    return new SynchronizedStatusCacheAdapter(getStatusResolver());
                }
                // getImpl catches this, logs the unrecognized id and returns the NullStatusCache
                // fallback.
                throw new IllegalArgumentException("Not a recognized status cache policy: " + policyId);
            }
            @Override
            protected StatusCacheBridge<VCSStatus> getFallback() {
                return new NullStatusCache();
            }
            
            // null implementation
            final class NullStatusCache extends UnsynchronizedStatusCache<VCSStatus> {
                public NullStatusCache() {
                    super(VCSStatus.class);
                }
                /**
                 * Answers every requested slot with the internal unrecognized status without
                 * looking at the URLs, so all files appear unrecognized.
                 */
                @Override
                protected final void getNatively(URL[] urls, VCSStatus[] statuses) {
                    for ( int i = 0; i < statuses.length; i++ ) {
                        statuses[i] = STATUS_UNRECOGNIZED;
                    }
                }
            }
            
            // legacy implementation of a cache using a resolver
            final class LegacyStatusCacheAdapter extends VCSStatusCache {
                /**
                 * Resolver that fills each status array, given this profile as context.
                 */
                private final StatusResolver _statusResolver;
                
                LegacyStatusCacheAdapter(StatusResolver statusResolver) {
                    _statusResolver = statusResolver;
                }

                @Override
                protected void getImpl(URL[] urls, VCSStatus[] statuses)
                    throws Exception {
                    _statusResolver.populateStatuses(VCSProfileImpl.this, urls, statuses);
                }

                /**
                 * A BaseStatusResolver is given the same filter so statuses it holds itself are
                 * cleared along with the cache's values; resolvers of other types are not told.
                 */
                @Override
                protected void clearValues(URLFilter filter,
                                           boolean invalidate) {
                    if ( _statusResolver instanceof BaseStatusResolver ) {
                        ((BaseStatusResolver)_statusResolver).clearStatuses(filter);
                    }
                    // The superclass clearing runs in every case, after the resolver's.
                    super.clearValues(filter, invalidate);
                }
            }
            
            // transactional implementation using the resolver
            final class TransactionalStatusCacheAdapter extends TransactionalStatusCache<VCSStatus> {
                /**
                 * The policy adapters differ only in the cache base class they extend; native
                 * lookups all delegate to the resolver with this profile as context.
                 */
                private final StatusResolver _statusResolver;
                TransactionalStatusCacheAdapter(StatusResolver statusResolver) {
                    super(VCSStatus.class);
                    _statusResolver = statusResolver;
                }

                @Override
                protected final void getNatively(URL[] urls,
                                                 VCSStatus[] statuses)
                    throws Exception {
                    _statusResolver.populateStatuses(VCSProfileImpl.this, urls, statuses);
                }
            }
            
            // concurrent implementation using the resolver
            final class ConcurrentStatusCacheAdapter extends ConcurrentStatusCache<VCSStatus> {
                /**
                 * Same delegation as the transactional adapter, under the concurrent cache base
                 * class.
                 */
                private final StatusResolver _statusResolver;
                ConcurrentStatusCacheAdapter(StatusResolver statusResolver) {
                    super(VCSStatus.class);
                    _statusResolver = statusResolver;
                }

                @Override
                protected final void getNatively(URL[] urls,
                                                 VCSStatus[] statuses)
                    throws Exception {
                    _statusResolver.populateStatuses(VCSProfileImpl.this, urls, statuses);
                }
            }
            
            // synchronized implementation using the resolver
            final class SynchronizedStatusCacheAdapter extends SynchronizedStatusCache<VCSStatus> {
                /**
                 * Same delegation again, under the synchronized cache base class.
                 */
                private final StatusResolver _statusResolver;
                SynchronizedStatusCacheAdapter(StatusResolver statusResolver) {
                    super(VCSStatus.class);
                    _statusResolver = statusResolver;
                }

                @Override
                protected final void getNatively(URL[] urls,
                                                 VCSStatus[] statuses)
                    throws Exception {
                    _statusResolver.populateStatuses(VCSProfileImpl.this, urls, statuses);
                }
            }
        };
    
    /**
     * The profile's exception handler class when declared; otherwise the superclass handler
     * through a qualified super call, which avoids re-entering this computable via the overridden
     * getExceptionHandler.
     */
    private final Computable<VCSExceptionHandler> _exceptionHandler = 
        new BaseLazyComputable<VCSExceptionHandler>("VCSExceptionHandler") {
            @Override
            protected VCSExceptionHandler getImplEx() throws Exception {
                Class<VCSExceptionHandler> c = 
                    getProfileInfo().getExceptionHandlerClass();
                return c != null ? newInstance(c) : getFallback();
            }
            @Override
            protected VCSExceptionHandler getFallback() {
                return VCSProfileImpl.super.getExceptionHandler();
            }
        };
        
    /**
     * Declared provider class, or a provider that names no version. Because the fallback also
     * covers failures and gated sessions, getVersionName has a provider to call when none is
     * configured.
     */
    private final Computable<VersionNameProvider> _versionNameProvider = 
        new BaseLazyComputable<VersionNameProvider>("VersionNameProvider") {
            @Override
            protected VersionNameProvider getImplEx() throws Exception {
                Class<VersionNameProvider> c = 
                    getProfileInfo().getVersionNameProviderClass();
                return c != null ? newInstance(c) : getFallback();
            }
            @Override
            protected VersionNameProvider getFallback() {
                return new NullVersionNameProvider();
            }
                
            // internal fallback
            final class NullVersionNameProvider extends VersionNameProvider {
                /**
                 * Null means no version name for any URL.
                 */
                @Override
                public final String getVersionName(URL url) {
                    return null;
                }
            }
        };
    
    /**
     * Null when no check-out class is declared; canCheckOut and both setReadWrite overloads then
     * defer to VCSProfile.
     */
    private final Computable<CheckOutProvider> _checkOutProvider = 
        new BaseLazyComputable<CheckOutProvider>("CheckOutProvider") {
            @Override
            protected CheckOutProvider getImplEx() throws Exception {
                Class<CheckOutProvider> c = 
                    getProfileInfo().getCheckOutClass();
                return c != null ? newInstance(c) : null;
            }
        };
    
    /**
     * Null when no conflicts finder is declared, in which case isConflictsStatus(URL) defers to
     * the superclass.
     */
    private final Computable<ConflictsFinder> _conflictsFinder = 
        new BaseLazyComputable<ConflictsFinder>("ConflictsFinder") {
            @Override
            protected ConflictsFinder getImplEx() throws Exception {
                Class<ConflictsFinder> c = getProfileInfo().getConflictsFinderClass();
                return c != null ? newInstance(c) : null;
            }
        };
        
    /**
     * Seeds a mutable map keyed by IDE command name with at most two prebuilt infos, for history
     * and for pending changes; getActionInfo adds entries for declared actions on later lookups.
     */
    private final Computable<Map<String, VCSActionInfo>> _actionInfos = 
        new BaseLazyComputable<Map<String, VCSActionInfo>>("Action Infos") {
            @Override
            protected Map<String, VCSActionInfo> getImplEx() throws Exception {
                
                // handle history action if lite history provider specified
                Map<String, VCSActionInfo> actionInfos =
                    new HashMap<String, VCSActionInfo>(20);
                // Only the lightweight form, history info without a provider class, gets a
                // prebuilt info here; a client provider class gets none.
                if ( getProfileInfo().getHistoryProviderClass() == null &&
                     getProfileInfo().getHistoryProvider() != null ) {
                    // Built from the history provider info rather than from a declared action,
                    // with style NORMAL and type BOTH.
                    VCSActionInfo historyActionInfo =
                        new VCSActionInfoImpl(VCSProfileImpl.this, getProfileInfo().getHistoryProvider()) {
                            public VCSCommandStyle getStyle() {
                                return VCSCommandStyle.NORMAL;
                            }
                            public VCSCommandType getType() {
                                return VCSCommandType.BOTH;
                            }
                        };
                    // getVersionHistoryAction is non-null here because history info exists; the
                    // key is its command name, which _historyProvider later uses to fetch this
                    // entry.
                    actionInfos.put(
                        Ide.findCmdName(getVersionHistoryAction().getCommandId()),
                        historyActionInfo);
                }
                
                // handle pending changes if needed
                if ( getProfileInfo().getPendingChanges() != null ) {
                    // Registered under the view pending changes action's command name; this info
                    // has no requirements, an empty filtered selection and no toggle, dialog or
                    // help data.
                    actionInfos.put(Ide.findCmdName(getViewPendingChangesAction().getCommandId()),
                        new VCSActionInfo() {
                            public VCSCommandStyle getStyle() {
                                return VCSCommandStyle.NORMAL;
                            }
                            public VCSCommandType getType() {
                                return VCSCommandType.BOTH;
                            }
                            public Boolean getToggleStatus() {
                                return null;
                            }
                            public boolean requirementsSatisfied(Context context) {
                                return true;
                            }
                            public Collection getFilteredSelection(Context context) {
                                return Collections.EMPTY_SET;
                            }
                            public boolean isChangeListAction() {
                                return false;
                            }
                            public String getDialogTitle() {
                                return null;
                            }
                            public String getDialogHint() {
                                return null;
                            }
                            public String getHelpTopicId() {
                                return null;
                            }
                        });
                }
                return actionInfos;
            }
            // A mutable empty map, so getActionInfo can still cache entries when construction
            // failed or was gated.
            @Override
            protected Map<String, VCSActionInfo> getFallback() {
                return new HashMap<String, VCSActionInfo>();
            }
        };

    /**
     * Returns null without UI or when neither history info nor a provider class is declared. A
     * declared class is instantiated directly; otherwise a GenericHistoryProvider is wrapped
     * together with the version history action.
     */
    private final Computable<VCSHistoryProvider> _historyProvider = 
        new BaseLazyComputable<VCSHistoryProvider>("VCSHistoryProvider") {
            @Override
            protected VCSHistoryProvider getImplEx() throws Exception {
                
                // history requires UI, no point in proceeding otherwise
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                
                // client provider has precedence
                HistoryProviderInfo historyProviderInfo = 
                    getProfileInfo().getHistoryProvider();
                if ( historyProviderInfo == null &&
                     !getProfileInfo().hasHistoryProviderClass() ) {
                    return null;
                }

                if ( getProfileInfo().getHistoryProviderClass() != null ) {
                    return newInstance(getProfileInfo().getHistoryProviderClass());
                }

                // Reading getActionInfos() forces _actionInfos first, so the
                // GenericHistoryProvider receives the prebuilt history info stored under the
                // version history command name.
                return new VCSHistoryProvider
                    (new GenericHistoryProvider(VCSProfileImpl.this, historyProviderInfo,
                                                getProfileInfo().getClientInfo(),
                                                getActionInfos().get(
                                                    Ide.findCmdName(getVersionHistoryAction().getCommandId()))),
                    getVersionHistoryAction());                
            }
            // Runs only when a non-null provider was produced; adds a version tree action when the
            // history info names an action class.
            @Override
            protected void init(VCSHistoryProvider value) {
                HistoryProviderInfo historyProviderInfo = 
                    getProfileInfo().getHistoryProvider();
                if ( historyProviderInfo == null ) {
                    return;
                }
                
                // initialize version tree if needed
                try {
                    Class versionTreeActionClass = 
                        historyProviderInfo.getVersionTreeActionClass();
                    if ( versionTreeActionClass != null ) {
                        IdeAction versionTreeAction = 
                            VersionTreeCommand.getVersionTreeAction(versionTreeActionClass.getName(),
                                                                    getId());
                        value.setVersionTreeAction(versionTreeAction);
                    }
                } catch (ClassNotFoundException cnfe) {
                    // A missing class is logged and the provider is kept without a version tree
                    // action.
                    getLogger().log(Level.SEVERE, 
                        "unable to load version tree action class " + 
                        cnfe.getMessage());
                }
            }
        };

    /**
     * Null without a pending changes section; otherwise the declared adapter, or a minimal one
     * whose profile is this instance.
     */
    private final Computable<PendingChangesAdapter> _pendingChangesAdapter = 
        new BaseLazyComputable<PendingChangesAdapter>("PendingChangesAdapter") {
            @Override
            protected PendingChangesAdapter getImplEx() throws Exception {
                if (getProfileInfo().getPendingChanges() == null) {
                    return null;
                }

                PendingChangesAdapter adapter =
                    getProfileInfo().getPendingChanges().getAdapter();
                
                // fall back to a default adapter bound to this profile
                if ( adapter == null ) {
                    adapter = new PendingChangesAdapter() {
                        @Override
                        public VCSProfile getProfile() {
                            return VCSProfileImpl.this;
                        }
                    };
                }
                
                return adapter;
            }
        };
    
    private final Computable<RemovedEntryLister> _removedEntryLister = 
        new BaseLazyComputable<RemovedEntryLister>("RemovedEntryLister") {
            @Override
            protected RemovedEntryLister getImplEx() throws Exception {
                Class<RemovedEntryLister> c = 
                    getProfileInfo().getRemovedEntryListerClass();
                return c != null ? newInstance(c) : null;
            }
        };
    
    /**
     * Builds the declared change lists and, as a side effect, fills both by-id maps. Returns null,
     * not an empty array, when there is no pending changes section; entries that are neither
     * ChangeListInfo nor MultiChangeList are ignored.
     */
    private final Computable<ChangeList[]> _changeLists = 
        new BaseLazyComputable<ChangeList[]>("Change Lists") {
            @Override
            protected ChangeList[] getImplEx() throws Exception {
                
                // grab declared lists
                ChangeList[] changeLists = null;
                PendingChangesInfo pci = getProfileInfo().getPendingChanges();
                if ( pci != null ) {
                    Collection declaredLists = pci.getChangeLists();
                    // Raw collection sized at twice the declared count; the final array holds only
                    // lists that were built successfully.
                    Collection lists = new ArrayList(declaredLists.size() * 2);
                    Iterator it = declaredLists.iterator();
                    while ( it.hasNext() ) {
                        Object o = it.next();
                        
                        // generic constructed lists
                        if ( o instanceof ChangeListInfo ) {
                            ChangeListInfo clInfo = (ChangeListInfo)o;
                            ChangeList cl = null;
                        
                            // instantiate
                            try {
                                 Class<ChangeList> changeListClass =
                                                       clInfo.getChangeListClass();
                                 // A declared class is instantiated and configured from the info.
                                 // Otherwise a StatusBasedMultiChangeList is built, with the
                                 // static context fields set just around its constructor so code
                                 // running during construction can read this profile and info.
                                 if ( changeListClass != null ) {
                                     if ( changeListClass != null ) {
                                         cl = newInstance(changeListClass);
                                         cl.setCodeReview(clInfo.includeCodeReview());
                                     }
                                 } else {
                                    
                                     // set up context before creating change list
                                     StatusBasedMultiChangeList.sContextProfile = VCSProfileImpl.this;
                                     StatusBasedMultiChangeList.sContextInfo = clInfo;
                                     
                                     // create change list
                                     cl = new StatusBasedMultiChangeList(VCSProfileImpl.this, clInfo);
                                     
                                     // clear context
                                     StatusBasedMultiChangeList.sContextProfile = null;
                                     StatusBasedMultiChangeList.sContextInfo = null;
                                 }
                            } catch (Exception e) {
                                getLogger().severe("error instantiating change list class: " +
                                                   e.getClass().getName() + ": " + e.getMessage());
                            }
                            
                            // finish change list
                            if ( cl != null ) {
                                // Stored under the info's id; a later declaration with the same id
                                // replaces the earlier one in the maps, though both stay in the
                                // returned array.
                                lists.add(cl);
                                
                                // save by id
                                _changeListsById.put(clInfo.getID(), cl);
                                _changeListInfosById.put(clInfo.getID(), clInfo);
                            }
                        }
                        
                        // manually constructed lists (MultiChangeLists) - super
                        // lightweight support for client if needed
                        else if ( o instanceof MultiChangeList ) {
                            // Used exactly as supplied, with no instantiation. Keyed by class
                            // name, so two lists of the same class both reach the array but only
                            // the last is found by getChangeList.
                            ChangeList cl = (ChangeList)o;
                            lists.add(cl);
                            
                            // save by a "dummy" id
                            _changeListsById.put(cl.getClass().getName(), cl);
                            // The null info marks a list that has no ChangeListInfo.
                            _changeListInfosById.put(cl.getClass().getName(), null);
                        }
                    }
                    changeLists = 
                        (ChangeList[])lists.toArray(new ChangeList[lists.size()]);
                }
                return changeLists;
            }
        };

    /**
     * When a change sets class is declared it is built through its String constructor with this
     * profile id and registered with ChangeSetRegistry; null otherwise.
     */
    private final Computable<ChangeSetAdapter> _changeSetAdapter = 
        new BaseLazyComputable<ChangeSetAdapter>("ChangeSetAdapter") {
            @Override
            protected ChangeSetAdapter getImplEx() throws Exception {
                if ( getProfileInfo().getChangeSetsClass() != null ) {
                    ChangeSetAdapter changeSetAdapter =
                        newInstance(getProfileInfo().getChangeSetsClass().
                            getConstructor(String.class), getId());
                    ChangeSetRegistry.register(changeSetAdapter);
                    return changeSetAdapter;
                }
                return null;
            }
        };
    
    /**
     * Builds only with UI: a client listener class or ClientChangeListener, attached to this
     * profile's preferences.
     */
    private final Computable<StructureChangeListener> _preferencesChangeListener = 
        new BaseLazyComputable<StructureChangeListener>("Property ChangeListener") {
            @Override
            protected StructureChangeListener getImplEx() throws Exception {
                
                // we don't need listeners for non-UI sessions
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                
                // install a change listener to watch for properties changes
                VCSPreferences preferences = getPreferences();
                StructureChangeListener preferencesChangeListener;
                if ( getProfileInfo().getPreferencesChangeListenerClass() != null ) {
                    preferencesChangeListener = 
                        newInstance(getProfileInfo().getPreferencesChangeListenerClass());
                } else {
                    preferencesChangeListener = new ClientChangeListener();
                }
                
                // register change listener and run once just to make sure properties
                // have the latest information for initialization
                preferences.addStructureChangeListener(preferencesChangeListener);
                // The event source is this computable object, not the profile, and the change info
                // is null.
                preferencesChangeListener.structureValuesChanged
                    (new StructureChangeEvent(this, (ChangeInfo)null));
                
                return preferencesChangeListener;
            }
            
            // inner class to reach the profile's overlay state
            final class ClientChangeListener extends StructureChangeListener {
                @Override
                public void structureValuesChanged(StructureChangeEvent e) {

                    // only significant preference changes matter;
                    // reset overlay icons when that happens
                    if ( !VCSConfigUtils.isSignificantStructureChange(e) ) {
                        return;
                    }
                    // Calling getOverlayItemProducer builds the producer if it has not been built
                    // yet. The tracker is looked up by profile id on each call and skipped when no
                    // coordinator is registered; validation comes before the repaint.
                    VCSOverlayItemProducer overlayItemProducer =  
                        VCSProfileImpl.this.getOverlayItemProducer();
                    if ( overlayItemProducer != null ) {
                        overlayItemProducer.preferencesChanged();
                    }
                    if ( getOverlayTracker() != null ) {
                        getOverlayTracker().validateOverlays();
                        getOverlayTracker().repaintOverlays();
                    }
                }
            }
        };
    
    /**
     * Builds only with UI: a declared listener class or a GenericContextMenuListener driven by the
     * profile info and logger, then installed through VCSMenuUtils.
     */
    private final Computable<ContextMenuListener> _contextMenuListener = 
        new BaseLazyComputable<ContextMenuListener>("ContextMenuListener") {
            @Override
            protected ContextMenuListener getImplEx() throws Exception {
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                ContextMenuListener contextMenuListener;
                if ( getProfileInfo().getContextMenuListenerClass() != null ) {
                    contextMenuListener = 
                        newInstance(getProfileInfo().getContextMenuListenerClass());
                } else {
                    contextMenuListener = 
                        new GenericContextMenuListener
                            (VCSProfileImpl.this, getProfileInfo(), getLogger());
                }
                VCSMenuUtils.installContextMenuListener(contextMenuListener);
                return contextMenuListener;
            }
        };
    
    // internal state for fs helpers
    private final Computable<Map<String, URLFileSystemHelper>> _fsHelpers = 
        new BaseLazyComputable<Map<String, URLFileSystemHelper>>("File System Helpers") {
            @Override
            protected Map<String, URLFileSystemHelper> getImplEx() throws Exception {
                // Instantiates every declared helper and registers it by protocol. The file system
                // section is read without a null check, and an exception midway leaves earlier
                // helpers registered while the computable falls back to null.
                Map<String, URLFileSystemHelper> fsHelpers =
                    new HashMap<String, URLFileSystemHelper>(5);
                Iterator it = getProfileInfo().getFileSystem().getHelpers().iterator();
                while ( it.hasNext() ) {
                    FileSystemHelperInfo helperInfo = (FileSystemHelperInfo)it.next();
                    Class<URLFileSystemHelper> helperClass = helperInfo.getHelperClass();
                    URLFileSystemHelper helperInstance = newInstance(helperClass);
                
                    // special case: file system helper decorators register with general fs
                    if ( helperInstance instanceof URLFileSystemHelperDecorator ) {
                        // Decorators go to VCSFileSystemUtils instead of
                        // URLFileSystem.registerHelper.
                        VCSFileSystemUtils.registerDecorator(helperInfo.getProtocol(),
                            (URLFileSystemHelperDecorator)helperInstance);
                    } else {

                        // all others register with general helpers
                        URLFileSystem.registerHelper(helperInfo.getProtocol(),
                                                     helperInstance);
                    }
                
                    // remember
                    fsHelpers.put(helperInfo.getProtocol(), helperInstance);
                
                    // inform of vcs support if needed
                    if ( helperInstance instanceof VCSURLFileSystemHelper ) {
                        ((VCSURLFileSystemHelper)helperInstance).setEnabled(true);
                    }                
                }
                // Keyed by protocol, so a repeated protocol keeps only the last helper in this
                // map; VCSURLFileSystemHelper instances have already been enabled.
                return fsHelpers;
            }
        };
    
    // controller
    private final Computable<Controller> _controller = 
        new BaseLazyComputable<Controller>("Controller") {
            // A declared action controller class wins; otherwise GenericController works from the
            // profile info.
            @Override
            protected Controller getImplEx() throws Exception {
                if ( getProfileInfo().getActionControllerClass() != null ) {
                    return newInstance(getProfileInfo().getActionControllerClass());
                }
                return new GenericController(VCSProfileImpl.this, getProfileInfo());
            }
            @Override
            protected Controller getFallback() {
                // The fallback controller handles no event and returns false from update.
                return new Controller() {
                    @Override
                    public boolean handleEvent(IdeAction action, Context context) {
                        return false;
                    }
                    @Override
                    public boolean update(IdeAction action, Context context) {
                        return false;
                    }
                };
            }
        };
    
    // actions
    private final Computable<IdeAction[]> _actions = 
        new BaseLazyComputable<IdeAction[]>("Actions") {
            // Empty array without UI; otherwise every created action gets this profile's
            // controller, which builds the controller computable on first use.
            @Override
            protected IdeAction[] getImplEx() throws Exception {
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return new IdeAction[0];
                }
                
                IdeAction[] actions = createActions();
                
                // make sure appropriate controller is on actions
                for ( int i = 0; i < actions.length; i++ ) {
                    actions[i].addController(getController());
                }
                
                return actions;
            }
            
            // Turns each declared ActionInfo into an IdeAction. Actions with a resource prefix are
            // created lazily against the profile's resource bundle class; others come from the
            // plain label and mnemonic in the versioning category. The view pending changes action
            // is appended when pending changes exist, but only if at least one action is declared.
            private IdeAction[] createActions() {
                // And get the Operations Info
                ActionsInfo opInfo = getProfileInfo().getActions();
                List operations = opInfo.getActions();

                // Extract actions from Operations
                if ( operations != null && operations.size() > 0 ) {
                    List actions = new ArrayList(operations.size() * 2);
                    Iterator it = operations.iterator();
                    while ( it.hasNext() ) {
                        // Each declared id gets an IDE command id, created if not yet known.
                        ActionInfo op = (ActionInfo)it.next();

                        // Generate ActionID
                        int commandIdeId = Ide.findOrCreateCmdID(op.getID());

                        // get the specific metaclass to use
                        MetaClass actionClass = op.getActionMetaClass();

                        // Generate IdeAction
                        if ( op.getResourcePrefix() != null ) {

                            try {
                                IdeAction action;
                            
                                // try to handle uri
                                if ( op.getIcon() != null ) {
                                    // Only text starting with "uri:" and at least one more
                                    // character becomes an icon: "uri:icons/a.png" resolves
                                    // "icons/a.png" through the virtual file system and the image
                                    // cache. Exactly "uri:", or any other icon text, leaves icon
                                    // null.
                                    ImageIcon icon = null;
                                    String text = op.getIcon().trim();
                                    if ( text.startsWith("uri:") &&
                                         text.length() > 4 ) {
                                        try {
                                            URI uri = URIFactory.newURI(text.substring(4));
                                            URL url = uri != null ? VirtualFileSystem.getVirtualFileSystem().toURL(uri) : null;
                                            icon = 
                                                url != null ? ImageIconCache.get(url) : null;
                                            // An icon that did not finish loading is still passed
                                            // on; only a severe message is logged.
                                            if ( icon != null && icon.getImageLoadStatus() != MediaTracker.COMPLETE ) {
                                                getLogger().severe("Failed to load icon for URL: " + text);
                                            }
                                        } catch (MalformedURLException e) {
                                            // The icon stays null and the action is still created.
                                            getLogger().severe("Unexpected MalformedURLException");
                                        }
                                    }
                                    action =
                                        GLazyIdeAction.getAction
                                            (commandIdeId,
                                             actionClass,
                                             getProfileInfo().getRsbundleClass(),
                                             op.getResourcePrefix(),
                                             icon);
                                } else {
                                    // Without icon text, the icon reference from the declaration
                                    // is passed instead.
                                    action =
                                        GLazyIdeAction.getAction
                                            (commandIdeId,
                                             actionClass,
                                             getProfileInfo().getRsbundleClass(),
                                             op.getResourcePrefix(),
                                             op.getIconRef());
                                }
                            
                                // initialize if there's a checkbox
                                Boolean toggleStatus = op.getToggleStatus();
                                // "Check" marks the action as a toggle and "State" carries its
                                // initial value from the declaration.
                                if ( toggleStatus != null ) {
                                    action.putValue("Check", Boolean.TRUE);
                                    action.putValue("State", toggleStatus);
                                }

                                actions.add(action);
                            } catch (ClassNotFoundException cnfe) {
                                // A missing resource bundle class drops only this action; the loop
                                // continues with the next declaration.
                                getLogger().severe("Unable to init lazy status, could not load resource class. "
                                                   + cnfe.getMessage());
                            }

                            // Non resource-bundle enabled action
                        } else {
                            // Found or created by command id, enabled, with the declared mnemonic
                            // boxed.
                            IdeAction action =
                                IdeAction.findOrCreate(commandIdeId,
                                                       actionClass,
                                                       op.getLabel(),
                                                       VCSMenuConstants.ACTION_CATEGORY_VERSIONING,
                                                       Integer.valueOf(op.getMnemonic()),
                                                       null,
                                                       null,
                                                       /* enable */ true);

                            // initialize if there's a checkbox
                            Boolean toggleStatus = op.getToggleStatus();
                            if ( toggleStatus != null ) {
                                action.putValue("Check", Boolean.TRUE);
                                action.putValue("State", toggleStatus);
                            }
                            actions.add(action);
                        }
                    }
                    // Appended after the declared actions so it also receives the controller in
                    // getImplEx.
                    if ( getProfileInfo().getPendingChanges() != null ) {
                        actions.add(getViewPendingChangesAction());
                    }
                    return (IdeAction[])actions.toArray(new IdeAction[actions.size()]);
                }
                // A null or empty declared list yields no actions at all.
                return new IdeAction[0];
            }
        };

    // internal state for properties panel providers
    @SuppressWarnings("unchecked")
    private final Computable<PropertiesPanelProvider[]> _propertiesPanelProvider = 
        new BaseLazyComputable<PropertiesPanelProvider[]>("Properties Panel Providers") {
            // Built only with UI. Declared provider classes replace the generic panels entirely;
            // otherwise each PropertyProviderInfo is wrapped in a GenericPropertyPanelProvider.
            // Every provider, of either kind, is registered with PropertiesPanelRegistry.
            @Override
            protected PropertiesPanelProvider[] getImplEx() throws Exception {
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return new PropertiesPanelProvider[0];
                }
                Collection<PropertiesPanelProvider> providers = new ArrayList<PropertiesPanelProvider>();
                if ( getProfileInfo().getPropertiesPanelProviderClasses() != null ) {
                
                    // let client handle the implementation
                    Collection<Class<PropertiesPanelProvider>> propProviders =
                        getProfileInfo().getPropertiesPanelProviderClasses();
                    for ( Class<PropertiesPanelProvider> propProviderClass: propProviders ) {
                        providers.add(newInstance(propProviderClass));
                    }
                } else {
                
                    // wrap the data provider xml content
                    Collection propProviders =
                        getProfileInfo().getPropertyProvider();

                    Iterator it = propProviders.iterator();
                    while ( it.hasNext() ) {
                        PropertiesPanelProvider provider = 
                                new GenericPropertyPanelProvider
                                  (VCSProfileImpl.this, (PropertyProviderInfo)it.next());

                        providers.add(provider);
                    }
                }
                for ( PropertiesPanelProvider provider: providers ) {
                    PropertiesPanelRegistry.registerPanelProvider(provider);
                }
                return providers.toArray
                    (new PropertiesPanelProvider[providers.size()]);
            }
        };
    
    // share
    private final Computable<Wizard> _shareWizard = 
        new BaseLazyComputable<Wizard>("Share Wizard") {
            // A declared share wizard class is instantiated and registered with ShareWizard; null
            // without UI or without a class.
            @Override
            protected Wizard getImplEx() throws Exception {
                
                // share UI obviously requires UI
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                if ( getProfileInfo().getShareWizardClass() != null ) {
                    Wizard shareWizard = newInstance(getProfileInfo().getShareWizardClass());
                    ShareWizard.registerShareWizard(shareWizard);

                    return shareWizard;
                }
                return null;
            }
        };

    // annotations
    private final Computable<IdeAction> _annotationsAction = 
        new BaseLazyComputable<IdeAction>("Annotations Action") {
            // The annotations action is looked up by the command class name and this profile id;
            // null without UI or without a declared class.
            @Override
            protected IdeAction getImplEx() throws Exception {
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                if ( getProfileInfo().getAnnotationsCommandClass() != null ) {
                    return AnnotationsCommand.getAnnotationsAction
                        (getProfileInfo().getAnnotationsCommandClass().getName(),
                         getId());
                }
                return null;
            }
        };
    
    // internal event bus components
    private final Computable<VCSEBComponent[]> _eventBusComponents = 
        new BaseLazyComputable<VCSEBComponent[]>("Event Bus Components") {
            // Null when the profile declares no event bus section. A declared node observer is
            // configured with this profile's id, status cache bridge and default URL filter and
            // placed first; the other declared components follow unchanged; all are added to
            // VCSEventBus.
            @Override
            protected VCSEBComponent[] getImplEx() throws Exception {
                EventBusInfo ebi = getProfileInfo().getEventBus();
                if ( ebi == null ) {
                    return null;
                }
                Collection<VCSEBComponent> eventBusComponents =
                    new ArrayList<VCSEBComponent>();

                // add the node observer if there is one
                VCSSingleNodeObserver nodeObserver = ebi.getNodeObserver();
                if ( nodeObserver != null ) {

                    // configure automatically
                    nodeObserver.setSystemId(getId());
                    nodeObserver.setStatusCacheBridge(getStatusCacheBridge());
                    nodeObserver.setURLFilter(getURLFilter());
                    eventBusComponents.add(nodeObserver);
                }

                // configure other components
                Iterator it = ebi.getComponents().iterator();
                while ( it.hasNext() ) {
                    eventBusComponents.add((VCSEBComponent)it.next());
                }

                // register with bus
                for ( VCSEBComponent eventBusComponent: eventBusComponents ) {
                    VCSEventBus.addToBus(eventBusComponent);
                }

                // return a simple array
                return 
                    eventBusComponents.toArray
                        (new VCSEBComponent[eventBusComponents.size()]);
            }
        };

    // internal change list dockable factory
    private final Computable<ChangeListDockableFactory> _changeListDockableFactory = 
        new BaseLazyComputable<ChangeListDockableFactory>("ChangeListDockableFactory") {
            @Override
            protected ChangeListDockableFactory getImplEx() throws Exception {
                // A declared dockable factory class takes precedence and is the value returned.
                if ( getProfileInfo().getChangeListDockableFactoryClass() != null ) {
                    return newInstance(getProfileInfo().getChangeListDockableFactoryClass());
                } 
                if ( getProfileInfo().getPendingChanges() != null ) {

                    // generic
                    new GenericChangeListDockableFactory
                       (ChangeListViewId.getViewId(VCSProfileImpl.this),
                        StatusBasedChangeListWindow.class.getName(),
                        VCSProfileImpl.this);
                }
                return null;
            }
        };

    // internal global ignore filters
    @SuppressWarnings("unchecked")
    private final Computable<String[]> _globalIgnoreFilters = 
        new BaseLazyComputable<String[]>("Global Ignore Filters") {
            // Each declared global ignore pattern is registered with VCSConfigUtils in declaration
            // order, and the same patterns are returned as an array.
            @Override
            protected String[] getImplEx() throws Exception {
                Collection<String> ignoreFilters =
                    getProfileInfo().getGlobalIgnoreFilter();
                Iterator<String> itFilter = ignoreFilters.iterator();
                while ( itFilter.hasNext() ) {
                    String filter = itFilter.next();
                    VCSConfigUtils.registerGlobalIgnoreFilter(filter);
                }
                return
                    ignoreFilters.toArray(new String[ignoreFilters.size()]);
            }
        };
        
    // internal keystroke context
    private final Computable<KeyStrokeContext> _keyStrokeContext = 
        new BaseLazyComputable<KeyStrokeContext>("KeyStrokeContext") {
            @Override
            protected KeyStrokeContext getImplEx() throws Exception {
                // Without UI no keystroke context is made; otherwise it is built from this
                // profile's actions, which forces the actions computable, labelled with the short
                // label, and added to the IDE registry.
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }
                KeyStrokeContext ksc =
                    VCSDefaultUtils.createKeyStrokeContext
                        (VCSProfileImpl.this.getActions(),
                         VCSProfileImpl.this.getInformation().getShortLabel());
                Ide.getKeyStrokeContextRegistry().addContext(ksc);
                return ksc;
            }
        };
    
    // internal history graph provider
    private final Computable<VCSHistoryGraphProvider> _historyGraphProvider = 
        new BaseLazyComputable<VCSHistoryGraphProvider>("VCSHistoryGraphProvider") {
            // Null without UI or without a declared history graph section.
            @Override
            protected VCSHistoryGraphProvider getImplEx() throws Exception {
                
                // history requires UI, no point in proceeding otherwise
                if ( !Ide.getIdeArgs().getCreateUI() ) {
                    return null;
                }

                // handle specific provider if requested
                HistoryGraphProviderInfo historyGraphProviderInfo =
                    getProfileInfo().getHistoryGraphProvider();
                if ( historyGraphProviderInfo != null ) {
                    return new VCSHistoryGraphProvider(VCSProfileImpl.this,
                                                       historyGraphProviderInfo);
                } 
                return null;
            }
        };
        
    /**
     * The id handed to VCSProfile is what getId returns and what ProfileInfoRegistry is queried
     * with.
     */
    public VCSProfileImpl(String id) {
        super(id);
    }
    
    /**
     * Looked up by profile id on every call; null when no overlay coordinator is registered.
     */
    public final IconOverlayTracker getOverlayTracker() {
        IconOverlayCoordinator overlayCoordinator = 
            IconOverlayRegistry.lookupOverlayCoordinator(getId());
        return overlayCoordinator != null ? 
            overlayCoordinator.getOverlayTracker() :
            null;
    }

    /**
     * Names the logger after the profile info id and gives it the default handler; parent handlers
     * are switched off, so messages go only to vcs.log or the console fallback.
     */
    public final Logger getLogger() {
        if ( _logger == null ) {
            _logger = Logger.getLogger(getProfileInfo().getID());
            _logger.addHandler(createDefaultLogHandler());
            _logger.setUseParentHandlers(false);
        }
        return _logger;
    }
    
    /**
     * Looked up by getId() on first use; a null result is not cached, so the lookup is repeated on
     * the next call.
     */
    public final ProfileInfo getProfileInfo() {
        if ( _profile == null ) {
            _profile = 
                ProfileInfoRegistry.getInstance().lookupProfileInfo(getId());
        }
        return _profile;
    }
    
    /**
     * Same caching pattern: a null directory is resolved again next time.
     */
    public final URL getSystemDirectory() {
        if ( _systemDirectory == null ) {
            _systemDirectory = 
                ExtensionRegistry.getExtensionRegistry().
                    getSystemDirectory(getProfileInfo().getID());
        }
        return _systemDirectory;
    }
    
    public final VCSExtensionInformation getInformation() {
        // The Displayable has no icon, uses the long label as its tooltip and the short label for
        // toString.
        if ( _clientInfo == null ) {
            // labels are read from the profile's client info
            _clientInfo = 
                new VCSExtensionInformation(
                        new Displayable() {
                            public Icon getIcon() { return null; }
                            public String getLongLabel() {
                                return
                                    getProfileInfo().getClientInfo().getLongLabel();
                            }
                            public String getShortLabel() {
                                return
                                    getProfileInfo().getClientInfo().getShortLabel();
                            }
                            public String getToolTipText() {
                                return getLongLabel();
                            }
                            public String toString() {
                                return getShortLabel();
                            }
                        });
        }
        return _clientInfo;
    }
    
    private final StatusResolver getStatusResolver() {
        return _statusResolver.get();
    }
    
    private final StatusesInfo getStatusesInfo() {
        return _statusesInfo.get();
    }

    /**
     * Unboxes the cached precedence, computed once per instance.
     */
    public final int getControlPrecedence() {
        return _controlPrecedence.get().intValue();
    }
    
    private final URLFilter getControlFilter() {
        return _controlFilter.get();
    }
    
    public final VCSOverlayItemProducer getOverlayItemProducer() {
        return _overlayProducer.get();
    }
    
    /**
     * getStatusCache and getPolicyStatusCache both view the same bridge; each returns null when
     * the bridge is not of its type.
     */
    public final VCSStatusCache getStatusCache() {
        StatusCacheBridge<VCSStatus> cache = _getStatusCacheBridge();
        return cache instanceof VCSStatusCache ? (VCSStatusCache)cache : null;
    }
    
    public final StatusCache<VCSStatus> getPolicyStatusCache() {
        StatusCacheBridge<VCSStatus> cache = _getStatusCacheBridge();
        return cache instanceof StatusCache ? (StatusCache<VCSStatus>)cache : null;
    }
    
    private final StatusCacheBridge<VCSStatus> _getStatusCacheBridge() {
        return _statusCache.get();
    }
    
    /**
     * Delegates to the CONTROL filter; false for all URLs while the reject-all fallback is in use.
     */
    public final boolean isControlled(URL url) {
        return getControlFilter().accept(url);
    }
    
    public final void shutdown() {
    }
    
    public final VCSExceptionHandler getExceptionHandler() {
        return _exceptionHandler.get();
    }
    
    /**
     * Reads the id from the profile info, whereas getId returns the constructor id.
     */
    public final String getID() {
        return getProfileInfo().getID();
    }
    
    /**
     * Uses the DEFAULT filter id; null when the profile has no file system section or no such
     * filter.
     */
    public final URLFilter getURLFilter() {
        return getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT");
    }
    
    public final URLFilter getURLFilter(String id) {
        FileSystemInfo fsi = getProfileInfo().getFileSystem();
        return fsi != null ? fsi.getURLFilter(id) : null;
    }
    
    public final VCSStatusFilter getStatusFilter(String id) {
        StatusesInfo si = getStatusesInfo();
        return si != null ? si.getStatusFilter(id) : null;
    }
    
    /**
     * Class name of the automatic CHECKOUT_NODE action, or null when none is declared.
     */
    public final String getCheckOutCommand() {
        ActionsInfo ops = getProfileInfo().getActions();
        AutomaticActionInfo op = 
            ops.getAutomaticAction(AUTO_OP_CHECKOUT_NODE);
        return op != null ? op.getActionClassName() : null;
    }
    
    public final String getVersionName(URL url) {
        return _versionNameProvider.get().getVersionName(url);
    }
    
    public final CheckOutProvider getCheckOutProvider() {
        return _checkOutProvider.get();
    }
    
    /**
     * The provider's answer when one is configured, else VCSProfile's.
     */
    public final boolean canCheckOut(URL url) throws Exception {
        return getCheckOutProvider() != null ?
            getCheckOutProvider().canCheckOut(url) :
            super.canCheckOut(url);
    }
    
    /**
     * A provider throwing UnsupportedOperationException falls through to VCSProfile's
     * setReadWrite; any other exception propagates to the caller.
     */
    public final boolean setReadWrite(URL url) throws Exception {
        if ( getCheckOutProvider() != null ) {
            try {
                return getCheckOutProvider().checkOut(url);
            } catch (UnsupportedOperationException e) {}
        }
        return super.setReadWrite(url);
    }
    
    /**
     * Batch variant with the same fallback rule, passing the progress to whichever side handles
     * the request.
     */
    public final boolean setReadWrite(URL[] urls,
                                      VCSProgress progress) throws Exception {
        if ( getCheckOutProvider() != null ) {
            try {
                return getCheckOutProvider().checkOut(urls, progress);
            } catch (UnsupportedOperationException e) {}
        }
        return super.setReadWrite(urls, progress);
    }
    
    /**
     * True only for statuses declared through StatusInfo that are marked as conflicts.
     */
    public final boolean isConflictsStatus(VCSStatus status) {
        return
            status instanceof StatusInfo &&
                ((StatusInfo)status).isConflicts();
    }
    
    private final ConflictsFinder getConflictsFinder() {
        return _conflictsFinder.get();
    }
    
    /**
     * Asks the conflicts finder when one is declared, else VCSProfile.
     */
    public final boolean isConflictsStatus(URL url) {
        return getConflictsFinder() != null ?
            getConflictsFinder().containsConflicts(url) :
            super.isConflictsStatus(url);
    }    
    
    /**
     * Not cached: each call asks VCSPreferences for this profile id's view of the global
     * preferences.
     */
    public final VCSPreferences getPreferences() {
        return VCSPreferences.getInstance(Preferences.getPreferences(),
                                          getId());
    }
    
    /**
     * The UNRECOGNIZED id maps to the shared internal status; other ids come from the statuses
     * section, null when that section or id is absent.
     */
    public final VCSStatus getStatusInstance(String id) {
        
        // special case: internal status
        if ( "oracle.jdeveloper.vcs.status.UNRECOGNIZED".equals(id) ) {
            return STATUS_UNRECOGNIZED;
        }
        
        // all others defined in configuration
        StatusesInfo si = getStatusesInfo();
        return si != null ? si.getStatus(id) : null;
    }
    
    /**
     * Null when no history is declared; otherwise created once and reused.
     */
    private final IdeAction getVersionHistoryAction() {
        if ( getProfileInfo().getHistoryProvider() == null &&
             !getProfileInfo().hasHistoryProviderClass() ) {
            return null;
        }
        if ( _versionHistoryAction == null ) {
            _versionHistoryAction = 
                GenericHistoryAction.getAction(this);        
        }
        return _versionHistoryAction;
    }
    
    /**
     * Null without pending changes; otherwise created once with the declared menu label.
     */
    private final IdeAction getViewPendingChangesAction() {
        if ( getProfileInfo().getPendingChanges() == null ) {
            return null;
        }
        if ( _viewPendingChangesAction == null ) {
            _viewPendingChangesAction =
                ViewPendingChangesAction.getAction
                    (this,
                     getProfileInfo().getPendingChanges().getMenuLabel());
        }
        return _viewPendingChangesAction;
    }
    
    private final Map<String, VCSActionInfo> getActionInfos() {
        return _actionInfos.get();
    }
    
    /**
     * Misses are resolved against declared actions and cached in the shared map; undeclared ids
     * return null and are not cached, so each such call repeats the lookup. When pending changes
     * exist, the new info also receives the declared change lists.
     */
    public final VCSActionInfo getActionInfo(String actionId) {
        VCSActionInfo ai = getActionInfos().get(actionId);
        if ( ai == null ) {
            
            // create and remember an action info for a declared action
            ActionInfo actionInfo = getProfileInfo().getActions().getAction(actionId);
            if ( actionInfo != null ) {
                // Pending changes needs to know the available change lists
                if ( getProfileInfo().getPendingChanges() != null ) {
                    ai = 
                        new ActionInfoImpl(this, actionInfo,
                                           getProfileInfo().getPendingChanges().getChangeLists());
                } else {
                    ai = new ActionInfoImpl(this, actionInfo);
                }
                getActionInfos().put(actionId, ai);
            }
        }
        return ai;
    }
    
    public final VCSHistoryProvider getHistoryProvider() {
        return _historyProvider.get();
    }
    
    public final VCSHistoryGraphProvider getHistoryGraphProvider() {
        return _historyGraphProvider.get();
    }
    
    /**
     * Only a GenericHistoryProvider can supply properties; a client-supplied provider or no
     * history gives null.
     */
    public final HistoryProperty getHistoryProperty(String id) {
        VCSHistoryProvider historyProvider = getHistoryProvider();
        if ( historyProvider != null ) {
            HistoryProvider provider = historyProvider.getHistoryProvider();
            if ( provider != null &&
                 provider instanceof GenericHistoryProvider ) {
                return ((GenericHistoryProvider)provider).getProperty(id);
            }
        }
        return null;
    }
    
    /**
     * Null without pending changes; otherwise computed once.
     */
    public final String getChangeListViewID() {
        if ( getProfileInfo().getPendingChanges() != null ) {
            if ( _changeListViewID == null ) {
                _changeListViewID =
                    ChangeListViewId.getViewId(this);
            }
            return _changeListViewID;
        }
        return null;
    }
    
    public final PendingChangesAdapter getPendingChangesAdapter() {
        return _pendingChangesAdapter.get();
    }
    
    public final RemovedEntryLister getRemovedEntryLister() {
        return _removedEntryLister.get();
    }
    
    public final ChangeList[] getChangeLists() {
        return _changeLists.get();
    }
    
    /**
     * Calling getChangeLists first guarantees the by-id maps are filled before they are read;
     * without it a lookup could miss lists that have not been built yet.
     */
    public final ChangeList getChangeList(String id) {
        getChangeLists();
        return _changeListsById.get(id);
    }
    
    /**
     * Null both for unknown ids and for MultiChangeList entries, so a null result alone does not
     * mean the id is unknown.
     */
    public final ChangeListInfo getChangeListInfo(String id) {
        getChangeLists();
        return _changeListInfosById.get(id);
    }
    
    private final ChangeSetAdapter getChangeSetAdapter() {
        return _changeSetAdapter.get();
    }
    
    private final StructureChangeListener getPreferencesChangeListener() {
        return _preferencesChangeListener.get();
    }
    
    private final ContextMenuListener getContextMenuListener() {
        return _contextMenuListener.get();
    }
    
    private final Map<String, URLFileSystemHelper> getFileSystemHelpers() {
        return _fsHelpers.get();
    }
    
    private final Controller getController() {
        return _controller.get();
    }
    
    private final IdeAction[] getActions() {
        return _actions.get();
    }
    
    private final PropertiesPanelProvider[] getPropertiesPanelProviders() {
        return _propertiesPanelProvider.get();
    }
    
    private final Wizard getShareWizard() {
        return _shareWizard.get();
    }
    
    private final IdeAction getAnnotationsAction() {
        return _annotationsAction.get();
    }
    
    private final VCSEBComponent[] getEventBusComponents() {
        return _eventBusComponents.get();
    }
    
    private final ChangeListDockableFactory getChangeListDockableFactory() {
        return _changeListDockableFactory.get();
    }
    
    private final String[] getGlobalIgnoreFilters() {
        return _globalIgnoreFilters.get();
    }
    
    private final KeyStrokeContext getKeyStrokeContext() {
        return _keyStrokeContext.get();
    }
    
    /**
     * Gated like every computable: with no UI and no headless request nothing is built or
     * registered.
     */
    public final void initializeImpl() {
        
        // no need for client integration if there is no UI and
        // headless is not requested
        if ( !Ide.getIdeArgs().getCreateUI() &&
             !getProfileInfo().getHeadless() ) {
            return;
        }
        // Each getter below is called for its side effects, mostly registration with IDE
        // registries; the values are cached by their computables and discarded here.
        getChangeSetAdapter();
        getPreferencesChangeListener();
        getContextMenuListener();
        getFileSystemHelpers();
        getPropertiesPanelProviders();
        getShareWizard();
        getAnnotationsAction();
        getEventBusComponents();
        getChangeListDockableFactory();
        getGlobalIgnoreFilters();
        getKeyStrokeContext();
            
        // activate the controller so that update properly reflects
        // the state of actions
        IdeAction action = IdeAction.find(51);
        // Skipped when no action exists under this command id.
        if ( action != null ) {
            action.addController(getController());
        }
        
        // handle necessities on the swing event thread
        try {    
            new SwingClosure(true) {
                protected void runImpl() {
                    activateMenus();
                }
            }.run();
        } catch (Throwable t) {
            // Any throwable from menu installation is logged with the profile id and reported when
            // feedback is on; it does not propagate out of initializeImpl.
            getLogger().log(Level.SEVERE, "error initializing vcs profile " + 
                                          getProfileInfo().getID(), t);
            if ( FeedbackManager.isOn() ) {
                FeedbackManager.reportException(t);
            }
        }
    }
    
    /**
     * Looks up three menu declarations by id (versioning, compare, replace-with) and installs each
     * one found; absent ones are only logged at fine level.
     */
    private final void activateMenus() {
        
        // materializing menus only necessary in UI sessions for interactive features
        if ( !Ide.getIdeArgs().getCreateUI() ) {
            return;
        }
        
        // load actions to be installed in menus
        if ( getProfileInfo().getMenus() != null ) {
            SectionsInfo menuInfo = null;
            menuInfo = 
                getProfileInfo().getMenus().getMenu("oracle.jdeveloper.vcs.menus.VERSIONING_MENU");
            if ( menuInfo != null ) {
                installVersioningMenuItems(menuInfo.getSections());
            } else {
                getLogger().fine("no main versioning menu items found");
            }
        
            menuInfo =
                getProfileInfo().getMenus().getMenu("oracle.jdeveloper.vcs.menus.COMPARE_MENU");
            if ( menuInfo != null ) {
                installCompareMenuItems(menuInfo.getSections());
            } else {
                getLogger().fine("no compare menu items found");
            }
        
            menuInfo =
                getProfileInfo().getMenus().getMenu("oracle.jdeveloper.vcs.menus.REPLACE_MENU");
            if ( menuInfo != null ) {
                installReplaceWithMenuItems(menuInfo.getSections());
            } else {
                getLogger().fine("no replace-with menu items found");
            }
        }
    }
    
    /**
     * Compare entries resolve each action reference straight to an IDE command id; unresolved
     * references are warned about and skipped.
     */
    private final void installCompareMenuItems(Collection menuSections) {
        Iterator i = menuSections.iterator();
        while ( i.hasNext() ) {
            SectionInfo section = (SectionInfo)i.next();
            Iterator j = section.getActionRefs().iterator();
            while ( j.hasNext() ) {
                String actionRef = (String)j.next();
                Integer cmdId = Ide.findCmdID(actionRef);
                if ( cmdId == null ) {
                    getLogger().warning("unsatisfied action reference: " +
                                        actionRef);
                    continue;
                }
                VCSMenuUtils.installCompareMenuItem(cmdId, getId());
            }
        }
    }
    
    /**
     * Same resolution as the compare menu, installing replace-with items.
     */
    private final void installReplaceWithMenuItems(Collection menuSections) {
        Iterator i = menuSections.iterator();
        while ( i.hasNext() ) {
            SectionInfo section = (SectionInfo)i.next();
            Iterator j = section.getActionRefs().iterator();
            while ( j.hasNext() ) {
                String actionRef = (String)j.next();
                Integer cmdId = Ide.findCmdID(actionRef);
                if ( cmdId == null ) {
                    getLogger().warning("unsatisfied action reference: " +
                                        actionRef);
                    continue;
                }
                VCSMenuUtils.installReplaceMenuItem(cmdId, getId());
            }
        }
    }
    
    /**
     * Unlike the compare and replace menus, references here must name declared profile actions
     * before their command ids are looked up. Items are grouped by section identifier: with two
     * sections, the first section's items go under 1.0 and the second's under 2.0, and the counter
     * still advances for a section whose references all fail.
     */
    private final void installVersioningMenuItems(Collection menuSections) {
        JMenu menu =
            VCSMenuUtils.installMainSystemMenu(getId(), getInformation());
        float sectionIdentifier = 1.0f;
        Iterator i = menuSections.iterator();
        while ( i.hasNext() ) {
            SectionInfo section = (SectionInfo)i.next();
            Iterator j = section.getActionRefs().iterator();
            while ( j.hasNext() ) {
                String actionRef = (String)j.next();
                ActionInfo referencedOp = 
                    getProfileInfo().getActions().getAction(actionRef);
                if ( referencedOp == null ) {
                    getLogger().warning("unsatisfied action reference in menu declarations: " +
                                        actionRef);
                    continue;
                }
                Integer cmdId = Ide.findCmdID(referencedOp.getID());
                if ( cmdId == null ) {
                    getLogger().warning("unrecognized operation in menu declarations: " +
                                        actionRef);
                    continue;
                }
                VCSMenuUtils.addMenuItem(menu, cmdId.intValue(), sectionIdentifier);
            }
            sectionIdentifier += 1.0f;
        }
        // The pending changes entry comes after all declared sections.
        if ( getProfileInfo().getPendingChanges() != null ) {
            installPendingChangesMenuItem(menu);
        }
    }
    
    /**
     * Places the view pending changes action at 99.7 in the main system menu and at 102.0 in the
     * team menu. The team label joins the resource text and the short label: resource text R and
     * short label S give "R (S)".
     */
    private final void installPendingChangesMenuItem(JMenu menu) {
        VCSMenuUtils.addMenuItem(menu,
                                 getViewPendingChangesAction().getCommandId(),
                                 99.7f);
        StringBuilder sb = new StringBuilder(Resource.get("VIEW_PENDING_CHANGES_ACTION"));
        sb.append(" (");
        sb.append(getInformation().getShortLabel());
        sb.append(")");
        VCSMenuUtils.addMenuItemToTeamMenu
            (getViewPendingChangesAction().getCommandId(),
             sb.toString(),
             102.0f);
    }

    /**
     * Builds a handler writing vcs.log in the system directory at level ALL; each record becomes
     * "[time] message" with the pattern below, without level or logger name. If the file cannot be
     * opened, the failure goes to the root logger and a console handler with the same formatter is
     * returned.
     */
    private final Handler createDefaultLogHandler() {
        final DateFormat df = new SimpleDateFormat("HH:mm:ss.SSS z dd.MM.yy");
        final Formatter formatter = new Formatter() {
            @Override
            public String format(LogRecord r) {
                StringBuilder buff = new StringBuilder(100);
                buff.append('[');
                buff.append(df.format(new Date(r.getMillis())));
                buff.append("] ").append(r.getMessage()).append("\n");
                return buff.toString();
            }            
        };

        try {
            Handler handler =
                new FileHandler(URLFileSystem.getPlatformPathName
                    (URLFactory.newURL(getSystemDirectory(),
                                       "vcs.log")));
            handler.setFormatter(formatter);
            handler.setLevel(Level.ALL);
            return handler;
        } catch (IOException ioe) {
            Logger.getLogger("").log(Level.SEVERE, "unable to use default vcs log file", ioe);
        }
        Handler handler = new ConsoleHandler();
        handler.setFormatter(formatter);
        handler.setLevel(Level.ALL);
        return handler;
    }
    
    // clients can store user data per profile
    public void putObject(String key, Object value) {
        // A null value removes the key, so getObject returns null for both removed and never-set
        // keys.
        if ( value == null ) {
            _userData.remove(key);
        } else {
            _userData.put(key, value);
        }
    }
    
    public Object getObject(String key) {
        return _userData.get(key);
    }
    
    /**
     * Single-method supplier shared by all lazy fields.
     */
    private static interface Computable<T> {
        T get();
    }
    
    /**
     * Computes once per instance with double-checked locking. The value is wrapped in a
     * one-element array so a null result still counts as computed: the first get() stores {null}
     * and later calls return null without running getImpl again.
     */
    private abstract class LazyComputable<T> implements Computable<T> {
        
        /**
         * Volatile so a thread that sees the array also sees the element stored when it was
         * created.
         */
        private volatile Object[] _value;
        
        /**
         * If getImpl throws, _value stays null and the next get() tries again.
         */
        public final T get() {
            if ( _value == null ) {
                synchronized ( this ) {
                    if ( _value == null ) {
                        _value = new Object[] { getImpl() };
                    }
                }
            }
            return (T)_value[0];
        }
        
        protected abstract T getImpl();
    }
    
    /**
     * Adds gating, timing, failure handling and reflective construction; the name appears in each
     * log line.
     */
    private abstract class BaseLazyComputable<T> extends LazyComputable<T> {
        private final String _name;
        BaseLazyComputable(String name) {
            _name = name;
        }
        
        @Override
        protected final T getImpl() {
            // In non-UI sessions without a headless request the fallback is returned with no
            // timing log and no init call.
            if ( !Ide.getIdeArgs().getCreateUI() &&
                 !getProfileInfo().getHeadless() ) {
                return getFallback();
            }
            long start = System.currentTimeMillis();
            try {
                // Success runs init on the built value; a throwable anywhere in the try, including
                // from init, leads to the fallback.
                T value = getImplEx();
                _init(value);
                return value;
            } catch (Throwable t) {
                // The fallback gets init too, then the throwable is logged as severe and sent to
                // feedback when that is on.
                T fallback = getFallback();
                _init(fallback);
                getLogger().log
                    (Level.SEVERE,
                     "error initializing VCS profile: " +
                        getProfileInfo().getID() + "(" + _name + ")",
                     t);
                if ( FeedbackManager.isOn() ) {
                    FeedbackManager.reportException(t);
                }
                return fallback;
            } finally {
                // Runs after both success and failure, logging at info level how many milliseconds
                // construction took.
                getLogger().info("VCS profile initialization: " +
                                 getProfileInfo().getID() + "(" + _name + ")," +
                                 " time elapsed " +
                                 String.valueOf(System.currentTimeMillis() - start) +
                                 "ms");
            }
        }
        
        protected abstract T getImplEx() throws Exception;
 
        /**
         * Default fallback is null; subclasses override it to supply a usable default.
         */
        protected T getFallback() {
            return null;
        }
        
        /**
         * Post-construction hook; _init calls it only with non-null values.
         */
        protected void init(T value) {
        }
        
        private final void _init(T value) {
            if ( value != null ) {
                init(value);
            }
        }
        
        /**
         * Declares its own T, independent of the computable's type, so one computable can build
         * objects of other types, such as ChangeList elements inside the ChangeList[] computable.
         */
        protected <T> T newInstance(Class<T> clazz) 
            throws InstantiationException, IllegalAccessException,
                   ClassNotFoundException, 
                   InvocationTargetException, NoSuchMethodException {
            return ClassUtil.newInstance(clazz);
        }
        
        /**
         * Constructor-based variant for when arguments must be passed, as with the change set
         * adapter's String id.
         */
        protected <T> T newInstance(Constructor<T> ctor,
                                    Object... initargs)
            throws InstantiationException, IllegalAccessException,
                   ClassNotFoundException, 
                   InvocationTargetException, NoSuchMethodException {
            return ClassUtil.newInstance(ctor, initargs);
        }
    }

    /**
     * Action info taking dialog title, hint and help topic from the
     * declared action.
     */
    private static final class ActionInfoImpl extends VCSActionInfoImpl {
        /**
         * Kept so the overrides below can read dialog data from the declaration.
         */
        private final ActionInfo _actionInfo;
        private ActionInfoImpl(VCSProfile profile, ActionInfo info) {
            super(profile, info);
            _actionInfo = info;
        }
        /**
         * Variant that also passes the declared change lists to the base info.
         */
        private ActionInfoImpl(VCSProfile profile, ActionInfo info,
                               Collection changeListInfos) {
            super(profile, info, changeListInfos);
            _actionInfo = info;
        }
        @Override
        public String getDialogTitle() {
            return _actionInfo.getDialogTitle();
        }
        @Override
        public String getDialogHint() {
            return _actionInfo.getDialogHint();
        }
        @Override
        public String getHelpTopicId() {
            return _actionInfo.getHelpTopicId();
        }
    }
}
