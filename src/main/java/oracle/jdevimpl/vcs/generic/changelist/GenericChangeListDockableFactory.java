/*
 * Creates change list windows for a profile's dockable, either the stock ChangeListWindow or a
 * class named in configuration that is loaded and instantiated by reflection. The constructor
 * validates and keeps the window id, and keeps the class name and profile, which
 * createChangeListWindow later reads; the class name and profile id are also handed to the
 * superclass.
 */
package oracle.jdevimpl.vcs.generic.changelist;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.ide.extension.ExtensionRegistry;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListDockableFactory;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdevimpl.vcs.ClassUtil;

/**
 * Factory which creates a change list dockable.
 */
public class GenericChangeListDockableFactory
    extends ChangeListDockableFactory {

    private final String _windowID;
    private final String _windowClassName;
    private final VCSProfile _profile;
    
    /**
     *
     * @param windowID the id for the {@link ChangeListWindow} class.
     * @param className the class name for {@link ChangeListWindow}.
     * it can be null, in which case default ChangeListWindow
     * will be used.
     * @param profile VCSProfile
     */
    public GenericChangeListDockableFactory(String windowID, String className,
                                     VCSProfile profile) {
        super(windowID, null, className, profile.getID());
        _windowID = ViewId.validate(windowID);
        _windowClassName = className;
        _profile = profile;
    }

    /**
     * Creates the {@link ChangeListWindow} using reflection.
     * @return the {@link ChangeListWindow}
     */
    protected ChangeListWindow createChangeListWindow(ChangeList changeList) {
        // With no class name, the stock window is built from the change list and the validated id.
        if (_windowClassName == null) {
            return new ChangeListWindow(changeList, _windowID);
        }

        try {
            // The class is resolved through the extension registry's class loader for the
            // profile's id and initialized on load; it must offer a public constructor taking a
            // String and a VCSProfile, which receives getWindowId() and the profile rather than
            // the change list.
            ClassLoader loader =
                ExtensionRegistry.getExtensionRegistry().getClassLoader(_profile.getID());

            Class<? extends ChangeListWindow> c =
                (Class<? extends ChangeListWindow>)Class.forName(_windowClassName, true, 
                                                                 loader);

            Constructor<? extends ChangeListWindow> constructor =
                c.getConstructor(new Class[] { String.class, VCSProfile.class });

            return ClassUtil.newInstance(constructor, getWindowId(), _profile);

        } catch (InstantiationException e) {
            // Each reflective failure caught here is reported through FeedbackManager, after which
            // the method returns null, so callers must handle a missing window.
            FeedbackManager.reportException(e);
        } catch (InvocationTargetException e) {
            FeedbackManager.reportException(e);
        } catch (NoSuchMethodException e) {
            FeedbackManager.reportException(e);
        } catch (IllegalAccessException e) {
            FeedbackManager.reportException(e);
        } catch (ClassNotFoundException e) {
            FeedbackManager.reportException(e);
        }

        return null;
    }
}
