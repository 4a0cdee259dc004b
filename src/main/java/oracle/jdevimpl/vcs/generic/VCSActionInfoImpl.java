package oracle.jdevimpl.vcs.generic;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.generic.ActionRequirement;
import oracle.jdeveloper.vcs.generic.VCSActionInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.util.VCSContextUtils;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdeveloper.vcs.util.VCSStatusFilters;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdevimpl.vcs.generic.profile.AbstractActionInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionAffectsInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionRequiresInfo;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;

/**
 * Wraps one action definition from a profile. The change-list membership, requirement list and
 * combined filters are each worked out on first use and kept for the life of the object; they are
 * never recomputed.
 */
public class VCSActionInfoImpl implements VCSActionInfo {
    
    private static final URLFilter sNullURLFilter =
                                        VCSURLFilters.createNullFilter();
    /**
     * Accepts every status. Used when an affects entry names no status filter, or none of its
     * names resolve.
     */
    private static final VCSStatusFilter sNullStatusFilter =
                                             new VCSStatusFilter() {
        public boolean accept(VCSStatus state) {
            return true;
        }
    };
    
    private final VCSProfile _profile;
    private final AbstractActionInfo _info;
    
    /**
     * Must hold only ChangeListInfo elements and must not be null: isChangeListAction iterates it
     * without a null check.
     */
    private Collection _changeListInfos;
    /**
     * Null means not yet computed; set once by isChangeListAction.
     */
    private Boolean _isChangeListAction;
    
    private Collection _requirements;
    
    /**
     * Built lazily by getSingleURLFilter and getSingleStatusFilter, and never null once built.
     */
    private URLFilter _singleURLFilter;
    private VCSStatusFilter _singleStatusFilter;
    
    
    public VCSActionInfoImpl(VCSProfile profile, AbstractActionInfo info) {
        _profile = profile;
        _info = info;
        _changeListInfos = Collections.EMPTY_LIST;
    }
    
    public VCSActionInfoImpl(VCSProfile profile,
                             AbstractActionInfo info,
                             Collection changeListInfo) {
        this(profile, info);
        _changeListInfos = changeListInfo;
    }
    
    /**
     * Returns the command style
     *
     * @return
     */
    public VCSCommandStyle getStyle() {
        return _info.getStyle();
    }
    
    /**
     * Returns the command type
     *
     * @return
     */
    public VCSCommandType getType() {
        return _info.getType();
    }
    
    /**
     * Returns the desired TRUE/FALSE/EITHER state of the Command Style
     *
     * @return
     */
    public Boolean getToggleStatus() {
        return _info.getToggleStatus();
    }

    /**
     * Returns the default value for the dialog title or NULL if the default
     * value should be used.
     *
     * @return
     */
    public String getDialogTitle() {
        return null;
    }
    
    /**
     * Returns the default value for the dialog hint or NULL if the default
     * value should be used.
     *
     * @return
     */
    public String getDialogHint() {
        return null;
    }
    
    /**
     * Returns the default value for the dialog help topic or NULL if the
     * default value should be used.
     *
     * @return
     */
    public String getHelpTopicId() {
        return null;
    }
    
    /**
     * Returns true if the specified command is included in a change list's
     * UI definition.
     *
     * @return
     */
    public boolean isChangeListAction() {
        // Computed only once, so change list definitions added later are not seen. FALSE is set
        // before the search, so an empty list or no match leaves it false.
        if (_isChangeListAction == null) {
            ChangeListInfo clInfo;
            Iterator i = _changeListInfos.iterator();
            _isChangeListAction = Boolean.FALSE;
            // Labelled so that a match found in any inner loop ends the whole search.
            mainLoop: while (i.hasNext()) {
                clInfo = (ChangeListInfo)i.next();
                
                // look in the change list's context menu
                Iterator j = clInfo.getContextMenu().getSections().iterator();
                while (j.hasNext()) {
                    Iterator k =
                       ((SectionInfo)j.next()).getActionRefs().iterator();
                    while (k.hasNext()) {
                        // Uses equals on this action's ID, so the ID must not be null. Every
                        // action ref must be a String, or the cast fails.
                        if (_info.getID().equals((String)k.next())) {
                            _isChangeListAction = Boolean.TRUE;
                            break mainLoop;
                        }
                    }
                }
                
                // look in the change list's toolbar
                j = clInfo.getToolbar().getSections().iterator();
                while (j.hasNext()) {
                    Iterator k =
                       ((SectionInfo)j.next()).getActionRefs().iterator();
                    while (k.hasNext()) {
                        if (_info.getID().equals((String)k.next())) {
                            _isChangeListAction = Boolean.TRUE;
                            break mainLoop;
                        }
                    }
                }
            }
        }
        return _isChangeListAction.booleanValue();
    }
    
