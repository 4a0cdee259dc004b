/*
 * Keeps named change sets of URLs for one version control system and stores them as an XML hash
 * structure in changesets.xml under that system's directory. The root hash holds the default
 * change set name and a nested hash of change sets, each with a URL list, an optional comment and
 * an expiry time. Mutators read the lazily loaded hash through getChangeSetsHash, which drops
 * expired sets when expiry is enabled, then change it and write the whole hash back with saveHash.
 * Adding URLs first strips them from every other set, and URLIterator flattens all sets into one
 * URL stream for lookups and removal. setDefaultChangeSet fires the default-changed event itself;
 * other changes fire nothing on their own.
 */
package oracle.jdeveloper.vcs.changeset;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.ExtensionRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.spi.VCSStatus;

/**
 * ChangeSetAdapter - represents an API for developing VCS changesets.
 */
public abstract class ChangeSetAdapter 
{
    /**
     * Namespace and root tag are passed to HashStructureIO for both loading and saving, so the
     * file can be read back with the same values.
     */
    private static final String NAMESPACE_URI = "http://xmlns.oracle.com/ide/changesets";
    private static final String ROOT_TAG = "ide:changesets";

    /**
     * Keys inside each change set's hash; N_DEFAULT and N_CHANGESETS are keys of the root hash.
     */
    private static final String N_URLS = "urls";
    private static final String N_COMMENT = "comment";
    private static final String N_CHANGESETS = "changesets";
    private static final String N_DEFAULT = "default";
    private static final String N_EXPIRY = "expiry";

    /**
     * Cached root hash, loaded on first use by getHash and reused afterwards, so later edits to
     * the file on disk are not re-read.
     */
    private HashStructure _hash;
    private final URL _url;
    private final String _vcsId;
    private final ArrayList<ChangeSetListener> _changeSetListeners = new ArrayList<ChangeSetListener>();
    /**
     * When false, expiry times are still written but never checked, so no change set is dropped.
     */
    private boolean _expiryEnabled;
    
    /**
     * Create a new ChangeSetAdapter.
     *
     * @param vcsId the system id
     */
    public ChangeSetAdapter( String vcsId ) 
    {
        super();
        // Resolves the storage file inside the system directory registered for this vcsId.
        this._url = URLFactory.newURL(
            ExtensionRegistry.getExtensionRegistry().getSystemDirectory( vcsId ), 
            "changesets.xml" );
        this._vcsId = vcsId;
    }

    public final String getSystemId()
    {
        return this._vcsId;
    }

    final void addChangeSetListener( ChangeSetListener l )
    {
        this._changeSetListeners.add( l );
    }

    public abstract boolean isChanged( VCSStatus status );

