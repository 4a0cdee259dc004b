package oracle.jdeveloper.vcs.tracking;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is the context used by the different component implementing
 * different Bug Tracking systems. It contans the bugtracking system url
 * information and different properties per Bug Tracking system Implementation
 */
public class VCSBugTrackingContext {
    /**
     * Stored in the same property map as generic properties, so calling setProperty with this name
     * also changes what getMessage returns.
     */
    private static final String MESSAGE = "bug-tracking-message";
    private static final String MESSAGE_BELOW = "bug-message-below-commit";
    /**
     * Property constant to get the attach task string.
     */
    public static final String PATCH_ATTACH_TASK = "patch-attach-task";

    private String _vcsType;
    private URL _url;
    private Map<String, Object> _properties;
    private Collection<PropertyChangeListener> _listeners;

    /**
     * Public constructor used by the extension to create
     * a context.
     *
     * @param type the repository type where the context is used.
     */
    public VCSBugTrackingContext(String type) {
        // A name that was never set reads back as null, and setting null is allowed.
        _properties = new HashMap<String, Object>();
        _listeners = new ArrayList<PropertyChangeListener>();
        _vcsType = type;
    }

    /**
     * Returns the vcs type from where the context is used.
     *
     * @return the string representing the vcs type
     */
    public String getType() {
        return _vcsType;
    }

    /**
     * Get the URL associated to the context. The URL is where
     * the bug tracking systems is located. For eg. Jira Repository
     * location.
     *
     * @see java.net.URL
     * @return the URL located where the Bug
     * Tracking systems.
     */
    public URL getURL() {
        return _url;
    }

    /**
     * Save the URL associated to the context. The URL is where
     * the bug tracking systems is located. For eg. Jira Repository
     * location.
     *
     * @see java.net.URL
     * @param url location of the bug tracking system.
     */
    public void setURL(URL url) {
        _url = url;
    }


    /**
     * Set a generic property for a given context.
     *
     * @param name  the name of this property.
     * @param value the value of this property.
     */
    public void setProperty(String name, Object value) {
        // The old value is null for a name set for the first time. Listeners are notified on every
        // call, even when the new value equals the old one.
        Object oldValue = _properties.get(name);
        _properties.put(name, value);
        firePropertyChange(name, oldValue, value);
    }

    /**
     * Get a generic property for a given context.
     *
     * @param name the name of this property.
     * @return the value of this property.
     */
    public Object getProperty(String name) {
        return _properties.get(name);
    }

    /**
     * Set message for this context.
     * @param msg the value for this context.
     */
    public void setMessage(String msg) {
          setProperty(MESSAGE, msg);
    }

    /**
     * retrieve the message associated to this context.
     * @return the message for this context.
     */
    public String getMessage() {
        // Throws ClassCastException if a non-String was stored under this name through
        // setProperty.
        return (String)getProperty(MESSAGE);
    }

    /**
     * Sets whether the message is placed below the commit comment.
     * @param below true to place the message below.
     */
    public void setMessageBelow(boolean below) {
        setProperty(MESSAGE_BELOW, below);
    }

    /**
     * @return whether the message is placed below the commit comment;
     * true when not set.
     */
    public boolean isMessageBelow() {
        // Unset means true. A non-Boolean stored under this name through setProperty throws
        // ClassCastException.
        Boolean value= (Boolean)getProperty(MESSAGE_BELOW);
        if (value == null) {
            return true;
        }
        return value;
    }

    /**
     * This method adds the PropertyChangeListener to the context.
     *
     * @param listener the {@link PropertyChangeListener} to add, which will be invoked
     *                 when a property is changed.
     */
    public void addPropertyListener(PropertyChangeListener listener) {
        // The same listener can be added twice and is then notified twice. Each remove drops one
        // occurrence.
        _listeners.add(listener);
    }

    /**
     * This method remove the PropertyChangeListeni from the context.
     *
     * @param listener the {@link PropertyChangeListener} to remove
     */
    public void removePropertyListener(PropertyChangeListener listener) {
        _listeners.remove(listener);
    }

    private void firePropertyChange(String name, Object oldValue, Object newValue) {
        // The event source is this context, so listeners can reach it through getSource.
        PropertyChangeEvent pce = new PropertyChangeEvent(this, name, oldValue, newValue);
        // This walks the live list, so a listener must not add or remove listeners while it is
        // being notified.
        for (Iterator<PropertyChangeListener> it = _listeners.iterator(); it.hasNext();) {
            it.next().propertyChange(pce);
        }
    }
}
