/*
 * Answers, for the version control layer, whether a directory belongs to the IDE's workspaces and
 * projects, and lists the files of a project or workspace. A single shared instance builds its
 * state on the first addObserver or isControlledDirectory call. That state is a bounded,
 * synchronized cache of directory answers plus snapshots of the workspaces and their projects. An
 * IDE observer rebuilds the snapshots when workspaces gain or lose children, and clears the cache
 * when a project opens or a content provider path changes; each clearing also notifies this
 * object's observers. The listing methods combine project content sets, directory listings and
 * workspace artifact folders named by the VCS manager.
 */
package oracle.jdevimpl.vcs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import oracle.ide.Ide;
import oracle.ide.config.GlobalIgnoreList;
import oracle.ide.file.ContentSetRoot;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.ide.net.URLPath;
import oracle.ide.net.VirtualFileSystemHelper;
import oracle.ide.util.IntersectedFilters;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.util.CompositeIterator;
import oracle.javatools.util.Maps;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.vcs.spi.VCSApplicationSystem;
import oracle.jdeveloper.vcs.spi.VCSHashURL;
import oracle.jdeveloper.vcs.util.VCSModelUtils;
import oracle.jdevimpl.vcs.util.IdeObserver;

/**
 * Singleton (global) instance for a VCS application system.
 */
public class ApplicationSystemImpl extends VCSApplicationSystem {

    /** The maximum number of cache entries in _cache. */
    private static final int CACHE_SIZE = 1000;

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static ApplicationSystemImpl _instance;

    /**
     * Maps each directory, wrapped as a VCSHashURL, to its last isControlledDirectory answer. It
     * stays null until lazyInitialize, holds at most CACHE_SIZE entries, and is emptied by
     * invalidateCache.
     */
    private Map<VCSHashURL, Boolean> _cache;

    /**
     * Snapshot of the IDE's workspaces, rebuilt by updateApplicationSystems; it is also the lock
     * held while isControlledDirectory walks it.
     */
    private Collection<Workspace> _workspaces;
    /**
     * Projects of every workspace in _workspaces, rebuilt while the _workspaces lock is held.
     */
    private Collection<Project> _projects;

    // Set true once lazyInitialize() has completed
    private boolean _initialized;

    // Set true as soon as the UI model is attached
    private boolean _attached;

    /**
     * Construction does no setup; caches and IDE observation wait for lazyInitialize.
     */
    public static final ApplicationSystemImpl getInstance() {
        if (_instance == null) {
            _instance = new ApplicationSystemImpl();
        }
        return _instance;
    }

    /**
     * Initializing first means the observer is registered after the cache and the IDE observation
     * exist, so it receives every later invalidateCache notification.
     */
    public final void addObserver(Observer o) {
        lazyInitialize();
        super.addObserver(o);
    }

    /**
     * Lazily sets up the caches and attaches to the UI model on first use,
     * e.g. the first call to addObserver or isControlledDirectory.
     */
    private final synchronized void lazyInitialize() {
        if (_initialized) {
            return;
        }
        // The cache and collections must exist before updateApplicationSystems, which locks the
        // collections and clears the cache. _initialized is set last, so the observer ignores
        // updates that arrive before setup finishes.
        _cache = Collections.synchronizedMap(new Maps.CacheMap(
                CACHE_SIZE, Maps.CacheMap.NOT_CANONICAL));
        _workspaces = new ArrayList<Workspace>();
        _projects = new ArrayList<Project>();
        lazyAttach();
        updateApplicationSystems();
        _initialized = true;
    }

