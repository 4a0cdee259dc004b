/*
 * Describes one version-control status declared in a profile. Setters take attribute values as
 * strings or child objects, and preInitialize links the status to its parent StatusesInfo.
 * getOverlay builds an IconOverlay on first use and caches it. The overlay combines a localized
 * short label and an icon, both read from the profile's resource bundle, which is loaded with this
 * extension's class loader; when the bundle gives no icon, a built-in table of icon references
 * supplies one. The change-list label and the sort order both come from that cached overlay.
 * preInitialize must run before getOverlay, because the bundle lookup walks the parent chain from
 * _statusesInfo.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.ide.Identifiable;
import javax.ide.extension.ExtensionRegistry;
import javax.swing.Icon;

import oracle.ide.explorer.IconOverlay;
import oracle.javatools.util.ResourcePicker;
import oracle.javatools.util.TranslationControl;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.icons.VCSIconArb;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public class StatusInfo extends AbstractIdentifiable
    implements InitializableProfileObject, VCSStatus, ChangeListStatus,
               Comparable<StatusInfo>
{
    /**
     * Used only to report a resource-bundle class that could not be loaded.
     */
    private static final Logger sLogger =
        Logger.getLogger(StatusInfo.class.getName());
    
    /**
     * Maps the icon reference ids accepted through setOverlayIconRef to image paths that are
     * passed to VCSIconArb.getIcon. An id not listed here yields no fallback icon.
     */
    private static final Map<String, String> sIconReferences =
        new HashMap<String, String>(7);
    static 
    {
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_ADDED",
            "extras/overlay_added.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_IN",
            "extras/overlay_checkedin.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_OUT",
            "extras/overlay_checkedout.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CHECKED_OUT_UNRESERVED",
            "extras/overlay_checkedoutunreserved.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_CONFLICTS",
            "extras/overlay_conflicts.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_MODIFIED",
            "extras/overlay_modified.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_MOVED",
            "extras/overlay_moved.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_REMOVED",
            "extras/overlay_removed.png");
        // Unadded and unversioned files share one image.
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNADDED",
            "extras/overlay_unversioned.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNVERSIONED",
            "extras/overlay_unversioned.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_NOT_AUTHENTICATED",
            "extras/overlay_locked.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_IGNORED",
            "extras/overlay_ignored.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_UNMODIFIED",
            "extras/overlay_unmodified.png");
        sIconReferences.put("oracle.jdeveloper.vcs.icon.OVERLAY_ICON_BRANCHED",
            "extras/overlay_branched.png");
    }
    
    /**
     * Orders statuses by their change-list label, which is the overlay tooltip. The first call
     * therefore builds and caches the overlay of both statuses. A null label sorts before any
     * other.
     */
    public final int compareTo(StatusInfo statusInfo)
    {
        String label = getChangeListLabel();
        String otherLabel = statusInfo.getChangeListLabel();
        if(label == null)
            return otherLabel == null ? 0 : -1;
        if(otherLabel == null)
            return 1;
        // String.compareTo is case-sensitive and compares code points, so "Modified" sorts before
        // "added", because 'M' (77) is below 'a' (97).
        return label.compareTo(otherLabel);
    }

    public void setConflicts(String isConflicts)
    {
        // Boolean.valueOf is true only for "true" in any letter case. Null, or any other text such
        // as "yes", gives false.
        _isConflicts = Boolean.valueOf(isConflicts);
    }
    
    public boolean isConflicts()
    {
        return _isConflicts;
    }
    
    public void setVersioned(String isVersioned)
    {
        _isVersioned = Boolean.valueOf(isVersioned);
    }
    
    public void setShortLabelKey(String labelKey)
    {
        _shortLabelKey = labelKey;
    }
    
    public void setOverlayIconKey(String iconKey)
    {
        _overlayIconKey = iconKey;
    }
    
    public void setOverlayIconRef(Object iconRef)
    {
        // A null or otherwise-typed argument fails this check. Only the reference's id is kept,
        // and it later serves as the key into sIconReferences.
        if(!(iconRef instanceof OverlayIconRefInfo))
            throw new IllegalArgumentException("required type: " +
                OverlayIconRefInfo.class.getName());

        _overlayIconRef = ((Identifiable)iconRef).getID();
    }
    
    public void setHighlightChangelist(String trueOrFalse)
    {
        _highlightChangelist = Boolean.valueOf(trueOrFalse);
    }
    
    public void preInitialize(Object parent)
    {
        if(!(parent instanceof StatusesInfo))
            throw new IllegalArgumentException();
        
        // Kept so that getResourcePicker can reach the profile's resource-bundle class.
        _statusesInfo = (StatusesInfo)parent;
    }
    
    public void postInitialize()
    {
    }
    
    public boolean isVersioned()
    {
        return _isVersioned;
    }
    
    public boolean isCandidate()
    {
        // Always the exact inverse of isVersioned.
        return !_isVersioned;
    }
    
    public IconOverlay getOverlay()
    {
        // Built only once, so setters called after the first call no longer change the overlay.
        if(_overlay == null)
        {
            ResourcePicker picker = getResourcePicker();
            
            String shortLabel = null;
            Icon iconOverlay = null;
            // The picker is null when the bundle class could not be loaded. The label then stays
            // null and the icon comes only from the reference table.
            if(picker != null)
            {
                shortLabel =
                    _shortLabelKey != null ? picker.getString(_shortLabelKey) 
                                           : null;
                
                iconOverlay =
                    _overlayIconKey != null ? picker.getImage(_overlayIconKey) 
                                            : null;
            }
            
            // The reference table is used only when no image came from the bundle, for example
            // when no icon key was set. With the reference OVERLAY_ICON_MODIFIED, this gives the
            // image extras/overlay_modified.png.
            if(iconOverlay == null)
                iconOverlay = resolveIconReference(_overlayIconRef);
            
            _overlay = new IconOverlay(iconOverlay, null, shortLabel);
        }
        
        return _overlay;
    }
    
    public String getChangeListLabel()
    {
        // Calling this forces the overlay to be built, including the bundle lookup on the first
        // call.
        IconOverlay overlay = getOverlay();
        if(overlay != null)
            return overlay.getToolTipText();
        
        return null;
    }
    
    public boolean isChangeListCellHighlighted()
    {
        return _highlightChangelist;
    }
    
    private ResourcePicker getResourcePicker()
    {
        try
        {
            // Loading the profile's bundle class can throw ClassNotFoundException, which is caught
            // below. The class's name serves as the bundle base name.
            String baseName = 
                _statusesInfo.getFileSystemInfo().getProfileInfo()
                             .getRsbundleClass().getName();
            
            // The extension's own class loader is needed so that bundle classes packaged with the
            // extension resolve.
            ClassLoader cl =
                ExtensionRegistry.getExtensionRegistry()
                                 .getClassLoader(getExtensionID());
            
            // Looked up in the default locale. Because the overlay is cached, getOverlay calls
            // this at most once per status.
            ResourceBundle rb =
                ResourceBundle.getBundle(baseName, Locale.getDefault(), 
                                         cl, 
                                         TranslationControl.getClassFormatTranslationControl());
            return new ResourcePicker(rb);
        }
        catch(ClassNotFoundException cnfe)
        {
            // Returning null here lets the overlay still be built, just without a label.
            sLogger.severe("unable to load resource bundle class. " + cnfe.getMessage());
        }
        
        return null;
    }
    
    private Icon resolveIconReference(String iconRef)
    {
        // A null or unknown reference finds no entry and yields a null icon.
        String id = sIconReferences.get(iconRef);
        if(id != null)
            return VCSIconArb.getIcon(id);
        
        return null;
    }
    
    private StatusesInfo _statusesInfo;
    private boolean _isVersioned;
    private boolean _highlightChangelist;
    private String _shortLabelKey;
    private String _overlayIconKey;
    /**
     * Id of the OverlayIconRefInfo passed to setOverlayIconRef; it is the key into
     * sIconReferences.
     */
    private String _overlayIconRef;
    /**
     * Built lazily by getOverlay and never reset.
     */
    private IconOverlay _overlay;
    private boolean _isConflicts;
    
    
    /**
     * Carries an icon reference id. setIconId and getIconId are aliases for the inherited id,
     * which setOverlayIconRef reads through Identifiable.
     */
    public final static class OverlayIconRefInfo extends AbstractIdentifiable
    {
        public void setIconId(String id)
        {
            setID(id);
        }
        
        public String getIconId()
        {
            return getID();
        }
    }
}
