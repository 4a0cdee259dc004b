package oracle.jdeveloper.vcs.changelist;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.ide.extension.ExtensionRegistry;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.layout.ViewId;
import oracle.javatools.annotations.NotNull;
import oracle.jdeveloper.vcs.spi.VCSDockableViewRegistry;
import oracle.jdevimpl.vcs.ClassUtil;

/** Creates and manages the single window instance used
 *  as the dockable for a change list.
 */
public class ChangeListDockableFactory implements DockableFactory {

    private final ChangeList _changeList;
    private ChangeListWindow _changeListWindow;
    private final String _windowID;
    private final String _windowClassName;
    private final String _vcsId;
    
    /** Constructs a new ChangeListDockableFactory.
     *  @param windowID String identifying the ViewId of the window
     *  @param changeList change list shown in the window
     */
    @Deprecated
    public ChangeListDockableFactory( String windowID, ChangeList changeList ) {
        this(windowID, changeList, null, null);
    }
    
    /**
     * Constructs a new ChangeListDockableFactory such that it can when it is asked for the dockable instance
     * create and register an instance of the class using the provided VCS extension ID as the classloader
     * context for loading.
     * @param windowID String identifying the ViewId of the window
     * @param className name of the window class to instantiate
     * @param vcsId VCS extension ID used to load the window class
     */
    public ChangeListDockableFactory(String windowID, String className, @NotNull String vcsId) {
        this(windowID, null, className, vcsId);
    }

    
    /**
     * The validated id is used both for registration and for window creation. A window class name
     * requires a VCS extension ID, because that ID selects the class loader.
     */
    public ChangeListDockableFactory( String windowID, ChangeList changeList, String className, String vcsId ) {
        super();
        _windowID = ViewId.validate(windowID);
        _changeList = changeList;
        _windowClassName = className;
        _vcsId = vcsId;
        if (_windowClassName != null && _vcsId == null) {
            throw new IllegalArgumentException("VCS extension ID must be non-null");
        }
        // Drop any factory still registered for this id before registering this one.
        DockStation.getDockStation().unregisterDockableFactory( _windowID );
        DockStation.getDockStation().registerDockableFactory( _windowID, this );
    }
    
    public Dockable getDockable(ViewId viewId) {
        return getChangeListWindow();
    }
    
    public void install() {
        // no operations
    }
    
    /**
     * Creates the window on first use and registers the dockable view only then. If creation
     * returned null, the field stays null and the next call tries again. The system ID is
     * reapplied on every call; it is null when the factory was built without a VCS ID.
     */
    private ChangeListWindow getChangeListWindow() {
        
        if (_changeListWindow == null ) {
            _changeListWindow = createChangeListWindow(_changeList);
            VCSDockableViewRegistry.registerDockableView(_windowID,
                                                         2);
        }
        if (_changeListWindow != null) {
            _changeListWindow.setSystemId(_vcsId);
        }
        return _changeListWindow;
    }
    
    /**
     * Create the window, loading the configured window class if one is set
     * @param changeList
     * @return The created ChangeListWindow, or null if it could not be created
     */
    protected ChangeListWindow createChangeListWindow(ChangeList changeList) {
        if (_windowClassName == null) {
            return new ChangeListWindow(changeList, _windowID);        
        } else {
            try {
                // The class is loaded and initialised through the class loader registered for the
                // VCS extension ID, so classes from that extension resolve.
                ClassLoader loader = ExtensionRegistry.getExtensionRegistry().getClassLoader(_vcsId);
                @SuppressWarnings("unchecked")
                Class<? extends ChangeListWindow> c = (Class<? extends ChangeListWindow>)Class.forName(_windowClassName, true, loader);
                // With a change list, the class needs a public (ChangeList, String) constructor.
                // Without one, it needs a public (String) constructor, which receives the window
                // id.
                if (_changeList != null) {
                    Constructor<? extends ChangeListWindow> constructor = 
                        c.getConstructor(ChangeList.class, String.class);
                    return ClassUtil.newInstance(constructor, _changeList, _windowID);
                } else {
                    Constructor<? extends ChangeListWindow> constructor = 
                        c.getConstructor(String.class);
                    return ClassUtil.newInstance(constructor, getWindowId());
                }
            } catch (InstantiationException ie) {
                // Report and swallow the exception
                FeedbackManager.reportException(ie);
            } catch (InvocationTargetException e) {
                // Report and swallow the exception
                FeedbackManager.reportException(e);
            } catch (NoSuchMethodException e) {
                // Report and swallow the exception
                FeedbackManager.reportException(e);
            } catch (IllegalAccessException e) {
                // Report and swallow the exception
                FeedbackManager.reportException(e);
            } catch (ClassNotFoundException e) {
                // Report and swallow the exception
                FeedbackManager.reportException(e);
            }
            // Every reflection failure caught above is reported to FeedbackManager and yields null
            // instead of an exception.
            return null;
        }
    }
    
    /**
     * Provide the window class name
     * @return The provided class name or null
     */
    protected String getWindowClassName() {
        return _windowClassName;
    }
 
    /**
     * Provide the window id for this factory
     * @return The window id
     */
    protected String getWindowId() {
        return _windowID;
    }
}