    private final synchronized void lazyAttach() {
        if (_attached) {
            return;
        }
        // The observer rebuilds the snapshots or clears the cache when the workspace list, a
        // workspace or a project reports a relevant change.
        final IdeObserver ideObserver = new IdeObserver() {
            protected void updateImpl(Object source,
                                      UpdateMessage updateMessage) {
                /* Don't handle the update if ApplicationSystem has not
                   been initialized yet. Observation already started. */
                if (!isInitialized())
                    return;

                final int msgId = updateMessage.getMessageID();

                // Adding or removing a workspace in the workspace list, or a child of a workspace,
                // rebuilds both snapshots, which also clears the cache.
                if ((source == Ide.getWorkspaces()
                    || source instanceof Workspace) && (
                    msgId ==  UpdateMessage.CHILD_ADDED
                    || msgId ==  UpdateMessage.CHILD_REMOVED)) {
                    updateApplicationSystems();
                }

                // Opening a project changes the answer, because isControlledDirectory reads
                // libraries only for open projects.
                if (msgId == UpdateMessage.OBJECT_OPENED
                    && source instanceof Project) {
                    invalidateCache();
                }

                // A change to the content providers path changes which content set roots contain a
                // directory.
                if (msgId == UpdateMessage.PROPERTY_SET
                    && updateMessage.containsProperty("contentProvidersPath")) {
                    invalidateCache();
                }
            }

            @Override
            protected boolean canAttach(Element e) {
                // Attaches only to the sources the update handler tests.
                return e == Ide.getWorkspaces()
                       || e instanceof Workspace
                       || e instanceof Project;
            }
        };
        // _attached stops a second call from registering another observer.
        ideObserver.startObserving();
        _attached = true;
    }

    /**
     * Attached to the UI model yet? (Not equivalent to _attached)
     */
    private final synchronized boolean isInitialized() {
        return _initialized;
    }


    ///
    /// Helpers
    ///

    /**
     * Update the contents of _workspaces and _projects based on the current
     * UI model.
     */
    private final void updateApplicationSystems() {
        // Locks are taken in the order _workspaces then _projects, while isControlledDirectory
        // holds one of them at a time.
        synchronized (_workspaces) {
            _workspaces.clear();
            _workspaces.addAll(Ide.getWorkspaces().workspaces());
            synchronized (_projects) {
                _projects.clear();
                for (Workspace workspace : _workspaces) {
                    _projects.addAll(workspace.projects());
                }
            }
        }
        invalidateCache(); // Cached answers depend on _workspaces and _projects
    }


    ///
    /// Partial implementation of VCSApplicationSystem
    ///

