/*
 * Keeps version-control status overlays on explorer elements for one version-control system. Once
 * tracking starts, it listens to four sources: the overlay producer's observable, the control
 * cache, the composite registry and the event bus. On each change it revalidates the affected
 * elements and then repaints once. getOverlays resolves plain elements by URL in one batched
 * producer call. True composites are resolved from their member file URLs, and members whose
 * statuses differ give a shared "confused" overlay. The producer, URL filter and system id must be
 * set, through configure or the setters, before tracking starts or overlays are requested.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.EventQueue;
import java.net.URL;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import oracle.ide.composite.CompositeFileElementEvent;
import oracle.ide.composite.CompositeFileElementListener;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.explorer.IconOverlay;
import oracle.ide.explorer.IconOverlayCache;
import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheUtil;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;
import oracle.jdeveloper.vcs.util.VCSModelUtils;

public class VCSIconOverlayTracker extends IconOverlayTracker
  implements Observer, VCSEBComponent
{
    /**
     * Prefix joined to the system id by createInfoTypeID; for an id "abc" the info type id becomes
     * "VCS.abc".
     */
    private static final String VCS_OVERLAY_TYPE_ID = "VCS";                    
    private static IconOverlay CONFUSED_COMPOSITE_OVERLAY;
    /**
     * Builds the confused-composite overlay on the first request and returns the same instance
     * afterwards.
     */
    private static final IconOverlay getConfusedCompositeOverlay()
    {
        if (CONFUSED_COMPOSITE_OVERLAY == null)
        {
            CONFUSED_COMPOSITE_OVERLAY =
                new IconOverlay(OracleIcons.getIcon("extras/overlay_composite.png"),
                                null,
                                VCSArb.get("TOOLTIP_CONFUSED_COMPOSITE"));
        }
        return CONFUSED_COMPOSITE_OVERLAY;
    }

    private final CompositeFileElementListener _compositeListener =
        new CompositeFileElementListener()
        {
            // Revalidates every composite element carried by the event, then repaints once after
            // all of them.
            private final void _compositeStateChanged(
                final CompositeFileElementEvent cfee)
            {
                Element[] compositeElements = cfee.getCompositeElements();

                for (int i = 0; i < compositeElements.length; i++)
                    validateOverlay(compositeElements[i]);

                repaintOverlays();
            }

            public void compositeStateChanged(
                final CompositeFileElementEvent cfee)
            {
                // Runs the validation and repaint on the event dispatch thread whatever thread
                // fires the event, queuing them when called from elsewhere.
                if (EventQueue.isDispatchThread())
                    _compositeStateChanged(cfee);
                else
                    EventQueue.invokeLater(new Runnable(){ public final void run(){_compositeStateChanged(cfee);}});
            }
        };

    /**
     * Supplies overlay items for URLs and the observable whose updates drive update(); it stays
     * null if configure finds no profile.
     */
    private VCSOverlayItemProducer _overlayItemProducer;

    /**
     * Gates which URLs isControlled accepts before the control cache is asked.
     */
    private URLFilter _filter;
    private String _vcsId;
    /**
     * Created once in startTrackingImpl and kept, so that stopTrackingImpl removes the very
     * instance that was added.
     */
    private Observer _controlCacheObserver;

    public VCSIconOverlayTracker()
    {
    }

    /**
     * @deprecated Use the default constructor.  All initialization must be
     * done in configure().
     * @see #configure()
     */
    @Deprecated
    protected VCSIconOverlayTracker(int batchSize,
                                    VCSOverlayItemProducer overlayItemProducer,
                                    URLFilter filter,
                                    String vcsId)
    {
        super(createInfoTypeID(vcsId), IconOverlayCache.getInstance(),
              batchSize);

        setOverlayItemProducer(overlayItemProducer);
        setURLFilter(filter);
        setSystemId(vcsId);
    }

    public static final String createInfoTypeID(String vcsId)
    {
        return VCS_OVERLAY_TYPE_ID + "." + vcsId;
    }

    /**
     * Looks up the profile registered under this tracker's extension id; with no profile it
     * returns at once and leaves the producer, filter and id as they were.
     */
    protected void configure()
    {
        VCSProfile profile =
            VCSProfileRegistry.getInstance().getProfile(getExtensionID());

        if (profile == null)
            return;

        setOverlayItemProducer(profile.getOverlayItemProducer());
        setURLFilter(profile.getURLFilter());
        setSystemId(getExtensionID());
    }

    private final VCSOverlayItemProducer _getOverlayItemProducer()
    {
        return _overlayItemProducer;
    }

    private final URLFilter _getURLFilter()
    {
        return _filter;
    }

    private final String _getSystemId()
    {
        return _vcsId;
    }

    public final void setOverlayItemProducer(VCSOverlayItemProducer overlayItemProducer)
    {
        _overlayItemProducer = overlayItemProducer;
    }

    public final void setURLFilter(URLFilter filter)
    {
        _filter = filter;
    }

    public final void setSystemId(String vcsId)
    {
        _vcsId = vcsId;
    }

    public final VCSOverlayItemProducer getOverlayItemProducer()
    {
        return _overlayItemProducer;
    }

    /**
     * The argument is either a URL array, which keeps the depth at EMPTY, or is cast to
     * StatusCacheEvent, which supplies both the URLs and the depth.
     */
    public void update(Observable o, Object arg)
    {
        Depth d = Depth.EMPTY;
        URL[] urls;

        if (arg instanceof URL[])
        {
            urls = (URL[])arg;
        }
        else
        {
            StatusCacheEvent sce = (StatusCacheEvent)arg;
            urls = sce.getURLs();
            d = sce.getDepth();
        }

        // The depth filter decides which tracked elements the changed URLs reach; only elements
        // whose URL it accepts are revalidated.
        URLFilter filter = StatusCacheUtil.createDepthFilter(urls, d);

        Element[] elements = getValidElements();

        for (int i = 0; i < elements.length; i++)
        {
            URL url = VCSModelUtils.getLocatableURL(elements[i]);

            if (url != null)
            {
                // Ref and query parts are stripped so the element's URL is tested as the bare
                // resource against the changed URLs.
                url = URLFactory.replaceRefPart(url, null);
                url = URLFactory.replaceQueryPart(url, null);

                if (filter.accept(url))
                    validateOverlay(elements[i]);
            }
        }

        // Composite elements cached for the changed URLs are revalidated too, at the composite
        // depth matching the cache depth, since their own URL may not pass the filter.
        Element[] compositeElements =
            CompositeFileElementRegistry.getCachedCompositeElements(
                urls, VCSModelUtils.getCompositeDepthForCacheDepth(d));

        for (int i = 0; i < compositeElements.length; i++)
        {
            validateOverlay(compositeElements[i]);
        }

        repaintOverlays();
    }

    /**
     * Only RENAMED node updates are acted on; every other message, including other VCSNodeUpdate
     * kinds, is ignored.
     */
    public void handleMessage(VCSEBMessage message)
    {
        if (!(message instanceof VCSNodeUpdate))
            return;

        VCSNodeUpdate nodeUpdate = (VCSNodeUpdate)message;

        if (nodeUpdate.getWhat() == VCSNodeUpdate.RENAMED)
        {
            validateOverlay(nodeUpdate.getNode());

            repaintOverlays();
        }
    }

    protected void startTrackingImpl()
    {
        if (_controlCacheObserver == null)
        {
            _controlCacheObserver = new Observer(){
                    public void update(Observable o, Object arg)
                    {
                        // Empty or matching string?
                        if (arg != null && !arg.equals(_getSystemId()))
                            return;
                        
                        // Reached only when the argument is null or equals this tracker's system
                        // id; a full revalidation and repaint are then queued on the event
                        // dispatch thread.
                        EventQueue.invokeLater(new Runnable(){
                                public final void run()
                                {
                                    validateOverlays();
                                    repaintOverlays();
                                }
                            });
                    }};
        }

        VCSControlCache.getInstance().addObserver(_controlCacheObserver);

        // With no producer, updates come only from the control cache, composite registry and event
        // bus.
        if (_getOverlayItemProducer() != null)
        {
            _getOverlayItemProducer().getObservable().addObserver(this);
        }

        CompositeFileElementRegistry.addCompositeListener(_compositeListener);

        VCSEventBus.addToBus(this);
    }

    /**
     * Undoes each registration made in startTrackingImpl, using the same listener and observer
     * instances.
     */
    protected void stopTrackingImpl()
    {
        if (_getOverlayItemProducer() != null)
        {
            _getOverlayItemProducer().getObservable().deleteObserver(this);
        }

        CompositeFileElementRegistry.removeCompositeListener(_compositeListener);

        VCSEventBus.removeFromBus(this);

        VCSControlCache.getInstance().deleteObserver(_controlCacheObserver);
    }

    /**
     * A composite counts as controlled if any of its file URLs is controlled, and as not
     * controlled when it has no file URLs; other elements are judged by their own locatable URL.
     */
    protected boolean isControlled(Element element)
    {
        if (CompositeFileElementRegistry.isCompositeElement(element))
        {
            URL[] compositeFileUrls = getCompositeFileURLs(element);

            if (compositeFileUrls == null)
                return false;

            for (URL url : compositeFileUrls)
            {
                if (isControlled(url))
                    return true;
            }

            return false;
        }

        return isControlled(VCSModelUtils.getLocatableURL(element));
    }

    /**
     * Returns an array parallel to elements, holding null where no overlay applies; any exception
     * is printed and the whole result becomes null.
     */
    protected IconOverlay[] getOverlays(Element[] elements)
    {
        try
        {
            IconOverlay[] overlays = new IconOverlay[elements.length];

            // Marks indices already filled by the composite path, so the final loop skips them and
            // pairs the j-th URL with the j-th remaining element.
            BitSet compositeElementBits = new BitSet(elements.length);
            Collection<Element> singularElements = new ArrayList<Element>();

            // Composite "elements" backed with only a single file and
            // non-composite elements are collected and resolved by URL below.
            // For all other elements, the overlay is determined from all the
            // file URLs that make up the composite.
            for (int i = 0; i < elements.length; i++)
            {
                // Elements that are not Locatable, and true composites, take the composite path;
                // single-file composites and plain elements are resolved by URL.
                if (elements[i] instanceof Locatable && !trueComposite(elements[i]))
                {
                    singularElements.add(elements[i]);
                }
                else
                {
                    overlays[i] = getCompositeElementOverlay(elements[i]);

                    compositeElementBits.set(i);
                }
            }

            URL[] urls =
                VCSModelUtils.convertNodesToURLs(singularElements.toArray(new Locatable[0]));

            VCSOverlayItem[] overlayItems = new VCSOverlayItem[urls.length];

            // Archive-root jar URLs are rewritten in place to the archive file URL before the
            // control check.
            resolveJarFileURLs(urls);

            // Collect URLs which are within repositories
            BitSet controlledUrlBits = new BitSet(urls.length);

            for (int i = 0; i < urls.length; i++)
            {
                if (overlayItems[i] == null &&
                    isControlled(urls[i]))
                {
                    controlledUrlBits.set(i);
                }
            }

            // Only controlled URLs go to the producer, in a single call; uncontrolled URLs keep a
            // null item and so get no overlay.
            if (!controlledUrlBits.isEmpty())
            {
                Collection<URL> controlledUrls = new ArrayList<URL>();

                for (int i = 0; i < urls.length; i++)
                {
                    if (controlledUrlBits.get(i))
                        controlledUrls.add(urls[i]);
                }

                VCSOverlayItem[] controlledOverlayItems =
                    _getOverlayItemProducer().getOverlayItems(
                        controlledUrls.toArray(new URL[0]));

                // The producer's results come back in the order the controlled URLs were
                // collected; for urls [a,b,c] with b and c controlled, item 1 takes result 0 and
                // item 2 takes result 1.
                for (int i = 0, j = 0; i < urls.length; i++)
                {
                    if (controlledUrlBits.get(i))
                        overlayItems[i] = controlledOverlayItems[j++];
                }
            }

            int i,j;

            // For elements [X(composite), Y, Z], Y gets item 0 and Z gets item 1, while X keeps
            // its composite overlay.
            for (i = 0, j = 0; i < elements.length; i++)
            {
                if (!compositeElementBits.get(i))
                {
                    overlays[i] = (overlayItems[j] != null
                                   ? overlayItems[j].getOverlay()
                                   : null);

                    ++j;
                }
            }

            return overlays;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Needs at least one URL. When all items share the first item's status, the first item's
     * overlay is returned. For statuses [M,M] the first overlay wins, while [M,N] gives the
     * confused overlay.
     */
    protected IconOverlay getCompositeElementOverlay(URL[] urls)
        throws Exception
    {
        VCSOverlayItem[] overlayItems =
            _getOverlayItemProducer().getOverlayItems(urls);

        VCSOverlayItem firstOverlayItem = overlayItems[0];

        for (int i = 1; i < overlayItems.length; i++)
        {
            if (!overlayItems[i].getStatus().equals(firstOverlayItem.getStatus()))
                return getConfusedCompositeOverlay();
        }

        return firstOverlayItem.getOverlay();
    }

    /**
     * URLs naming an entry inside an archive are never controlled; an archive root, whose entry is
     * empty, goes through the normal checks.
     */
    private boolean isControlled(URL url)
    {
        if (JarUtil.isJarURL(url) &&
            JarUtil.getJarEntry(url) != null &&
            !JarUtil.getJarEntry(url).equals(""))
        {
            return false;
        }

        // A missing filter is reported through feedback when feedback is on, before the filter is
        // used below.
        if (_getURLFilter() == null && FeedbackManager.isOn())
        {
            FeedbackManager.reportException("VCSIconOverlayTracker URLFilter is null",
                                            new NullPointerException());
        }

        // A null URL yields false here; otherwise both the filter and the control cache for this
        // system id must accept it.
        return
            url != null &&
            _getURLFilter().accept(url) &&
            VCSControlCache.getInstance().isControlled(url, _getSystemId());
    }

    // Is this a "real" composite?  Not really if the composite's
    // file URLs resolve to just one value which matches the element.
    private boolean trueComposite(Element elm)
    {
        if (CompositeFileElementRegistry.isCompositeElement(elm))
        {
            URL[] urls = CompositeFileElementRegistry.getCompositeFileURLs(elm);

            if (urls == null || urls.length == 0)
                return false;

            if (urls.length > 1)
                return true;

            // Treats the composite element as Locatable when comparing its single file URL with
            // its own URL.
            return !URLFileSystem.equals(urls[0], ((Locatable)elm).getURL());
        }

        return false;
    }

    /**
     * Keeps only controlled member URLs, and a directory path only if it exists; when none remain
     * there is no overlay.
     */
    private IconOverlay getCompositeElementOverlay(Element element)
        throws Exception
    {
        URL[] compositeFileUrls = getCompositeFileURLs(element);

        if (compositeFileUrls == null)
            return null;

        Collection<URL> controlledUrls = new ArrayList<URL>();

        for (int i = 0; i < compositeFileUrls.length; i++)
        {
            if (isControlled(compositeFileUrls[i]))
            {
                if (!URLFileSystem.isDirectoryPath(compositeFileUrls[i]) ||
                    URLFileSystem.exists(compositeFileUrls[i]))
                {
                    controlledUrls.add(compositeFileUrls[i]);
                }
            }
        }

        if (controlledUrls.size() <= 0)
            return null;

        return getCompositeElementOverlay(controlledUrls.toArray(new URL[0]));
    }

    /**
     * Returns null when the registry has no URL list, and falls back to the element's own URL when
     * the list is empty; archive-root URLs are resolved first.
     */
    private final URL[] getCompositeFileURLs(Element element)
    {
        URL[] compositeFileUrls =
            CompositeFileElementRegistry.getCompositeFileURLs(element);

        if (compositeFileUrls == null)
            return null;

        resolveJarFileURLs(compositeFileUrls);

        if (compositeFileUrls.length <= 0)
        {
            URL url = VCSModelUtils.getLocatableURL(element);

            if (url == null)
                return null;

            compositeFileUrls = new URL[] { url };
        }

        return compositeFileUrls;
    }

    /**
     * Rewrites in place each jar URL whose entry is empty, meaning the archive root, to the
     * archive file's URL; URLs of entries inside an archive are left unchanged.
     */
    private final void resolveJarFileURLs(URL[] urls)
    {
        for (int i = 0; i < urls.length; i++)
        {
            if (JarUtil.isJarURL(urls[i]) &&
                JarUtil.getJarEntry(urls[i]) != null &&
                JarUtil.getJarEntry(urls[i]).equals(""))
            {
                urls[i] = JarUtil.getJarFileURL(urls[i]);
            }
        }
    }
}
