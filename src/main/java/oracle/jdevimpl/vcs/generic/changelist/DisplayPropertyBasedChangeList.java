package oracle.jdevimpl.vcs.generic.changelist;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;

/**
 * Subclass of ChangeList with additional logic to show changes in display
 * properties associated with a change list definition.
 */
public class DisplayPropertyBasedChangeList extends ChangeList {
    
    private final VCSProfile _profile;
    private final ChangeListInfo _info;
    /**
     * Fixed in the constructor and used both as the model's extra columns and as the list resolved
     * for every row.
     */
    private ExtendedDisplayProperty[] _properties;

    
    /**
     * 
     * @param   profile
     * @param   info
     * @throws  ClassNotFoundException
     */
    public DisplayPropertyBasedChangeList(VCSProfile profile, 
                                          ChangeListInfo info)
        throws ClassNotFoundException {
        super();
        _profile = profile;
        _info = info;
        // createModel reads _properties, which is only assigned here.
        _properties = CLUtil.createDisplayProperties(info.getDisplayProperties());
    }
    
    /**
     * Factory method for creating a MutableVersionOperationModel to be used
     * by this change list.
     *
     * @return
     */
    @Override
    protected MutableVersionOperationModel createModel() {
        // create a model that contains the additional property values displayed
        // by this change list
        return VCSComponents.createFileListerModel(new ArrayList(),
                                                   _properties);
    }
    
    /**
     * Creates a ChangeListEventQueue to handle all queued events.
     *
     * @return
     */
    @Override
    protected ChangeListEventQueue createEventQueue() {
        return CLUtil.createEventQueue(_profile, this, _info);
    }
    
    /**
     * Called after properties have been inserted into the model.
     *
     * @param   firstItem
     * @param   lastItem
     */
    @Override
    protected void insertProperties(int firstItem, int lastItem) {
        // Values are set on the new rows before the superclass method is called, so it sees them.
        resolveProperties(firstItem, lastItem);
        super.insertProperties(firstItem, lastItem);
    }
    
    /**
     * Called after properties have been updated for the model.
     *
     * @param   firstItem
     * @param   lastItem
     */
    @Override
    protected void updateProperties(int firstItem, int lastItem) {
        // Same order as insertProperties: resolve first, then hand over to the superclass.
        resolveProperties(firstItem, lastItem);
        super.updateProperties(firstItem, lastItem);
    }
    
    /**
     * Updates the display property values of the model.
     *
     * @param   firstItem
     * @param   lastItem
     */
    private void resolveProperties(int firstItem, int lastItem) {
        Displayable d;
        // Both bounds are inclusive: firstItem 2 and lastItem 4 resolve rows 2, 3 and 4. Rows that
        // are not Locatable get no values. Each row makes one adapter call per property, so 3 rows
        // with 2 properties make 6 calls.
        for (int i = firstItem; i <= lastItem; i++) {
            d = getModel().getItem(i);
            if (d instanceof Locatable) {
                URL url = ((Locatable)d).getURL();
                for (int j = 0; j < _properties.length; j++) {
                    getModel().setProperty(i,
                       _properties[j],
                       _profile.getPendingChangesAdapter().resolvePropertyValue(
                                            _info.getID(),
                                            _properties[j].getID(),
                                            url));
                }
            }
        }
    }
}
