/*
 * Keeps sections in the order they are added and hands them out as a read-only view.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public final class SectionsInfo extends AbstractIdentifiable {

    private final Collection _sections = new ArrayList(10);

    /**
     * A plain cast, so a non-SectionInfo argument throws ClassCastException, while null is
     * accepted and stored.
     */
    public void addSection(Object o) {
        _sections.add((SectionInfo)o);
    }

    public Collection getSections() {
        return Collections.unmodifiableCollection(_sections);
    }
}
