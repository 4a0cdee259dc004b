/*
 * Finds version control working copy roots for the open workspaces and projects, with one shared
 * instance per VCS id. Roots are rebuilt on a background thread whenever the application system or
 * control cache notifies about this VCS id, or about all ids. Each rebuild walks up from every
 * workspace directory, project directory and non-jar content set root to the topmost administered
 * directory. The new set replaces _roots under _updateLock, which every reader also takes, so a
 * query sees either the old or the new set in full.
 */
package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import oracle.ide.Ide;
import oracle.ide.file.ContentSetRoot;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.util.VCSFileSystemUtils;

/**
 * Locate version control working copies within the current workspace structure.
 */
public class VCSWorkingCopyLocator {

	/**
	 * Keyed by VCS id only, so a later call with the same id but a different admin path gets the
	 * first locator, which keeps its original admin path.
	 */
	private static final Map<String,VCSWorkingCopyLocator> _locators = new HashMap<String, VCSWorkingCopyLocator>();

	private final String _vcsId;
	private final String _adminPath;
    /**
     * Null until the first background rebuild finishes; readers go through getNonNullRoots, so
     * they see an empty set until then.
     */
    private Set<URL> _roots = null;
	private final Lock _updateLock = new ReentrantLock();
	private ExecutorService _executor;

	private VCSWorkingCopyLocator( final String pVcsId, final String pAdminPath ) {
		_vcsId = pVcsId;
		_adminPath = pAdminPath;
		final Observer obs = new Observer() {
			@Override
			public final void update( final Observable pO, final Object pArg ) {
				// A null argument is treated as a change for every system; false is passed so this
				// rebuild fires no control-state event of its own.
				if ( ( pArg == null ) || pArg.equals( _vcsId ) ) {
					updateRoots(false);
				}
			}
        };

        VCSApplicationSystem.getApplicationSystem().addObserver( obs );
        VCSControlCache.getInstance().addObserver(obs);

        // The first build fires a control-state change once its roots are in place.
        updateRoots(true);
	}

	/**
	 * The lock is reentrant, so a caller holding it can still call getRoots or getRootContaining
	 * on the same thread.
	 */
	public final Lock getUpdateLock() {
		return _updateLock;
	}

	public static final VCSWorkingCopyLocator getLocatorInstance( final String pVcsId, final String pAdminPath ) {
		synchronized ( _locators ) {
			VCSWorkingCopyLocator locator = _locators.get( pVcsId );
			if ( locator == null ) {
				locator = new VCSWorkingCopyLocator( pVcsId, pAdminPath );
				_locators.put( pVcsId, locator );
			}
			return locator;
		}
	}

	public final URL[] getRoots() {
		acquireUpdateLock();
		try {
			final Set<URL> roots = getNonNullRoots();
			return roots.toArray( new URL[roots.size()] );
		} finally {
			_updateLock.unlock();
		}
	}

	public final URL getRootContaining( final URL pUrl ) {
		return _getRootContaining( pUrl );
	}

	/**
	 * Returns the nearest administered directory at or above the URL, or null. The walk stops at a
	 * jar URL, at the top of the file system, when the parent leaves the known root, or, when no
	 * root is known, when the parent is not a controlled directory. For example, take
	 * /ws/a/b/f.txt with root /ws and an admin dir only in /ws/a: the walk checks /ws/a/b, then
	 * /ws/a, and returns /ws/a.
	 */
	public final URL getDeepestCopyContaining( final URL pUrl ) {

		URL url = URLFileSystem.isDirectory( pUrl ) ? pUrl : URLFileSystem.getParent( pUrl );
		URL root = _getRootContaining( url );
		URL copy = null;

		while ( true ) {
			if ( isAdministered( url ) ) {
				copy = url;
				break;
			}

			if ( JarUtil.isJarURL( url ) ) {
				break;
			}

			final URL parent = URLFileSystem.getParent( url );
			if ( parent == null || parent.equals( url ) ) {
				break;
			}
			if ( ( root != null ) && !URLFileSystem.isBaseURLFor( root, parent ) ) {
				break;
			} else if ( ( root == null ) && !VCSApplicationSystem.getApplicationSystem().isControlledDirectory( parent ) ) {
				break;
			}

			url = parent;
		}

		return copy;
	}

	public final boolean isAdministered( final URL pUrl ) {
		return URLFileSystem.exists( URLFactory.newURL( pUrl, _adminPath ) );
	}

    private final void updateRoots(final boolean pUpdateUIAfterwards) {
        getExecutor().submit(new Runnable() {
			@Override
			public final void run() {
				_updateRoots(pUpdateUIAfterwards);
			}
        });
    }

