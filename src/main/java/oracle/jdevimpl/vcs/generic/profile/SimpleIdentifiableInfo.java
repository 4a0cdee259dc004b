package oracle.jdevimpl.vcs.generic.profile;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

/**
 * Information about an entity that needs only an ID.
 *
 * <p>The ID can be specified by inheriting from
 * {@link AbstractIdentifiable}.
 */
public class SimpleIdentifiableInfo extends AbstractIdentifiable {

    /**
     * Constructs a new SimpleIdentifiableInfo.
     */
    public SimpleIdentifiableInfo() {
        super();
    }
}