    /**
     * Returns true if the requirement list is empty or all of the requirements
     * have been satisfied.
     *
     * @param   context
     * @return
     * @throws  Exception
     */
    public boolean requirementsSatisfied(Context context) throws Exception {
        // &= does not short-circuit, so every requirement's isSatisfied is still called after one
        // fails. An empty list yields true.
        boolean satisfied = true;
        Iterator i = getRequirements().iterator();
        while (i.hasNext()) {
            ActionRequirement requirement = (ActionRequirement)i.next();
            satisfied &= requirement.isSatisfied(_profile, context, null);
        }
        return satisfied;
    }
    
    /**
     * This will filter context in order to match only the locatables that are
     * needed by this command.
     *
     * @param   context
     * @return  the filtered selection, otherwise an empty collection
     * @throws  Exception
     */
    public Collection getFilteredSelection(Context context) throws Exception {
        // The context is first narrowed by the profile's default URL filter. An empty result ends
        // the method before any status lookup.
        Locatable[] selection =
            VCSContextUtils.getContextLocatables(
                context, _profile.getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT"));
        if (selection == null || selection.length == 0) {
            return Collections.EMPTY_LIST;
        }
        // statuses[j] is taken as the status of selection[j], so the bridge must return an array
        // of the same length and order.
        VCSStatus[] statuses =
            (VCSStatus[])_profile.getStatusCacheBridge().get(
                VCSModelUtils.convertNodesToURLs(selection));

        // A set, so a locatable matched by several affects entries appears once. The selection
        // order is not kept.
        Collection union = new HashSet(selection.length);
        
        Collection affects = _info.getAffects();
        // Here entries with no cached status are returned too, unlike in the filtered path below.
        if (affects == null || affects.isEmpty()) {
            // without an <affects> tag the whole selection is returned
            return Arrays.asList(selection);
        }
        
        Iterator i = affects.iterator();
        while (i.hasNext()) {
            // for each <affects> tag, create the appropriate URL filter and
            // status filter
            ActionAffectsInfo affectsInfo = (ActionAffectsInfo)i.next();
            // Within one affects entry the filters are ANDed; across entries the matches are
            // unioned. Example: entry A names url1 and url2, entry B names url3. An item is kept
            // if it passes url1 and url2 and A's status filter, or url3 and B's status filter.
            URLFilter urlFilter = createIntersectionFilter(
                resolveURLFilterRefs(affectsInfo.getURLFilterRefs()));
            VCSStatusFilter statusFilter = createIntersectionFilter(
                resolveStatusFilterRefs(affectsInfo.getStatusFilterRefs()));

            // filter based on URL and status
            URL url;
            for (int j = 0; j < selection.length; j++) {
                url = selection[j].getURL();
                // An item with no cached status is never selected once affects entries exist.
                if (urlFilter.accept(url) &&
                    statuses[j] != null && statusFilter.accept(statuses[j])) {
                    union.add(selection[j]);
                }
            }
        }
        return union;
    }
    
    /**
     * Returns a filter that encompasses all the URL types that this command
     * is allowed to operate on.
     *
     * @return  the url filter; never null
     */
    protected URLFilter getSingleURLFilter() {
        // This is the OR of each affects entry's AND filter, the same shape getFilteredSelection
        // applies. With no affects entries the union of zero filters gives sNullURLFilter.
        if (_singleURLFilter == null) {
            Collection filters = new ArrayList(10);
            Collection affects = _info.getAffects();
            if (affects != null && !affects.isEmpty()) {
                Iterator i = affects.iterator();
                while (i.hasNext()) {
                    // for each <affects> tag, create the appropriate URL
                    // filter
                    ActionAffectsInfo affectsInfo = (ActionAffectsInfo)i.next();
                    filters.add(createIntersectionFilter(
                        resolveURLFilterRefs(affectsInfo.getURLFilterRefs())));
                }
            }
            _singleURLFilter = createUnionFilter((URLFilter[])filters.toArray(
                                           new URLFilter[filters.size()]));
        }
        return _singleURLFilter;
    }
    
    /**
     * Returns a filter that encompasses all the statii that this command
     * is allowed to operate on.
     *
     * @return
     */
    protected VCSStatusFilter getSingleStatusFilter() {
        // Same shape as getSingleURLFilter. With no affects entries this accepts every status.
        if (_singleStatusFilter == null) {
            Collection filters = new ArrayList(10);
            Collection affects = _info.getAffects();
            if (affects != null && !affects.isEmpty()) {
                Iterator i = affects.iterator();
                while (i.hasNext()) {
                    // for each <affects> tag, create the appropriate status
                    // filter
                    ActionAffectsInfo affectsInfo = (ActionAffectsInfo)i.next();
                    filters.add(createIntersectionFilter(
                        resolveStatusFilterRefs(affectsInfo.getStatusFilterRefs())));
                }
            }
            _singleStatusFilter = createUnionFilter(
                (VCSStatusFilter[])filters.toArray(
                                      new VCSStatusFilter[filters.size()]));
        }
        return _singleStatusFilter;
    }
    
    /**
     * 
     * @param   filters
     * @return  the intersection filter
     */
    private URLFilter createIntersectionFilter(URLFilter[] filters) {
        // Null and empty input both give the shared null filter. A single filter is returned as it
        // is, without chaining.
        if (filters == null) {
            return sNullURLFilter;
        }
        switch (filters.length) {
        case 0:
            return sNullURLFilter;
        case 1:
            return filters[0];
        default:
            return VCSURLFilters.createChainedANDFilter(filters);
        }
    }
    
    /**
     * 
     * @param   filters
     * @return  the union filter
     */
    private URLFilter createUnionFilter(URLFilter[] filters) {
        if (filters == null) {
            return sNullURLFilter;
        }
        switch (filters.length) {
        case 0:
            return sNullURLFilter;
        case 1:
            return filters[0];
        default:
            return VCSURLFilters.createChainedORFilter(filters);
        }
    }
    
    /**
     * 
     * @param   filters
     * @return  the intersection filter
     */
    private VCSStatusFilter createIntersectionFilter(VCSStatusFilter[] filters) {
        // Null and empty input both give the accept-all status filter. A single filter is returned
        // unchained.
        if (filters == null) {
            return sNullStatusFilter;
        }
        switch (filters.length) {
        case 0:
            return sNullStatusFilter;
        case 1:
            return filters[0];
        default:
            return VCSStatusFilters.createChainedANDFilter(filters);
        }
    }
    
    /**
     * 
     * @param   filters
     * @return  the union filter
     */
    private VCSStatusFilter createUnionFilter(VCSStatusFilter[] filters) {
        if (filters == null) {
            return sNullStatusFilter;
        }
        switch (filters.length) {
        case 0:
            return sNullStatusFilter;
        case 1:
            return filters[0];
        default:
            return VCSStatusFilters.createChainedORFilter(filters);
        }
    }
    
    /**
     * IDs the profile does not know are dropped silently. If all of them drop, the empty array
     * becomes the null filter, so that entry no longer restricts by URL.
     */
    private URLFilter[] resolveURLFilterRefs(Collection refs) {
        if (refs == null || refs.isEmpty()) {
            return new URLFilter[0];
        }
        Collection filters = new ArrayList(refs.size());
        Iterator i = refs.iterator();
        URLFilter filter;
        while (i.hasNext()) {
            filter = _profile.getURLFilter((String)i.next());
            if (filter != null) {
                filters.add(filter);
            }
        }
        return (URLFilter[])filters.toArray(new URLFilter[filters.size()]);
    }
    
    /**
     * 
     * @param   refs a list of references id strings
     * @return  the status filters in the order in which they appear in
     *          <code>refs</code>
     */
    private VCSStatusFilter[] resolveStatusFilterRefs(Collection refs) {
        // Unknown IDs are dropped just as in resolveURLFilterRefs. If none resolve, the entry
        // accepts every status.
        if (refs == null || refs.isEmpty()) {
            return new VCSStatusFilter[0];
        }
        Collection filters = new ArrayList(refs.size());
        Iterator i = refs.iterator();
        VCSStatusFilter filter;
        while (i.hasNext()) {
            filter = _profile.getStatusFilter((String)i.next());
            if (filter != null) {
                filters.add(filter);
            }
        }
        return (VCSStatusFilter[])filters.toArray(
                    new VCSStatusFilter[filters.size()]);
    }
    
    /**
     * @return  the requirements which can never be null
     */
    private Collection getRequirements() {
        // A missing requires section and a null requirement list both become an empty list, so
        // requirementsSatisfied then returns true.
        if (_requirements == null) {
            ActionRequiresInfo requiresInfo = _info.getRequires();
            Collection c = requiresInfo != null
                         ? requiresInfo.getRequirements()
                         : Collections.EMPTY_LIST;
            _requirements = c != null ? c : Collections.EMPTY_LIST;
        }
        return _requirements;
    }
}
