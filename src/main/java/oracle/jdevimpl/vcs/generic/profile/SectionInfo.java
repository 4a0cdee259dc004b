/*
 * Holds the ordered items of one section together with a parallel list of their action references.
 * Both lists are filled only by addItem and handed out as read-only views.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public final class SectionInfo extends AbstractIdentifiable {

    private final Collection _items = new ArrayList(10);
    private final Collection _actionRefs = new ArrayList(10);

    /**
     * A wrong type throws ClassCastException, and null fails at getActionRef before either list
     * changes. The reference is copied at add time, so a later setActionRef on the item does not
     * update _actionRefs.
     */
    public void addItem(Object o) {
        ItemInfo itemInfo = (ItemInfo)o;
        _items.add(itemInfo);
        _actionRefs.add(itemInfo.getActionRef());
    }

    public Collection getItems() {
        return Collections.unmodifiableCollection(_items);
    }

    public Collection getActionRefs() {
        return Collections.unmodifiableCollection(_actionRefs);
    }

    public static final class ItemInfo {

        private String _actionRef;

        public void setActionRef(String actionRef) {
            _actionRef = actionRef;
        }

        public String getActionRef() {
            return _actionRef;
        }
    }
}
