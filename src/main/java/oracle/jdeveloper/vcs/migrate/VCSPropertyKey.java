/*
 * Constant string keys for legacy version control settings, kept in a non-instantiable class; the
 * property map migrator checks each key with containsKey and casts its value to the type the
 * matching preference setter takes.
 */
package oracle.jdeveloper.vcs.migrate;

/**
 * List of predefined property keys.
 */
@Deprecated
public final class VCSPropertyKey
{
 
    public static final String VCS_PROPERTIES_DATA_KEY = "VCS.Properties";

    public static final String PROFILE_DATA_KEY_COMMON_SETTINGS = "oracle.jdeveloper.vcs.data.COMMON_SETTINGS";

    public static final String KEY_USE_OVERLAYS = "useOverlays";

    public static final String KEY_SILENTLY_SAVE = "silentlySave";

    public static final String KEY_AUTO_CHECKOUTS = "autoCheckouts";

    public static final String KEY_AUTO_ADD_FILES = "autoAddFiles";

    public static final String KEY_USE_OPERATION_TIMEOUT = "property_use_operation_timeout";
    
    /**
     * Its value is cast to Integer and migrated as the operation timeout.
     */
    public static final String KEY_OPERATION_TIMEOUT = "property_operation_timeout";
    
    public static final String KEY_USE_LABEL_DECORATIONS =  "useLabelDecorations";

    public static final String KEY_AUTO_CHECKOUT_COMMENT =  "autoCheckoutComment";
    
    public static final String KEY_AUTO_PROGRESS_ON_CHECKOUT =  "autoProgrssOnCheckout";

    public static final String KEY_AUTO_LOG_MESSAGES = "logMessagesToLogWindow";

    /**
     * Its value must be a String array; each entry is appended to the comment templates list.
     */
    public static final String KEY_PROPERTY_TEMPLATES = "templates";

    /**
     * Its value is cast to Integer and set as the default template index.
     */
    public static final String KEY_PROPERTY_DEFAULT_TEMPLATE_INDEX = "defaultTemplateIndex";
    
    /**
     * Cannot instantiate a VCSPropertyKey.
     */
    private VCSPropertyKey()
    {
        super();
    }

}
