/*
 * Produces history graph nodes for a URL through an entry producer that is created lazily from the
 * provider info, and keeps a per-path start date that is passed to the producer along with the
 * URL. A missing start date is derived from a day count read from the IDE's DTCache, falling back
 * to the provider info's commit duration. setStartDate replaces the cached date and, depending on
 * its flag and the provider info, persists a user-chosen date as an epoch day and the span back to
 * today as a day count. The URL, label and listener lookups delegate to the same producer
 * instance.
 */
package oracle.jdeveloper.vcs.spi;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.ide.Ide;
import oracle.ide.config.DTCache;
import oracle.ide.controller.ContextMenuListener;
import oracle.jdeveloper.vcs.generic.HistoryGraphEntryProducer;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.historygraph.GraphNode;
import oracle.jdeveloper.vcs.historygraph.HighLightListener;
import oracle.jdevimpl.vcs.ClassUtil;
import oracle.jdevimpl.vcs.generic.profile.HistoryGraphProviderInfo;

public class VCSHistoryGraphProvider
{
    public VCSHistoryGraphProvider(VCSProfile vcsProfile, HistoryGraphProviderInfo historyGraphProviderInfo)
    {
        _profile = vcsProfile;
        _providerInfo = historyGraphProviderInfo;
    }

    public GraphNode [] getEntries(final URL url)
        throws VCSException
    {
        HistoryGraphEntryProducer entryProducer = getEntryProducer();
        if (entryProducer != null){
            // getStartDate also fills the start-date cache for this path on its first call.
            return entryProducer.produceEntries(url, getStartDate(url));
        }
        // An empty array, not null, is returned when the producer could not be created.
        return new GraphNode[0];
    }

    public int getDateDuration(URL history) {
        return getDuration(history);
    }

    public LocalDate getUserEnteredDate(URL history)
    {
        LocalDate uDate = getUserDate(history);
        if (uDate == null) {
          // Without a stored user date, the fallback is 45 days before the current day.
          return LocalDate.now().minusDays(45);
        }
        return uDate;
    }

    public LocalDate getStartDate(URL history) {
        // Only the first call per path reads the duration; later calls return the cached date
        // until setStartDate replaces it. With a duration of 30, the start is today minus 30 days.
        if (!_startDate.containsKey(history.getPath())) {
            Integer duration = getDuration(history);
            LocalDate startDate = LocalDate.now().minusDays(duration);
            _startDate.put(history.getPath(),startDate);
        }
        return _startDate.get(history.getPath());
    }

    public void setStartDate(URL history, LocalDate newStart, boolean userEntered) {
        if (userEntered) {
            // The user date is stored before the equality check, so it is persisted even when the
            // start date is unchanged.
            persistUserDate(history,newStart);
        }
        LocalDate startDate = _startDate.get(history.getPath());
        if(startDate != null){
            if(newStart.equals(startDate)){
                // An unchanged date returns here and skips persisting the duration.
                return;
            }
        }
        _startDate.put(history.getPath(),newStart);
        if(_providerInfo.getPersistDuration()){
            persistDuration(history,newStart);
        }
    }

    public URL [] getURLs(final URL root, final String labelPath)
        throws VCSException
    {
        return getEntryProducer().getURLs(root, labelPath);
    }

    public String getBranchLabelFor(final URL root, final GraphNode node)
        throws VCSException
    {
        return getEntryProducer().getBranchLabelFor(root,node);
    }

    public String getCommitLabel(final URL root)
        throws VCSException
    {
        return getEntryProducer().getCommitLabel(root);
    }

    public ContextMenuListener getContextMenuListener()
    {
        return getEntryProducer().getContextMenuListener();
    }

    public HighLightListener getHighLightListener()
    {
        return getEntryProducer().getHighLightListener();
    }

    private HistoryGraphEntryProducer getEntryProducer()
    {
        // A failed load leaves the field null, so each later call retries the load and logs again.
        if (_producer == null) {
            try {
                Class<HistoryGraphEntryProducer> theClass = _providerInfo.getEntryProducerClass();
                _producer = ClassUtil.newInstance(theClass);
            } catch (final ClassNotFoundException cnfe) {
                _profile.getLogger().warning("unable to load history graph entry producer class: " + cnfe.getMessage());
            } catch (final Exception e) {
                 // Reflection wraps constructor failures in InvocationTargetException; logging the
                 // target exception shows the constructor's own error.
                 _profile.getLogger().log(Level.WARNING,
                    "unable to instantiate history graph entry producer",
                    ((e instanceof InvocationTargetException) ?
                        ((InvocationTargetException) e).getTargetException() : e));
            }
        }
        return _producer;
    }

    private Integer getDuration(URL history) {
        // The cache key is the prefix joined directly to the URL path, with no separator.
        Integer duration = Ide.getDTCache().getInteger(DURATION_PATH.concat(history.getPath()),
                _providerInfo.getCommitDuration());
        if (duration == null) {
            return _providerInfo.getCommitDuration();
        } else {
            return duration;
        }
    }

    private void persistDuration(URL history, LocalDate d) {
        DTCache cache = Ide.getDTCache();
        if (cache != null) {
            // The day count runs from the start date to today, so a start 30 days back stores 30
            // and a future date stores a negative number.
            int duration = (int) ChronoUnit.DAYS.between(d, LocalDate.now());
            cache.putInteger(DURATION_PATH.concat(history.getPath()), duration);
        }
    }

    private void persistUserDate(URL history, LocalDate d) {
        DTCache cache = Ide.getDTCache();
        if (cache != null) {
            // The date is stored as an epoch-day string, which getUserDate parses back with
            // Long.parseLong.
            cache.putString(USER_DATE.concat(history.getPath()), Long.toString(d.toEpochDay()));
        }
    }

    private LocalDate getUserDate(URL history) {
        DTCache cache = Ide.getDTCache();
        if (cache != null) {
            String epoch = cache.getString(USER_DATE.concat(history.getPath()));
            if(epoch != null && !epoch.isEmpty()) {
                return LocalDate.ofEpochDay(Long.parseLong(epoch));
            }
        }
        return null;
    }

    private static final String DURATION_PATH = "graph_duration";
    private static final String USER_DATE  = "graph_userdate";
    private VCSProfile _profile;
    private HistoryGraphProviderInfo _providerInfo;
    private HistoryGraphEntryProducer _producer;
    /**
     * Keyed by URL path only, so URLs that differ only in protocol or host share one start date.
     */
    private Map<String,LocalDate> _startDate = new HashMap<String, LocalDate>();
}
