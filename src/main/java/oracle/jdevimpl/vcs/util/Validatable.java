/*
 * Contract for a component that reports whether it is complete and notifies listeners registered
 * under a named property.
 */
package oracle.jdevimpl.vcs.util;

import java.beans.PropertyChangeListener;

/**
 * A simple interface for reporting whether it is complete.
 */
public interface Validatable
{
    /**
     * Property name to pass when registering for completeness changes.
     */
    public String COMPLETE_PROPERTY = "isComplete";

    public void addPropertyChangeListener (String    property,
                                           PropertyChangeListener listener);

    public void removePropertyChangeListener (String property,
                                              PropertyChangeListener listener);

    public boolean isComplete ();
}
