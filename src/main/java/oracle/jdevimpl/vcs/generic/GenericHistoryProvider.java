/*
 * Supplies version history for one version control profile, with nearly everything driven by a
 * HistoryProviderInfo descriptor. The columns (properties), the entry producer and the
 * restore-from-revision helper are each created on first request and cached in fields. A failed
 * load leaves the field null, so it is tried again on the next call, while a success is reused.
 * isProviderFor checks the profile's default URL filter and then the action info's filtered
 * selection, and getEntries hands the URL to the producer it creates by reflection. The type
 * filter and getProperty both depend on the property list, which exists only after getProperties
 * has run.
 */
package oracle.jdevimpl.vcs.generic;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.history.HistoryEntry;
import oracle.javatools.history.HistoryProperty;
import oracle.jdeveloper.history.DefaultHistoryProperty;
import oracle.jdeveloper.history.HistoryFilter;
import oracle.jdeveloper.history.HistoryProvider;
import oracle.jdeveloper.history.RestoreFromRevisionClass;
import oracle.jdeveloper.history.SharedProperties;
import oracle.jdeveloper.vcs.generic.HistoryEntryProducer;
import oracle.jdeveloper.vcs.generic.VCSActionInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.profile.ClientInfoInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryPropertyInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryProviderInfo;

public final class GenericHistoryProvider extends HistoryProvider {
    /**
     * Maps the three well-known property IDs to the platform's shared property objects, fetched
     * once per class load. createProperties reuses these objects instead of building new ones, so
     * any weight or default it sets on them is shared by every provider instance. The type filter
     * checks these values to skip the generic columns.
     */
    private static final Map sSharedProps = new HashMap(7);
    /**
     * Always zero-length, and getPredefinedFilters returns this same array on every call.
     */
    private final HistoryFilter[] _predefinedFilters = new HistoryFilter[0];
    /**
     * Maps each property ID to its HistoryProperty and is filled only as a side effect of
     * createProperties.
     */
    private final Map _propIndex = new HashMap(10);
    private final VCSProfile _profile;
    private final HistoryProviderInfo _providerInfo;
    
    private final ClientInfoInfo _clientInfo;
    private final VCSActionInfo _actionInfo;
    private RestoreFromRevisionClass _revisionClass;
    private HistoryFilter _typeFilter;

    private HistoryEntryProducer _producer;
    private HistoryProperty[] _properties;
    private VCSExceptionHandler _exceptionHandler;
    
    static {
        sSharedProps.put("oracle.jdeveloper.vcs.history.DATE", 
                         SharedProperties.getDateProperty());
        sSharedProps.put("oracle.jdeveloper.vcs.history.REVISION",
                         SharedProperties.getRevisionProperty());
        sSharedProps.put("oracle.jdeveloper.vcs.history.DESCRIPTION",
                         SharedProperties.getDescriptionProperty());
    }
    
    public GenericHistoryProvider(VCSProfile profile,
                                  HistoryProviderInfo providerInfo,
                                  ClientInfoInfo clientInfo,
                                  VCSActionInfo actionInfo) {
        _profile = profile;
        _providerInfo = providerInfo;
        _clientInfo = clientInfo;
        _actionInfo = actionInfo;
    }

    /**
     * The filter is built once, and every later call returns the same object.
     */
    public HistoryFilter getTypeFilter() {
        if (_typeFilter == null) {
            _typeFilter = createTypeFilter();
        }
        return _typeFilter;
    }

    public HistoryFilter[] getPredefinedFilters() {
        return _predefinedFilters;
    }

    public HistoryProperty[] getProperties() {
        if (_properties == null) {
            _properties = createProperties();
        }
        return _properties;
    }

    /**
     * Returns null for any ID until getProperties has run, and also for properties skipped because
     * their type failed to load.
     */
    public HistoryProperty getProperty(String id) {
        return (HistoryProperty) _propIndex.get(id);
    }

    @Override
    public boolean isProviderFor(URL url) {
        // The first gate applies only if the profile defines a default URL filter; without one,
        // the decision falls through to the action info.
        URLFilter filter = 
            _profile.getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT");
        if ((filter != null) && !filter.accept(url)) {
            return false;
        }
        try {
            // Wraps the URL's node in a fresh IDE context, so the URL counts as handled only when
            // the action info keeps at least one element of that selection.
            Collection filtered = 
                _actionInfo.getFilteredSelection(Context.newIdeContext(NodeFactory.findOrCreate(url)));
            return filtered != null && filtered.size() > 0;
        } catch (Exception e) {
            // Any failure is logged with the platform path, passed to the exception handler and
            // treated as not handled, so the caller never sees the exception.
            _profile.getLogger().log(Level.WARNING, 
                         "history provider could not determine status for " + 
                         URLFileSystem.getPlatformPathName(url), e);
            getExceptionHandler().handleException(e);
            return false;
        }
    }

    @Override
    public RestoreFromRevisionClass getRestoreFromRevision() {
        // A null field means another attempt. If the descriptor names no class, null is returned
        // every time.
        if (_revisionClass == null) {
            try {
                Class<RestoreFromRevisionClass> theClass = _providerInfo.getRestoreFromRevisionClass();
                if (theClass != null) {
                    _revisionClass = 
                            (RestoreFromRevisionClass) ClassUtil.newInstance(theClass);
                }
            } catch (ClassNotFoundException cnfe) {
                _profile.getLogger().warning("unable to load restore from revision class class: " + 
                             cnfe.getMessage());
            } catch (Exception e) {
                // Reflection wraps exceptions thrown by a constructor in
                // InvocationTargetException, so the log shows the unwrapped cause instead.
                _profile.getLogger().log(Level.WARNING, 
                             "unable to instantiate restore " + 
                             "from revision class", 
                             e instanceof InvocationTargetException? 
                             ((InvocationTargetException) e).getTargetException(): 
                             e);
            }
        }
        return _revisionClass;
    }