    /**
     * Zero core threads, one maximum and an unbounded queue, so rebuilds run one at a time in
     * submission order and an idle thread ends after ten seconds. The method is synchronized so
     * that only one executor is created.
     */
    private final synchronized ExecutorService getExecutor() {
	    if (_executor == null) {
			_executor = new ThreadPoolExecutor(0, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
					new ThreadFactory() {
						private final ThreadFactory _delegate = Executors.defaultThreadFactory();
						@Override
						public final Thread newThread(final Runnable pRunnable) {
							final Thread thread = _delegate.newThread(pRunnable);
							thread.setName("VCSWorkingCopyLocator@" + _vcsId);
							return thread;
						}
					});
	    }
	    return _executor;
    }

	/**
	 * Project content set roots are gathered before the lock is taken, so the lock covers only the
	 * root walk and the swap. Closed projects map to null and add only their own directory.
	 */
	private final void _updateRoots(final boolean pFireStateChangedAfterwards) {
        final Collection<Workspace> workspaces = Ide.getWorkspaces().workspaces();
        final Map<Project,Collection<ContentSetRoot>> contentSetRootMap = new HashMap<Project,Collection<ContentSetRoot>>();
        for (final Workspace workspace : workspaces) {
        	for (final Project project : workspace.projects()) {
        		contentSetRootMap.put(project, project.isOpen() ? ContentSetRoot.getContentSetRoots(project) : null);
        	}
        }

        _updateLock.lock();
        try {
            final Set<URL> roots = new LinkedHashSet<URL>();
            for ( final Workspace workspace : workspaces ) {
                populateRoots(URLFileSystem.getParent( workspace.getURL() ), roots );
            }
            for ( final Map.Entry<Project,Collection<ContentSetRoot>> entry : contentSetRootMap.entrySet() ) {
                populateRoots(URLFileSystem.getParent( entry.getKey().getURL() ), roots );
                if ( entry.getValue() == null ) {
                	continue;
                }
                for ( final ContentSetRoot contentSetRoot : entry.getValue() ) {
                	final URL contentSetRootURL = contentSetRoot.getURL();
                	if ( JarUtil.isJarURL( contentSetRootURL ) ) {
                		continue;
                	}
                    populateRoots( VCSFileSystemUtils.getDirectoryPathURL( contentSetRootURL ), roots );
                }
            }
            // The set is cleared and refilled in place under the lock, so readers never see it
            // half filled.
            if ( _roots == null ) {
                _roots = new LinkedHashSet<URL>();
            } else {
                _roots.clear();
            }
            _roots.addAll( roots );
        } finally {
            _updateLock.unlock();
        }

        if (pFireStateChangedAfterwards) {
            VCSControlCache.getInstance().fireControlStateChanged(_vcsId);
        }
	}

    /**
     * Records each administered directory while walking up. Non-administered directories whose
     * parent is controlled are climbed through only until one is found. For example, with /w/p and
     * /w administered but / not, copyUrl becomes /w/p, then /w, and the walk stops at /.
     */
    private final void populateRoots(URL url, final Set<URL> copyRoots) {
    	if (_getRootContaining(url, copyRoots) != null) {
    		return;
    	}

    	URL copyUrl = null;
        while ( true ) {
            if ( isAdministered( url ) ) {
            	copyUrl = url;
            } else if ( ( copyUrl == null ) && !JarUtil.isJarURL( url ) && VCSApplicationSystem.getApplicationSystem().isControlledDirectory( URLFileSystem.getParent( url ) ) ) {
        		// keep walking up until an administered directory is found
        	} else {
            	break;
            }
            final URL parent = URLFileSystem.getParent(url);
            if (parent == null || parent.equals(url)) {
                break;
            }
            url = parent;
        }
        // Any known root nested under the new one is removed, so the set holds only outermost
        // roots.
        if ((copyUrl != null) && (_getRootContaining(copyUrl, copyRoots) == null)) {
            for (final Iterator<URL> itr = copyRoots.iterator(); itr.hasNext();) {
                if (URLFileSystem.isBaseURLFor(copyUrl, itr.next())) {
                    // remove it, since copyUrl should be used instead
                    itr.remove();
                }
            }
            copyRoots.add(copyUrl);
        }
    }

    private final URL _getRootContaining(URL pUrl) {
		acquireUpdateLock();
		try	{
			return _getRootContaining( pUrl, getNonNullRoots() );
		} finally {
			_updateLock.unlock();
		}
    }

	private final void acquireUpdateLock() {
		_updateLock.lock();
    }

	private final Set<URL> getNonNullRoots() {
	    return ( _roots != null ) ? _roots : Collections.<URL>emptySet();
    }

	/**
	 * Returns the first root, in insertion order, that is a base of the URL.
	 */
	private final URL _getRootContaining( URL pUrl, Set<URL> pCopyRoots ) {
        for ( final URL root : pCopyRoots ) {
            if ( URLFileSystem.isBaseURLFor( root, pUrl ) ) {
                return root;
            }
        }

        return null;
    }

}