    public final boolean isControlledDirectory(URL dirUrl) {
        // Tests rules in order and caches the first match: a content set root containing the
        // directory, the global ignore list, project directories, the JDK and library paths of
        // open projects, and workspace directories or artifact folders beneath them; anything else
        // is false. Initializing first guarantees _cache is non-null.
        lazyInitialize();

        // A URL that is not a directory path throws here and is never cached.
        if (URLFileSystem.isDirectoryPath(dirUrl) == false) {
            throw new IllegalArgumentException(
                    "URL is not a directory path: " + dirUrl);
        }

        // If the URL points to a jar file, use the jar's parent directory
        if (JarUtil.isJarURL(dirUrl)) {
            // For a URL inside a jar, the directory holding the jar is tested instead, so every
            // entry of one jar shares a single cache entry. For example, jar:file:/lib/a.jar!/pkg/
            // is tested as the directory of /lib/a.jar.
            URL jarFileURL = JarUtil.getJarFileURL(dirUrl);
            dirUrl  = URLFileSystem.getParent(jarFileURL);
        }

        final VCSHashURL hashUrl = new VCSHashURL(dirUrl);
        // A cache hit returns without taking either collection lock.
        Boolean cachedValue = _cache.get(hashUrl);
        if (cachedValue != null) {
            return cachedValue;
        }

        // Content providers rule
        Collection<ContentSetRoot> contentSetRoots =
                ContentSetRoot.getContentSetRootsContaining(dirUrl);
        // A matching content set root makes the directory controlled even if the directory is also
        // globally ignored, because this rule runs first.
        if (contentSetRoots != null && contentSetRoots.isEmpty() == false) {
            return cacheAndGet(hashUrl, true);
        }

        // Don't bother listing a directory if it is globally ignored
        if (GlobalIgnoreList.isGloballyIgnored(dirUrl)) {
            return cacheAndGet(hashUrl, false);
        }

        synchronized(_projects) {
    	    // is directory in a project, or project's libraries?
    	    for (Project project : _projects) {
    	        // Only the exact directory holding the project file matches here; its
    	        // subdirectories are found through content set roots or library paths.
    	        URL projectDirUrl = URLFileSystem.getParent(project.getURL());
    	        if (URLFileSystem.equals(projectDirUrl, dirUrl)) {
    	            return cacheAndGet(hashUrl, true);
    	        }
    	        // A closed project counts only through its directory; its libraries are not read.
    	        if (!project.isOpen()) {
                    continue;
                }
    	        JProjectLibraries libraries =
    	                JProjectLibraries.getInstance(project);
    	        // The JDK may be null, which the Library overload treats as no match.
    	        if (isWithinLibraryPath(libraries.getJDK(), dirUrl)) {
    	            return cacheAndGet(hashUrl, true);
    	        }
    	        for (Library library : libraries.getLibraries()) {
                    if (isWithinLibraryPath(library, dirUrl)) {
                        return cacheAndGet(hashUrl, true);
                    }
                }
    	    }
        }

        synchronized(_workspaces) {
            for (Workspace workspace : _workspaces) {
                // is directory in a workspace?
                URL workspaceDirUrl = URLFileSystem.getParent(workspace.getURL());
                if (URLFileSystem.equals(workspaceDirUrl, dirUrl)) {
                    return cacheAndGet(hashUrl, true);
                }
                // is directory an artifacts folder in workspace's directory?
                for (String path : getWorkspaceArtifactPaths()) {
                    URL artifactsUrl = URLFactory.newURL(workspaceDirUrl, path);
                    if (URLFileSystem.isDirectoryPath(artifactsUrl) &&
                        URLFileSystem.isBaseURLFor(artifactsUrl, dirUrl)) {
                        return cacheAndGet(hashUrl, true);
                    }
                }
            }
        }

        // I don't believe it's controlled
        return cacheAndGet(hashUrl, false);
    }

    /**
     * Tests the class, source and doc paths in that order and stops at the first one that contains
     * dirUrl.
     */
    private final boolean isWithinLibraryPath(Library library, URL dirUrl) {
        if (library == null) {
            return false;
        }
        URLPath urlPath = library.getClassPath();
        if (isWithinLibraryPath(urlPath, dirUrl) == true) {
            return true;
        }
        urlPath = library.getSourcePath();
        if (isWithinLibraryPath(urlPath, dirUrl) == true) {
            return true;
        }
        urlPath = library.getDocPath();
        if (isWithinLibraryPath(urlPath, dirUrl) == true) {
            return true;
        }
        return false;
    }

