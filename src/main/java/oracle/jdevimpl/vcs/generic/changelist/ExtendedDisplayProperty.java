package oracle.jdevimpl.vcs.generic.changelist;

import javax.ide.Identifiable;

import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

/**
 * Extends ClientDisplayProperty to add an ID.
 */
public final class ExtendedDisplayProperty extends ClientDisplayProperty
                                           implements Identifiable {
    
    /**
     * Passed to the pending changes adapter to resolve this property's value for each row.
     */
    private final String _id;
    
    /**
     * 
     * @param   id
     * @param   displayName
     * @param   type
     * @param   prototype an example value
     */
    public ExtendedDisplayProperty(String id, String displayName, Class type,
                                   Object prototype) {
        // The superclass takes the prototype before the type, the reverse of this constructor's
        // order.
        super(displayName, prototype, type);
        _id = id;
    }
    
    /**
     * Returns the non-localized String identifying this object.
     *
     * @return  the ID
     */
    public String getID() {
        return _id;
    }
}