    /**
     * Moves the URLs rather than copying them: matching entries are first stripped from every set,
     * then appended to the named set, which is created if absent. Sets emptied by the move are
     * purged before saving.
     */
    public synchronized void addToChangeSet( URL[] urls, 
                                             String changeSet ) throws ChangeSetException 
    {
        try 
        {
            removeFromChangeSets( urls );
            HashStructure h = getChangeSetsHash().getOrCreateHashStructure( changeSet );
            ListStructure l = h.getOrCreateListStructure( N_URLS );
            for( URL url: urls )
                l.add( url );

            // Also purges any set that holds a comment but no URLs, because purging treats a
            // missing URL list as empty.
            purgeEmptyChangeSets();
            updateChangeSetExpiry( changeSet );
            saveHash();
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }

    /**
     * Returns without saving when the named set does not exist. Removal uses the list's own
     * equality rather than URLFileSystem.equals, and an emptied set is deleted, which also clears
     * it as the default.
     */
    public synchronized void removeFromChangeSet( URL[] urls, String changeSet ) throws ChangeSetException 
    {
        try 
        {
            HashStructure h = getChangeSetsHash().getHashStructure( changeSet );
            if( h == null )
                return;

            ListStructure l = h.getOrCreateListStructure( N_URLS );
            for( URL url: urls )
                l.remove( url );

            updateChangeSetExpiry( changeSet );

            if( l.isEmpty() )
                purgeEmptyChangeSet( changeSet );
            saveHash();
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }

    /**
     * Does not save; callers save after the purge. Each matching set gets a fresh expiry even
     * though it only loses URLs.
     */
    private final synchronized void removeFromChangeSets( URL[] urls ) throws IOException
    {
        final Map<String,Collection<URL>> removeUrlsByName = new HashMap<String,Collection<URL>>();
        
        URLIterator itr = new URLIterator( getChangeSetsHash() );
        while( itr.hasNext() )
        {
            URL setUrl = itr.next();

            for( URL url: urls )
            {
                if( URLFileSystem.equals( setUrl, url ) )
                {
                    // Remember the URL and change set so it can be removed.
                    // We don't remove it here as that would causes a
                    // ConcurrentModifications exception when we finally
                    // remove the URL.
                    final String name = itr.getChangeSetName();
                    updateChangeSetExpiry( name );
                    
                    Collection<URL> removeUrls = removeUrlsByName.get( name );
                    if( removeUrls == null )
                    {
                        removeUrls = new ArrayList<URL>();
                        removeUrlsByName.put( name, removeUrls );
                    }
                    
                    removeUrls.add( setUrl );
                    // One stored URL is queued at most once, even if several requested URLs match
                    // it.
                    break;
                }
            }
        }
        
        // Now remove all the URLs we gathered.
        for( Map.Entry<String,Collection<URL>> entry: removeUrlsByName.entrySet() )
        {
            HashStructure h = getChangeSetsHash().getHashStructure( entry.getKey() );
            ListStructure l = h.getListStructure( N_URLS );
            l.removeAll( entry.getValue() );
        }
    }

    /**
     * With Depth.EMPTY a directory URL matches nothing, so only exact file matches are reported.
     */
    public final synchronized Map<String,Collection<VCSHashURL>> getChangeSets( URL[] urls ) throws ChangeSetException
    {
        return getChangeSets( urls, Depth.EMPTY );
    }

    public final synchronized Map<String,Collection<VCSHashURL>> getChangeSets( URL[] urls, Depth depth ) 
        throws ChangeSetException
    {
        // LinkedHashMap keeps sets in the order they were first met during the scan.
        final Map<String,Collection<VCSHashURL>> changesets = new LinkedHashMap<String,Collection<VCSHashURL>>();

        getChangeSetsImpl( urls, new ChangeSetHandler() {
            public final void handle( URL url, String name ) {
                Collection<VCSHashURL> urls = changesets.get( name );
                if( urls == null )
                {
                    urls = new ArrayList<VCSHashURL>();
                    changesets.put( name, urls );
                }

                urls.add( new VCSHashURL( url ) );
            }
        }, depth );
        
        return changesets;
    }
    
    /**
     * Creates the set if it does not exist; such a set has no URLs and is removed by the next
     * purge of empty sets.
     */
    public final synchronized void setChangeSetComments( String changeSet, String commentString ) 
        throws ChangeSetException 
    {
        try 
        {
            HashStructure h = getChangeSetsHash().getOrCreateHashStructure( changeSet );
            h.putString( N_COMMENT, commentString );
            updateChangeSetExpiry( changeSet );
            saveHash();
        } 
        catch( IOException ioe )
        {
            throw new ChangeSetException( ioe );
        }
    }

    /**
     * Returns an empty array when the set or its URL list is missing.
     */
    public synchronized URL[] getChangeSetURLs( String changeSet, URL[] contextUrls ) throws ChangeSetException 
    {
        try 
        {
            HashStructure h = getChangeSetsHash().getHashStructure( changeSet );
            ListStructure l = h != null ? h.getListStructure( N_URLS ) : null;

            return l != null ? (URL[])l.toArray( new URL[0] ) : new URL[0];
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }
    
    public final synchronized String getChangeSetComments( String changeSet ) throws ChangeSetException 
    {
        try 
        {
            HashStructure h = getChangeSetsHash().getHashStructure( changeSet );
            return h != null ? h.getString( N_COMMENT ) : null;
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }

    /**
     * Listeners are notified from the last registered to the first; this method takes no lock.
     */
    public final void fireChangeSetsChanged()
    {
        ChangeSetEvent cse = new ChangeSetEvent( this );
        for( int i = this._changeSetListeners.size() - 1; i >= 0; i-- )
            this._changeSetListeners.get( i ).changeSetsChanged( cse );
    }
    
    public final void fireDefaultChangeSetChanged()
    {
        ChangeSetEvent cse = new ChangeSetEvent( this );
        for( int i = this._changeSetListeners.size() - 1; i >= 0; i-- )
            this._changeSetListeners.get( i ).defaultChangeSetChanged( cse );
    }

    /**
     * Passing null removes the default key. The change is saved before listeners are told.
     */
    public final synchronized void setDefaultChangeSet( String changeSet ) throws ChangeSetException 
    {
        try 
        {
            if( changeSet != null )
            {
                getHash().putString( N_DEFAULT, changeSet );
                updateChangeSetExpiry( changeSet );
            }
            else
                getHash().remove( N_DEFAULT );

            saveHash();
            fireDefaultChangeSetChanged();
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }

    public final synchronized String getDefaultChangeSet() throws ChangeSetException 
    {
        try 
        {
            return getHash().getString(N_DEFAULT);
        } 
        catch( IOException ioe ) 
        {
            throw new ChangeSetException( ioe );
        }
    }

    /**
     * Assigns to the default set only those URLs not already in some set. For example, with URLs
     * a, b and c, where b is in set X and the default is D, a and c are added to D and b stays in
     * X.
     */
    public final void handlePending( URL[] urls ) throws ChangeSetException 
    {
        String changeset = getDefaultChangeSet();

        // Without a default change set, pending URLs are left unassigned.
        if( changeset == null )
            return;

        Collection<VCSHashURL> pendingUrls = VCSHashURL.convertFromURLs( Arrays.asList(urls) );

        // Uses Depth.EMPTY, so a directory in urls is never found here and counts as pending if it
        // is not matched.
        Map<String,Collection<VCSHashURL>> changesets = getChangeSets(urls);
        for( Map.Entry<String,Collection<VCSHashURL>> entry: changesets.entrySet() )
        {
            Collection<VCSHashURL> changedFiles = entry.getValue();
            pendingUrls.removeAll( changedFiles );
        }

        if( !pendingUrls.isEmpty() )
            addToChangeSet( VCSHashURL.convertToURLs(pendingUrls).toArray( new URL[pendingUrls.size()] ), changeset );
    }
    
    /**
     * Committed URLs leave every set; sets left empty are deleted and the result is saved.
     */
    public void handleCommitted( URL[] committed ) throws ChangeSetException 
    {
        try 
        {
            removeFromChangeSets( committed );
            purgeEmptyChangeSets();
            saveHash();
        } 
        catch( IOException ioe )
        {
            throw new ChangeSetException( ioe );
        }
    }

    public void handleRenamed(URL oldUrl, URL newUrl) throws ChangeSetException
    {
    }

    /**
     * Checks every stored URL against every requested URL. A directory request with INFINITY
     * matches anything under it, and with IMMEDIATES only direct children; for example, a request
     * for /p/ matches /p/a/b.java under INFINITY but only /p/x.java under IMMEDIATES. A file
     * request needs an exact match. The handler can fire several times for one stored URL when
     * several requests match it.
     */
    protected synchronized void getChangeSetsImpl( URL[] urls, ChangeSetHandler handler, Depth depth)
        throws ChangeSetException 
    {
        try 
        {
            URLIterator itr = new URLIterator( getChangeSetsHash() );
            while( itr.hasNext() )
            {
                URL setUrl = itr.next();
                for( URL url : urls )
                {
                    if( URLFileSystem.isDirectoryPath( url ) )
                    {
                        if( depth == Depth.INFINITY && URLFileSystem.isBaseURLFor( url, setUrl ) )
                            handler.handle( setUrl, itr.getChangeSetName() );
                        if( depth == Depth.IMMEDIATES && URLFileSystem.equals( url, URLFileSystem.getParent( setUrl ) ) )
                            handler.handle( setUrl, itr.getChangeSetName() );
                    }
                    else { 
                        if( URLFileSystem.equals( setUrl, url ) )
                            handler.handle( setUrl, itr.getChangeSetName() );
                    }
                }
            }
        } 
        catch( IOException ioe )
        {
            throw new ChangeSetException( ioe );
        }
    }

    private final synchronized void purgeEmptyChangeSets() throws ChangeSetException, IOException 
    {
        // Names are gathered first and removed afterwards so the key set is not changed while it
        // is being iterated.
        final Collection<String> namesToPurge = new ArrayList<String>();
        for( String changeSet : getChangeSetsHash().keySet() )
        {
            HashStructure h = getChangeSetsHash().getHashStructure( changeSet );
            // Ends the scan without purging anything if a name has no hash structure.
            if( h == null )
                return;

            ListStructure l = h.getOrCreateListStructure( N_URLS );
            if( l.isEmpty() )
                namesToPurge.add( changeSet );
        }
        
        for( String name : namesToPurge )
            purgeEmptyChangeSet( name );
    }

    /**
     * Clearing the default goes through setDefaultChangeSet, which also saves and fires the
     * default-changed event.
     */
    private final synchronized void purgeEmptyChangeSet( String changeSet ) throws ChangeSetException, IOException
    {
        getChangeSetsHash().remove( changeSet );
        if( changeSet.equals( getDefaultChangeSet() ) )
            setDefaultChangeSet(null);
    }
    
    protected final void setExpiryEnabled( boolean expiryEnabled )
    {
        this._expiryEnabled = expiryEnabled;
    }
    
    /**
     * Sets the expiry one calendar year after the current time; a missing set is ignored.
     */
    protected final synchronized void updateChangeSetExpiry(String changeSet) throws IOException 
    {
        HashStructure h = getChangeSetsHash().getHashStructure(changeSet);
        if (h == null)
            return;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.add(Calendar.YEAR, 1);
        h.putLong(N_EXPIRY, cal.getTimeInMillis());
    }

    public abstract IdeAction getCommitAction();

    /**
     * When expiry is enabled, sets whose expiry is earlier than now are dropped from memory on
     * every call, and the drop reaches disk at the next save. Sets without an expiry key never
     * expire.
     */
    private final HashStructure getChangeSetsHash() throws IOException 
    {
        HashStructure h = getHash().getOrCreateHashStructure( N_CHANGESETS );
        
        if (!this._expiryEnabled)
            return h;
        
        long currentTime = System.currentTimeMillis();
        
        // Iterates over a copy of the key set so that removing names during the loop stays valid.
        for (String name : new HashSet<String>(h.keySet())) 
        {
            HashStructure h2 = h.getHashStructure(name);
            
            if (!h2.containsKey(N_EXPIRY))
                continue;
            
            long expiry = h2.getLong(N_EXPIRY);
            if (currentTime > expiry)
                h.remove(name);
        }
        
        return h;
    }
    
    private final HashStructure getHash() throws IOException 
    {
        if( this._hash == null ) 
        {
            // A missing file yields an empty hash, so a first run behaves like a system with no
            // change sets.
            if( URLFileSystem.exists( this._url ) )
            {
                HashStructureIO io = new HashStructureIO( NAMESPACE_URI, ROOT_TAG );
                this._hash = (HashStructure)io.load( this._url );
            }
            else this._hash = HashStructure.newInstance();
        }

        return this._hash;
    }

    /**
     * Read-ahead iterator over every URL of every change set, taken in the order of the set names;
     * a null look-ahead value marks the end.
     */
    private static final class URLIterator implements Iterator<URL>
    {
        private HashStructure _hash;

        private URL _next;
        private String _lastName;
        private String _nextName;
        /**
         * Name of the set whose URL list _urlItr is currently walking; _next updates it when it
         * moves to a new set.
         */
        private String _name;

        private Iterator _urlItr;
        private Iterator _nameItr;

        /**
         * Calling next() here only primes the look-ahead; its return value, null at that point, is
         * thrown away.
         */
        URLIterator( HashStructure hash ) throws IOException
        {
            this._hash = hash;
            next();
        }

        /**
         * Returns the prefetched URL and records the set it came from before prefetching. With
         * sets A:[a1] and B:[b1], the first call returns a1 with name A and prefetches b1 under B,
         * and the second returns b1 with name B.
         */
        public URL next()
        {
            URL next = this._next;
            this._lastName = this._nextName;
            this._next = _next();
            this._nextName = _name;
            return next;
        }

        /**
         * Moves to the next set name when the current list runs out and recurses, so sets with
         * empty lists are skipped. getOrCreate calls can add an empty URL list to a set that lacks
         * one.
         */
        private final URL _next()
        {
            if( this._urlItr != null && this._urlItr.hasNext() )
                return (URL)this._urlItr.next();

            if( this._nameItr == null )
                this._nameItr = this._hash.keySet().iterator();

            if( this._nameItr.hasNext() )
            {
                _name = (String)this._nameItr.next();
                this._urlItr = this._hash.getOrCreateHashStructure( _name ).getOrCreateListStructure( N_URLS ).iterator();
                return _next();
            }

            return null;
        }

        /**
         * Gives the change set of the URL most recently returned by next(), not of the prefetched
         * one.
         */
        final String getChangeSetName()
        {
            return this._lastName;
        }

        public boolean hasNext()
        {
            return this._next != null;
        }

        public void remove()
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Creates the parent directory on first save. It writes _hash directly, so callers must have
     * loaded it through getHash first.
     */
    private final synchronized void saveHash() throws IOException 
    {
        URL parentUrl = URLFileSystem.getParent( _url );

        if( !URLFileSystem.exists( parentUrl ) )
            URLFileSystem.mkdirs( parentUrl );

        HashStructureIO io = new HashStructureIO( NAMESPACE_URI, ROOT_TAG);
        io.save( _url, _hash );
    }
}
