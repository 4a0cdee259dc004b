/*
 * Keeps a command's state in one map keyed by strings, through final generic property accessors.
 * The invokable state and the timestamp map are stored under two fixed keys, and their typed
 * getters and setters go through those same accessors.
 */
package oracle.jdeveloper.vcs.spi;

import java.util.HashMap;
import java.util.Map;

public class VCSCommandState
{
    /**
     * Not synchronized, so callers that share one instance across threads must coordinate access
     * themselves.
     */
    private final Map<String,Object> _hash;

    private static final String INVOKABLE_STATE =
        "VCSCommandState.INVOKABLE_STATE";

    private static final String TIMESTAMP_MAP =
        "VCSCommandState.TIMESTAMP_MAP";

    /**
     * Construct a VCSCommandState object.
     */
    public VCSCommandState()
    {
        super();

        _hash = new HashMap<String,Object>();
    }

    /**
     * Construct a VCSCommandState object.
     */
    public VCSCommandState(final VCSDirectoryInvokableState invokableState,
                           final Map                        timestampMap)
    {
        // The setters below write into the map that the no-argument constructor creates.
        this();

        setInvokableState(invokableState);
        setTimestampMap(timestampMap);
    }

    /**
     * Return the VCSDirectoryInvokableState
     */
    public VCSDirectoryInvokableState getInvokableState()
    {
        // Gives null when nothing was set. A value of another type stored under this key through
        // setProperty makes the cast throw ClassCastException.
        return (VCSDirectoryInvokableState)getProperty(INVOKABLE_STATE);
    }

    /**
     * Set the VCSDirectoryInvokableState
     */
    public void setInvokableState(
                    final VCSDirectoryInvokableState invokableState)
    {
        setProperty(INVOKABLE_STATE, invokableState);
    }

    /**
     * Return the timestamp map.
     */
    public Map getTimestampMap()
    {
        return (Map)getProperty(TIMESTAMP_MAP);
    }

    /**
     * Set the timestamp map.
     */
    public void setTimestampMap(final Map timestampMap)
    {
        setProperty(TIMESTAMP_MAP, timestampMap);
    }

    /**
     * Get a property.
     */
    public final Object getProperty(final String name)
    {
        return _hash.get(name);
    }

    /**
     * Set a property.
     */
    public final void setProperty(final String name,
                                  final Object value)
    {
        // A null value is stored as an entry rather than removing the key. getProperty returns
        // null in both cases.
        _hash.put(name, value);
    }

    /**
     * Clear a property.
     */
    public final void removeProperty(final String name)
    {
        _hash.remove(name);
    }
}
