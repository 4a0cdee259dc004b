package oracle.jdeveloper.vcs.spi;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;

/**
 * Event bus component that keeps a version system's status cache current for
 * single nodes: when a node controlled by the system is saved, reloaded or
 * renamed, its cached status is cleared (for a rename, the status under the
 * old URL too), so overlays and pending-changes lists fetch it again.
 * A profile creates it by class name and configures it with the setters.
 */
public class VCSSingleNodeObserver
    implements VCSEBComponent
{
    private String _vcsId;

    private StatusCacheBridge<VCSStatus> _statusCache;

    private URLFilter _filter;

    public VCSSingleNodeObserver()
    {
    }

    public final void setSystemId(String vcsId)
    {
        _vcsId = vcsId;
    }

    public final void setStatusCacheBridge(StatusCacheBridge<VCSStatus> statusCache)
    {
        _statusCache = statusCache;
    }

    /**
     * Only nodes whose URL this filter accepts are handled; a null filter
     * accepts every URL.
     */
    public final void setURLFilter(URLFilter filter)
    {
        _filter = filter;
    }

    public void handleMessage(VCSEBMessage message)
    {
        if (!(message instanceof VCSNodeUpdate) || _statusCache == null)
            return;

        VCSNodeUpdate update = (VCSNodeUpdate)message;
        Node node = update.getNode();
        URL url = (node != null ? node.getURL() : null);
        if (!isObserved(url))
            return;

        String what = update.getWhat();
        if (what == VCSNodeUpdate.RENAMED && update.getOldURL() != null)
        {
            _statusCache.clear(new URL[] { update.getOldURL(), url });
        }
        else if (what == VCSNodeUpdate.SAVED || what == VCSNodeUpdate.RELOADED ||
                 what == VCSNodeUpdate.RENAMED)
        {
            _statusCache.clear(url);
        }
    }

    /**
     * Returns whether the URL passes the filter and is controlled by this
     * observer's version system.
     */
    protected boolean isObserved(URL url)
    {
        return url != null &&
               (_filter == null || _filter.accept(url)) &&
               VCSControlCache.getInstance().isControlled(url, _vcsId);
    }
}
