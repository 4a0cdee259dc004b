package oracle.jdeveloper.vcs.spi;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.vcs.cache.Depth;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;
import oracle.jdeveloper.vcs.cache.StatusCacheListener;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;

/**
 * Locate version control working copies that are not tied to the current workspace structure.
 *
 * @see VCSWorkingCopyLocator
 */
public class VCSWorkingCopyNonProjectBased {

	private String _vcsId;
	private String _adminPath;
	/**
	 * Filled lazily by underRoot as URLs are checked; insertion order is kept.
	 */
	private Set<URL> _nonPrjRoots = Collections.synchronizedSet(new LinkedHashSet<URL>());

	private static final Map<String, VCSWorkingCopyNonProjectBased> _locators = new HashMap<String, VCSWorkingCopyNonProjectBased>();

	private VCSWorkingCopyNonProjectBased( final String vcsId, final String adminPath ) {
		_vcsId = vcsId;
		_adminPath = adminPath;
		addListener();
	}

	/**
	 * Get the working copy locator for the set version control system
	 * @param vcsId The identifier of the version control system. Must not be <code>null</code>
	 * @param adminPath The path to the administration directory, relative to the working copy root. Must not be <code>null</code>
	 * @return the locator
	 */
	public static final synchronized VCSWorkingCopyNonProjectBased getInstance( final String vcsId, final String adminPath ) {
		synchronized (_locators) {
			VCSWorkingCopyNonProjectBased locator = _locators.get(vcsId);
			if (locator == null) {
				locator = new VCSWorkingCopyNonProjectBased(vcsId, adminPath);
				_locators.put(vcsId, locator);
			}
			return locator;
		}
	}

	/**
	 * Checks to see if the given URL belongs to a working copy or is a working copy root.
	 *
	 * @param url an input URL
	 * @return true if the given URL belongs to a working copy or is a working copy root;
	 *         false otherwise; also false if url is <code>null</code>.
	 */
	public boolean underRoot( final URL url ) {
		if ( url == null ) {
			return false;
		}
		// A file is checked through its parent directory.
		final URL dir = URLFileSystem.isDirectoryPath( url ) ? url : URLFileSystem.getParent( url );
		if ( dir == null ) {
			return false;
		}
		// Known roots are checked first; only on a miss is the disk walked, which may add a root.
		if ( isRoot( dir ) ) {
			return true;
		}

		if ( isAdminDir( dir ) ) {
			return true;
		}

		return false;
	}

	/**
	 * Get the URLs for all the working copy roots that are known to the locator
	 * @return the roots, if any, which were located. Never <code>null</code>
	 */
	public URL[] getRoots() {
		return _nonPrjRoots.toArray( new URL[0] );
	}

	/**
	 * Get the root of the working copy that contains <code>url</code>, or <code>null</code> if none found
	 * @param url the url to check for a parent root. May be <code>null</code>
	 * @return the parent root, or <code>null</code>.
	 */
	public URL getRootContaining(URL url) {
		// underRoot runs first so a root found on disk for url is in the set before the search.
		if ( underRoot( url ) ) {
			synchronized ( _nonPrjRoots ) {
				for ( Iterator<URL> it = _nonPrjRoots.iterator(); it.hasNext(); ) {
					final URL root = it.next();
					if ( URLFileSystem.isBaseURLFor( root, url ) ) {
						return root;
					}
				}
			}
		}
		return null;
	}


	/*
	 * Listen for status cache clears so that affected known roots can be evicted.
	 */
	private void addListener() {
		VCSProfileRegistry.getInstance().getProfile(this._vcsId).getPolicyStatusCache().addCacheListener(new StatusCacheListener() {
			@Override
			public final void statusesCleared( final StatusCacheEvent ev ) {
				// The depth of the clear is not used.
				VCSWorkingCopyNonProjectBased.this.clear(ev.getURLs(), ev.getDepth());
			}
		});
	}

	/*
	 * Remove the parent directory of each of the given urls from the known roots.
	 */
	private void clear( final URL[] urls, final Depth depth ) {
		if ( urls == null ) {
			return;
		}

		for ( URL url : urls ) {
			URL parent = URLFileSystem.getParent( url );
			_nonPrjRoots.remove( parent );
		}
	}

	// check if the url lies under one of the known working copy roots.
	private boolean isRoot( URL url ) {
		synchronized ( _nonPrjRoots ) {
			for ( Iterator<URL> it = _nonPrjRoots.iterator(); it.hasNext(); ) {
				URL root = it.next();
				if ( URLFileSystem.isBaseURLFor( root, url ) ) {
					return true;
				}
			}
		}
		return false;
	}

	//check if dir or parents for it is a working copy root.
	//in case it is add it to the set of roots
	private boolean isAdminDir( final URL dir ) {
		// Walking up, the nearest directory holding the admin path is recorded, not the outermost
		// one.
		URL svnAdmin = URLFactory.newURL( dir, _adminPath);

		if ( URLFileSystem.exists( svnAdmin ) ) {
			_nonPrjRoots.add( dir );
			return true;
		}

		URL parent = URLFileSystem.getParent( dir );
		// The walk stops at a file system root.
		if ( ( parent != null ) && !URLFileSystem.isRoot( dir ) ) {
			return isAdminDir( parent );
		}

		return false;
	}

}