    /**
     * Reduces each path entry to a directory: a jar URL becomes its jar file, and a file becomes
     * its parent. dirUrl matches when that directory is a base of it; for example, the entry
     * file:/lib/x.jar makes file:/lib/ and every directory below it match.
     */
    private final boolean isWithinLibraryPath(URLPath urlPath, URL dirUrl) {
        if (urlPath == null) {
            return false;
        }
        for (URL url : urlPath.asList()) {
            if (JarUtil.isJarURL(url)) {
                try {
                    url = JarUtil.getJarFileURL(url);
                } catch (IllegalArgumentException iae) {
                    // Weird case where URL is
                    // jar:file:/some/path!/some/other/path.zip.html
                    // Just skip this entry.
                    continue;
                }
            }
            if (!URLFileSystem.isDirectoryPath(url)) {
                url = URLFileSystem.getParent(url);
            }
            if (URLFileSystem.isBaseURLFor(url, dirUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Put result in cache followed by return result. Should make the code more
     * consistent, rather than in return statements inside the method.
     */
    private final boolean cacheAndGet(final VCSHashURL hashUrl,
                                      final boolean result) {
        // The result is boxed into a Boolean. Because the map is bounded, an entry may be dropped
        // later and its answer recomputed.
        _cache.put(hashUrl, result);
        return result;
    }

    /**
     * Only called when the UI model state changes in some way. E.g. the user
     * edits the epp and thereby adds a content providers path.
     */
    final void invalidateCache() {
        // _cache is null before lazyInitialize, but the notification below still goes out.
        if (_cache != null) {
            _cache.clear();
        }
        // Let observers notice that the contents have been refreshed
        setChanged();
        notifyObservers();
    }

    // From VCSApplicationSystem.canProjectHaveMember
    public boolean canProjectHaveMember(Project project,
                                ContentSetProxy contentSetProxy, URL url) {
        // A closed project owns nothing. Otherwise a URL is a member if the chosen content set can
        // hold it; when contentSetProxy is null, the chosen set is all of the project's contents.
        if (!project.isOpen()) {
            return false;
        }
        ContentSet contentSet;
        if (contentSetProxy != null) {
            contentSet = contentSetProxy.getContentSet(project);
        } else {
            ProjectContent projectContent = ProjectContent.getInstance(project);
            contentSet = projectContent.getAllContents();
        }
        if (contentSet.canHaveMember(url)) {
            return true;
        }
        URL dirUrl = URLFileSystem.getParent(url);
        URL projDirUrl = URLFileSystem.getParent(project.getURL());
        // A non-directory entry sitting directly in the project's directory is also a member,
        // unless it is globally ignored.
        if (URLFileSystem.equals(dirUrl, projDirUrl)) {
            return !GlobalIgnoreList.isGloballyIgnored(url) &&
                !URLFileSystem.isDirectoryPath(url);
        }
        return false;
    }

    public boolean canWorkspaceHaveMember(Workspace workspace,
                                  ContentSetProxy contentSetProxy, URL url) {
        // A closed workspace owns nothing. Child projects are asked first; each child is then
        // matched by its own locatable URL.
        if (!workspace.isOpen()) {
            return false;
        }
        Iterator itr = workspace.getChildren();
        while (itr.hasNext()) {
            Object o = itr.next();
            if (o instanceof Project) {
                Project proj = (Project) o;
                if (canProjectHaveMember(proj, contentSetProxy, url)) {
                    return true;
                }
            }
            // This also covers a project that rejected the URL: the URL still counts if it equals
            // the project's own URL and is not globally ignored.
            URL url2 = VCSModelUtils.getLocatableURL(o);
            if (url2 != null && URLFileSystem.equals(url, url2)) {
                return !GlobalIgnoreList.isGloballyIgnored(url);
            }
        }
        // what about a globally ignored artifact?
        if (GlobalIgnoreList.isGloballyIgnored(url)) {
            return false;
        }
        // is it the workspace file itself?
        if (URLFileSystem.equals(workspace.getURL(),url)) {
            return true;
        }

        // this should also handle for projects that are unopened...
        URL workspaceDirUrl = URLFileSystem.getParent(workspace.getURL());

        // What about everything under an artifact folder, like .adf?
        for (String path : getWorkspaceArtifactPaths()) {
            // Everything under an artifact path resolved against the workspace directory belongs
            // to the workspace; here the resolved URL gets no directory-path check.
            URL newUrl = URLFactory.newURL(workspaceDirUrl, path);
            if (URLFileSystem.isBaseURLFor(newUrl, url)) {
                return true;
            }
        }
        // what about workspace artifact files in the same directory
        // as the workspace.
        URL dirUrl = URLFileSystem.getParent(url);
        // Plain files beside the workspace file belong to it; directories there do not.
        if (URLFileSystem.equals(workspaceDirUrl, dirUrl)) {
            return !URLFileSystem.isDirectoryPath(url);
        }
        return false;
    }

    private final Collection<String> getWorkspaceArtifactPaths() {
        // The cast throws ClassCastException unless the installed manager is a VCSManagerImpl.
        VCSManagerImpl vcsman = (VCSManagerImpl) VCSManager.getVCSManager();
        return vcsman.getMgrWorkspaceArtifacts();
    }

    // From VCSApplicationSystem.createProjectIterator
    public Iterator<URL> createProjectIterator(final Project project,
                                    final ListMode mode) {
        // A closed project yields nothing. Otherwise the project's content set URLs come first,
        // followed by the plain, non-ignored files of the project directory.
        if (!project.isOpen()) {
            return Collections.<URL>emptySet().iterator();
        }
        ContentSet contentSet =
                ProjectContent.getInstance(project).getAllContents();
        Iterator contentSetIter = createContentSetURLIterator(contentSet, mode);
        Collection<URL> dirUrls = listProjectDirectoryURLs(project, mode);
        return new CompositeIterator(new Iterator[]
                { contentSetIter, dirUrls.iterator()} );
    }

    private final Iterator<URL> createContentSetURLIterator(
                final ContentSet contentSet, final ListMode mode) {
        String relPath = null; // top-level of prj
        IntersectedFilters additionalFilters = null;
        URLFilter urlFilter = null;

        // The content level is built for the top of the project with no extra filters, and the
        // iterator gets no URL filter.
        ContentLevel contentLevel = ContentLevel.newInstance(contentSet,
                                        additionalFilters);
        if (relPath != null && !relPath.equals("")) {
            throw new IllegalStateException(); // assert
        }
        ContentLevel initialLevel = contentLevel;
        return contentSet.new URLIterator(initialLevel, urlFilter) {
            // Called for each level. Directory modes add the root directory URLs at level 0 and
            // each level's subdirectories; file modes add that level's files.
            // FILES_AND_DIRECTORIES gets both.
            protected Collection<URL> getLevelFiles(ContentLevel curLevel) {
                List<URL> files = new ArrayList<URL>();
                if (mode == ListMode.FILES_AND_DIRECTORIES
                    || mode == ListMode.DIRECTORIES_ONLY) {
                    if (curLevel.getLevel() == 0) { // top level
                        files.addAll(curLevel.getDirectoryURLPath().asList());
                    }
                    files.addAll(curLevel.getDirectoriesAsURLs());
                }
                if (mode == ListMode.FILES_AND_DIRECTORIES
                    || mode == ListMode.FILES_ONLY) {
                    files.addAll(curLevel.getFiles());
                }
                return files;
            }
        };
    }

    private final Collection<URL> listProjectDirectoryURLs(Project project,
                                                ListMode mode) {
        URL dirUrl = URLFileSystem.getParent(project.getURL());
        // Lists the canonical project directory. A null listing yields an empty set.
        URL[] urls = URLFileSystem.list(URLFileSystem.canonicalize(dirUrl));
        if (urls == null) {
            return Collections.emptySet();
        }
        Collection<URL> listed = new ArrayList<URL>();
        // In DIRECTORIES_ONLY mode this contributes nothing, since only files are kept below.
        if (mode == ListMode.DIRECTORIES_ONLY) {
            return listed;
        }
        // list all entries except directories and those that are globally ignored.
        listed.addAll(Arrays.asList(urls));
        Iterator<URL> itr = listed.iterator();
        while (itr.hasNext()) {
            URL o = itr.next();
            if (URLFileSystem.isDirectoryPath(o)) {
                itr.remove();
            } else if (GlobalIgnoreList.isGloballyIgnored(o)) {
                itr.remove();
            }
        }
        return listed;
    }

    // From VCSApplicationSystem
    public Iterator<URL> createWorkspaceOnlyIterator(
        Workspace workspace, ListMode mode) {
        // result includes .jws, but only when FILES_ONLY and FILES_AND_DIRS
        // unlike for projects.
        Collection<URL> urls = new ArrayList<URL>();
        // The workspace file is included for the file modes even when the workspace is closed.
        if (mode == ListMode.FILES_AND_DIRECTORIES ||
            mode == ListMode.FILES_ONLY) {
            urls.add(workspace.getURL());
        }
        if (!workspace.isOpen()) {
            return urls.iterator();
        }
        Collection<URL> workspaceFileURLs =
                listWorkspaceArtifactURLs(workspace, mode);
        urls.addAll(workspaceFileURLs);
        Iterator itr = workspace.getChildren();
        while (itr.hasNext()) {
            Object child = itr.next();
            URL url = VCSModelUtils.getLocatableURL(child);
            if (url == null) continue;
            if (mode == ListMode.FILES_AND_DIRECTORIES ||
               (mode == ListMode.FILES_ONLY ^ URLFileSystem.isDirectoryPath(url))) {
                urls.add(url); // if FILES_ONLY, add the FILES
            }
        }
        return urls.iterator();
    }

    /*
     * Lists the workspace artifacts under the workspace directory, followed
     * by the files in the workspace directory itself.
     */

    private final Collection<URL> listWorkspaceArtifactURLs(Workspace workspace, ListMode mode) {
        // Artifact URLs come first, then the plain files of the workspace directory.
        Collection<URL> urls = new ArrayList<URL>();
        for (String path : getWorkspaceArtifactPaths()) {
            URL artifactURL = URLFactory.newURL(URLFileSystem.
                                   getParent(workspace.getURL()), path);
            collectWorkspaceArtifactURLs(artifactURL, urls, mode);
        }
        collectWorkspaceDirectoryURLs(workspace, urls, mode);
        return urls;
    }

    private final void collectWorkspaceArtifactURLs(URL baseUrl,
                                              Collection urls,
                                              ListMode mode) {
        /*
         * Add the artifact and, for a directory, all of its
         * contents including the directory itself to
         * urls.
         */
        if (!URLFileSystem.exists(baseUrl)) {
            return;
        }
        // The same XOR rule decides whether baseUrl is added, but directories are walked either
        // way. This lets FILES_ONLY still reach the files inside artifact folders.
        if (mode == ListMode.FILES_AND_DIRECTORIES ||
            (mode == ListMode.FILES_ONLY ^ URLFileSystem.isDirectoryPath(baseUrl))) {
            urls.add(baseUrl);
        }
        if (!URLFileSystem.isDirectoryPath(baseUrl)) {
            return;
        }
        // Recurses once per entry, so the depth follows the directory tree; a null listing ends
        // that branch.
        URL[] contentsUrls = URLFileSystem.list(baseUrl);
        if (contentsUrls == null) {
            return;
        }
        for (int i = 0; i < contentsUrls.length; i++) {
            collectWorkspaceArtifactURLs(contentsUrls[i], urls, mode);
        }
    }

    private final void collectWorkspaceDirectoryURLs(Workspace workspace, Collection urls,
                                               ListMode mode) {
        /*
         * Adds all the non-.jws files in the directory containing
         * the workspace file. this ensures jpr files also
         * get added to the list.
         */
        if (mode == ListMode.DIRECTORIES_ONLY) {
            return;
        }
        URL wsDirUrl = URLFileSystem.getParent(workspace.getURL());
        // Refresh the directory before listing it
        VirtualFileSystemHelper.invalidateDirectory(wsDirUrl);
        URL[] contentsUrls = URLFileSystem.list(wsDirUrl);
        if (contentsUrls == null) {
            return;
        }
        for (int i=0; i < contentsUrls.length; i++) {
            // Skips directories and .jws files. For the file modes, createWorkspaceOnlyIterator
            // adds the workspace file itself.
            if (URLFileSystem.isDirectoryPath(contentsUrls[i]) == false &&
                URLFileSystem.getSuffix(contentsUrls[i]).equals(".jws") == false) {
                urls.add(contentsUrls[i]);
            }
        }
    }
}
