package oracle.jdeveloper.vcs.migrate;

import java.util.Map;

import oracle.ide.migration.ExtensionMigrator;
import oracle.jdeveloper.vcs.spi.VCSCommentTemplatesPrefs;
import oracle.jdeveloper.vcs.spi.VCSPreferences;
import oracle.jdeveloper.vcs.spi.VCSPropertyMap;

/**
 * This class handles migrating a set of version control properties into a
 * format the Oracle JDeveloper IDE will be able to recognize.
 *
 * This ExtensionMigrator will create AdjustedObject instances holding
 * preferences objects built from the VCSPropertyMap objects found.
 *
 * Objects should be replaced within profiles using the adjustObject() method.
 *
 * Please see the VCSPropertyKey class for a list of predefined property keys.
 */
public abstract class VCSPropertyMapMigrator
    extends ExtensionMigrator
{
    /**
     * Generates a fully qualified name from a base name passed in by
     * prepending the extension ID.
     */
    protected final String getQualifiedDataKey(String pKey)
    {
        // For example, an extension ID of "a.b" and a key of "Settings" give "a.b.Settings".
        return getExtensionID() + "." + pKey;
    }

    protected final boolean addToProductPreferences()
    {
        // Always true, and final, so subclasses cannot change the answer.
        return true;
    }

    /**
     * Accepts a default key and some data, and allows the implementing class
     * to make any changes necessary.
     *
     * Everything returned in the array will be added into the current profile.
     *
     * By default, this method passes VCSPropertyMap data on to
     * adjustPropertyMap() and returns an empty array for anything else.
     */
    protected AdjustedObject[] adjustObject(String pDataKey,
                                            Object pData)
    {
        // Only VCSPropertyMap data produces objects. Anything else yields an empty array and adds
        // nothing to the profile.
        if(pData instanceof VCSPropertyMap)
        {
            return adjustPropertyMap(pDataKey, (VCSPropertyMap) pData);
        }
        else
        {
            return new AdjustedObject[]{};
        }
    }

    /**
     * This method generates an array of objects to be used to replace and add
     * into the current profile. This method handles a VCSPropertyMap object
     * found within the current profile.
     */
    protected abstract AdjustedObject[] adjustPropertyMap(String pDataKey,
                                                          VCSPropertyMap pPropertyMap);

    /**
     * Generates an AdjustedObject array based on the given VCSPropertyMap
     * passed in.
     */
    protected final AdjustedObject[] createAdjustedCustomizerObject(VCSPropertyMap pPropertyMap)
    {
        // save as array
        // first adjust generic data
        VCSPreferences lPreferences =
            VCSPreferences.getInstance(null, getExtensionID());
        // Legacy values are copied over a new preferences instance. Keys missing from the map
        // leave that instance's own values in place.
        adjustCustomizerObject(pPropertyMap.getMap(), lPreferences);
        // One-element array, keyed by the data key derived from the extension ID.
        return new AdjustedObject[]{new AdjustedObject(
            VCSPreferences.createDataKey(getExtensionID()), lPreferences)};
    }
                
    /**
     * Same as above, but the caller supplies the target object, for example one already filled
     * with subclass-specific values.
     */
    protected final AdjustedObject[] createAdjustedCustomizerObject(VCSPreferences pPreferences,
                                                                    VCSPropertyMap pPropertyMap)
    {
        adjustCustomizerObject(pPropertyMap.getMap(), pPreferences);
        return new AdjustedObject[]{new AdjustedObject(
            VCSPreferences.createDataKey(getExtensionID()), pPreferences)};
    }

    protected final AdjustedObject[] createAdjustedCommentTemplatesObject(VCSPropertyMap pPropertyMap)
    {
        // save as array
        // first adjust generic data
        VCSCommentTemplatesPrefs lPrefs =
            VCSCommentTemplatesPrefs.getInstance(null, getExtensionID());
        // Templates are appended to whatever list the new instance already holds.
        adjustCommentTemplatesObject(pPropertyMap.getMap(), lPrefs);
        return new AdjustedObject[]{new AdjustedObject(
            VCSCommentTemplatesPrefs.createDataKey(getExtensionID()), lPrefs)};
    }

    /**
     * Adjusts the data from the source preferences map into the target
     * VCSPreferences object. This method will use predefined keys to look into
     * the map, and move data out of the map into the right objects.
     *
     * Note that while this code provides built-in support for migrating
     * customizer properties, subclasses can redefine this method to add
     * support for their own additional properties.
     */
    protected void adjustCustomizerObject(Map pLegacyMap,
                                          VCSPreferences pPreferences)
    {
        // Each key is copied only when present. Each cast needs the legacy value to have exactly
        // the expected type, or it throws ClassCastException.
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_AUTO_ADD_FILES))
        {
            pPreferences.setAutoAddFiles((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_AUTO_ADD_FILES));
        }
        if(pLegacyMap.containsKey(
            VCSPropertyKey.KEY_AUTO_CHECKOUT_COMMENT))
        {
            pPreferences.setAutoCheckoutComment((String)pLegacyMap.get(
                VCSPropertyKey.KEY_AUTO_CHECKOUT_COMMENT));
        }
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_AUTO_CHECKOUTS))
        {
            pPreferences.setAutoCheckouts((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_AUTO_CHECKOUTS));
        }            
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_AUTO_LOG_MESSAGES))
        {
            pPreferences.setAutoLogMessages((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_AUTO_LOG_MESSAGES));
        }
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_AUTO_PROGRESS_ON_CHECKOUT))
        {
            pPreferences.setAutoProgressOnCheckout((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_AUTO_PROGRESS_ON_CHECKOUT));
        }
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_OPERATION_TIMEOUT))
        {
            // Must be an Integer. A Long value fails the cast.
            pPreferences.setOperationTimeout((Integer)pLegacyMap.get(
                VCSPropertyKey.KEY_OPERATION_TIMEOUT));
        }
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_USE_LABEL_DECORATIONS))
        {
            pPreferences.setUseLabelDecorations((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_USE_LABEL_DECORATIONS));
        }
        if(pLegacyMap.containsKey(VCSPropertyKey.KEY_USE_OVERLAYS))
        {
            pPreferences.setUseOverlays((Boolean)pLegacyMap.get(
                VCSPropertyKey.KEY_USE_OVERLAYS));
        }
    }
    
    /**
     * Adjusts the data from the source preferences map into the target
     * VCSCommentTemplatesPrefs object. This method will use predefined keys to
     * look into the map, and move data out of the map into the right objects.
     */
    private final void adjustCommentTemplatesObject(Map pSourceMap,
                                                    VCSCommentTemplatesPrefs pPrefs)
    {
        // Templates are added to the existing list, not replacing it, and duplicates are kept. The
        // value must be a String[]. A List fails the cast, and a null array throws
        // NullPointerException in the loop.
        if(pSourceMap.containsKey(VCSPropertyKey.KEY_PROPERTY_TEMPLATES))
        {
            String[] templates = (String[])pSourceMap
                .get(VCSPropertyKey.KEY_PROPERTY_TEMPLATES);
            for(String currentTemplate : templates)
            {
                pPrefs.getTemplates().add(currentTemplate);
            }
        }
        if(pSourceMap.containsKey(
            VCSPropertyKey.KEY_PROPERTY_DEFAULT_TEMPLATE_INDEX))
        {
            // The index is stored as is and is not checked against the size of the templates list.
            pPrefs.setDefaultTemplateIndex((Integer)pSourceMap.get(
                VCSPropertyKey.KEY_PROPERTY_DEFAULT_TEMPLATE_INDEX));
        }
    }

}
