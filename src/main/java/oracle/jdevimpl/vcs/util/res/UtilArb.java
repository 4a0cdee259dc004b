/*
 * Holds the English UI strings for the VCS utility screens and offers static lookups over them.
 * getBundle loads the bundle family named after this class once and caches it, so the locale in
 * force at the first call fixes the language for the rest of the run. get, res and format all read
 * through that cached bundle, and format then fills MessageFormat placeholders.
 */
package oracle.jdevimpl.vcs.util.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class UtilArb
    extends ListResourceBundle
{
    public UtilArb() {
        super();
    }

    /**
     * The first call resolves against the default locale. For de_DE it tries UtilArb_de_DE, then
     * UtilArb_de, with this class as parent, so a key missing from a translation shows the English
     * text.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.jdevimpl.vcs.util.res.UtilArb");
        }
        return instance;
    }

    /**
     * Throws MissingResourceException when the key is in neither the chosen bundle nor its
     * parents.
     */
    public static String get(String key) {
        ResourceBundle bundle = getBundle();
        return bundle.getString(key);
    }

    public static String res(String key) {
        return get(key);
    }

    /**
     * The text is a MessageFormat pattern. CREATE_FILTER_DESC_FILES with argument "*.java" gives
     * Files matching '*.java', since two quotes print as one.
     */
    public static String format(String key, Object ...arguments) {
        String message = get(key);
        return MessageFormat.format(message, arguments);
    }

    /**
     * UtilArb_en inherits this and so serves the same table.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its English text. The key constants are compile-time constants, so
     * they are already set here though declared later.
     */
    static final Object[][] contents =
    {
        { UtilArb.FILTER_TITLE, "Filter Files" },
        { UtilArb.FILTER_AVAILABLE, "&Available Filters:" },
        { UtilArb.FILTER_SELECTED, "&Selected Filters:" },
        { UtilArb.FILTER_NEW, "Ne&w..." },

        { UtilArb.CREATE_FILTER_TITLE, "Create Filter" },
        { UtilArb.CREATE_FILTER_APPLY_TO, "A&pply To:" },
        { UtilArb.CREATE_FILTER_FILES, "Fi&les" },
        { UtilArb.CREATE_FILTER_FOLDERS, "Folde&rs" },
        { UtilArb.CREATE_FILTER_FILES_AND_FOLDERS, "Files &and Folders" },
        { UtilArb.CREATE_FILTER_DESCRIPTION, "&Description:" },
        { UtilArb.CREATE_FILTER_FILTER, "&Filter:" },
        { UtilArb.CREATE_FILTER_DESC_FILES, "Files matching ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_FOLDERS, "Folders matching ''{0}''" },
        { UtilArb.CREATE_FILTER_DESC_BOTH, "Files and folders matching ''{0}''" },
        { UtilArb.VERSION_BROWSABLE_VIEWER, "Version" },
        { UtilArb.STATUS_READ_ONLY_REMOTE, "Read Only (Remote)" },
        { UtilArb.FILE_PANEL_BROWSE_BUTTON_LABEL, "&Browse..." },
        { UtilArb.LOADING_LABEL, "loading..." },
        { UtilArb.OPEN_APPLICATION_COLUMN, "Application" },
        { UtilArb.OPEN_APPLICATION_TITLE, "Open Application" },
        { UtilArb.OPEN_APPLICATION_HINT, "The following applications have been discovered. " },
    };
    /**
     * Cache for getBundle; stays null until its first call.
     */
    private static ResourceBundle instance;

    /**
     * A new key needs a constant here and a row in contents.
     */
    public static final String FILTER_TITLE = "FILTER_TITLE";
    
    public static final String FILTER_AVAILABLE = "FILTER_AVAILABLE";
    
    public static final String FILTER_SELECTED = "FILTER_SELECTED";
    
    public static final String FILTER_NEW = "FILTER_NEW";
    
    public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
    
    public static final String CREATE_FILTER_APPLY_TO = "CREATE_FILTER_APPLY_TO";
    
    public static final String CREATE_FILTER_FILES = "CREATE_FILTER_FILES";
    
    public static final String CREATE_FILTER_FOLDERS = "CREATE_FILTER_FOLDERS";
    
    public static final String CREATE_FILTER_FILES_AND_FOLDERS = "CREATE_FILTER_FILES_AND_FOLDERS";
    
    public static final String CREATE_FILTER_DESCRIPTION = "CREATE_FILTER_DESCRIPTION";
    
    public static final String CREATE_FILTER_FILTER = "CREATE_FILTER_FILTER";
    
    public static final String CREATE_FILTER_DESC_FILES = "CREATE_FILTER_DESC_FILES";
    
    public static final String CREATE_FILTER_DESC_FOLDERS = "CREATE_FILTER_DESC_FOLDERS";
    
    public static final String CREATE_FILTER_DESC_BOTH = "CREATE_FILTER_DESC_BOTH";
    
    public static final String VERSION_BROWSABLE_VIEWER = "VERSION_BROWSABLE_VIEWER";
    
    public static final String STATUS_READ_ONLY_REMOTE = "STATUS_READ_ONLY_REMOTE";
    
    public static final String FILE_PANEL_BROWSE_BUTTON_LABEL = "FILE_PANEL_BROWSE_BUTTON_LABEL";
    
    public static final String LOADING_LABEL = "LOADING_LABEL";
    
    public static final String OPEN_APPLICATION_COLUMN = "OPEN_APPLICATION_COLUMN";
    
    public static final String OPEN_APPLICATION_TITLE = "OPEN_APPLICATION_TITLE";
    
    public static final String OPEN_APPLICATION_HINT = "OPEN_APPLICATION_HINT";

}