    /**
     * historyFilter is not passed on, because the producer receives only the URL. An empty array
     * is returned when no producer could be created.
     */
    public HistoryEntry[] getEntries(URL url, HistoryFilter historyFilter) {
        HistoryEntryProducer producer = getEntryProducer();
        if (producer != null) {
            return producer.produceEntries(url);
        }
        return new HistoryEntry[0];
    }

    private HistoryEntryProducer getEntryProducer() {
        if (_producer == null) {
            try {
                Class<HistoryEntryProducer> theClass = _providerInfo.getEntryProducerClass();
                // A missing class is logged apart from instantiation errors, and both leave
                // _producer null so the next call tries again.
                _producer = (HistoryEntryProducer) ClassUtil.newInstance(theClass);
            } catch (ClassNotFoundException cnfe) {
                _profile.getLogger().warning("unable to load history entry " + 
                             "producer class: " + cnfe.getMessage());
            } catch (Exception e) {
                _profile.getLogger().log(Level.WARNING, 
                             "unable to instantiate history " + 
                             "entry producer", 
                             e instanceof InvocationTargetException? 
                             ((InvocationTargetException) e).getTargetException(): 
                             e);
                }
        }
        return _producer;
    }
    
    /**
     * Date always comes first with weight 0.1. The descriptor's properties follow in descriptor
     * order, each 0.1 heavier than the one before, so descriptor entries [DATE, REVISION, custom]
     * give date 0.1, revision 0.2 and custom 0.3.
     */
    private HistoryProperty[] createProperties() {
        Collection propertyInfos = _providerInfo.getHistoryProperties();
        // Sized to the descriptor's count plus slack, because date is added in front of it.
        Collection properties = new ArrayList(propertyInfos.size() + 5);
        HistoryProperty dateProperty = SharedProperties.getDateProperty();
        float weight = 0.1f;
        dateProperty.setWeight(weight);
        properties.add(dateProperty);
        _propIndex.put("oracle.jdeveloper.vcs.history.DATE", dateProperty);
        for (Iterator it = propertyInfos.iterator(); it.hasNext(); ) {
            HistoryPropertyInfo propInfo = (HistoryPropertyInfo) it.next();
            String propId = propInfo.getID();
            // Date has already been added, so it is skipped here to avoid a duplicate. As a
            // result, the descriptor's visible flag for date is never applied.
            if ("oracle.jdeveloper.vcs.history.DATE".equals(propId)) {
                continue;
            }
            try {
                HistoryProperty p = 
                    (HistoryProperty) sSharedProps.get(propId);
                
                // An ID with no shared counterpart gets a new property built from the descriptor's
                // labels, type and prototype. Resolving that type is what can raise the
                // ClassNotFoundException caught below.
                if (p == null) {
                    p = 
                            new DefaultHistoryProperty(propId, 
                                                       propInfo.getShortLabel(),
                                                       propInfo.getLongLabel(), 
                                                       propInfo.getType(), 
                                                       propInfo.getPrototype());
                } else {
                    // Caps the description column's auto-size width at the preferred width a
                    // default cell renderer needs for a fixed run of 'm' characters.
                    if ("oracle.jdeveloper.vcs.history.DESCRIPTION".equals(propId)) {
                        DefaultTableCellRenderer r = 
                            new DefaultTableCellRenderer();
                        r.setText("mmmmmmmmmmmmmmmmmmmmmmmm");
                        p.setAutoSizeMaximum(r.getPreferredSize().width);
                    }
                }

                // The weight is raised only after the property was obtained without an exception,
                // so a property that fails does not use up a weight step.
                weight += 0.1f;
                p.setWeight(weight);
                // The descriptor's visible flag decides whether this column is shown by default.
                p.setDefault(propInfo.getVisible());
                
                properties.add(p);
                _propIndex.put(propId, p);
            } catch (ClassNotFoundException cnfe) {
                String identifier = propInfo.getID() != null ? 
                                                             propInfo.getID() : 
                                                             propInfo.getShortLabel();
                _profile.getLogger().log(Level.WARNING, 
                             "unable to set type for history property " + 
                             identifier, cnfe);
            }
        }
        return (HistoryProperty[]) properties.toArray(new HistoryProperty[properties.size()]);
    }

    /**
     * Accepts an entry when it has a non-null value for at least one column other than the shared
     * date, revision and description objects. If no such columns exist, every entry is rejected.
     */
    private HistoryFilter createTypeFilter() {
        return new HistoryFilter() {
                private String _label;

                public boolean accept(HistoryEntry entry) {
                    HistoryProperty[] props = GenericHistoryProvider.this.getProperties();
                    for (int i = 0; i < props.length; i++) {
                        if (sSharedProps.containsValue(props[i])) {
                            continue;
                        }
                        if (entry.getValue(props[i]) != null) {
                            return true;
                        }
                    }
                    return false;
                }

                public String getShortLabel() {
                    // Resolved once: the descriptor's filter label is used, or the client's short
                    // label when that one is null or empty.
                    if (_label == null) {
                        String label = _providerInfo.getFilterLabel();
                        if (label == null || label.equals("")) {
                            label = _clientInfo.getShortLabel();
                        }
                        _label = label;
                    }
                    return _label;
                }
            };
    }

    /**
     * Created on first use and reused for all later failures.
     */
    private VCSExceptionHandler getExceptionHandler() {
        if (_exceptionHandler == null) {
            _exceptionHandler = new VCSExceptionHandler();
        }
        return _exceptionHandler;
    }
}
